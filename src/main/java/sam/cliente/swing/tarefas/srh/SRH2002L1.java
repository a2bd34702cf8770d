/*
 * A modal Swing report dialog that collects a worker code range, a protective-equipment code
 * range, a delivery date range and a grouping choice, then asks a business object for the report
 * data. initComponents lays out four bordered panels by absolute position. It then binds each
 * initial/final pair of code fields to ControleDeNavegacao objects over Ab83 and Fa20 records, and
 * gives those same objects to a ButtonList picker. windowLoad passes each pair of controls to
 * ControleDeNavegacao.inicialFinal when the window opens. executaImprimir runs on a
 * MultitecSwingThread and stores the business object's result in print.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;

import sam.business.srh.SRH2002L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa20;

public class SRH2002L1 extends TelaRelatorio {

	/**
	 * Components are built, packed and centred on the owner inside initComponents before the
	 * dialog is made modal, so the size is already settled at that point.
	 */
	public SRH2002L1(java.awt.Dialog parent) {
		super(parent);
		setTitle("SRH2002L1 - Listar lançamentos de EPs");
		initComponents();
		setModal(true);
	}

	private void initComponents() {
		// <editor-fold defaultstate="collapsed"> 
		panel2 = new Panel();
		nvgFa21trabIni = new TextFieldNavegacao();
		nvgFa21trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblFa21TrabIni = new Label();
		lblFa21trabFim = new Label();
		btlAb83 = new ButtonList();
		panel4 = new Panel();
		nvgFa21equipIni = new TextFieldNavegacao();
		nvgFa21equipFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblFa21equipIni = new Label();
		lblFa21equipFim = new Label();
		btlFa20 = new ButtonList();
		panel5 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtFa21EntregaIni = new TextFieldData();
		txtFa21EntregaFim = new TextFieldData();
		panel1 = new Panel();
		rdoTrabalhadores = new RadioButton();
		rdoEPs = new RadioButton();
		//---- this ----
		java.awt.Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds, and the preferred sizes are
		// worked out by hand further down instead of by a layout manager.
		contentPane.setLayout(null);
		//======== panel2 ========
		{
			panel2
					.setBorder(new javax.swing.border.TitledBorder(null, "Trabalhador",
							javax.swing.border.TitledBorder.LEADING,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			panel2.setLayout(null);
			//---- nvgFa21trabIni ----
			nvgFa21trabIni.setMaxLength(10);
			panel2.add(nvgFa21trabIni);
			nvgFa21trabIni.setBounds(42, 16, 100, 20);
			//---- nvgFa21trabFim ----
			nvgFa21trabFim.setMaxLength(10);
			panel2.add(nvgFa21trabFim);
			nvgFa21trabFim.setBounds(42, 41, 100, 20);
			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels are anchored at a fixed point but take their preferred size, so their width
			// follows the text.
			label1.setBounds(
					new java.awt.Rectangle(new java.awt.Point(8, 22), label1
							.getPreferredSize()));
			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(
					new java.awt.Rectangle(new java.awt.Point(8, 47), label2
							.getPreferredSize()));
			//---- lblFa21TrabIni ----
			lblFa21TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa21TrabIni);
			lblFa21TrabIni.setBounds(144, 16, 271, 20);
			//---- lblFa21trabFim ----
			lblFa21trabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa21trabFim);
			lblFa21trabFim.setBounds(144, 41, 271, 20);
			panel2.add(btlAb83);
			// The picker button sits right of both rows: y 22 with height 33 reaches 55, inside
			// the span of the two 20-pixel rows at y 16 and y 41.
			btlAb83.setBounds(422, 22, 40, 33);
			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. For panel2 the width comes from btlAb83 at 422 + 40 = 462,
				// and the height from nvgFa21trabFim at 41 + 20 = 61. Left and top insets are not
				// added because the children's x and y values already leave that margin.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The worker and equipment panels are stacked at the full 472-pixel width. The date and
		// grouping panels share the row below them, starting at y 144.
		panel2.setBounds(0, 0, 472, 73);
		//======== panel4 ========
		{
			panel4
					.setBorder(new javax.swing.border.TitledBorder(null,
							"Equipamentos de proteção",
							javax.swing.border.TitledBorder.LEADING,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			panel4.setLayout(null);
			//---- nvgFa21equipIni ----
			nvgFa21equipIni.setMaxLength(10);
			panel4.add(nvgFa21equipIni);
			nvgFa21equipIni.setBounds(42, 16, 100, 20);
			//---- nvgFa21equipFim ----
			nvgFa21equipFim.setMaxLength(10);
			panel4.add(nvgFa21equipFim);
			nvgFa21equipFim.setBounds(42, 41, 100, 20);
			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(
					new java.awt.Rectangle(new java.awt.Point(8, 22), label5
							.getPreferredSize()));
			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(
					new java.awt.Rectangle(new java.awt.Point(8, 47), label6
							.getPreferredSize()));
			//---- lblFa21equipIni ----
			lblFa21equipIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa21equipIni);
			lblFa21equipIni.setBounds(144, 16, 271, 20);
			//---- lblFa21equipFim ----
			lblFa21equipFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblFa21equipFim);
			lblFa21equipFim.setBounds(144, 41, 271, 20);
			panel4.add(btlFa20);
			btlFa20.setBounds(422, 22, 40, 33);
			{ // compute preferred size
				// Same edge-plus-insets calculation as for panel2. The equipment panel has
				// identical child bounds, so it gets the same result.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(0, 72, 472, 73);
		//======== panel5 ========
		{
			panel5
					.setBorder(new javax.swing.border.TitledBorder(null, "Entrega",
							javax.swing.border.TitledBorder.LEADING,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			panel5.setLayout(null);
			//---- label9 ----
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(8, 24, 27, 14);
			//---- label10 ----
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(8, 49, 22, 14);
			//---- txtFa21EntregaIni ----
			txtFa21EntregaIni.setText("01/01/1900");
			panel5.add(txtFa21EntregaIni);
			txtFa21EntregaIni.setBounds(42, 18, 100, 20);
			//---- txtFa21EntregaFim ----
			txtFa21EntregaFim.setText("31/12/2099");
			panel5.add(txtFa21EntregaFim);
			txtFa21EntregaFim.setBounds(42, 43, 100, 20);
			{ // compute preferred size
				// Here the widest child is a date field at 42 + 100 = 142, and the lowest is the
				// final date field at 43 + 20 = 63.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		// panel5 ends at x 150 and panel1 starts at x 152, leaving a 2-pixel gap between the two
		// bottom panels.
		panel5.setBounds(0, 144, 150, 72);
		//======== panel1 ========
		{
			panel1
					.setBorder(new javax.swing.border.TitledBorder(null, "Agrupados por",
							javax.swing.border.TitledBorder.LEADING,
							javax.swing.border.TitledBorder.DEFAULT_POSITION,
							new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			panel1.setLayout(null);
			//---- rdoTrabalhadores ----
			rdoTrabalhadores.setText("Trabalhadores");
			// Workers grouping starts selected. Its isSelected value is the only grouping flag
			// sent to the business object, so choosing EPs makes that flag false.
			rdoTrabalhadores.setSelectDefault(true);
			rdoTrabalhadores.setSelected(true);
			panel1.add(rdoTrabalhadores);
			rdoTrabalhadores.setBounds(
					new java.awt.Rectangle(new java.awt.Point(7, 20), rdoTrabalhadores
							.getPreferredSize()));
			//---- rdoEPs ----
			rdoEPs.setText("EPs");
			panel1.add(rdoEPs);
			rdoEPs.setBounds(
					new java.awt.Rectangle(new java.awt.Point(7, 44), rdoEPs
							.getPreferredSize()));
			{ // compute preferred size
				// Width and height here follow the radio buttons' preferred sizes at x 7 and y 20
				// / 44, so they depend on the look and feel.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(152, 144, 110, 71);

		{ // compute preferred size
			// For the whole dialog, the width is 472 from the two upper panels and the height is
			// 216 from panel5 at 144 + 72. pack uses this preferred size, since the null layout
			// cannot supply one.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centring happens after pack so the final window size is known.
		setLocationRelativeTo(getOwner());
		// </editor-fold> 

		// **********************************************
		// Eventos / Configurações
		// agrupa os radio buttons
		javax.swing.ButtonGroup group = new javax.swing.ButtonGroup();
		group.add(rdoTrabalhadores);
		group.add(rdoEPs);

		// Controles de navegação
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83trabIni.adicionaComponente(nvgFa21trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblFa21TrabIni, "ab83nome");
		// campo final
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83trabFim.adicionaComponente(nvgFa21trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblFa21trabFim, "ab83nome");
		// configura o buttonlist
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {
				"ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni,
				controleAb83trabFim);

		// Controles de navegação
		controleFa20equipIni = new ControleDeNavegacao(Fa20.class);
		controleFa20equipIni.adicionaComponente(nvgFa21equipIni, "fa20codigo");
		controleFa20equipIni.adicionaComponente(lblFa21equipIni, "fa20descr");
		// campo final
		controleFa20equipFim = new ControleDeNavegacao(Fa20.class);
		controleFa20equipFim.adicionaComponente(nvgFa21equipFim, "fa20codigo");
		controleFa20equipFim.adicionaComponente(lblFa21equipFim, "fa20descr");
		// configura o buttonlist
		this.btlFa20.configurarButtonList(this, "Equipamentos de proteção",
				new String[] { "fa20codigo;Código", "fa20descr;Descrição" },
				controleFa20equipIni, controleFa20equipFim);

		// Whatever text this field holds at print time becomes the TITULO_RELATORIO parameter.
		this.getTxtNomeRelatorio().setText("Lançamentos de EPS");
		// The worker initial field gets focus first, and the tab order runs down the form and ends
		// on the two radio buttons.
		this.setComponenteFocoInicial(nvgFa21trabIni);
		this.setFocusOrder(nvgFa21trabIni, nvgFa21trabFim, nvgFa21equipIni,
				nvgFa21equipFim, txtFa21EntregaIni, txtFa21EntregaFim,
				rdoTrabalhadores, rdoEPs);

	}

	@Override
	protected void windowLoad() {
		// The control fields are assigned only in initComponents, which runs in the constructor,
		// so they are set before this runs.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni,
					controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleFa20equipIni,
					controleFa20equipFim);
		} catch (Exception e) {
			// Any failure while loading reports the error and closes the dialog instead of leaving
			// a half-loaded form open.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected void executaImprimir() throws Exception,
			ThreadCanceladaException {
		// The title parameter is added before the thread starts, so getParametros inside the
		// thread already contains it.
		super.addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio()
				.getValorString());

		// Querying happens off the calling thread behind a "Aguarde..." message. execucao must
		// return true and leave its result in print.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				SRH2002L1BO srh2002L1BO = ProcessoMultitec.factory
						.getSRH2002L1BO();
				// The business object receives this thread's control object before any query runs.
				srh2002L1BO.setControleThread(getControleThread());

				// Argument order matters: worker range filter, equipment range filter, initial and
				// final delivery dates, grouping flag, then the accumulated parameters.
				print = srh2002L1BO.getDadosRelatorioEPs(btlAb83
						.getWhereInicialFinal(), btlFa20.getWhereInicialFinal(),
						txtFa21EntregaIni.getValorDate(), txtFa21EntregaFim
								.getValorDate(), rdoTrabalhadores.isSelected(),
						getParametros());

				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * Each getter hands out the live component instance, so changes made through it show on
	 * screen.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgFa21trabIni() {
		return nvgFa21trabIni;
	}

	public TextFieldNavegacao getNvgFa21trabFim() {
		return nvgFa21trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblFa21TrabIni() {
		return lblFa21TrabIni;
	}

	public Label getLblFa21trabFim() {
		return lblFa21trabFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgFa21equipIni() {
		return nvgFa21equipIni;
	}

	public TextFieldNavegacao getNvgFa21equipFim() {
		return nvgFa21equipFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblFa21equipIni() {
		return lblFa21equipIni;
	}

	public Label getLblFa21equipFim() {
		return lblFa21equipFim;
	}

	public ButtonList getBtlFa20() {
		return btlFa20;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtFa21EntregaIni() {
		return txtFa21EntregaIni;
	}

	public TextFieldData getTxtFa21EntregaFim() {
		return txtFa21EntregaFim;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoTrabalhadores() {
		return rdoTrabalhadores;
	}

	public RadioButton getRdoEPs() {
		return rdoEPs;
	}

	// Variáveis
	private Panel panel2;
	/**
	 * Component fields are null until initComponents runs and are assigned there only once.
	 */
	private TextFieldNavegacao nvgFa21trabIni;
	private TextFieldNavegacao nvgFa21trabFim;
	private Label label1;
	private Label label2;
	private Label lblFa21TrabIni;
	private Label lblFa21trabFim;
	private ButtonList btlAb83;
	private Panel panel4;
	private TextFieldNavegacao nvgFa21equipIni;
	private TextFieldNavegacao nvgFa21equipFim;
	private Label label5;
	private Label label6;
	private Label lblFa21equipIni;
	private Label lblFa21equipFim;
	private ButtonList btlFa20;
	private Panel panel5;
	private Label label9;
	private Label label10;
	private TextFieldData txtFa21EntregaIni;
	private TextFieldData txtFa21EntregaFim;
	private Panel panel1;
	private RadioButton rdoTrabalhadores;
	private RadioButton rdoEPs;

	// Controles de navegação
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleFa20equipIni;
	private ControleDeNavegacao controleFa20equipFim;

}// fim da classe
