/*
 * A report dialog collects filters for a documents printout: worker, cost center, position and
 * union code ranges; worker types; employment situation; admission date range; sort order; and ten
 * free-text auxiliary fields. The user picks one IDM document from a list. The constructor builds
 * every component and wires the navigation controls through initComponents. The overridden hooks
 * then work in three steps: windowLoad initializes the ranges and fills the IDM list, preImprimir
 * checks the required inputs, and executaImprimir packs the company data and the auxiliary fields
 * into report parameters before calling SFP5003BO on a background thread. The worker-type
 * checkboxes are shared state: obterTiposTrabalhador reads them for both the worker navigation
 * filter and the final report query.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab79DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab79;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Report screen built on TelaRelatorio; the filter fields are plain components, and the
 * ControleDeNavegacao fields bind each code field to its name label.
 */
public class SFP5003 extends TelaRelatorio {

	private Panel panel2;
	/**
	 * Start of the worker code range; controleAb83trabIni pairs it with lblAb83nomeIni, so a typed
	 * code shows the matching ab83nome.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	/**
	 * Configured in initComponents with both worker controls; its getWhereInicialFinal gives the
	 * worker range filter passed to the business object.
	 */
	private ButtonList btlAb83;
	/**
	 * The four type checkboxes map to types 0 to 3 in obterTiposTrabalhador, and every state
	 * change reapplies the worker range.
	 */
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	private Panel panel5;
	private TextFieldNavegacao nvgAb96sindIni;
	private TextFieldNavegacao nvgAb96sindFim;
	private Label label9;
	private Label label11;
	private Label lblAb96nomeIni;
	private Label lblAb96nomeFim;
	private ButtonList btlAb96;
	/**
	 * Extra worker criteria panel, filled in windowLoad from ab03dao.findToTrabalhador(); its
	 * getSqlWhereTrabalhador("AND") fragment goes to the report query.
	 */
	private PanelCriterio pnlCriterioTrab;
	private Panel panel6;
	/**
	 * Situation radios, grouped in initComponents; executaImprimir turns them into 0, 3 or 9.
	 */
	private RadioButton rdoTrabalhando;
	private RadioButton rdoDemitido;
	private RadioButton rdoAmbos;
	private Panel panel8;
	/**
	 * Sort-order radios, grouped in initComponents; executaImprimir turns them into 0 to 4.
	 */
	private RadioButton rdoOrdenaCCAndCodigo;
	private RadioButton rdoOrdenaCCAndNome;
	private RadioButton rdoOrdenaNomeTrab;
	private RadioButton rdoOrdenaCodTrab;
	private RadioButton rdoOrdenaDataNasc;
	private Panel panel91;
	/**
	 * Ten free-text fields whose values are sent as report parameters CMPAUX1 to CMPAUX10.
	 */
	private TextFieldString txtCmpAux1;
	private TextFieldString txtCmpAux2;
	private TextFieldString txtCmpAux3;
	private TextFieldString txtCmpAux4;
	private TextFieldString txtCmpAux5;
	private TextFieldString txtCmpAux6;
	private Label label161;
	private Label label171;
	private Label label181;
	private Label label191;
	private Label label201;
	private Label label211;
	private Label label212;
	private TextFieldString txtCmpAux7;
	private TextFieldString txtCmpAux8;
	private Label label213;
	private Label label214;
	private TextFieldString txtCmpAux9;
	private Label label215;
	private TextFieldString txtCmpAux10;
	private Panel panel9;
	private Label label19;
	private ScrollPane scrollPane1;
	/**
	 * Anonymous ListComponent subclass whose items show "codigo - nome" and carry the Ab79 id as
	 * the selected id.
	 */
	private ListComponent lstIDMs;

	/**
	 * One Ini/Fim pair per filter entity; windowLoad and the checkbox handler set each pair up
	 * with ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb96sindIni;
	private ControleDeNavegacao controleAb96sindFim;

	/**
	 * Both DAOs are fetched from RootDAO.factory in initComponents; ab79dao serves both the IDM
	 * list and the print lookup.
	 */
	private Ab03DAO ab03dao;
	private Ab79DAO ab79dao;

	/**
	 * super(parent) must run first; initComponents then assigns every field the other methods use,
	 * so those fields are ready once construction ends.
	 */
	public SFP5003(Frame parent) {
		super(parent);
		setTitle("SFP5003 - Impressão de Documentos - IDM");
		initComponents();
	}

