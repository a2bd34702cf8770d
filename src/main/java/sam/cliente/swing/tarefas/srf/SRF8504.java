/*
 * Builds and drives a report dialog for returned documents. The dialog takes ranges of reason
 * codes (Ab19, group 15 only) and entity codes (Ab80), an issue-date range, a choice between
 * return date and origin date, a purchase-or-sale choice and an entity criteria panel.
 * initComponents lays out every widget with absolute bounds, binds the code fields to their
 * description labels through ControleDeNavegacao and fetches the DAOs. windowLoad fills the
 * initial/final ranges and reads two numeric parameters. executaImprimir then passes all filters
 * and those two numbers to SRF8504BO on a background thread and stores the result in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF8504BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio. Every field is created in initComponents, which the
 * constructor runs, so none of the component fields is null once construction returns.
 */
public class SRF8504 extends TelaRelatorio {

	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private RadioButton rdoDevolucao;
	private RadioButton rdoOrigem;
	private Panel panel6;
	private RadioButton rdoCompra;
	private RadioButton rdoVenda;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAb19I;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb19F;
	private ButtonList btlAb19;
	private Label lblAb19descrI;
	private Label lblAb19descrF;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;

	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;

	/**
	 * Read in windowLoad from the Ab01 parameters "CAMPODOCQTDE" and "CAMPOTOTALGERAL" under
	 * "CAS", and handed unchanged to the business object. Both stay 0 if printing happens before
	 * windowLoad has run.
	 */
	private int campoDocQtde;
	private int campoTotalGeral;

	/**
	 * Both come from RootDAO.factory in initComponents. ab03Dao feeds the criteria panel and
	 * ab01Dao reads the numeric parameters.
	 */
	private Ab01DAO ab01Dao;
	private Ab03DAO ab03Dao;

	/**
	 * initComponents must run after super(frame) because it uses the content pane, pack and the
	 * owner. The report name set afterwards is what executaImprimir later sends as
	 * TITULO_RELATORIO.
	 */
	public SRF8504(Frame frame) {
		super(frame);
		setTitle("SRF8504 - Documentos Devolvidos");
		initComponents();
		super.getTxtNomeRelatorio().setText("Documentos Devolvidos");
	}

