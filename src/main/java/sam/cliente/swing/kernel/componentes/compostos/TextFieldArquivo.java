/*
 * Joins a path text field and a "..." button into one bordered panel that acts as a single field.
 * Pressing the button runs selecionarArquivo, which builds a FileChooser from the four chooser
 * settings and picks its starting place from the typed path or from the shared static last
 * directory. It then loops until the user cancels or makes an acceptable pick, writes the
 * canonical path into the field and notifies the FileChooserListner list. Focus, listener, colour,
 * font, enable and visibility calls on the panel are passed on to the inner field, and to the
 * button where that applies. The Aa361 user-configuration record keeps the field's path as its
 * initial value.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.listners.FileChooserEvent;
import sam.cliente.swing.kernel.componentes.listners.FileChooserListner;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.vo.cas.Aa361;

/**
 * File or directory path field: a TextFieldString with a "..." button that opens a FileChooser built
 * from the description, allowed extensions, selection mode (dialogMode) and open/save type
 * (dialogType). An approved pick is written into the field and remembered in
 * ultimoDiretorioAcessado; the listeners always get the chooser's closing state.
 */
public class TextFieldArquivo extends JPanel implements TextFieldMultitec, TextFieldComposto {

	/** Directory the last chooser ended in; the next chooser starts there. */
	public static String ultimoDiretorioAcessado;

	/**
	 * User-configuration record; it stays null until setConfiguracaoUsuario sets it or
	 * getConfiguracaoUsuario(false) creates it while the path is non-blank.
	 */
	protected Aa361 config;

	private TextFieldString textField;
	private Button btnArquivo;

	private String descricao;
	private String[] extensoesPermitidas;
	private int dialogMode;
	private int dialogType;

	/**
	 * Called in the order they were added, after each chooser closes; fireFileChooserListner loops
	 * over a copy, so a listener may add listeners while it is being notified.
	 */
	private List<FileChooserListner> listners = new ArrayList<FileChooserListner>();

	public TextFieldArquivo() {
		// An empty extension array means the save-dialog branch never appends an extension,
		// because its length check fails.
		this("Arquivos", new String[] {}, JFileChooser.FILES_ONLY, JFileChooser.OPEN_DIALOG);
	}

