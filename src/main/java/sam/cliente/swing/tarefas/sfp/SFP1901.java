/*
 * A Swing registration screen for Fb19 records, built on TelaCadastro, with a worker chosen by
 * code, the notice and planned rescission dates, a notice type, a cancellation block (date,
 * motivo, observations) and general observations. The constructor lays out every widget by
 * absolute coordinates. windowLoad then fills the two combos from legends read through Aa131DAO.
 * exibirObjeto copies an Fb19 into the widgets and comporObjeto copies the widgets back into it.
 * Both combos pass the value through the start of the item text, with 1 as the argument on display
 * and on save.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab83;
import sam.vo.sfp.Fb19;

/*@sam-retirar*/

public class SFP1901 extends TelaCadastro {

	/**
	 * Widget fields are created only in initComponents, so they are null until the constructor has
	 * run it.
	 */
	private Panel panel1;
	private TextFieldNavegacao nvgAb83trab;
	private Label label6;
	private Label lblAb83codaux;
	private Label lblAb83nome;
	private Label label1;
	private TextFieldData txtFb19dtaviso;
	private Label label2;
	private TextFieldData txtFb19dtres;
	private Label label3;
	private ComboBox cmbFb19tipo;
	private Panel panel2;
	private Label label4;
	private TextFieldData txtFb19capdata;
	private Label label5;
	private ScrollPane scrollPane1;
	private TextArea txtFb19capobs;
	private Label label7;
	private ComboBox cmbFb19capmotivo;
	private ScrollPane panel3;
	private TextArea txtFb19obsaviso;
	private Label label8;
	/**
	 * Assigned only in windowLoad, so it stays null until the screen has been loaded.
	 */
	private Aa131DAO aa131dao;

	/**
	 * Binds the code field and the two bevelled labels to Ab83 fields. It is created at the end of
	 * initComponents, after the widgets it refers to exist.
	 */
	private ControleDeNavegacao controleFb19trab;

	public SFP1901(Frame owner) {
		// A fresh Fb19 goes to the superclass; the widgets are built after this call, so nothing
		// may touch them inside super.
		super(owner, new Fb19());
		setTitle("SFP1901 - Aviso Prévio Trabalhado");
		initComponents();
	}

	@Override
	protected void windowLoad() {

		// Both combos stay empty until this runs, and the start-text selection in exibirObjeto can
		// only match items that are already present.
		aa131dao = RootDAO.factory.getAa131DAO();
		cmbFb19tipo.addItens(aa131dao.findLegendaByNome("fb19tipo"));
		cmbFb19capmotivo.addItens(aa131dao.findLegendaByNome("fb19capmotivo"));

	}

	private void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		panel1 = new Panel();
		nvgAb83trab = new TextFieldNavegacao();
		label6 = new Label();
		lblAb83codaux = new Label();
		lblAb83nome = new Label();
		label1 = new Label();
		txtFb19dtaviso = new TextFieldData();
		label2 = new Label();
		txtFb19dtres = new TextFieldData();
		label3 = new Label();
		cmbFb19tipo = new ComboBox();
		panel2 = new Panel();
		label4 = new Label();
		txtFb19capdata = new TextFieldData();
		label5 = new Label();
		scrollPane1 = new ScrollPane();
		txtFb19capobs = new TextArea();
		label7 = new Label();
		cmbFb19capmotivo = new ComboBox();
		panel3 = new ScrollPane();
		txtFb19obsaviso = new TextArea();
		label8 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so each child added below needs
		// its own setBounds or it keeps a zero size.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- nvgAb83trab ----
			nvgAb83trab.setMaxLength(10);
			panel1.add(nvgAb83trab);
			// Bounds are set after add; under the null layout the order does not matter, but
			// leaving this line out would leave the field invisible.
			nvgAb83trab.setBounds(45, 20, 99, 20);

			//---- label6 ----
			label6.setText("C\u00f3digo");
			panel1.add(label6);
			// Labels take their preferred size at a fixed point, so a longer text grows rightward
			// and may overlap the field beside it.
			label6.setBounds(new Rectangle(new Point(8, 26), label6.getPreferredSize()));