	/**
	 * Creates every component, places each with absolute bounds, sizes the panels from their
	 * children, then groups the radios, binds the navigation controls and sets the focus order.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		panel5 = new Panel();
		nvgAb96sindIni = new TextFieldNavegacao();
		nvgAb96sindFim = new TextFieldNavegacao();
		label9 = new Label();
		label11 = new Label();
		lblAb96nomeIni = new Label();
		lblAb96nomeFim = new Label();
		btlAb96 = new ButtonList();
		pnlCriterioTrab = new PanelCriterio();
		panel6 = new Panel();
		rdoTrabalhando = new RadioButton();
		rdoDemitido = new RadioButton();
		rdoAmbos = new RadioButton();
		panel8 = new Panel();
		rdoOrdenaCCAndCodigo = new RadioButton();
		rdoOrdenaCCAndNome = new RadioButton();
		rdoOrdenaNomeTrab = new RadioButton();
		rdoOrdenaCodTrab = new RadioButton();
		rdoOrdenaDataNasc = new RadioButton();
		panel91 = new Panel();
		txtCmpAux1 = new TextFieldString();
		txtCmpAux2 = new TextFieldString();
		txtCmpAux3 = new TextFieldString();
		txtCmpAux4 = new TextFieldString();
		txtCmpAux5 = new TextFieldString();
		txtCmpAux6 = new TextFieldString();
		label161 = new Label();
		label171 = new Label();
		label181 = new Label();
		label191 = new Label();
		label201 = new Label();
		label211 = new Label();
		label212 = new Label();
		txtCmpAux7 = new TextFieldString();
		txtCmpAux8 = new TextFieldString();
		label213 = new Label();
		label214 = new Label();
		txtCmpAux9 = new TextFieldString();
		label215 = new Label();
		txtCmpAux10 = new TextFieldString();
		panel9 = new Panel();
		label19 = new Label();
		scrollPane1 = new ScrollPane();
		// The list overrides two framework hooks: it forces its enabled state from the tipo code,
		// and it ignores clearing so the loaded IDM entries stay in place.
		lstIDMs = new ListComponent() {
			public void setHabilitado(boolean habilitado, Integer tipo) {
				boolean habilitar;
				// The habilitado argument is ignored; only tipo decides. For example, tipo 0 with
				// habilitado false still enables the list, and tipo 3 with habilitado true
				// disables it. A null tipo would throw when unboxed.
				if (tipo.intValue() == 0 || tipo.intValue() == 5)
					habilitar = true;
				else
					habilitar = false;
				super.setHabilitado(habilitar, tipo);
			}

			public void limpaComponente() {
				// Returning without calling super keeps the base class from emptying the IDM list
				// when it clears the screen's components.
				return;
			}
		};

		Container contentPane = this.getContentPane();
		// With a null layout, every child needs explicit setBounds, and preferred sizes must be
		// computed by hand, as the blocks below do.
		contentPane.setLayout(null);

		// Panel panel2
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// Worker codes accept at most 10 characters; the other ranges use 7, 5 and 3.
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 40, 100, 20);

			label1.setText("Inicial");
			panel2.add(label1);
			// Labels keep their own preferred size and are moved only to the given origin.
			label1.setBounds(new Rectangle(new Point(8, 23), label1
					.getPreferredSize()));

			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 46), label2
					.getPreferredSize()));

			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 268, 20);

			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 40, 268, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(415, 25, 40, 33);

			chkTrabTrabalhador.setText("Trabalhador");
			// Only the Trabalhador checkbox gets setSelectDefault(true) among the four type boxes.
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes route to the same handler, because any change to the type
			// set changes the where clause of both worker controls.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador
					.setBounds(new Rectangle(new Point(8, 63), chkTrabTrabalhador
							.getPreferredSize()));

			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(139, 63),
					chkTrabAutonomo.getPreferredSize()));

			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(264, 63),
					chkTrabLabore.getPreferredSize()));

			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(387, 63),
					chkTrabTerceiros.getPreferredSize()));

			{
				// The preferred size is the largest right and bottom edge among the children, plus
				// the right and bottom insets. Child coordinates already include the left and top
				// offsets. Here the widest child is btlAb83 (415 + 40 = 455), so the width becomes
				// 455 plus the right inset.
				Dimension tamanhoPanel2 = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					tamanhoPanel2.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel2.width);
					tamanhoPanel2.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel2.height);
				}
				Insets insetsPanel2 = panel2.getInsets();
				tamanhoPanel2.width += insetsPanel2.right;
				tamanhoPanel2.height += insetsPanel2.bottom;
				panel2.setMinimumSize(tamanhoPanel2);
				panel2.setPreferredSize(tamanhoPanel2);
			}
		}
		contentPane.add(panel2);
		// In the null-layout content pane, these fixed bounds place the panel; the computed
		// preferred size feeds only the content-pane sizing below.
		panel2.setBounds(2, 0, 464, 87);

		// Panel panel3
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// The cost-center fields take their width from the component's preferred width instead
			// of a fixed number.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);

			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3
					.getPreferredSize()));

			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 47), label4
					.getPreferredSize()));

			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 288, 20);

			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 41, 288, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(415, 24, 40, 33);

			{
				Dimension tamanhoPanel3 = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					tamanhoPanel3.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel3.width);
					tamanhoPanel3.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel3.height);
				}
				Insets insetsPanel3 = panel3.getInsets();
				tamanhoPanel3.width += insetsPanel3.right;
				tamanhoPanel3.height += insetsPanel3.bottom;
				panel3.setMinimumSize(tamanhoPanel3);
				panel3.setPreferredSize(tamanhoPanel3);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(2, 86, 464, 70);

		// Panel panel4
		{
			panel4.setBorder(new TitledBorder(null, "Cargo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 41, 67, 20);

			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5
					.getPreferredSize()));

			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 47), label6
					.getPreferredSize()));

			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 301, 20);

			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 41, 301, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(415, 25, 40, 33);

			{
				Dimension tamanhoPanel4 = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					tamanhoPanel4.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel4.width);
					tamanhoPanel4.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel4.height);
				}
				Insets insetsPanel4 = panel4.getInsets();
				tamanhoPanel4.width += insetsPanel4.right;
				tamanhoPanel4.height += insetsPanel4.bottom;
				panel4.setMinimumSize(tamanhoPanel4);
				panel4.setPreferredSize(tamanhoPanel4);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(2, 155, 464, 70);

		// Panel panel7
		{
			panel7.setBorder(new TitledBorder(null, "Admissão",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			label7.setText("Inicial");
			panel7.add(label7);
			label7.setBounds(8, 26, 27, 14);

			// Defaults of 01/01/1900 and 31/12/2099 span a wide range, so the admission filter
			// excludes little unless the user narrows it.
			txtDataInicial.setText("01/01/1900");
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(40, 19, 100, 21);

			txtDataFinal.setText("31/12/2099");
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(40, 43, 100, 21);

			label8.setText("Final");
			panel7.add(label8);
			label8.setBounds(8, 50, 22, 14);

			{
				Dimension tamanhoPanel7 = new Dimension();
				for (int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					tamanhoPanel7.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel7.width);
					tamanhoPanel7.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel7.height);
				}
				Insets insetsPanel7 = panel7.getInsets();
				tamanhoPanel7.width += insetsPanel7.right;
				tamanhoPanel7.height += insetsPanel7.bottom;
				panel7.setMinimumSize(tamanhoPanel7);
				panel7.setPreferredSize(tamanhoPanel7);
			}
		}
		contentPane.add(panel7);
		// The left column stacks by y: panels at 0, 86, 155, 224 and 293, then the admission and
		// sort panels at 329, and the auxiliary panel at 402, each overlapping the one above by
		// one pixel.
		panel7.setBounds(2, 329, 148, 74);

		// Panel panel5
		{
			panel5.setBorder(new TitledBorder(null, "Sindicato",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			nvgAb96sindIni.setMaxLength(3);
			panel5.add(nvgAb96sindIni);
			nvgAb96sindIni.setBounds(40, 18, 52, 20);

			nvgAb96sindFim.setMaxLength(3);
			panel5.add(nvgAb96sindFim);
			nvgAb96sindFim.setBounds(40, 41, 52, 20);

			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 24), label9
					.getPreferredSize()));

			label11.setText("Final");
			panel5.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 47), label11
					.getPreferredSize()));

			lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb96nomeIni);
			lblAb96nomeIni.setBounds(94, 18, 316, 20);

			lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb96nomeFim);
			lblAb96nomeFim.setBounds(94, 41, 316, 20);
			panel5.add(btlAb96);
			btlAb96.setBounds(415, 25, 40, 33);

			{
				Dimension tamanhoPanel5 = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					tamanhoPanel5.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel5.width);
					tamanhoPanel5.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel5.height);
				}
				Insets insetsPanel5 = panel5.getInsets();
				tamanhoPanel5.width += insetsPanel5.right;
				tamanhoPanel5.height += insetsPanel5.bottom;
				panel5.setMinimumSize(tamanhoPanel5);
				panel5.setPreferredSize(tamanhoPanel5);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(2, 224, 464, 70);
		contentPane.add(pnlCriterioTrab);
		// The right column holds the criteria panel at the top and the IDM panel from y=155.
		pnlCriterioTrab.setBounds(471, 7, 426, 147);

		// Panel panel6
		{
			panel6.setBorder(new TitledBorder(null, "Situação",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			rdoTrabalhando.setText("Trabalhando");
			rdoTrabalhando.setSelectDefault(true);
			// Preselecting before the ButtonGroup is built is fine, because adding a selected
			// button to a group with no selection keeps it selected.
			rdoTrabalhando.setSelected(true);
			panel6.add(rdoTrabalhando);
			rdoTrabalhando.setBounds(8, 15, 85, rdoTrabalhando
					.getPreferredSize().height);

			rdoDemitido.setText("Demitido");
			panel6.add(rdoDemitido);
			rdoDemitido.setBounds(139, 15, 66, rdoDemitido.getPreferredSize().height);

			rdoAmbos.setText("Ambos");
			panel6.add(rdoAmbos);
			rdoAmbos.setBounds(264, 15, 57, rdoAmbos.getPreferredSize().height);

			{
				Dimension tamanhoPanel6 = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					tamanhoPanel6.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel6.width);
					tamanhoPanel6.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel6.height);
				}
				Insets insetsPanel6 = panel6.getInsets();
				tamanhoPanel6.width += insetsPanel6.right;
				tamanhoPanel6.height += insetsPanel6.bottom;
				panel6.setMinimumSize(tamanhoPanel6);
				panel6.setPreferredSize(tamanhoPanel6);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(2, 293, 464, 37);

		// Panel panel8
		{
			panel8.setBorder(new TitledBorder(null, "Ordenação",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			rdoOrdenaCCAndCodigo.setText("Centro de custo/Código");
			panel8.add(rdoOrdenaCCAndCodigo);
			rdoOrdenaCCAndCodigo.setBounds(new Rectangle(new Point(167, 15),
					rdoOrdenaCCAndCodigo.getPreferredSize()));

			rdoOrdenaCCAndNome.setText("Centro de custo/Nome");
			panel8.add(rdoOrdenaCCAndNome);
			rdoOrdenaCCAndNome.setBounds(new Rectangle(new Point(167, 33),
					rdoOrdenaCCAndNome.getPreferredSize()));

			rdoOrdenaNomeTrab.setText("Nome do trabalhador");
			panel8.add(rdoOrdenaNomeTrab);
			rdoOrdenaNomeTrab.setBounds(new Rectangle(new Point(8, 33),
					rdoOrdenaNomeTrab.getPreferredSize()));

			rdoOrdenaCodTrab.setText("Código do trabalhador");
			rdoOrdenaCodTrab.setSelectDefault(true);
			rdoOrdenaCodTrab.setSelected(true);
			panel8.add(rdoOrdenaCodTrab);
			rdoOrdenaCodTrab.setBounds(new Rectangle(new Point(8, 15),
					rdoOrdenaCodTrab.getPreferredSize()));

			rdoOrdenaDataNasc.setText("Data de nascimento");
			panel8.add(rdoOrdenaDataNasc);
			rdoOrdenaDataNasc.setBounds(new Rectangle(new Point(8, 51),
					rdoOrdenaDataNasc.getPreferredSize()));

			{
				Dimension tamanhoPanel8 = new Dimension();
				for (int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					tamanhoPanel8.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel8.width);
					tamanhoPanel8.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel8.height);
				}
				Insets insetsPanel8 = panel8.getInsets();
				tamanhoPanel8.width += insetsPanel8.right;
				tamanhoPanel8.height += insetsPanel8.bottom;
				panel8.setMinimumSize(tamanhoPanel8);
				panel8.setPreferredSize(tamanhoPanel8);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(153, 329, 313, 74);

		// Panel panel91
		{
			panel91.setBorder(new TitledBorder(null, "Campos auxiliares",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel91.setLayout(null);
			panel91.add(txtCmpAux1);
			// Auxiliary field n sits at y = 19 + 25 × (n − 1); for example, field 10 is at 19 +
			// 225 = 244. Each number label sits 6 pixels lower to line up with its field's text.
			txtCmpAux1.setBounds(40, 19, 849, 20);
			panel91.add(txtCmpAux2);
			txtCmpAux2.setBounds(40, 44, 849, 20);
			panel91.add(txtCmpAux3);
			txtCmpAux3.setBounds(40, 69, 849, 20);
			panel91.add(txtCmpAux4);
			txtCmpAux4.setBounds(40, 94, 849, 20);
			panel91.add(txtCmpAux5);
			txtCmpAux5.setBounds(40, 119, 849, 20);
			panel91.add(txtCmpAux6);
			txtCmpAux6.setBounds(40, 144, 849, 20);

			label161.setText("1");
			panel91.add(label161);
			label161.setBounds(8, 25, 28, 14);

			label171.setText("2");
			panel91.add(label171);
			label171.setBounds(8, 50, 28, 14);

			label181.setText("3");
			panel91.add(label181);
			label181.setBounds(8, 75, 28, 14);

			label191.setText("4");
			panel91.add(label191);
			label191.setBounds(8, 100, 28, 14);

			label201.setText("5");
			panel91.add(label201);
			label201.setBounds(8, 125, 28, 14);

			label211.setText("6");
			panel91.add(label211);
			label211.setBounds(8, 150, 28, 14);

			label212.setText("7");
			panel91.add(label212);
			label212.setBounds(8, 175, 28, 14);
			// Add order does not matter in a null layout; fields 7 to 10 still get their position
			// only from their bounds.
			panel91.add(txtCmpAux7);
			txtCmpAux7.setBounds(40, 169, 849, 20);
			panel91.add(txtCmpAux8);
			txtCmpAux8.setBounds(40, 194, 849, 20);

			label213.setText("8");
			panel91.add(label213);
			label213.setBounds(8, 200, 28, 14);

			label214.setText("9");
			panel91.add(label214);
			label214.setBounds(8, 225, 28, 14);
			panel91.add(txtCmpAux9);
			txtCmpAux9.setBounds(40, 219, 849, 20);

			label215.setText("10");
			panel91.add(label215);
			label215.setBounds(8, 250, 28, 14);
			panel91.add(txtCmpAux10);
			txtCmpAux10.setBounds(40, 244, 849, 20);

			{
				Dimension tamanhoPanel91 = new Dimension();
				// Same sizing rule: the bottom-most child is txtCmpAux10 at 244 + 20 = 264, plus
				// the bottom inset.
				for (int i = 0; i < panel91.getComponentCount(); i++) {
					Rectangle bounds = panel91.getComponent(i).getBounds();
					tamanhoPanel91.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel91.width);
					tamanhoPanel91.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel91.height);
				}
				Insets insetsPanel91 = panel91.getInsets();
				tamanhoPanel91.width += insetsPanel91.right;
				tamanhoPanel91.height += insetsPanel91.bottom;
				panel91.setMinimumSize(tamanhoPanel91);
				panel91.setPreferredSize(tamanhoPanel91);
			}
		}
		contentPane.add(panel91);
		panel91.setBounds(2, 402, 897, 283);

		// Panel panel9
		{
			panel9.setBorder(new TitledBorder(null, "IDM's Disponíveis",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			panel9.add(label19);
			label19.setBounds(new Rectangle(new Point(7, 46), label19
					.getPreferredSize()));

			// Single selection matches executaImprimir, which reads one id through getSelectedId.
			lstIDMs.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			scrollPane1.setViewportView(lstIDMs);
			panel9.add(scrollPane1);
			scrollPane1.setBounds(7, 17, 416, 224);

			{
				Dimension tamanhoPanel9 = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					tamanhoPanel9.width = Math.max(bounds.x + bounds.width,
							tamanhoPanel9.width);
					tamanhoPanel9.height = Math.max(bounds.y + bounds.height,
							tamanhoPanel9.height);
				}
				Insets insetsPanel9 = panel9.getInsets();
				tamanhoPanel9.width += insetsPanel9.right;
				tamanhoPanel9.height += insetsPanel9.bottom;
				panel9.setMinimumSize(tamanhoPanel9);
				panel9.setPreferredSize(tamanhoPanel9);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(469, 155, 430, 248);

		{
			Dimension tamanhoContentPane = new Dimension();
			// The content pane's preferred size covers all panels. The auxiliary panel reaches 2 +
			// 897 = 899 wide and 402 + 283 = 685 tall, which pack() then uses to size the window.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				tamanhoContentPane.width = Math.max(bounds.x + bounds.width,
						tamanhoContentPane.width);
				tamanhoContentPane.height = Math.max(bounds.y + bounds.height,
						tamanhoContentPane.height);
			}
			Insets insetsContentPane = contentPane.getInsets();
			tamanhoContentPane.width += insetsContentPane.right;
			tamanhoContentPane.height += insetsContentPane.bottom;
			contentPane.setMinimumSize(tamanhoContentPane);
			contentPane.setPreferredSize(tamanhoContentPane);
		}
		// pack() needs the preferred size set just above; centering on the owner comes after, once
		// the final size is known.
		pack();
		setLocationRelativeTo(getOwner());

		// Groups make the three situation radios, and separately the five sort radios, mutually
		// exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoTrabalhando);
		group.add(rdoDemitido);
		group.add(rdoAmbos);

		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoOrdenaCCAndCodigo);
		group1.add(rdoOrdenaCCAndNome);
		group1.add(rdoOrdenaNomeTrab);
		group1.add(rdoOrdenaCodTrab);
		group1.add(rdoOrdenaDataNasc);

		ab03dao = RootDAO.factory.getAb03DAO();
		ab79dao = RootDAO.factory.getAb79DAO();

		// The worker controls override the navigation filter so lookups only return Ab83 rows
		// whose ab83tipo is in the current checkbox set, plus the standard RootDAO clause for this
		// client server. For example, with only Autônomo checked, tiposAb83 is {1}.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipoOp) {
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND",
								Ab83.class, SFP5003.this.getIdClientServer()), "tiposAb83", tiposAb83);
			}
		};
		// Binds the code field and the name label to the ab83codigo and ab83nome columns of the
		// same control.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer tipoOp) {
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND",
								Ab83.class, SFP5003.this.getIdClientServer()), "tiposAb83", tiposAb83);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column spec is "field;caption"; the button list drives both the Ini and Fim
		// controls.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {
				"ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni,
				controleAb83trabFim);

		// Cost center, position and union controls use the default navigation filter, with no type
		// restriction.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] {
				"ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni,
				controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos", new String[] {
				"ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni,
				controleAb98cargoFim);

		controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
		controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
		controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");

		controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
		controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
		controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");

		btlAb96.configurarButtonList(this, "Sindicatos", new String[] {
				"ab96codigo;Código", "ab96nome;Nome" }, controleAb96sindIni,
				controleAb96sindFim);

		// The list cannot take keyboard focus and is left out of the focus order below.
		lstIDMs.setFocusable(false);
		
		// The report name set here is read back in executaImprimir as the TITULO_RELATORIO
		// parameter.
		super.getTxtNomeRelatorio().setText("Impressão de Documentos");
		super.setComponenteFocoInicial(nvgAb83trabIni);

		// Sets the keyboard traversal sequence, starting at nvgAb83trabIni, which is also the
		// initial focus component.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador,
				chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
				nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim,
				nvgAb96sindIni, nvgAb96sindFim, rdoTrabalhando, rdoDemitido,
				rdoAmbos, txtDataInicial, txtDataFinal, rdoOrdenaCodTrab,
				rdoOrdenaNomeTrab, rdoOrdenaDataNasc, rdoOrdenaCCAndCodigo,
				rdoOrdenaCCAndNome, pnlCriterioTrab, txtCmpAux1, txtCmpAux2,
				txtCmpAux3, txtCmpAux4, txtCmpAux5, txtCmpAux6);
	}

	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
			pnlCriterioTrab.configurarPainel(ab03dao.findToTrabalhador(), false);
			exibirIDMs();
			// Selecting index 0 only when entries exist avoids setting an index on an empty list.
			if (lstIDMs.getModel().getSize() > 0)
				lstIDMs.setSelectedIndex(0);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@Override
	protected boolean preImprimir() {
		if (txtDataInicial.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a data de admissão inicial.", TipoMensagem.WARNING);
			txtDataInicial.requestFocus();
			return false;
		}
		if (txtDataFinal.getValorDate() == null) {
			Mensagem.exibirMensagem("Necessário informar a data de admissão final.", TipoMensagem.WARNING);
			txtDataFinal.requestFocus();
			return false;
		}
		// Checks that at least one IDM is listed and that one is selected.
		if (lstIDMs.getModel().getSize() == 0 || lstIDMs.getSelectedId() == null) {
			Mensagem.exibirMensagem("Necessário informar um IDM para imprimir.", TipoMensagem.WARNING);
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
		String endereco = null;
		// The address is built only when a street is set. For example, street "Rua A", number
		// "100" and complement "Sala 2" give "Rua A, 100 - Sala 2", and without a number "Rua A -
		// Sala 2". A null street leaves endereco null even if a number exists.
		if (empresaAtiva.getAa65endereco() != null) {
			if (empresaAtiva.getAa65numero() != null)
				endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
			else
				endereco = empresaAtiva.getAa65endereco();
			if (empresaAtiva.getAa65complem() != null)
				endereco = endereco + " - " + empresaAtiva.getAa65complem();
		}
		String cep = null;
		// The CEP stays null unless both the linked record and its cep value are present.
		if (empresaAtiva.getAa62ByAa65cep() != null && empresaAtiva.getAa62ByAa65cep().getAa62cep() != null) {
			cep = empresaAtiva.getAa62ByAa65cep().getAa62cep();
		}

		super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
		super.addParametro("EMP_NI", empresaAtiva.getAa65ni());
		super.addParametro("EMP_ENDERECO", endereco);
		super.addParametro("EMP_CEP", cep);
		super.addParametro("EMP_BAIRRO", empresaAtiva.getAa65bairro());
		// City and state come from the municipality chain, which is read here without null checks.
		super.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
		super.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
		super.addParametro("CMPAUX1", txtCmpAux1.getValorString());
		super.addParametro("CMPAUX2", txtCmpAux2.getValorString());
		super.addParametro("CMPAUX3", txtCmpAux3.getValorString());
		super.addParametro("CMPAUX4", txtCmpAux4.getValorString());
		super.addParametro("CMPAUX5", txtCmpAux5.getValorString());
		super.addParametro("CMPAUX6", txtCmpAux6.getValorString());
		super.addParametro("CMPAUX7", txtCmpAux7.getValorString());
		super.addParametro("CMPAUX8", txtCmpAux8.getValorString());
		super.addParametro("CMPAUX9", txtCmpAux9.getValorString());
		super.addParametro("CMPAUX10", txtCmpAux10.getValorString());

		// The query runs inside MultitecSwingThread; execucao stores the result in the inherited
		// print field and returns true.
		new MultitecSwingThread("Aguarde... ", false) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SFP5003BO sfp5003BO = ProcessoMultitec.factory.getSFP5003BO();
				// Hands this thread's control object to the business object before the query runs.
				sfp5003BO.setControleThread(getControleThread());
				// The list stores only the Ab79 id, so the record is reloaded to get ab79idm, the
				// file path that exibirIDMs checked exists.
				Ab79 ab = ab79dao.findAb79ById((Long) lstIDMs.getSelectedId());
				// Situation code: 0 for Trabalhando, 3 for Demitido, and 9 otherwise, which is
				// Ambos.
				int situacao = rdoTrabalhando.isSelected() ? 0 : rdoDemitido.isSelected() ? 3 : 9;
				// Sort code is tested in order: 0 CC/Código, 1 CC/Nome, 2 Nome, 3 Código, and 4 as
				// the fallback, which is Data de nascimento.
				int ordenacao = rdoOrdenaCCAndCodigo.isSelected() ? 0
						: rdoOrdenaCCAndNome.isSelected() ? 1 : rdoOrdenaNomeTrab.isSelected() ? 2 : rdoOrdenaCodTrab.isSelected() ? 3 : 4;
				// obterTiposTrabalhador is called again here, so the report uses the same type set
				// that limited the worker lookups.
				print = sfp5003BO.getDadosRelatorioImpressaoDocumentos(ab.getAb79idm(),
								btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
								btlAb98.getWhereInicialFinal(), btlAb96.getWhereInicialFinal(),
								pnlCriterioTrab.getSqlWhereTrabalhador("AND"), obterTiposTrabalhador(),
								situacao, txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
								ordenacao, parametros);
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * Reapplies the worker Ini/Fim setup after a type change. Errors are only shown; unlike
	 * windowLoad, the screen stays open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao selecionar tipo do trabalhador.");
		}
	}

	/**
	 * Clears the list and reloads the Ab79 records for task "SFP5003". It keeps only those whose
	 * ab79idm is non-null and names an existing file, adding "codigo - nome" with ab79id as the
	 * id. A null or empty result leaves the list empty, which preImprimir then rejects.
	 */
	private void exibirIDMs() {
		lstIDMs.removeAll();
		List<Ab79> list = ab79dao.findAb79ByTarefa("SFP5003");
		if (list != null && list.size() > 0) {
			for (Ab79 ab : list) {
				if (ab.getAb79idm() != null && new File(ab.getAb79idm()).exists())
					lstIDMs.addItem(ab.getAb79codigo() + " - " + ab.getAb79nome(), ab.getAb79id());
			}
		}
	}

