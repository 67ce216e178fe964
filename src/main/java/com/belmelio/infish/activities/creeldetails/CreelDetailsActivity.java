/*
 * Builds the trip screen from the AnglerCreelDetail in the intent, then runs three flows side by
 * side. Picker results pass through dateMode into saveToServer, which swaps in the server's copy
 * of the creel. A live catch query feeds CatchesAdapter through showCatches. Photo upload and
 * delete change creelDetail's photo list, after which showPhotos redraws the four fixed slots.
 * Requests that return a Disposable are gathered in one CompositeDisposable and disposed together
 * in onDestroy.
 */
package com.belmelio.infish.activities.creeldetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.infish.R;
import com.belmelio.infish.activities.anglerdiary.CatchActivity;
import com.belmelio.infish.database.angler.AnglerCreelDetail;
import com.belmelio.infish.database.angler.creel.AnglerCreel;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatch;
import com.belmelio.infish.database.angler.creelcatch.AnglerCreelCatchDBHelper;
import com.belmelio.infish.database.angler.creelphoto.AnglerCreelPhoto;
import com.belmelio.infish.database.species.Species;
import com.belmelio.infish.databinding.ActivityCreelDetailsBinding;
import com.belmelio.infish.databinding.CatchRowBinding;
import com.belmelio.infish.databinding.PhotoPopupWindowBinding;
import com.belmelio.infish.fragments.DatePickerFragment;
import com.belmelio.infish.fragments.DateTimePickerCallback;
import com.belmelio.infish.fragments.TimePickerFragment;
import com.belmelio.infish.utilities.GeneralUtilities;
import com.belmelio.infish.utilities.InfishUtilities;
import com.belmelio.infish.utilities.InsetsUtil;
import com.belmelio.infish.web.services.creel.InfishCreelService;
import com.belmelio.infish.web.services.fishcatch.InfishCatchService;
import com.belmelio.infish.web.services.image.InfishImageService;
import com.belmelio.infish.web.services.photo.InfishPhotoService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * One diary trip ("selectedCreel", an AnglerCreelDetail): its date, times and comment, which are
 * saved to the server as they are changed; its catches, added and edited through CatchActivity
 * ("selectedCatch") and deleted here; and up to four photos, uploaded, shown full size and
 * deleted. Server and database callbacks arrive on io threads, so view work is posted back.
 */
public class CreelDetailsActivity extends FragmentActivity implements DateTimePickerCallback {
    /**
     * Number of photo slots; showPhotos indexes two four-element view arrays up to this value, so
     * raising it without adding cards and images would overrun those arrays.
     */
    private static final int MAX_PHOTOS = 4;

