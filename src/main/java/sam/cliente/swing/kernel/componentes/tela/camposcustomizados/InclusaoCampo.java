/*
 * Modal dialog that either collects a new custom field or edits an existing one, given as an Aa291
 * with its Aa2911 allowed values. The constructor stores the record, builds the widgets, then
 * copies the record into them. Ok runs validarRegistro through comporObjeto, writes the widgets
 * back into the record (creating it when absent) and hides the dialog. The caller reads the
 * outcome with getAa291 once the modal call returns, where null means cancelled or failed. The
 * type combo's selected index is the shared key: getTipo turns it into a one-letter code that
 * drives validation, size rounding and which inputs are enabled.
 */
package sam.cliente.swing.kernel.componentes.tela.camposcustomizados;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.types.Decimal;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa2911;

public class InclusaoCampo extends JDialog {

	/**
	 * Null while a new field is being created and again after cancel or failure; otherwise the
	 * record being edited, filled in place by comporObjeto.
	 */
	private Aa291 aa291;
	/**
	 * Names already used in the table, looked up in upper case by validarRegistro; may be null,
	 * which skips the duplicate check.
	 */
	private Set<String> camposTabela;

	public InclusaoCampo(Dialog proprietario,
			Aa291 aa291,
			Set<String> camposTabela) {
		// aa291 must be assigned before initComponents, which reads it to lock the name, type,
		// required and size inputs of an existing field; exibirObjeto needs the widgets built
		// first.
		super(proprietario);
		this.aa291 = aa291;
		this.camposTabela = camposTabela;

		initComponents();

		exibirObjeto();
	}

	protected void exibirObjeto() {
		if (aa291 == null)
			return;
		txtAa291nome.setValor(aa291.getAa291nome());
		cmbAa291tipo.setSelectedByStartText(aa291.getAa291tipo(), 1);
		txtAa291tamanho.setValor(aa291.getAa291tamanho());
		chkAa291requerido.setSelected(aa291.getAa291requerido().equals(1));
		txtAa291label.setValor(aa291.getAa291label());
		// valores permitidos
		Set<Aa2911> ordenados = new TreeSet<Aa2911>(new Comparator<Aa2911>() {
			@Override
			public int compare(Aa2911 o1, Aa2911 o2) {
				return o1.getAa2911ordem().compareTo(o2.getAa2911ordem());
			}
		});
		ordenados.addAll(aa291.getAa2911s());
		// Clears the grid first, so row index i always matches the row just added.
		sprAa2911s.apagarSpread();
		int i = 0;
		for(Aa2911 aa2911 : ordenados) {
			if (aa2911 == null)
				continue;
			sprAa2911s.addRow();
			sprAa2911s.setValueAt(aa2911.getAa2911valor(), i, "Valor do campo");
			sprAa2911s.setValueAt(aa2911.getAa2911texto(), i, "Label do campo");
			sprAa2911s.setValueAt(aa2911, i, "instancia");
			i++;
		}
	}