	/**
	 * Builds a new set from the checkboxes: Trabalhador→0, Autônomo→1, Pró-labore→2, Terceiros→3.
	 * For example, Trabalhador plus Terceiros gives {0, 3}. With none checked, the result is all
	 * four types, so the filter is never an empty IN list.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tipos = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected())
			tipos.add(0);
		if (chkTrabAutonomo.isSelected())
			tipos.add(1);
		if (chkTrabLabore.isSelected())
			tipos.add(2);
		if (chkTrabTerceiros.isSelected())
			tipos.add(3);
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}

	/**
	 * Accessors below return the component fields assigned in initComponents and hold no logic of
	 * their own.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Label getLabel19() {
		return label19;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the anonymous subclass, so callers get its overridden setHabilitado and no-op
	 * limpaComponente.
	 */
	public ListComponent getLstIDMs() {
		return lstIDMs;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public RadioButton getRdoOrdenaCCAndCodigo() {
		return rdoOrdenaCCAndCodigo;
	}

	public RadioButton getRdoOrdenaCCAndNome() {
		return rdoOrdenaCCAndNome;
	}

	public RadioButton getRdoOrdenaNomeTrab() {
		return rdoOrdenaNomeTrab;
	}

	public RadioButton getRdoOrdenaCodTrab() {
		return rdoOrdenaCodTrab;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public TextFieldNavegacao getNvgAb96sindIni() {
		return nvgAb96sindIni;
	}

	public TextFieldNavegacao getNvgAb96sindFim() {
		return nvgAb96sindFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLblAb96nomeIni() {
		return lblAb96nomeIni;
	}

	public Label getLblAb96nomeFim() {
		return lblAb96nomeFim;
	}

	public ButtonList getBtlAb96() {
		return btlAb96;
	}

	/**
	 * The criteria panel returned here is the one filled in windowLoad and read in
	 * executaImprimir.
	 */
	public PanelCriterio getPnlCriterioTrab() {
		return pnlCriterioTrab;
	}

	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * The auxiliary field accessors return the fields whose text becomes the CMPAUX parameters.
	 */
	public TextFieldString getTxtCmpAux1() {
		return txtCmpAux1;
	}

	public TextFieldString getTxtCmpAux2() {
		return txtCmpAux2;
	}

	public TextFieldString getTxtCmpAux3() {
		return txtCmpAux3;
	}

	public TextFieldString getTxtCmpAux4() {
		return txtCmpAux4;
	}

	public TextFieldString getTxtCmpAux5() {
		return txtCmpAux5;
	}

	public TextFieldString getTxtCmpAux6() {
		return txtCmpAux6;
	}

	public Panel getPanel91() {
		return panel91;
	}

	public Label getLabel161() {
		return label161;
	}

	public Label getLabel171() {
		return label171;
	}

	public Label getLabel181() {
		return label181;
	}

	public Label getLabel191() {
		return label191;
	}

	public Label getLabel201() {
		return label201;
	}

	public Label getLabel211() {
		return label211;
	}

	public RadioButton getRdoOrdenaDataNasc() {
		return rdoOrdenaDataNasc;
	}

	/**
	 * These situation radios share one ButtonGroup, so exactly one of them is selected at a time.
	 */
	public RadioButton getRdoTrabalhando() {
		return rdoTrabalhando;
	}

	public RadioButton getRdoDemitido() {
		return rdoDemitido;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

}