			//---- lblAb83codaux ----
			lblAb83codaux.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83codaux);
			lblAb83codaux.setBounds(534, 20, 118, 20);

			//---- lblAb83nome ----
			lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83nome);
			lblAb83nome.setBounds(147, 20, 385, 20);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge among the children plus
				// the right and bottom insets. For example, lblAb83codaux ends at 534 + 118 = 652
				// and the fields end at 20 + 20 = 40, before the insets are added. Left and top
				// insets are not added because the child coordinates already start inside the
				// border.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The explicit bounds, 658 by 51, decide where and how large the panel appears in the
		// null-layout content pane. The computed preferred size only feeds the outer size
		// calculation.
		panel1.setBounds(2, 0, 658, 51);

		//---- label1 ----
		label1.setText("Data do aviso");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 60), label1.getPreferredSize()));
		contentPane.add(txtFb19dtaviso);
		// Width is fixed at 100 while the height follows the component's own preferred height, so
		// date fields keep their natural height.
		txtFb19dtaviso.setBounds(155, 53, 100, txtFb19dtaviso.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Data prevista para a rescis\u00e3o");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(4, 90), label2.getPreferredSize()));
		contentPane.add(txtFb19dtres);
		txtFb19dtres.setBounds(155, 83, 100, txtFb19dtres.getPreferredSize().height);

		//---- label3 ----
		label3.setText("Tipo de aviso pr\u00e9vio");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(5, 120), label3.getPreferredSize()));

		//---- cmbFb19tipo ----
		contentPane.add(cmbFb19tipo);
		cmbFb19tipo.setBounds(155, 115, 504, cmbFb19tipo.getPreferredSize().height);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Cancelamento do aviso pr\u00e9vio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label4 ----
			label4.setText("Data do aviso");
			panel2.add(label4);
			label4.setBounds(9, 23, 66, 14);
			panel2.add(txtFb19capdata);
			txtFb19capdata.setBounds(84, 16, 100, 21);

			//---- label5 ----
			label5.setText("Observa\u00e7\u00f5es");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(9, 45), label5.getPreferredSize()));

			//---- txtFb19capobs ----
			txtFb19capobs.setMaxLength(250);
			// The text area sits inside the scroll pane, so the scroll pane is what gets added and
			// sized. The 250-character limit is set on the text area itself.
			scrollPane1.setViewportView(txtFb19capobs);
			panel2.add(scrollPane1);
			scrollPane1.setBounds(9, 60, 642, 49);

			//---- label7 ----
			label7.setText("Motivo");
			panel2.add(label7);
			label7.setBounds(new Rectangle(new Point(205, 23), label7.getPreferredSize()));

			//---- cmbFb19capmotivo ----
			panel2.add(cmbFb19capmotivo);
			cmbFb19capmotivo.setBounds(251, 14, 400, cmbFb19capmotivo.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// Placed at y 145, below the type combo that starts at 115, with a height of 117 to hold
		// the date row, the motivo row and the observations area.
		panel2.setBounds(2, 145, 658, 117);

		//---- txtFb19obsaviso ----
		txtFb19obsaviso.setMaxLength(250);
		// panel3 is a ScrollPane holding the general observations, with the same 250-character
		// limit as the cancellation observations.
		panel3.setViewportView(txtFb19obsaviso);
		contentPane.add(panel3);
		panel3.setBounds(5, 282, 655, 49);

		//---- label8 ----
		label8.setText("Observa\u00e7\u00f5es");
		contentPane.add(label8);
		label8.setBounds(5, 266, 63, 14);

		{ // compute preferred size
			// Same edge-plus-insets rule applied to the content pane so pack() can size the
			// window. For example, panel3 ends at 5 + 655 = 660 wide and 282 + 49 = 331 high.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack() uses the preferred size computed just above. Centering on the owner has to come
		// after pack so the final size is known.
		pack();
		setLocationRelativeTo(getOwner());

		controleFb19trab = new ControleDeNavegacao(Ab83.class);
		// The strings name Ab83 properties: the typed code fills the navigation field, and the
		// matched record's nome and codaux fill the two labels.
		controleFb19trab.adicionaComponente(nvgAb83trab, "ab83codigo");
		controleFb19trab.adicionaComponente(lblAb83nome, "ab83nome");
		controleFb19trab.adicionaComponente(lblAb83codaux, "ab83codaux");

		// JFormDesigner - End of component initialization //GEN-END:initComponents
		super.setEntidadesObrigatorias(Ab83.class);
		// The code field gets focus first. The order below follows the screen: worker, both dates,
		// type, then the cancellation date, motivo and observations, and the general observations
		// last.
		super.setComponenteFocoDefault(nvgAb83trab);
		super.setFocusOrder(nvgAb83trab, txtFb19dtaviso, txtFb19dtres, cmbFb19tipo, txtFb19capdata, cmbFb19capmotivo, txtFb19capobs, txtFb19obsaviso);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec obj) {

		Fb19 fb19 = (Fb19) obj;

		// A record with no Ab83 passes a null id, which clears the worker fields instead of
		// throwing on getAb83id().
		controleFb19trab.setObjetoIdTextFieldNavegacao(fb19.getAb83() == null ? null : fb19.getAb83().getAb83id());
		txtFb19dtaviso.setValor(fb19.getFb19dtaviso());
		txtFb19dtres.setValor(fb19.getFb19dtres());
		// Selects the item whose text starts with the stored value, with 1 as the start-length
		// argument, the same argument getStartNumber uses when saving.
		cmbFb19tipo.setSelectedByStartText(fb19.getFb19tipo(), 1);
		txtFb19capdata.setValor(fb19.getFb19capdata());
		cmbFb19capmotivo.setSelectedByStartText(fb19.getFb19capmotivo(), 1);
		txtFb19capobs.setValor(fb19.getFb19capobs());
		txtFb19obsaviso.setValor(fb19.getFb19obsaviso());
		// txtNivel is inherited from the base screen and carries the record's level.
		txtNivel.setValor(fb19.getFb19nv());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {

		Fb19 fb19 = (Fb19) obj;

		// The navigation control returns the record that matches the typed code, cast to Ab83.
		fb19.setAb83((Ab83) controleFb19trab.getObjeto());
		fb19.setFb19dtaviso(txtFb19dtaviso.getValorDate());
		fb19.setFb19dtres(txtFb19dtres.getValorDate());
		// Reads the value back from the start of the selected item's text, mirroring
		// setSelectedByStartText in exibirObjeto.
		fb19.setFb19tipo(cmbFb19tipo.getStartNumber(1));
		fb19.setFb19capdata(txtFb19capdata.getValorDate());
		fb19.setFb19capmotivo(cmbFb19capmotivo.getStartNumber(1));
		fb19.setFb19capobs(txtFb19capobs.getValorString());
		fb19.setFb19obsaviso(txtFb19obsaviso.getValorString());

		// Only the "i" operation stamps fb19esdti with the current time, so later saves keep the
		// original value.
		if (super.getOperacao().equals("i")) {
			fb19.setFb19esdti(new Date());
		}

		// The company is looked up from the system variables using the entity's
		// centralizing-company name, so the record is linked to it on every save.
		fb19.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(fb19.getNomeEmpCentralizadora()));
		// The last-change stamp and the level are set on every save, whichever operation is
		// running.
		fb19.setFb19du(super.getDataUsrUltimaAlteracao());
		fb19.setFb19nv(txtNivel.getValorInteger());
	}

	/**
	 * The getters below return the live widget instances, so changes made through them show on
	 * this screen.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgAb83trab() {
		return nvgAb83trab;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb83codaux() {
		return lblAb83codaux;
	}

	public Label getLblAb83nome() {
		return lblAb83nome;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtFb19dtaviso() {
		return txtFb19dtaviso;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtFb19dtres() {
		return txtFb19dtres;
	}

	public Label getLabel3() {
		return label3;
	}

	public ComboBox getCmbFb19tipo() {
		return cmbFb19tipo;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldData getTxtFb19capdata() {
		return txtFb19capdata;
	}

	public Label getLabel5() {
		return label5;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtFb19capobs() {
		return txtFb19capobs;
	}

	public Label getLabel7() {
		return label7;
	}

	public ComboBox getCmbFb19capmotivo() {
		return cmbFb19capmotivo;
	}

	public ScrollPane getPanel3() {
		return panel3;
	}

	public TextArea getTxtFb19obsaviso() {
		return txtFb19obsaviso;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * Returns null if windowLoad has not run yet.
	 */
	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	/**
	 * Returns null only if called before initComponents has finished, which the constructor
	 * prevents.
	 */
	public ControleDeNavegacao getControleFb19trab() {
		return controleFb19trab;
	}

}