	/**
	 * Checks run in order and stop at the first failure, showing one warning per attempt.
	 */
	protected boolean validarRegistro() {
		if (txtAa291nome.getValorString() == null) {
			Mensagem.exibirMensagem("Informe o nome do campo",
					TipoMensagem.WARNING);
			return false;
		}
		// The typed name is upper-cased before the lookup, so "cliente" clashes with an entry
		// "CLIENTE".
		if ((camposTabela != null) &&
				(camposTabela.contains(txtAa291nome.getValorString().toUpperCase()))) {
			Mensagem.exibirMensagem("Já existe um campo com este nome na tabela",
					TipoMensagem.WARNING);
			return false;
		}
		if (txtAa291label.getValorString() == null) {
			Mensagem.exibirMensagem("Informe o Label para exibição do campo",
					TipoMensagem.WARNING);
			return false;
		}
		// A size below 1, such as 0.5, is only a warning for text ($), which the user may confirm;
		// decimal (#) is rejected with focus returned to the size field; other types pass without
		// a size check.
		if ((txtAa291tamanho.getValorDecimal().equals(0.0)) ||
				(txtAa291tamanho.getValorDecimal().compareTo(1.0) < 0)) {
			if (getTipo().equals("$")) {
				if (Mensagem.exibirMensagem("Atenção. A criação de campo do tipo Texto"
						+ " sem tamanho máximo definido pode elevar o consumo de memória"
						+ " do sistema.\nConfirma a inclusão deste campo?",
						TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return false;
				}
			} else if (getTipo().equals("#")) {
				txtAa291tamanho.requestFocus();
				Mensagem.exibirMensagem("Tamanho do campo inválido",
						TipoMensagem.WARNING);
				return false;
			}
		}
		// valores permitidos
		if (sprAa2911s.getRowCount() > 0) {
			String tipo = getTipo();
			for(int i = 0; i < sprAa2911s.getRowCount(); i++) {
				String valor = sprAa2911s.getValorString(i, "Valor do campo");
				if (sprAa2911s.getValorString(i, "Label do campo") == null) {
					Mensagem.exibirMensagem("Informe o Label do Campo"
							+ " para todos os valores permitidos",
							TipoMensagem.WARNING);
					return false;
				}
				if (valor == null) {
					Mensagem.exibirMensagem("Informe o Valor do Campo"
							+ " para todos os valores permitidos",
							TipoMensagem.WARNING);
					return false;
				}
				// Text values need no format check; each other type is checked by parsing, so for
				// integer (%) the value "12a" makes Integer.parseInt throw and the catch shows the
				// mismatch warning.
				if (! tipo.equals("$")) {
					try {
						if (tipo.equals("#"))
							new Decimal(valor);
						else if (tipo.equals("%"))
							Integer.parseInt(valor);
						else if (tipo.equals("D"))
							new SimpleDateFormat("dd/MM/yyyy").parse(valor);
						else if (tipo.equals("H"))
							new SimpleDateFormat("HH:mm").parse(valor);
					} catch(Exception e) {
						Mensagem.exibirMensagem("Valor do Campo permitido não é"
								+ " compativel com o tipo do campo "
								+ cmbAa291tipo.getSelectedItem(),
								TipoMensagem.WARNING);
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Returns false without touching the record when validation fails, so the dialog stays open
	 * with its inputs intact.
	 */
	protected boolean comporObjeto() {
		if (! validarRegistro()) {
			return false;
		}
		if (aa291 == null) {
			this.aa291 = new Aa291();
		}
		aa291.setAa291nome(txtAa291nome.getValorString());
		aa291.setAa291tipo(getTipo());
		Decimal tamanho = txtAa291tamanho.getValorDecimal();
		// Only decimal fields keep a fractional size; for every other type the size becomes its
		// intValue, so 12.5 on a text field is stored as 12.
		if (! getTipo().equals("#")) {
			tamanho = new Decimal(tamanho.intValue());
		}
		aa291.setAa291tamanho(tamanho);
		aa291.setAa291requerido((chkAa291requerido.isSelected()) ? 1 : 0);
		aa291.setAa291label(txtAa291label.getValorString());
		aa291.setAa291desabilitado(0);
		// The allowed values are rebuilt from the grid: existing instances from the Instancia
		// column are reused, new rows get a fresh Aa2911, and ordem is set to the row index so
		// saved order follows the grid.
		if (aa291.getAa2911s() != null)
			aa291.getAa2911s().clear();
		for(int i=0; i < sprAa2911s.getRowCount(); i++) {
			Aa2911 aa2911 = (Aa2911) sprAa2911s.getValueAt(i, "Instancia");
			if (aa2911 == null)
				aa2911 = new Aa2911();
			aa2911.setAa2911ordem(i);
			aa2911.setAa2911valor(sprAa2911s.getValorString(i, "Valor do campo"));
			aa2911.setAa2911texto(sprAa2911s.getValorString(i, "Label do campo"));
			aa291.addToAa2911s(aa2911);
		}

		return true;
	}

	/**
	 * Applies only while creating a field; for an existing record the type is locked and the
	 * inputs keep the state set in initComponents.
	 */
	private void cmbAa291tipoItemStateChanged(ItemEvent e) {
		try {
			if (aa291 != null)
				return;
			// Allowed values are enabled only for text (0) and integer (2); choosing another type
			// also empties the grid.
			if ((cmbAa291tipo.getSelectedIndex() == 0) ||
					(cmbAa291tipo.getSelectedIndex() == 2)) {
				scrAa2911s.setHabilitado(true);
				sprAa2911s.setHabilitado(true);
			} else {
				sprAa2911s.apagarSpread();
				scrAa2911s.setHabilitado(false);
				sprAa2911s.setHabilitado(false);
			}
			// The size input is enabled only for text (0) and decimal (1).
			if ((cmbAa291tipo.getSelectedIndex() == 0) ||
					(cmbAa291tipo.getSelectedIndex() == 1)) {
				txtAa291tamanho.setEnabled(true);
			} else {
				txtAa291tamanho.setEnabled(false);
			}
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao configurar tela a partir do tipo de campo informado");
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {
			// Hiding the modal dialog returns control to the caller, which then reads getAa291.
			if (comporObjeto())
				setVisible(false);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao inclur campo customizado");
			// After an error the record is dropped, so the caller sees null just as after cancel.
			this.aa291 = null;
			this.dispose();
		}
	}

	private void btnCancelarActionPerformed(ActionEvent e) {
		try {
			// Clearing the record is how cancel is signalled to the caller through getAa291.
			this.aa291 = null;
			setVisible(false);
		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar a inclusão de campo customizado");
		}
	}

	public Aa291 getAa291() {
		return aa291;
	}

	/**
	 * Maps the combo index to the type code in the order the items are added at the end of
	 * initComponents; any index beyond 3, including -1 with nothing selected, yields "H".
	 */
	private String getTipo() {
		String tipo = "";
		switch (cmbAa291tipo.getSelectedIndex()) {
		case 0 : tipo = "$"; break;
		case 1 : tipo = "#"; break;
		case 2 : tipo = "%"; break;
		case 3 : tipo = "D"; break;
		default : tipo = "H";
		}
		return tipo;
	}

	private void initComponents() {
		scrAa2911s = new ScrollPane();
		sprAa2911s = new Spread();
		txtAa291label = new TextFieldString();
		lblAa291label = new Label();
		chkAa291requerido = new CheckBox();
		txtAa291tamanho = new TextFieldDecimal();
		lblAa291tamanho = new Label();
		cmbAa291tipo = new ComboBox();
		lblAa291tipo = new Label();
		txtAa291nome = new TextFieldString();
		lblAa291nome = new Label();
		btnOk = new Button();
		btnCancelar = new Button();

		//======== this ========
		setTitle("Inclus\u00e3o de Campos Customizados");
		// Being modal, setVisible(true) blocks the caller until Ok or Cancel hides the dialog.
		setModal(true);
		Container contentPane = getContentPane();
		// A null layout places every widget by the absolute bounds set below.
		contentPane.setLayout(null);

		//======== scrAa2911s ========
		{
			scrAa2911s.setBorder(new TitledBorder("Valores permitidos"));
			scrAa2911s.setViewportView(sprAa2911s);
		}
		contentPane.add(scrAa2911s);
		scrAa2911s.setBounds(3, 87, 466, 150);

		//---- txtAa291label ----
		txtAa291label.setMaxLength(50);
		contentPane.add(txtAa291label);
		txtAa291label.setBounds(112, 56, 358, 21);

		//---- lblAa291label ----
		lblAa291label.setText("Label para exibi\u00e7\u00e3o do campo");
		contentPane.add(lblAa291label);
		lblAa291label.setBounds(114, 42, 141, 14);

		//---- chkAa291requerido ----
		chkAa291requerido.setText("Requerido");
		contentPane.add(chkAa291requerido);
		chkAa291requerido.setBounds(385, 18, 67, 18);
		contentPane.add(txtAa291tamanho);
		txtAa291tamanho.setBounds(2, 56, 106, 21);

		//---- lblAa291tamanho ----
		lblAa291tamanho.setText("Tamanho do campo");
		contentPane.add(lblAa291tamanho);
		lblAa291tamanho.setBounds(2, 42, 93, 14);

		//---- cmbAa291tipo ----
		cmbAa291tipo.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbAa291tipoItemStateChanged(e);
			}
		});
		contentPane.add(cmbAa291tipo);
		cmbAa291tipo.setBounds(226, 17, 150, 21);

		//---- lblAa291tipo ----
		lblAa291tipo.setText("Tipo");
		contentPane.add(lblAa291tipo);
		lblAa291tipo.setBounds(226, 2, 20, 14);

		//---- txtAa291nome ----
		txtAa291nome.setMaxLength(30);
		contentPane.add(txtAa291nome);
		txtAa291nome.setBounds(2, 17, 218, 21);

		//---- lblAa291nome ----
		lblAa291nome.setText("Nome");
		contentPane.add(lblAa291nome);
		lblAa291nome.setBounds(2, 2, 27, 14);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(357, 238, 54, btnOk.getPreferredSize().height);

		//---- btnCancelar ----
		btnCancelar.setText("Cancelar");
		btnCancelar.setMnemonic('C');
		btnCancelar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(new Rectangle(new Point(414, 238), btnCancelar.getPreferredSize()));

		{ // compute preferred size
			// Preferred and minimum sizes are the farthest right and bottom edges of all placed
			// children plus the right and bottom insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// The fixed window size set here applies in place of any packing to the preferred size
		// above.
		setSize(480, 295);
		setLocationRelativeTo(getOwner());

		// Limits the size input to one decimal place, which comporObjeto keeps only for decimal
		// fields.
		txtAa291tamanho.setMaxCasasDecimais(1);
		sprAa2911s.adicionaColuna(new ColunaString(50).setNome("Valor do campo").setLarguraTexto(50));
		sprAa2911s.adicionaColuna(new ColunaString(100).setNome("Label do campo").setLarguraTexto(100));
		sprAa2911s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAa2911s.configuraSpread();
		// Editing an existing field locks its name, type, required flag and size; only the label
		// and allowed values stay editable.
		if (aa291 != null) {
			txtAa291nome.setHabilitado(false);
			cmbAa291tipo.setHabilitado(false);
			chkAa291requerido.setHabilitado(false);
			txtAa291tamanho.setHabilitado(false);
		}
		// Items are added after the item listener is registered, so their index order must stay in
		// line with getTipo and the index checks in cmbAa291tipoItemStateChanged.
		cmbAa291tipo.addItem("$-Texto"); // 0
		cmbAa291tipo.addItem("#-Decimal"); // 1
		cmbAa291tipo.addItem("%-Inteiro"); // 2
		cmbAa291tipo.addItem("D-Data"); // 3
		cmbAa291tipo.addItem("H-Hora"); // 4

		KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		Action escapeAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		};
		// Escape anywhere in the window runs the same cancel path as the Cancelar button.
		getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(escapeKeyStroke,"ESCAPE");
		getRootPane().getActionMap().put("ESCAPE",escapeAction);
	}

	private ScrollPane scrAa2911s;
	private Spread sprAa2911s;
	private TextFieldString txtAa291label;
	private Label lblAa291label;
	private CheckBox chkAa291requerido;
	private TextFieldDecimal txtAa291tamanho;
	private Label lblAa291tamanho;
	private ComboBox cmbAa291tipo;
	private Label lblAa291tipo;
	private TextFieldString txtAa291nome;
	private Label lblAa291nome;
	private Button btnOk;
	private Button btnCancelar;
}