	protected void initComponents() {
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		rdoDevolucao = new RadioButton();
		rdoOrigem = new RadioButton();
		panel6 = new Panel();
		rdoCompra = new RadioButton();
		rdoVenda = new RadioButton();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb19I = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb19F = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		lblAb19descrI = new Label();
		lblAb19descrF = new Label();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically: every child below relies on its
		// own setBounds in pixels, and a moved or resized widget needs its numbers changed by
		// hand.
		contentPane.setLayout(null);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
					TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			// ---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26),
					labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51),
					labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
			// The list button sits at x 325 to 365, just inside the 372-pixel-wide panel set at
			// the end of this block.
			pnlControleAa80.add(btlAb80);
			btlAb80.setBounds(325, 25, 40, 31);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(139, 20, 181, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(139, 45, 181, 20);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom edge of any child plus the
				// right and bottom insets; the left and top insets are not added because child x
				// and y already count from the panel origin. Here the button's right edge
				// 325+40=365 sets the width before insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		// The parent also uses a null layout, so these bounds, not the preferred size computed
		// above, decide where the panel appears and how big it is.
		pnlControleAa80.setBounds(3, 80, 372, 76);

		// ======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null,
					"Emiss\u00e3o do Documento", TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(10, 35),
					lblDa02DtVctoIni2.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(10, 57),
					lblDa02DtVctoFim2.getPreferredSize()));

			// ---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(42, 29, 100, 20);

			// ---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(42, 51, 100, 20);

			// ---- rdoDevolucao ----
			rdoDevolucao.setText("Devolu\u00e7\u00e3o");
			// This starts selected, so by default the date range applies to the return date; the
			// ButtonGroup created later keeps it exclusive with rdoOrigem.
			rdoDevolucao.setSelected(true);
			rdoDevolucao.setSelectDefault(true);
			pnlDatas2.add(rdoDevolucao);
			rdoDevolucao.setBounds(11, 13,
					rdoDevolucao.getPreferredSize().width, 15);

			// ---- rdoOrigem ----
			rdoOrigem.setText("Origem");
			pnlDatas2.add(rdoOrigem);
			rdoOrigem.setBounds(89, 13, rdoOrigem.getPreferredSize().width, 15);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas2.setMinimumSize(preferredSize);
				pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(379, 80, 149, 76);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Devolu\u00e7\u00f5es",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			// ---- rdoCompra ----
			rdoCompra.setText("Compra");
			// Purchase returns are the default; rdoVenda is the only one of the pair read when
			// printing, so "not sale" means purchase.
			rdoCompra.setSelected(true);
			rdoCompra.setSelectDefault(true);
			panel6.add(rdoCompra);
			rdoCompra.setBounds(new Rectangle(new Point(8, 22), rdoCompra
					.getPreferredSize()));

			// ---- rdoVenda ----
			rdoVenda.setText("Venda");
			panel6.add(rdoVenda);
			rdoVenda.setBounds(new Rectangle(new Point(8, 45), rdoVenda
					.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(528, 80, 80, 76);

		// ======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Motivos",
					TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa81.setLayout(null);

			// ---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26),
					labelAa80codigoIni2.getPreferredSize()));

			// ---- nvgAb19I ----
			nvgAb19I.setMaxLength(3);
			pnlControleAa81.add(nvgAb19I);
			nvgAb19I.setBounds(38, 20, 53, nvgAb19I.getPreferredSize().height);

			// ---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51),
					labelAa80codigoFin2.getPreferredSize()));

			// ---- nvgAb19F ----
			nvgAb19F.setMaxLength(3);
			pnlControleAa81.add(nvgAb19F);
			nvgAb19F.setBounds(38, 45, 53, nvgAb19F.getPreferredSize().height);
			pnlControleAa81.add(btlAb19);
			// The list button sits at x 558 to 598 inside the 604-pixel-wide panel, to the right
			// of the 462-pixel description labels that end at 555.
			btlAb19.setBounds(558, 25, 40, 31);

			// ---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAb19descrI);
			lblAb19descrI.setBounds(93, 20, 462, 20);

			// ---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAb19descrF);
			lblAb19descrF.setBounds(93, 45, 462, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa81.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa81.setMinimumSize(preferredSize);
				pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa81);
		// Although built fourth, the reasons panel is placed at the top (y=3), and the other
		// panels start at y=80 below it.
		pnlControleAa81.setBounds(3, 3, 604, 76);

		// ======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null,
					"Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades",
					TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			pnlCriterio.setBounds(9, 17, 586, 154);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao.setMinimumSize(preferredSize);
				pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao);
		// The criteria panel is the lowest block, so its bottom edge 161+180=341 sets the dialog's
		// content height.
		pnlCriteriosSelecao.setBounds(3, 161, 604, 180);

		{ // compute preferred size
			// Same max-edge rule applied to the content pane. The widest child is panel6 at
			// 528+80=608, and the lowest is 341, so the preferred size is 608 by 341 plus the
			// right and bottom insets.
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
		// pack sizes the window from the preferred size just set, which is needed because the null
		// layout derives nothing from the children. Centering follows pack so it uses the final
		// size.
		pack();
		setLocationRelativeTo(getOwner());

		// Each ButtonGroup makes its two radio buttons mutually exclusive. Reusing the local
		// variable is harmless because each button keeps a reference to its group.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDevolucao);
		group.add(rdoOrigem);

		group = new ButtonGroup();
		group.add(rdoCompra);
		group.add(rdoVenda);

		this.ab01Dao = RootDAO.factory.getAb01DAO();
		this.ab03Dao = RootDAO.factory.getAb03DAO();

		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);

		// Each end of the entity range has its own control, so the initial and final codes are
		// looked up and shown independently: the code field maps to ab80codigo and the label to
		// aa80na.
		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");

		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");

		// The button list receives both controls and the searchable columns in "column;caption"
		// form; executaImprimir later asks it for the combined initial/final where clause.
		this.btlAb80.configurarButtonList(this, "Entidades", new String[] {
				"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" },
				this.controleAb80Ini, this.controleAb80Fin);

		// The anonymous subclass limits reason lookups to ab19grupo = 15 and appends RootDAO's
		// default where for Ab19 and this client/server id, joined with "AND". The primaryKey
		// argument is not used. controleAb19Fin repeats the same filter, so both must change
		// together.
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer primaryKey) {
				return ParametrosWhere.createWhere("ab19grupo = 15 "
						+ RootDAO.getWherePadrao("AND", Ab19.class,
								SRF8504.this.getIdClientServer()));
			}
		};
		controleAb19Ini.adicionaComponente(this.nvgAb19I, "ab19codigo");
		controleAb19Ini.adicionaComponente(this.lblAb19descrI, "ab19descr");

		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer primaryKey) {
				return ParametrosWhere.createWhere("ab19grupo = 15 "
						+ RootDAO.getWherePadrao("AND", Ab19.class,
								SRF8504.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(this.nvgAb19F, "ab19codigo");
		controleAb19Fin.adicionaComponente(this.lblAb19descrF, "ab19descr");

		this.btlAb19.configurarButtonList(this, "Motivos", new String[] {
				"ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" },
				this.controleAb19Ini, this.controleAb19Fin);

		// The panel is built from ab03Dao.findToEntidade() and later yields an entity where clause
		// joined with "AND".
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

		// Focus starts on the initial reason code, the first field of the top panel. The order
		// that follows runs reasons, entities, dates, then purchase/sale, and leaves out
		// rdoDevolucao and rdoOrigem.
		super.setComponenteFocoInicial(nvgAb19I);

		super.setFocusOrder(this.nvgAb19I, this.nvgAb19F, this.nvgAb80I,
				this.nvgAb80F, this.txtDtEmisIni, this.txtDtEmisFim,
				this.rdoCompra, this.rdoVenda);
	}

	/**
	 * Runs the range setup for both code pairs, then reads the two numeric parameters that
	 * executaImprimir needs. intValue drops any fraction, so a stored 12.7 becomes 12.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);

		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);

		this.campoDocQtde = this.ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS").intValue();
		this.campoTotalGeral = this.ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS").intValue();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is read from the report name field at print time, so a title edited by the
		// user is used. It is added before the thread starts so that getParametros() already
		// contains it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// The work runs inside MultitecSwingThread. The business object is given this thread's
		// control object so its processing can be tied to the thread; execucao declares
		// ThreadCanceladaException.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRF8504BO srf8504BO = ProcessoMultitec.factory.getSRF8504BO();
				srf8504BO.setControleThread(this.getControleThread());

				// The argument order must match the business method. With default selections the
				// booleans arrive as false (purchase, since rdoVenda is unselected) and true
				// (filter by return date). The date range, the two range clauses, the two
				// parameter numbers and the entity criteria clause complete the call, and the
				// result replaces the inherited print field.
				SRF8504.this.print = srf8504BO.getDadosRelatorio(
						btlAb80.getWhereInicialFinal(),
						btlAb19.getWhereInicialFinal(), txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(), campoDocQtde, campoTotalGeral,
						rdoVenda.isSelected(), rdoDevolucao.isSelected(),
						pnlCriterio.getSqlWhereEntidade("AND"), SRF8504.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The accessors below return the live components and controls created in initComponents, not
	 * copies.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	/**
	 * getControleAa80Fin and getControleAb80Fin return the same object, as do getControleAa80Ini
	 * and getControleAb80Ini.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	/**
	 * The navigation field getters return the code inputs whose values the ControleDeNavegacao
	 * instances resolve into the description labels.
	 */
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb19F() {
		return nvgAb19F;
	}

	public TextFieldNavegacao getNvgAb19I() {
		return nvgAb19I;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * Only rdoVenda's state is sent when printing; rdoCompra is selected exactly when rdoVenda is
	 * not.
	 */
	public RadioButton getRdoCompra() {
		return rdoCompra;
	}

	public RadioButton getRdoVenda() {
		return rdoVenda;
	}

	/**
	 * The date fields supply getValorDate() for the issue-date range passed to the business
	 * object.
	 */
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

}
