/*
 * Modal dialog that edits, in place, the validation rule held by the given Aa291. The index picked
 * in cmbPermitir drives everything: 0 and 1 are ranges, 2 to 7 take a single value, and 8 is a
 * list of permitted values. A CardLayout switches between the min/max fields and the list spread
 * to match that index. When the window opens, thisWindowOpened loads the object's current rule
 * into the controls. Ok runs validarRegistro and then comporObjeto, which clears the old rule and
 * writes the new one back. Cancel and ESC only hide the dialog and leave the object untouched.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.BorderLayout;
import java.awt.CardLayout;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa2911;

public class CAS0303A1 extends JDialog {

	private JPanel pnlPrincipal;
	private Button btnOk;
	private Button btnCancelar;
	private JLabel label1;

	private ComboBox cmbPermitir;
	private JPanel pnlCard;
	private JPanel pnlComponentes;
	private JCheckBox chkAa29tipomsg;
	private JLabel lblMin;
	private JLabel lblMax;
	private JPanel pnlMin;
	private JPanel pnlMax;
	private JPanel pnlAcao;
	private JScrollPane scrAcao;
	private TextArea txaAcao;
	private JLabel label2;
	private ScrollPane scrAa2911s;
	private Spread sprAa2911s;
	private TextFieldMultitec txtMin; // string/decimal/inteiro/data/hora, conforme o tipo
	private TextFieldMultitec txtMax; // string/decimal/inteiro/data/hora, conforme o tipo

	private Aa291 aa291; // recebe este objeto já instanciado e manipula o mesmo.

	/**
	 * Modal over the parent. aa291 must be set before initComponents, because the min/max field
	 * types are chosen from aa291.getAa291tipo(); every later edit is made on this same object.
	 */
	public CAS0303A1(Dialog parent, Aa291 aa291) {
		super(parent, true);
		this.aa291 = aa291;
		initComponents();
	}

	/**
	 * Builds the layout with absolute positions (null layouts and setBounds), then adds the spread
	 * columns, the ESC binding and the type-specific min/max fields.
	 */
	private void initComponents() {//GEN-BEGIN:initComponents
		pnlPrincipal = new JPanel();
		btnOk = new Button();
		btnCancelar = new Button();
		label1 = new JLabel();
		cmbPermitir = new ComboBox();
		pnlCard = new JPanel();
		pnlComponentes = new JPanel();
		chkAa29tipomsg = new JCheckBox();
		lblMin = new JLabel();
		lblMax = new JLabel();
		pnlMin = new JPanel();
		pnlMax = new JPanel();
		pnlAcao = new JPanel();
		scrAcao = new JScrollPane();
		txaAcao = new TextArea();
		label2 = new JLabel();
		scrAa2911s = new ScrollPane();
		sprAa2911s = new Spread();

		//======== this ========
		setTitle("CAS0303A1-Validação dos Dados");
		// Values are loaded when the window opens, not in the constructor. Under AWT, windowOpened
		// fires only the first time the window is made visible, so reopening a hidden dialog does
		// not reload.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== pnlPrincipal ========
		{
			pnlPrincipal.setBorder(new EmptyBorder(5, 5, 5, 5));
			// With a null layout, children keep the bounds set below, and the panel's preferred
			// size has to be computed by hand further down.
			pnlPrincipal.setLayout(null);

			//---- btnOk ----
			btnOk.setText("Ok");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			pnlPrincipal.add(btnOk);
			btnOk.setBounds(350, 251, 54, 21);

			//---- btnCancelar ----
			btnCancelar.setText("Cancelar");
			btnCancelar.setMnemonic('C');
			btnCancelar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnCancelarActionPerformed(e);
				}
			});
			pnlPrincipal.add(btnCancelar);
			btnCancelar.setBounds(405, 251, 54, 21);

			//---- label1 ----
			label1.setText("Permitir");
			pnlPrincipal.add(label1);
			label1.setBounds(8, 10, 50, 14);

			//---- cmbPermitir ----
			cmbPermitir.setModel(new DefaultComboBoxModel<>(new String[] { "Entre",
			        "Não esta entre", "Igual", "Diferente", "Maior", "Menor", "Maior ou Igual", "Menor ou Igual", "Lista de Valores" }));
			cmbPermitir.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbPermitirItemStateChanged(e);
				}
			});
			pnlPrincipal.add(cmbPermitir);
			cmbPermitir.setBounds(59, 4, 138, 21);

			//======== pnlCard ========
			{
				// Two cards, "valor" (min/max fields) and "lista" (value list); configurarTela
				// picks which one shows.
				pnlCard.setLayout(new CardLayout());

				//======== pnlComponentes ========
				{
					pnlComponentes.setLayout(null);

					//---- chkAa29tipomsg ----
					chkAa29tipomsg.setText("Interromper gravação se o valor informado não for válido");
					// Default for a new rule; thisWindowOpened overwrites it from aa291tipomsg
					// when a rule already exists.
					chkAa29tipomsg.setSelected(true);
					pnlComponentes.add(chkAa29tipomsg);
					chkAa29tipomsg.setBounds(3, 2, 396, 18);

					//---- lblMin ----
					lblMin.setText("text");
					pnlComponentes.add(lblMin);
					lblMin.setBounds(3, 25, 40, 19);

					//---- lblMax ----
					lblMax.setText("Máximo");
					pnlComponentes.add(lblMax);
					lblMax.setBounds(3, 49, 47, 19);

					//======== pnlMin ========
					{
						pnlMin.setLayout(new BorderLayout());
					}
					pnlComponentes.add(pnlMin);
					pnlMin.setBounds(46, 24, 157, 22);

					//======== pnlMax ========
					{
						pnlMax.setLayout(new BorderLayout());
					}
					pnlComponentes.add(pnlMax);
					pnlMax.setBounds(52, 49, 157, 22);

					//======== pnlAcao ========
					{
						pnlAcao.setBorder(new TitledBorder("Ação"));
						pnlAcao.setLayout(null);

						//======== scrAcao ========
						{

							//---- txaAcao ----
							txaAcao.setMaxLength(200);
							scrAcao.setViewportView(txaAcao);
						}
						pnlAcao.add(scrAcao);
						scrAcao.setBounds(5, 45, 450, 100);

						//---- label2 ----
						label2.setText(
						        "<html>Esta mensagem deve indicar uma ação que o usuário deve tomar quando o valor informado por ele para este campo não for válido</html>");
						pnlAcao.add(label2);
						label2.setBounds(5, 13, 453, 31);

						{ // compute preferred size
							Dimension preferredSize = new Dimension();
							for (int i = 0; i < pnlAcao.getComponentCount(); i++) {
								Rectangle bounds = pnlAcao.getComponent(i).getBounds();
								preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
								preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
							}
							Insets insets = pnlAcao.getInsets();
							preferredSize.width += insets.right;
							preferredSize.height += insets.bottom;
							pnlAcao.setMinimumSize(preferredSize);
							pnlAcao.setPreferredSize(preferredSize);
						}
					}
					pnlComponentes.add(pnlAcao);
					pnlAcao.setBounds(0, 75, 463, 150);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < pnlComponentes.getComponentCount(); i++) {
							Rectangle bounds = pnlComponentes.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlComponentes.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlComponentes.setMinimumSize(preferredSize);
						pnlComponentes.setPreferredSize(preferredSize);
					}
				}
				pnlCard.add(pnlComponentes, "valor");

				//======== scrAa2911s ========
				{
					scrAa2911s.setBorder(new TitledBorder(null, "Lista de valores permitidos", TitledBorder.LEADING,
					        TitledBorder.TOP));
					scrAa2911s.setPreferredSize(new Dimension(460, 200));
					scrAa2911s.setViewportView(sprAa2911s);
				}
				pnlCard.add(scrAa2911s, "lista");
			}
			pnlPrincipal.add(pnlCard);
			// CardLayout reports the largest card as its preferred size, so the card panel is big
			// enough for both pnlComponentes and the 460x200 list.
			pnlCard.setBounds(new Rectangle(new Point(6, 25), pnlCard.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
					Rectangle bounds = pnlPrincipal.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPrincipal.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPrincipal.setMinimumSize(preferredSize);
				pnlPrincipal.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPrincipal, BorderLayout.CENTER);
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		// Cria colunas do spread
		this.sprAa2911s.adicionaColuna(new ColunaString(50).setNome("Valor").setLarguraTexto(50));
		this.sprAa2911s.adicionaColuna(new ColunaString(100).setNome("Label").setLarguraTexto(100));
		this.sprAa2911s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Exibe colunas do spread
		sprAa2911s.configuraSpread();

		// Atribui tecla ESC para cancelar tela
		KeyStroke strokeEsc = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		AbstractAction escapeAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed(e);
			}
		};
		// Binding on the root pane with WHEN_IN_FOCUSED_WINDOW makes ESC work whichever child has
		// focus, and it goes through the same path as Cancelar.
		this.getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(strokeEsc, "ESCAPE");
		this.getRootPane().getActionMap().put("ESCAPE", escapeAction);

		// cria os campos min/max conforme o código do tipo do campo
		String tipoValidacao = aa291.getAa291tipo();
		if (tipoValidacao.equals("$")) {
			this.txtMin = new TextFieldString();
			this.pnlMin.add((TextFieldString) this.txtMin, BorderLayout.CENTER);
			// The width of each panel depends on the type, so a date field gets 100 and an hour
			// field 50.
			this.pnlMin.setSize(new Dimension(300, 20));

			this.txtMax = new TextFieldString();
			this.pnlMax.add((TextFieldString) this.txtMax, BorderLayout.CENTER);
			this.pnlMax.setSize(new Dimension(300, 20));
		}
		else if (tipoValidacao.equals("#")) {
			this.txtMin = new TextFieldDecimal();
			this.pnlMin.add((TextFieldDecimal) this.txtMin, BorderLayout.CENTER);
			this.pnlMin.setSize(new Dimension(80, 20));

			this.txtMax = new TextFieldDecimal();
			this.pnlMax.add((TextFieldDecimal) this.txtMax, BorderLayout.CENTER);
			this.pnlMax.setSize(new Dimension(80, 20));
		}
		else if (tipoValidacao.equals("%")) {
			this.txtMin = new TextFieldInteger();
			this.pnlMin.add((TextFieldInteger) this.txtMin, BorderLayout.CENTER);
			this.pnlMin.setSize(new Dimension(80, 20));

			this.txtMax = new TextFieldInteger();
			this.pnlMax.add((TextFieldInteger) this.txtMax, BorderLayout.CENTER);
			this.pnlMax.setSize(new Dimension(80, 20));
		}
		else if (tipoValidacao.equals("D")) {
			this.txtMin = new TextFieldData();
			this.pnlMin.add((TextFieldData) this.txtMin, BorderLayout.CENTER);
			this.pnlMin.setSize(new Dimension(100, 20));

			this.txtMax = new TextFieldData();
			this.pnlMax.add((TextFieldData) this.txtMax, BorderLayout.CENTER);
			this.pnlMax.setSize(new Dimension(100, 20));
		}
		else if (tipoValidacao.equals("H")) {
			this.txtMin = new TextFieldHora();
			this.pnlMin.add((TextFieldHora) this.txtMin, BorderLayout.CENTER);
			this.pnlMin.setSize(new Dimension(50, 20));

			this.txtMax = new TextFieldHora();
			this.pnlMax.add((TextFieldHora) this.txtMax, BorderLayout.CENTER);
			this.pnlMax.setSize(new Dimension(50, 20));
		}
	}

	private void thisWindowOpened(WindowEvent e) { // GEN-FIRST:event_thisWindowOpened
		try {
			// A null tpval means list mode (comporObjeto leaves tpval null for index 8). The combo
			// is set to 8 and the spread is refilled from aa2911s in ordem order.
			if (aa291.getAa291tpval() == null) { // sem validação cadastrada
				this.cmbPermitir.setSelectedIndex(8);
				this.sprAa2911s.apagarSpread();
				int cont = 0;
				// The TreeSet sorts by ordem and treats items with equal ordem as duplicates, so
				// only one of them is kept and shown.
				Set<Aa2911> set = new TreeSet<>(new Comparator<Aa2911>() { // ordena set pela ordem
					@Override
					public int compare(Aa2911 o1, Aa2911 o2) {
						return o1.getAa2911ordem().compareTo(o2.getAa2911ordem());
					}
				});
				if (aa291.getAa2911s() != null) {
					set.addAll(aa291.getAa2911s());
				}
				for (Aa2911 aa2911 : set) {
					if (aa2911 == null) {
						continue;
					}
					// cont is the row index of each added row, counting from 0 after apagarSpread.
					this.sprAa2911s.addRow();
					this.sprAa2911s.setValueAt(aa2911.getAa2911valor(), cont, "Valor");
					this.sprAa2911s.setValueAt(aa2911.getAa2911texto(), cont, "Label");
					this.sprAa2911s.setValueAt(aa2911, cont, "instancia");
					cont++;
				}
			}
			else {
				// The stored tpval is used directly as the combo index, so 4 selects "Maior".
				this.cmbPermitir.setSelectedIndex(aa291.getAa291tpval());
				// tipomsg 0 ticks "Interromper gravação"; 1 or null leaves it unticked, the
				// reverse of the mapping in comporObjeto.
				this.chkAa29tipomsg.setSelected(aa291.getAa291tipomsg() != null && aa291.getAa291tipomsg().equals(0));
				if (aa291.getAa291vi() != null) {
					this.txtMin.setText(aa291.getAa291vi());
				}
				if (aa291.getAa291acao() != null) {
					this.txaAcao.setText(aa291.getAa291acao());
				}
				// The maximum is loaded only for the range rules, 0 (Entre) and 1 (Não esta
				// entre).
				if (((aa291.getAa291tpval().intValue() == 0) || (aa291.getAa291tpval().intValue() == 1)) && (aa291.getAa291vf() != null)) {
					this.txtMax.setText(aa291.getAa291vf());
				}
			}
			// Needed even after setSelectedIndex. If the stored index equals the one already
			// selected, no SELECTED event fires, and the labels and card would not be updated.
			configurarTela();
		}
		catch (Exception ex) {
			// Any loading failure is reported and the dialog is disposed, so the user never edits
			// a half-loaded rule.
			TelaErro.trataErro(ex, "Erro ao carregar valores");
			this.dispose();
		}
	} //GEN-LAST:event_thisWindowOpened

	private void cmbPermitirItemStateChanged(ItemEvent e) { //GEN-FIRST:event_cmbPermitirItemStateChanged
		try {
			// A combo change fires DESELECTED for the old item and SELECTED for the new one;
			// reacting only to SELECTED runs configurarTela once per change.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				configurarTela();
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao configurar tela");
		}
	} //GEN-LAST:event_cmbPermitirItemStateChanged

	/**
	 * Index 0 or 1 shows "Mínimo" plus the max field; 2 to 7 relabel the min field as "Valor" and
	 * hide the max field; anything else shows the list card. For example, index 4 (Maior) gives
	 * "Valor" with no max, and index 8 switches to "lista" without touching the labels.
	 */
	private void configurarTela() {
		if ((this.cmbPermitir.getSelectedIndex() == 0) || (this.cmbPermitir.getSelectedIndex() == 1)) { // [Entre][NaoEntre]
			this.lblMin.setText("Mínimo");
			this.lblMax.setVisible(true);
			this.txtMax.setVisible(true);
			CardLayout layout = (CardLayout) this.pnlCard.getLayout();
			layout.show(this.pnlCard, "valor");
		}
		else if ((this.cmbPermitir.getSelectedIndex() >= 2) && (this.cmbPermitir.getSelectedIndex() <= 7)) { // [Igual][Diferente][Maior][Menor][MaiorIgual][MenorIgual]
			this.lblMin.setText("Valor");
			this.lblMax.setVisible(false);
			this.txtMax.setVisible(false);
			CardLayout layout = (CardLayout) this.pnlCard.getLayout();
			layout.show(this.pnlCard, "valor");
		}
		else { // [ListaDeValores]
			CardLayout layout = (CardLayout) this.pnlCard.getLayout();
			layout.show(this.pnlCard, "lista");
		}
		this.pnlPrincipal.repaint();
	}

	/** valida o registro exibido na interface cria/altera.
	 *  @return true se todos os valores informados ao registro exibido foram validados, false caso contrario.
	 */
	protected boolean validarRegistro() {
		// Required input depends on the mode. A range needs both ends, a single comparison needs
		// one value, and a list needs Label and Valor on every row, though an empty list passes.
		if ((cmbPermitir.getSelectedIndex() == 0) || (cmbPermitir.getSelectedIndex() == 1)) { // Entre || NaoEntre
			if (txtMin.getValor() == null) {
				Mensagem.exibirMensagem("Informe o valor Mínimo", TipoMensagem.WARNING);
				return false;
			}
			else if (this.txtMax.getValor() == null) {
				Mensagem.exibirMensagem("Informe o valor Máximo", TipoMensagem.WARNING);
				return false;
			}
		}
		else if ((this.cmbPermitir.getSelectedIndex() >= 2)
		        && (this.cmbPermitir.getSelectedIndex() <= 7)) { // Igual Diferente Maior Menor MaiorIgual MenorIgual
			if (this.txtMin.getValor() == null) {
				Mensagem.exibirMensagem("Informe o valor", TipoMensagem.WARNING);
				return false;
			}
		}
		else { // ListaDeValores.
			if (sprAa2911s.getRowCount() > 0) {
				String aux = null;

				for (int cont = 0; cont < sprAa2911s.getRowCount(); cont++) {
					aux = sprAa2911s.getValorString(cont, "Valor");
					// Label is checked before Valor, so a row missing both reports the Label
					// message.
					if (sprAa2911s.getValorString(cont, "Label") == null) {
						Mensagem.exibirMensagem("Informe o Label do Campo para todos os valores permitidos", TipoMensagem.WARNING);
						return false;
					}
					if (aux == null) {
						Mensagem.exibirMensagem("Informe o Valor do Campo para todos os valores permitidos", TipoMensagem.WARNING);
						return false;
					}
				}
			}
		}
		return true;
	}

	/** Compõe os dados da interface no objeto a ser retornado */
	protected boolean comporObjeto() {
		// Validation runs before anything is cleared, so a rejected input leaves aa291 exactly as
		// it was.
		if (!validarRegistro()) {
			return false;
		}
		// Everything is wiped first, so values from a previous mode do not survive. Switching from
		// Entre to Igual, for instance, drops the old vf.
		limparValoresDeValidacao();
		// List mode leaves tpval, tipomsg and acao null, and that null tpval is how
		// thisWindowOpened recognises list mode next time.
		if (this.cmbPermitir.getSelectedIndex() != 8) {
			aa291.setAa291tpval(this.cmbPermitir.getSelectedIndex());
			aa291.setAa291tipomsg(this.chkAa29tipomsg.isSelected() ? 0 : 1);
			aa291.setAa291acao(txaAcao.getValorString());
		}

		if ((this.cmbPermitir.getSelectedIndex() == 0) || (this.cmbPermitir.getSelectedIndex() == 1)) { // Entre & NaoEntre
			// Stored with getText, while validarRegistro checks getValor; the saved value is the
			// field's text form.
			aa291.setAa291vi(this.txtMin.getText());
			aa291.setAa291vf(this.txtMax.getText());
		}
		else if ((this.cmbPermitir.getSelectedIndex() >= 2)
		        && (this.cmbPermitir.getSelectedIndex() <= 7)) { // Igual Diferente Maior Menor MaiorIgual MenorIgual
			aa291.setAa291vi(this.txtMin.getText());
		}
		else { // ListaDeValores
			if (aa291.getAa2911s() != null) {
				aa291.getAa2911s().clear();
			}
			Aa2911 aa2911;
			// The list is rebuilt in spread row order, and ordem is renumbered 0 to n-1. Each row
			// reuses the Aa2911 kept in "Instancia" or gets a new one, so three rows save ordem 0,
			// 1 and 2.
			for (int cont = 0; cont < this.sprAa2911s.getRowCount(); cont++) {
				aa2911 = (Aa2911) this.sprAa2911s.getValueAt(cont, "Instancia");
				if (aa2911 == null) {
					aa2911 = new Aa2911();
				}
				aa2911.setAa2911ordem(cont);
				aa2911.setAa2911valor(this.sprAa2911s.getValorString(cont, "Valor"));
				aa2911.setAa2911texto(this.sprAa2911s.getValorString(cont, "Label"));
				aa291.addToAa2911s(aa2911);
			}
		}
		return true;
	}

	/** limpa os valores do objeto da especificação a ser retornado. */
	private void limparValoresDeValidacao() {
		aa291.setAa291tpval(null);
		aa291.setAa291vi(null);
		aa291.setAa291vf(null);
		aa291.setAa291tipomsg(null);
		aa291.setAa291acao(null);
		if (aa291.getAa2911s() != null) {
			aa291.getAa2911s().clear();
		}
	}

	private void btnOkActionPerformed(ActionEvent e) {//GEN-FIRST:event_btnOkActionPerformed
		try {
			// On success the dialog is only hidden and aa291 keeps the new values. When validation
			// fails, a warning has already been shown and the dialog stays open.
			if (comporObjeto()) {
				this.setVisible(false);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao inclur valores permitidos à especificação");
			// comporObjeto writes to aa291 step by step, so an exception can leave it partly
			// updated before this field is dropped and the dialog disposed.
			this.aa291 = null;
			this.dispose();
		}
	}//GEN-LAST:event_btnOkActionPerformed

	private void btnCancelarActionPerformed(ActionEvent e) {//GEN-FIRST:event_btnCancelarActionPerformed
		try {
			// Hiding without calling comporObjeto leaves aa291 as it was, because only
			// comporObjeto writes to it.
			this.setVisible(false);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao cancelar a inclusão de campo customizado");
		}
	}//GEN-LAST:event_btnCancelarActionPerformed

	/** @return the scrAa2911s Scroll do Component scrAa2911s */
	public ScrollPane getScrAa2911s() {
		return scrAa2911s;
	}

	/** @return the sprAa2911s Component sprAa2911s */
	public Spread getSprAa2911s() {
		return sprAa2911s;
	}

	/** @return the btnOk Component btnOk */
	public Button getBtnOk() {
		return btnOk;
	}

	/** @return the btnCancelar Component btnCancelar */
	public Button getBtnCancelar() {
		return btnCancelar;
	}
}