	/**
	 * @param dialogMode JFileChooser.FILES_ONLY, DIRECTORIES_ONLY or FILES_AND_DIRECTORIES
	 * @param dialogType JFileChooser.OPEN_DIALOG or SAVE_DIALOG
	 */
	public TextFieldArquivo(String descricao, String[] extensoesPermitidas, int dialogMode, int dialogType) {
		this.descricao = descricao;
		this.extensoesPermitidas = extensoesPermitidas;
		this.dialogMode = dialogMode;
		this.dialogType = dialogType;

		this.setLayout(new BorderLayout());
		textField = new TextFieldString(0, true);

		btnArquivo = new Button("...");
		// Only the width of 25 counts; BorderLayout stretches an EAST child to the panel's height,
		// so the 0 height is ignored.
		btnArquivo.setPreferredSize(new Dimension(25, 0));
		btnArquivo.setFont(new Font("", Font.PLAIN, 8));
		// Not focusable, so Tab skips the button and clicking it does not take focus away from the
		// text field.
		btnArquivo.setFocusable(false);
		btnArquivo.setIgnoreInputVerifier(true);
		btnArquivo.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				try {
					selecionarArquivo();
				}
				catch (Exception er) {
					// Errors from the chooser, such as an IOException from getCanonicalPath, are
					// shown through TelaErro instead of reaching the event thread.
					TelaErro.trataErro(er, "Erro ao selecionar arquivo");
				}
			}
		});

		// The panel takes the field's border and both children drop their own, so the button sits
		// inside the field's frame.
		this.setBorder(textField.getBorder());
		textField.setBorder(null);
		btnArquivo.setBorder(null);

		// Calls super because this class's setFocusable is sent to the text field; this keeps the
		// panel itself out of the focus cycle.
		super.setFocusable(false);
		this.setPreferredSize(new Dimension(200, 20));

		this.add(textField, BorderLayout.CENTER);
		this.add(btnArquivo, BorderLayout.EAST);
	}

	/**
	 * Opens the chooser at the typed path (or the last directory used). A file that the extension
	 * filter rejects gets the first extension appended in a save dialog; in an open dialog the
	 * chooser is shown again.
	 */
	private void selecionarArquivo() throws Exception {
		// A null extension list is turned into an empty array before it reaches the FileChooser
		// constructor.
		FileChooser fileChooser = new FileChooser(descricao, extensoesPermitidas == null ? new String[] {} : extensoesPermitidas, dialogMode);
		fileChooser.setDialogType(dialogType);

		// getValorString gives null for a blank field, so a blank field goes straight to the
		// last-directory branch.
		File inicial = getValorString() != null ? new File(getValorString()) : null;
		// For an existing path, a directory opens as the current folder; a file is preselected, so
		// the chooser opens in its folder with the name filled in.
		if (inicial != null && inicial.exists()) {
			if (inicial.isDirectory()) {
				fileChooser.setCurrentDirectory(inicial);
			}
			else {
				fileChooser.setSelectedFile(inicial);
			}
		}
		else if (ultimoDiretorioAcessado != null && new File(ultimoDiretorioAcessado).exists()) {
			fileChooser.setCurrentDirectory(new File(ultimoDiretorioAcessado));
		}

		int retorno;
		File arquivo = null;
		// The loop ends on cancel or close, on a directory, on a name the filter accepts, or on
		// any save-dialog pick. Only a rejected file in an open dialog shows a warning and reopens
		// the chooser.
		while (true) {
			retorno = dialogType == JFileChooser.SAVE_DIALOG ? fileChooser.showSaveDialog(this) : fileChooser.showOpenDialog(this);
			if (retorno != JFileChooser.APPROVE_OPTION) {
				break;
			}
			arquivo = fileChooser.getSelectedFile();
			if (arquivo == null || arquivo.isDirectory() || fileChooser.getFilter().accept(arquivo)) {
				break;
			}
			if (dialogType == JFileChooser.SAVE_DIALOG) {
				if (extensoesPermitidas != null && extensoesPermitidas.length > 0) {
					// For example, with extensions {"txt","csv"} in a save dialog, a typed name
					// ".../rel" that the filter rejects becomes ".../rel.txt". With no extensions
					// the typed name is kept.
					arquivo = new File(arquivo.getCanonicalPath() + "." + extensoesPermitidas[0]);
				}
				break;
			}
			Mensagem.exibirMensagem("Arquivo com extensão inválida.\nFavor selecionar novamente", TipoMensagem.WARNING);
		}

		// Both conditions are needed: arquivo may still hold a rejected open-dialog pick from an
		// earlier pass when the user later cancels.
		if (retorno == JFileChooser.APPROVE_OPTION && arquivo != null) {
			setValor(arquivo.getCanonicalPath());
			// A picked directory is remembered as it is, a file by its parent folder;
			// getParentFile can return null, which the next line checks.
			File diretorio = arquivo.isDirectory() ? arquivo : arquivo.getParentFile();
			if (diretorio != null) {
				// Because this field is static, every TextFieldArquivo instance starts its next
				// chooser from this directory.
				ultimoDiretorioAcessado = diretorio.getCanonicalPath();
			}
		}

		// Focus returns and listeners run only after the value is written, so they can read the
		// new path. They get the chooser's return code even on cancel.
		textField.requestFocus();
		fireFileChooserListner(retorno);
	}

	private void fireFileChooserListner(int estado) {
		FileChooserEvent evt = new FileChooserEvent(estado);
		for (FileChooserListner l : new ArrayList<FileChooserListner>(listners)) {
			l.fileChooserClosed(evt);
		}
	}

	public void addFileChooserListner(FileChooserListner listner) {
		listners.add(listner);
	}

	public JComponent getComponentePrincipal() {
		return textField;
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public void setExtensoesPermitidas(String[] extensoesPermitidas) {
		this.extensoesPermitidas = extensoesPermitidas;
	}

	/** Selection mode: JFileChooser.FILES_ONLY (0), DIRECTORIES_ONLY (1), FILES_AND_DIRECTORIES (2). */
	public void setDialogMode(int dialogMode) {
		this.dialogMode = dialogMode;
	}

	/** JFileChooser.OPEN_DIALOG or SAVE_DIALOG. */
	public void setDialogType(int dialogType) {
		this.dialogType = dialogType;
	}

	// ---- focus and look ----

	public synchronized void addFocusListener(FocusListener l) {
		if (textField != null) {
			textField.addFocusListener(l);
		}
		else {
			super.addFocusListener(l);
		}
	}

	public synchronized void addKeyListener(KeyListener l) {
		if (textField != null) {
			textField.addKeyListener(l);
		}
		else {
			super.addKeyListener(l);
		}
	}

	public void requestFocus() {
		textField.requestFocus();
	}

	public void setFocusable(boolean focusable) {
		if (textField != null) {
			textField.setFocusable(focusable);
		}
		else {
			super.setFocusable(focusable);
		}
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		textField.setEnabled(b);
		btnArquivo.setEnabled(b);
	}

	public void setVisible(boolean b) {
		super.setVisible(b);
		textField.setVisible(b);
		btnArquivo.setVisible(b);
	}

	public void setFont(Font font) {
		super.setFont(font);
		if (textField != null) {
			textField.setFont(font);
		}
	}

	public void setForeground(Color fg) {
		// JPanel's constructor installs the look-and-feel colours and font before textField is
		// assigned, so these setters fall back to the panel while it is null.
		if (textField != null) {
			textField.setForeground(fg);
		}
		else {
			super.setForeground(fg);
		}
	}

	public void setBackground(Color bg) {
		if (textField != null) {
			textField.setBackground(bg);
		}
		else {
			super.setBackground(bg);
		}
	}

	// ---- value ----

	/** The trimmed path, or null when blank. */
	public String getValorString() {
		return textField.getValorString();
	}

	public Object getValor() {
		return textField.getValor();
	}

	public File getFile() {
		return getValorString() == null ? null : new File(getValorString());
	}

	public void setValor(Object valor) {
		textField.setValor(valor);
	}

	public Object getValorDefault() {
		return null;
	}

	public String getText() {
		return textField.getText();
	}

	public void setText(String text) {
		textField.setText(text);
	}

	public boolean isAutoSelect() {
		return textField.isAutoSelect();
	}

	public void setAutoSelect(boolean autoSelect) {
		textField.setAutoSelect(autoSelect);
	}

	// ---- ComponenteMultitec ----

	public void limpaComponente() {
		// Clears only the text; the stored Aa361 initial value is untouched, and inicializaCampo
		// can bring it back.
		textField.setText("");
	}

	public void exibeValorInicialPorUsuario() {
		// Only a stored non-null initial value replaces the text; otherwise the current text
		// stays.
		if (config != null && config.getAa361vlrini() != null) {
			setText(config.getAa361vlrini());
		}
	}

	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}

	public void setHabilitado(boolean b) {
		setHabilitado(b, null);
	}

	public void setHabilitado(boolean b, Integer modoTipoComponente) {
		// As in TextFieldDefault: mode 6 is the user-configuration screen.
		setEnabled(b);
		// Runs after setEnabled, so any state configuraPorUsuario sets on the component is the one
		// that remains.
		if (config != null) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, modoTipoComponente != null && modoTipoComponente.intValue() == 6,
					UIManager.getBorder("TextField.border"));
		}
	}

	public void modoConfiguracaoUsuario(boolean liberaConfig, boolean mostraOpcaoExcluir, boolean ativaPopup) {
		// The button is disabled in every configuration mode, so the chooser cannot change the
		// value. With the popup the field stays usable and gets the configuration menu; without it
		// the whole component is disabled.
		btnArquivo.setEnabled(false);
		if (ativaPopup) {
			textField.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(liberaConfig, mostraOpcaoExcluir, TEXT_EXCLUIR_VALOR_DEFAULT));
		}
		else {
			setEnabled(false);
		}
	}

	public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
		if (somenteLeitura) {
			return config;
		}
		// For example, a field holding "/dados" gets a config (created if needed) with vlrini
		// "/dados". A blank field sets vlrini to null on an existing config, and with no status
		// deletar then becomes true. A blank field with no config returns null.
		if (getValorString() != null) {
			config = (config != null) ? config : new Aa361();
			config.setAa361vlrini(getValorString());
		}
		else if (config != null) {
			config.setAa361vlrini(null);
		}
		if (config != null) {
			config.setDeletar(config.getAa361status() == null && config.getAa361vlrini() == null);
		}
		return config;
	}

	public void setConfiguracaoUsuario(Aa361 config, boolean aplicar) {
		// Stored even when aplicar is false; setHabilitado applies it later if it is non-null.
		this.config = config;
		if (aplicar) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, aplicar, UIManager.getBorder("TextField.border"));
		}
	}

	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		textField.setTabbedPaneInstaled(tabbedPaneInstaled);
	}

	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return textField.getTabbedPaneInstaled();
	}

	// ---- EditableComponent ----

	public Object getScriptValue() {
		// Scripts see the path as a String, or null for a blank field, not a File.
		return getValorString();
	}

	public void setScriptValue(Object valor) {
		setValor(valor);
	}

	public String getTipoRetorno() {
		return "String";
	}

}