    private ActivityCreelDetailsBinding binding;
    /**
     * Holds the whole trip: water name, species list, photo list and the creel; creel below is its
     * AnglerCreel, kept as a separate field for the many reads of it.
     */
    private AnglerCreelDetail creelDetail;
    /**
     * Replaced by the server's copy after each successful save, and written back into creelDetail
     * at the same time so the two never disagree.
     */
    private AnglerCreel creel;
    private final CatchesAdapter catchesAdapter = new CatchesAdapter();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registered in onCreate because the activity result API only accepts registration before the
     * activity is started.
     */
    private ActivityResultLauncher<String> pickPhoto;
    /**
     * Which picker is open: "date", "start" or "end".
     */
    private String dateMode;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A picker that is shown again after the screen is recreated reports to the new screen.
        outState.putString("dateMode", dateMode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before any picker can report back; gotTimeValue calls dateMode.equals, so a
        // recreated screen without this would fail on a null dateMode.
        if (savedInstanceState != null) dateMode = savedInstanceState.getString("dateMode");
        binding = ActivityCreelDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Locks the screen to portrait, which cuts down on recreation while a picker is open.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        InsetsUtil.applyTopSystemUiPadding(binding.topAppBar);
        InsetsUtil.applyBottomSystemUiPadding(binding.getRoot());
        binding.topAppBar.setNavigationOnClickListener(v -> finish());

        // Precondition: the launching intent carries "selectedCreel"; without it the cast gives
        // null and the next line throws.
        creelDetail = (AnglerCreelDetail) getIntent().getSerializableExtra("selectedCreel");
        creel = creelDetail.getAnglerCreel();

        binding.waterNameCreelDetails.setText(creelDetail.getWaterName());
        // The creel stores the date as yyyy-MM-dd and the times as HH:mm; they are shown as
        // dd/MM/yyyy and h:mma, so a start of 14:05 reads 2:05PM.
        binding.creelDateDisplay.setText(GeneralUtilities.formatDate(creel.getTripDate(), "yyyy-MM-dd", "dd/MM/yyyy"));
        binding.startTimeDisplay.setText(GeneralUtilities.formatTime(creel.getStartTime(), "HH:mm", "h:mma"));
        binding.endTimeDisplay.setText(GeneralUtilities.formatTime(creel.getEndTime(), "HH:mm", "h:mma"));
        binding.diaryDateLayout.setOnClickListener(v -> {
            dateMode = "date";
            // The picker is seeded with the displayed dd/MM/yyyy text, not the stored form.
            new DatePickerFragment(this, binding.creelDateDisplay.getText().toString())
                    .show(getSupportFragmentManager(), "datePicker");
        });
        binding.diaryStartTimeLayout.setOnClickListener(v -> showTimePicker("start", binding.startTimeDisplay.getText().toString()));
        binding.diaryEndTimeLayout.setOnClickListener(v -> showTimePicker("end", binding.endTimeDisplay.getText().toString()));

        String note = creel.getNoteMessage();
        // A stored note of null or the literal text "null" shows as empty; saveCommentAndFinish
        // applies the same rule so an untouched box counts as unchanged.
        binding.creelCatchEditComment.setText(note == null || note.equals("null") ? "" : note);
        binding.catchesDoneButton.setOnClickListener(v -> saveCommentAndFinish());

        binding.catchesList.setLayoutManager(new LinearLayoutManager(this));
        binding.catchesList.setAdapter(catchesAdapter);
        binding.addCatchesButton.setOnClickListener(v -> {
            AnglerCreelCatch newCatch = new AnglerCreelCatch();
            // The id "new" together with the trip id is all CatchActivity receives for a catch
            // that has not been saved yet.
            newCatch.setId("new");
            newCatch.setCreel(creel.getId());
            openCatch(newCatch);
        });
        // The query re-emits whenever the catch table changes, so catches saved by CatchActivity
        // show up on return.
        disposables.add(AnglerCreelCatchDBHelper.fetchCatches(getApplicationContext(), creel.getId(),
                catches -> runOnUiThread(() -> showCatches(catches))));

        pickPhoto = registerForActivityResult(new ActivityResultContracts.GetContent(), this::uploadPhoto);
        binding.addPhotosButton.setOnClickListener(v -> pickPhoto.launch("image/*"));
        // Draws from the photo list that came with the intent; later uploads and deletes edit that
        // list and call this again.
        showPhotos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    private void showTimePicker(String mode, String time) {
        dateMode = mode;
        new TimePickerFragment(this, time).show(getSupportFragmentManager(), "timePicker");
    }

    @Override
    public void gotDateValue(String dateValue, String postDateValue) {
        // dateValue is the display form and postDateValue the form sent to the server; only the
        // date argument is non-null, so the other fields are left alone.
        binding.creelDateDisplay.setText(dateValue);
        saveToServer(null, postDateValue, null, null);
    }

    @Override
    public void gotTimeValue(String timeValue, String postTimeValue) {
        // Any mode other than "start" is treated as the end time.
        if (dateMode.equals("start")) {
            binding.startTimeDisplay.setText(timeValue);
            saveToServer(null, null, postTimeValue, null);
        } else {
            binding.endTimeDisplay.setText(timeValue);
            saveToServer(null, null, null, postTimeValue);
        }
    }

    private void saveCommentAndFinish() {
        String comment = binding.creelCatchEditComment.getText().toString();
        String note = creel.getNoteMessage();
        // Compares against the note normalised the same way as on display, so an unchanged comment
        // closes the screen without a request.
        if (comment.equals(note == null || note.equals("null") ? "" : note)) {
            finish();
            return;
        }
        // Sends the comment with date and times null; the screen closes only after the server
        // confirms, and on failure it stays open with the message so the typed text is not lost.
        disposables.add(InfishCreelService.updateCreelNoteToServer(getApplicationContext(), comment, null, null, null,
                creel.getId(), new InfishCreelService.InfishCreelCallback() {
                    @Override
                    public void onSuccessful(AnglerCreel anglerCreel) {
                        runOnUiThread(CreelDetailsActivity.this::finish);
                    }

                    @Override
                    public void onFailed(String message) {
                        runOnUiThread(() -> toast(message));
                    }
                }));
    }

    /**
     * Sends the changed fields (the others null) and keeps the local copy in step.
     */
    private void saveToServer(String note, String date, String startTime, String endTime) {
        disposables.add(InfishCreelService.updateCreelNoteToServer(getApplicationContext(), note, date, startTime, endTime,
                creel.getId(), new InfishCreelService.InfishCreelCallback() {
                    @Override
                    public void onSuccessful(AnglerCreel anglerCreel) {
                        // A null result leaves the local creel as it was, even though the display
                        // already shows the new value.
                        if (anglerCreel != null) {
                            creel = anglerCreel;
                            creelDetail.setAnglerCreel(anglerCreel);
                        }
                    }

                    @Override
                    public void onFailed(String message) {
                        runOnUiThread(() -> toast(message));
                    }
                }));
    }

    private void openCatch(AnglerCreelCatch creelCatch) {
        Intent intent = new Intent(this, CatchActivity.class);
        intent.putExtra("selectedCatch", creelCatch);
        startActivity(intent);
    }

    private void showCatches(List<AnglerCreelCatch> catches) {
        // Replaces the list wholesale on each emission and redraws every row.
        catchesAdapter.catches = catches;
        catchesAdapter.notifyDataSetChanged();
        // The "no catch" text shows when the list is empty or when the creel's noCatchConfirmed
        // string is exactly "true", even if catches are listed.
        boolean none = catches.isEmpty() || "true".equals(creel.getNoCatchConfirmed());
        binding.noCatchText.setVisibility(none ? View.VISIBLE : View.GONE);
    }

    private void deleteCatch(AnglerCreelCatch creelCatch) {
        // The server delete comes first; the local row is removed only after it succeeds, and the
        // helper hands back the remaining catches to redraw.
        InfishCatchService.catchDeleteToServer(getApplicationContext(), creelCatch.getId(), new InfishCatchService.FishCatchCallback() {
            @Override
            public void onSuccessful() {
                disposables.add(AnglerCreelCatchDBHelper.deleteCatch(getApplicationContext(), creelCatch,
                        remaining -> runOnUiThread(() -> showCatches(remaining))));
            }

            @Override
            public void onFailed() {
                toast("Catch not deleted");
            }
        });
    }

    /**
     * The species name from the stored species list, else the other species typed for the catch.
     */
    private String speciesName(AnglerCreelCatch creelCatch) {
        List<Species> speciesList = creelDetail.getSpecies();
        if (speciesList != null) {
            for (Species species : speciesList) {
                // Catches store the species as the pk in text form, so pk 12 matches the string
                // "12".
                if (String.valueOf(species.getPk()).equals(creelCatch.getSpecies())) {
                    return species.getName();
                }
            }
        }
        String other = creelCatch.getOtherSpecies();
        // With no species match and no usable other-species text (null or "null"), the raw species
        // value is passed to InfishUtilities for a name.
        return other == null || other.equals("null") ? new InfishUtilities().speciesName(creelCatch.getSpecies()) : other;
    }

    private void showPhotos() {
        // Two parallel arrays: index i in each is the same on-screen slot.
        CardView[] cards = {binding.creelCard1, binding.creelCard2, binding.creelCard3, binding.creelCard4};
        ImageView[] images = {binding.creelImage1, binding.creelImage2, binding.creelImage3, binding.creelImage4};
        List<AnglerCreelPhoto> photos = creelDetail.getCreelPhotoList();
        for (int i = 0; i < MAX_PHOTOS; i++) {
            // With two photos, slots 0 and 1 show, slots 2 and 3 are hidden, and the add button
            // stays visible.
            if (i < photos.size()) {
                AnglerCreelPhoto photo = photos.get(i);
                ImageView image = images[i];
                cards[i].setVisibility(View.VISIBLE);
                // Clears the slot's previous image and click handler before the download, since a
                // slot can still hold a photo that has since moved or been removed; tapping before
                // the thumbnail arrives does nothing.
                image.setImageDrawable(null);
                image.setOnClickListener(null);
                disposables.add(InfishImageService.downloadImage(photo.getThumbnailURL(), bitmap -> runOnUiThread(() -> {
                    image.setImageBitmap(bitmap);
                    // The full-size dialog is given this same downloaded thumbnail bitmap.
                    image.setOnClickListener(v -> showPhoto(photo, bitmap));
                })));
            } else {
                cards[i].setVisibility(View.GONE);
            }
        }
        // The add button is hidden once the list reaches MAX_PHOTOS.
        binding.addPhotosButton.setVisibility(photos.size() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
    }

    private void showPhoto(AnglerCreelPhoto photo, Bitmap bitmap) {
        Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        PhotoPopupWindowBinding popup = PhotoPopupWindowBinding.inflate(getLayoutInflater());
        dialog.setContentView(popup.getRoot());
        popup.photoView.setImageBitmap(bitmap);
        popup.btnClose.setOnClickListener(v -> dialog.dismiss());
        popup.btnDelete.setOnClickListener(v -> disposables.add(InfishPhotoService.photoDeleteFromServer(
                getApplicationContext(), photo.getId(), result -> runOnUiThread(() -> {
                    // Only the exact string "success" counts; the photo is then dropped from
                    // creelDetail, the slots are redrawn, and the dialog closes. Otherwise it
                    // stays open.
                    if (result.equals("success")) {
                        creelDetail.removeAnglerCreelPhoto(photo);
                        showPhotos();
                        dialog.dismiss();
                    } else {
                        toast("Photo not deleted");
                    }
                }))));
        dialog.show();
    }

    /**
     * Uploads the picked image with its EXIF data; a cancelled pick gives a null uri.
     */
    private void uploadPhoto(Uri uri) {
        if (uri == null) {
            return;
        }
        Bitmap bitmap;
        ExifInterface exif;
        // Two streams are opened because decodeStream consumes the first and ExifInterface must
        // read the file from the start.
        try (InputStream imageStream = getContentResolver().openInputStream(uri);
             InputStream exifStream = getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(imageStream);
            exif = new ExifInterface(exifStream);
        } catch (Exception e) {
            toast("Photo could not be read");
            return;
        }
        // The progress card stays up until one of the two callbacks hides it.
        binding.progressCardView.setVisibility(View.VISIBLE);
        disposables.add(InfishPhotoService.postAnglerImageToServer(getApplicationContext(), bitmap, exif, creel,
                new InfishPhotoService.PhotosAPICallback() {
                    @Override
                    public void onSuccessful(AnglerCreelPhoto result) {
                        runOnUiThread(() -> {
                            binding.progressCardView.setVisibility(View.GONE);
                            // Appends the photo returned by the server, then redraws so the new
                            // slot and the add button's state match the list.
                            creelDetail.addAnglerCreelPhoto(result);
                            showPhotos();
                        });
                    }

                    @Override
                    public void onFailed() {
                        runOnUiThread(() -> {
                            binding.progressCardView.setVisibility(View.GONE);
                            toast("Photo not uploaded");
                        });
                    }
                }));
    }

    private void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private class CatchesAdapter extends RecyclerView.Adapter<CatchesAdapter.CatchHolder> {
        /**
         * Empty until the catch query first emits; showCatches then swaps in each new list.
         */
        List<AnglerCreelCatch> catches = new ArrayList<>();

        @NonNull
        @Override
        public CatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CatchHolder(CatchRowBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CatchHolder holder, int position) {
            AnglerCreelCatch creelCatch = catches.get(position);
            // The number is the row position plus one, so numbers shift after a delete.
            holder.row.catchNumberTextView.setText("Fish " + (position + 1));
            holder.row.catchesDescription.setText(speciesName(creelCatch) + " - "
                    + new InfishUtilities().catchStatus(creelCatch.getStatus()));
            holder.row.catchRowCard.setOnClickListener(v -> openCatch(creelCatch));
            // The action image deletes the catch directly, through the server first.
            holder.row.catchActionImage.setOnClickListener(v -> deleteCatch(creelCatch));
        }

        @Override
        public int getItemCount() {
            return catches.size();
        }

        class CatchHolder extends RecyclerView.ViewHolder {
            final CatchRowBinding row;

            CatchHolder(CatchRowBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
