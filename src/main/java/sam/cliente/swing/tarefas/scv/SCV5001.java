/*
 * Builds a Swing report dialog that collects filters for Pedido records, either Compra or Venda,
 * and hands them to SCV5001BO to produce the printable result. The constructor runs initComponents
 * once. It places every widget at absolute coordinates, groups the radio buttons and fetches the
 * business objects. It also wires each initial/final code pair to a ControleDeNavegacao pair and a
 * ButtonList. The windowLoad override fills the four calculated-column panels from a map loaded
 * through Ab01BO. Of the print hooks, preImprimir insists on at least one fulfilment checkbox, and
 * executaImprimir adds report parameters, then reads every widget inside a MultitecSwingThread and
 * passes it all to getDadosRelatorio. The radio handlers only keep the report title text in step
 * with the Compra/Venda and print-mode choices.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.scv.SCV5001BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaRelatorio and overrides its windowLoad, preImprimir and executaImprimir hooks. It
 * relies on inherited addParametro, getTxtNomeRelatorio, setFocusOrder, setComponenteFocoInicial
 * and getParametros. The private widget fields are created in initComponents and exposed through
 * public getters at the end of the class.
 */
public class SCV5001 extends TelaRelatorio {

	/**
	 * Outer 'Pedido' group at the top-left of the content pane, holding the Compra/Venda radios
	 * and the Tipo, Número and Emissão sub-panels side by side.
	 */
	private Panel pnlPedido;
	/**
	 * Compra is selected by default. Its isSelected value is the first argument to
	 * getDadosRelatorio, so Venda reaches the report as false rather than as a flag of its own. It
	 * also chooses between the Compra and Venda title texts.
	 */
	private RadioButton rdoOperCompra;
	private RadioButton rdoOperVenda;
	private Panel panel9;
	/**
	 * Initial code of the Tipo range over Ab15, at most 5 characters. Its neighbouring label shows
	 * ab15nome through controleAb15Ini, and btlAb15 turns the pair into the WHERE fragment sent to
	 * the report.
	 */
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label10;
	private Label label11;
	/**
	 * Document number range. The fields start at 0 and 999999999, the latter equal to the field
	 * maximum, so the untouched defaults cover every number the fields accept.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range, prefilled 01/01/1900 to 31/12/2099. It is read twice at print time:
	 * once for the DATAINICIAL/DATAFINAL report parameters and once as getDadosRelatorio
	 * arguments.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlValoresCasasDecimais;
	/**
	 * Decimal places for the four calculated columns, each limited to 2..6 and starting at 2. They
	 * pair by position with panelColunaCalculada1..4 and are passed to the BO in that same order.
	 */
	private TextFieldSpinnerInteger txtCasasDecimaisPrimeiroValor;
	private TextFieldSpinnerInteger txtCasasDecimaisSegundoValor;
	private TextFieldSpinnerInteger txtCasasDecimaisTerceiroValor;
	private TextFieldSpinnerInteger txtCasasDecimaisQuartoValor;
	/**
	 * Calculated-column choosers. windowLoad configures all four from mapValores. executaImprimir
	 * asks each one for two ColunaCalculadaRelatorio objects to obtain the column title, the value
	 * column, the calculated field and the totalise/liquid flags.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	/**
	 * Entity range over Ab80, with ab80codigo in the code fields and aa80na in the labels. At
	 * print time btlAa80 builds its filter against alias ab80.ab80codigo and column ea01ent.
	 */
	private Panel pnlEntidade;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	/**
	 * Same layout as pnlEntidade, but backed by controls restricted to ab80rep = 1. Its single
	 * range is applied to all five representative slots, ea01rep0 through ea01rep4.
	 */
	private Panel pnlRepresentante;
	private Label labelAa80codigoIni2;
	private TextFieldNavegacao nvgAa80repCodigoInicial;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAa80repCodigoFinal;
	private ButtonList btlAa80rep;
	private Label lblAa80repNaInicial;
	private Label lblAa80repNaFinal;
	/**
	 * Range over Ab18, using ab18codigo and ab18descr even though the code fields are named
	 * nvgEa01pcd. btlAb18 supplies the WHERE fragment for the report.
	 */
	private Panel pnlParametroCalculo;
	private Label label4;
	private TextFieldNavegacao nvgEa01pcdInicial;
	private Label lblAb18descrInicial;
	private Label label5;
	private TextFieldNavegacao nvgEa01pcdFinal;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	/**
	 * Delivery date range with no preset start. The final date is set to 31 Dec 2099 later in
	 * initComponents, and SRFBO.getWhereDataEntregaItem turns both dates into a clause.
	 */
	private Panel pnlEntrega;
	private Label label6;
	private Label label7;
	private TextFieldData txtDataInicialEntrega;
	private TextFieldData txtDataFinalEntrega;
	/**
	 * Item range over Ab50. Codes come from ab50codigo and descriptions from aa50na in the joined
	 * Aa50, and the MPS checkbox row sits above the code fields.
	 */
	private Panel pnlItem;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	/**
	 * Material, Produto and Servico checkboxes. Its controllers are attached to both item
	 * navigation controls, and getSelectedMPS is passed to the report.
	 */
	private PanelCheckMPS pnlChkMps;
	/**
	 * Fulfilment filters: Não atendidos and Parcialmente start selected, Totalmente does not.
	 * preImprimir refuses to print when all three are cleared.
	 */
	private CheckBox chkNaoAtendidos;
	private CheckBox chkParcial;
	private CheckBox chkTotal;
	private Panel pnlCriteriosSelecao;
	/**
	 * Entity selection-criteria panel, fed by Ab03DAO.findToEntidade. At print time it becomes SQL
	 * through getSqlWhereEntidade("AND", "ab80").
	 */
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	/**
	 * Item counterpart of pnlCriterioEnt, fed by findToItem and turned into SQL with
	 * getSqlWhereItem("AND").
	 */
	private PanelCriterio pnlCriterioItem;
	/**
	 * Starts selected. It is sent both as the IMPRIMIR_ZERADOS_NEGATIVOS parameter and as a
	 * getDadosRelatorio argument.
	 */
	private CheckBox chkZeradosNegativos;
	private Panel panel1;
	/**
	 * Production-plan filter, encoded at print time as 0 for Itens sem plano, 1 for Itens com
	 * plano and 2 for Ambos, which is the default.
	 */
	private RadioButton rdoItensComPlano;
	private RadioButton rdoItensSemPlano;
	private RadioButton rdoItensPlanoAmbos;
	private Panel panel2;
	/**
	 * Print mode, encoded as 0 for por Pedido (the default), 2 for por Data de Entrega and 3 for
	 * por Pedido/UF. The value 1 is never produced by this screen.
	 */
	private RadioButton rdoPorPedido;
	private RadioButton rdoPorDataEntrega;
	private RadioButton rdoPorPedidoUF;
	/**
	 * Due-date range (Vencimento). Like the unblock, linkage and approval ranges below, it goes
	 * through its own SRFBO getWhereData method at print time.
	 */
	private Panel pnlVencimento;
	private Label label12;
	private Label label13;
	private TextFieldData txtDataInicialVenc;
	private TextFieldData txtDataFinalVenc;
	private Panel pnlDesbloqueio;
	private Label label14;
	private Label label15;
	private TextFieldData txtDataInicialDesbloq;
	private TextFieldData txtDataFinalDesbloq;
	private Panel pnlDesbloqueio2;
	private Label label16;
	private Label label17;
	private TextFieldData txtDataInicialAtrel;
	private TextFieldData txtDataFinalAtrel;
	private Panel pnlDesbloqueio3;
	private Label label18;
	private Label label19;
	private TextFieldData txtDataInicialAprov;
	private TextFieldData txtDataFinalAprov;
	/**
	 * Summary flag, passed straight to getDadosRelatorio right after the five date clauses.
	 */
	private CheckBox chkResumidoSemItens;
	/**
	 * Panel titled Estados, holding the UF range over Aa60 (aa60uf, at most 2 characters). It has
	 * no description labels and is filtered through btlAa601.
	 */
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni3;
	private TextFieldNavegacao nvgAa60I;
	private Label labelAa80codigoFin3;
	private TextFieldNavegacao nvgAa60F;
	private ButtonList btlAa601;
	private Label label1;
	/**
	 * Item ordering, encoded as 0 for Item/Seq (the default), 1 for Código and 2 for Descrição.
	 */
	private RadioButton rdoOrdenacaoItemSeq;
	private RadioButton rdoOrdenacaoItemCodigo;
	private RadioButton rdoOrdenacaoDescricao;
	private Label label20;
	/**
	 * Customer order text, passed with getValorString as the second-to-last argument of
	 * getDadosRelatorio.
	 */
	private TextFieldString txtPedCliente;

	/**
	 * Navigation controls come in initial/final pairs, one pair per code range. Each pair is
	 * linked with ControleDeNavegacao.inicialFinal and handed to the matching ButtonList.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAa80codigoInicial;
	private ControleDeNavegacao controleAa80codigoFinal;
	/**
	 * The representative pair are anonymous subclasses whose WHERE always binds rep to 1, unlike
	 * the plain entity pair above.
	 */
	private ControleDeNavegacao controleAa80repCodigoInicial;
	private ControleDeNavegacao controleAa80repCodigoFinal;
    private ControleDeNavegacao controleAb18codigoInicial;
    private ControleDeNavegacao controleAb18codigoFinal;
    private ControleDeNavegacao controleAa60Ini;
    private ControleDeNavegacao controleAa60Fin;

	/**
	 * Column map from Ab01BO.comporCposNomeVlrsByNumero, shared by the four calculated-column
	 * panels. It is null until windowLoad succeeds.
	 */
	private Map<Integer, String> mapValores;

	/**
	 * Service objects taken from the factories in initComponents. Ab01BO supplies the column map,
	 * SRFBO the date WHERE clauses, and Ab03DAO the criteria panel lists.
	 */
	private Ab01BO ab01bo;
	private SRFBO srfBo;
	private Ab03DAO ab03Dao;


	/**
	 * Creates the dialog over its owner frame. Because initComponents runs here, every field
	 * except mapValores is set once construction returns.
	 */
	public SCV5001(final Frame owner) {
		super(owner);
		setTitle("SCV5001 - Pedidos");
		initComponents();
	}


	/**
	 * Builds the screen in a fixed order. It creates every widget and lays out each panel with
	 * absolute bounds and a computed preferred size. It then packs and centres the dialog, groups
	 * the radios, fetches services and presets dates. Last, it wires the navigation controls and
	 * button lists and sets the title and focus order. The services must exist before the criteria
	 * panels are configured, since that step calls ab03Dao.
	 */
	protected void initComponents() {

		pnlPedido = new Panel();
		rdoOperCompra = new RadioButton();
		rdoOperVenda = new RadioButton();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlValoresCasasDecimais = new Panel();
		txtCasasDecimaisPrimeiroValor = new TextFieldSpinnerInteger();
		txtCasasDecimaisSegundoValor = new TextFieldSpinnerInteger();
		txtCasasDecimaisTerceiroValor = new TextFieldSpinnerInteger();
		txtCasasDecimaisQuartoValor = new TextFieldSpinnerInteger();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		pnlEntidade = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		pnlRepresentante = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAa80repCodigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAa80repCodigoFinal = new TextFieldNavegacao();
		btlAa80rep = new ButtonList();
		lblAa80repNaInicial = new Label();
		lblAa80repNaFinal = new Label();
		pnlParametroCalculo = new Panel();
		label4 = new Label();
		nvgEa01pcdInicial = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label5 = new Label();
		nvgEa01pcdFinal = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlAb18 = new ButtonList();
		pnlEntrega = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtDataInicialEntrega = new TextFieldData();
		txtDataFinalEntrega = new TextFieldData();
		pnlItem = new Panel();
		label8 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label9 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		chkNaoAtendidos = new CheckBox();
		chkParcial = new CheckBox();
		chkTotal = new CheckBox();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		chkZeradosNegativos = new CheckBox();
		panel1 = new Panel();
		rdoItensComPlano = new RadioButton();
		rdoItensSemPlano = new RadioButton();
		rdoItensPlanoAmbos = new RadioButton();
		panel2 = new Panel();
		rdoPorPedido = new RadioButton();
		rdoPorDataEntrega = new RadioButton();
		rdoPorPedidoUF = new RadioButton();
		pnlVencimento = new Panel();
		label12 = new Label();
		label13 = new Label();
		txtDataInicialVenc = new TextFieldData();
		txtDataFinalVenc = new TextFieldData();
		pnlDesbloqueio = new Panel();
		label14 = new Label();
		label15 = new Label();
		txtDataInicialDesbloq = new TextFieldData();
		txtDataFinalDesbloq = new TextFieldData();
		pnlDesbloqueio2 = new Panel();
		label16 = new Label();
		label17 = new Label();
		txtDataInicialAtrel = new TextFieldData();
		txtDataFinalAtrel = new TextFieldData();
		pnlDesbloqueio3 = new Panel();
		label18 = new Label();
		label19 = new Label();
		txtDataInicialAprov = new TextFieldData();
		txtDataFinalAprov = new TextFieldData();
		chkResumidoSemItens = new CheckBox();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni3 = new Label();
		nvgAa60I = new TextFieldNavegacao();
		labelAa80codigoFin3 = new Label();
		nvgAa60F = new TextFieldNavegacao();
		btlAa601 = new ButtonList();
		label1 = new Label();
		rdoOrdenacaoItemSeq = new RadioButton();
		rdoOrdenacaoItemCodigo = new RadioButton();
		rdoOrdenacaoDescricao = new RadioButton();
		label20 = new Label();
		txtPedCliente = new TextFieldString();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each child keeps exactly the bounds set on it. A component added
		// without setBounds keeps zero size and never shows.
		contentPane.setLayout(null);

		//======== pnlPedido ========
		{
			// Every titled panel here uses the same LEADING/TOP border in bold Tahoma 11 and its
			// own null layout.
			pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPedido.setLayout(null);

			//---- rdoOperCompra ----
			rdoOperCompra.setText("Compra");
			// Compra is preselected. setSelected fires no ActionListener, so the title handler
			// does not run for this default, and the initial title is set explicitly near the end
			// of initComponents.
			rdoOperCompra.setSelected(true);
			rdoOperCompra.setSelectDefault(true);
			// Action events come only from user activation, so the Compra title logic reruns when
			// the user picks Compra, not when code changes the selection.
			rdoOperCompra.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					rdoOperCompraActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperCompra);
			rdoOperCompra.setBounds(7, 24, 55, 18);

			//---- rdoOperVenda ----
			rdoOperVenda.setText("Venda");
			rdoOperVenda.setSelectDefault(true);
			rdoOperVenda.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					rdoOperVendaActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperVenda);
			rdoOperVenda.setBounds(7, 47, 48, 18);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(105, 17, 233, 20);
				// The Tipo button list sits at y 24 with height 31, vertically between the two
				// code rows at y 17 and 42.
				panel9.add(btlAb15);
				btlAb15.setBounds(344, 24, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(105, 42, 233, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				// Labels take their preferred size at a fixed origin, so their width follows the
				// text 'Inicial' or 'Final'.
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					// Preferred size is the furthest right and bottom edge of any child, plus the
					// right and bottom insets. In panel9 the button list edge 344 + 40 = 384 and
					// the final row 42 + 20 = 62 give at least 384 by 62 before the insets. The
					// top and left insets are not added because child coordinates already start
					// past them.
					for (int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					// Minimum and preferred are set to the same computed size, so layout code
					// asking for either gets the full extent of the children.
					panel9.setMinimumSize(preferredSize);
					panel9.setPreferredSize(preferredSize);
				}
			}
			pnlPedido.add(panel9);
			// Tipo is nested at (64, 9) inside pnlPedido, just right of the Compra/Venda radios,
			// which start at x 7.
			panel9.setBounds(64, 9, 392, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- label10 ----
				label10.setText("Final");
				panel5.add(label10);
				label10.setBounds(8, 48, 22, 14);

				//---- label11 ----
				label11.setText("Inicial");
				panel5.add(label11);
				label11.setBounds(8, 23, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// Number range defaults: initial 0 and final 999999999, both within the maximum
				// set just above.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			pnlPedido.add(panel5);
			// The Número panel starts at 456 = 64 + 392, where Tipo ends, and Emissão starts at
			// 570 = 456 + 114, so the three sub-panels abut.
			panel5.setBounds(456, 9, 114, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas2.setMinimumSize(preferredSize);
					pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			pnlPedido.add(pnlDatas2);
			pnlDatas2.setBounds(570, 9, 145, 70);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPedido.getComponentCount(); i++) {
					Rectangle bounds = pnlPedido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPedido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPedido.setMinimumSize(preferredSize);
				pnlPedido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPedido);
		// pnlPedido spans x 4 to 723. The Estados panel at x 726 sits just to its right on the
		// same row.
		pnlPedido.setBounds(4, 1, 719, 83);

		//======== pnlValoresCasasDecimais ========
		{
			pnlValoresCasasDecimais.setBorder(new TitledBorder(null, "Valores / Casas Decimais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlValoresCasasDecimais.setLayout(null);

			//---- txtCasasDecimaisPrimeiroValor ----
			txtCasasDecimaisPrimeiroValor.setMaxValor(6);
			txtCasasDecimaisPrimeiroValor.setMinValor(2);
			txtCasasDecimaisPrimeiroValor.setText("2");
			pnlValoresCasasDecimais.add(txtCasasDecimaisPrimeiroValor);
			// The first row takes the spinner's preferred height, while the other three use a
			// fixed 20 pixels.
			txtCasasDecimaisPrimeiroValor.setBounds(400, 13, 29, txtCasasDecimaisPrimeiroValor.getPreferredSize().height);

			//---- txtCasasDecimaisSegundoValor ----
			txtCasasDecimaisSegundoValor.setMaxValor(6);
			txtCasasDecimaisSegundoValor.setMinValor(2);
			txtCasasDecimaisSegundoValor.setText("2");
			pnlValoresCasasDecimais.add(txtCasasDecimaisSegundoValor);
			txtCasasDecimaisSegundoValor.setBounds(400, 38, 29, 20);

			//---- txtCasasDecimaisTerceiroValor ----
			txtCasasDecimaisTerceiroValor.setMaxValor(6);
			txtCasasDecimaisTerceiroValor.setMinValor(2);
			txtCasasDecimaisTerceiroValor.setText("2");
			pnlValoresCasasDecimais.add(txtCasasDecimaisTerceiroValor);
			txtCasasDecimaisTerceiroValor.setBounds(400, 63, 29, 20);

			//---- txtCasasDecimaisQuartoValor ----
			txtCasasDecimaisQuartoValor.setMaxValor(6);
			txtCasasDecimaisQuartoValor.setMinValor(2);
			txtCasasDecimaisQuartoValor.setText("2");
			pnlValoresCasasDecimais.add(txtCasasDecimaisQuartoValor);
			txtCasasDecimaisQuartoValor.setBounds(400, 88, 29, 20);
			// Column chooser rows sit at y 13, 38, 63 and 87, each 388 wide from x 7. They end at
			// 395, just left of the spinners at x 400.
			pnlValoresCasasDecimais.add(panelColunaCalculada1);
			panelColunaCalculada1.setBounds(7, 13, 388, panelColunaCalculada1.getPreferredSize().height);
			pnlValoresCasasDecimais.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 38, 388, 21);
			pnlValoresCasasDecimais.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 63, 388, 21);
			pnlValoresCasasDecimais.add(panelColunaCalculada4);
			panelColunaCalculada4.setBounds(7, 87, 388, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlValoresCasasDecimais.getComponentCount(); i++) {
					Rectangle bounds = pnlValoresCasasDecimais.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlValoresCasasDecimais.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlValoresCasasDecimais.setMinimumSize(preferredSize);
				pnlValoresCasasDecimais.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlValoresCasasDecimais);
		// The values panel sits right of pnlItem (4 + 435 = 439) at x 442, spanning y 83 to 196.
		pnlValoresCasasDecimais.setBounds(442, 83, 438, 113);

		//======== pnlEntidade ========
		{
			pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlEntidade.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlEntidade.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAa80codigoInicial ----
			nvgAa80codigoInicial.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoInicial);
			nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlEntidade.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAa80codigoFinal ----
			nvgAa80codigoFinal.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoFinal);
			nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
			pnlEntidade.add(btlAa80);
			// The button list sits right of the 231-wide description labels, which end at 143 +
			// 231 = 374.
			btlAa80.setBounds(383, 24, 40, 31);

			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(143, 17, 231, 20);

			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(143, 43, 231, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
					Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEntidade.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEntidade.setMinimumSize(preferredSize);
				pnlEntidade.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEntidade);
		// Entidade, Representante, Parâmetro de Cálculo and the entity criteria panel are stacked
		// at y 172, 245, 318 and 391. That is a step of 73 for a height of 74, so each border
		// overlaps the previous one by a pixel.
		pnlEntidade.setBounds(4, 172, 435, 74);

		//======== pnlRepresentante ========
		{
			pnlRepresentante.setBorder(new TitledBorder(null, "Representante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlRepresentante.setLayout(null);

			//---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlRepresentante.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni2.getPreferredSize()));

			//---- nvgAa80repCodigoInicial ----
			nvgAa80repCodigoInicial.setMaxLength(10);
			pnlRepresentante.add(nvgAa80repCodigoInicial);
			nvgAa80repCodigoInicial.setBounds(41, 17, 99, nvgAa80repCodigoInicial.getPreferredSize().height);

			//---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlRepresentante.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin2.getPreferredSize()));

			//---- nvgAa80repCodigoFinal ----
			nvgAa80repCodigoFinal.setMaxLength(10);
			pnlRepresentante.add(nvgAa80repCodigoFinal);
			nvgAa80repCodigoFinal.setBounds(41, 43, 99, nvgAa80repCodigoFinal.getPreferredSize().height);
			pnlRepresentante.add(btlAa80rep);
			btlAa80rep.setBounds(383, 24, 40, 31);

			//---- lblAa80repNaInicial ----
			lblAa80repNaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaInicial);
			lblAa80repNaInicial.setBounds(143, 17, 231, 20);

			//---- lblAa80repNaFinal ----
			lblAa80repNaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaFinal);
			lblAa80repNaFinal.setBounds(143, 43, 231, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlRepresentante.getComponentCount(); i++) {
					Rectangle bounds = pnlRepresentante.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlRepresentante.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlRepresentante.setMinimumSize(preferredSize);
				pnlRepresentante.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlRepresentante);
		pnlRepresentante.setBounds(4, 245, 435, 74);

		//======== pnlParametroCalculo ========
		{
			pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlParametroCalculo.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			pnlParametroCalculo.add(label4);
			label4.setBounds(10, 25, 30, 14);

			//---- nvgEa01pcdInicial ----
			nvgEa01pcdInicial.setMaxLength(5);
			pnlParametroCalculo.add(nvgEa01pcdInicial);
			nvgEa01pcdInicial.setBounds(42, 19, 64, 20);

			//---- lblAb18descrInicial ----
			lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlParametroCalculo.add(lblAb18descrInicial);
			lblAb18descrInicial.setBounds(108, 19, 267, 20);

			//---- label5 ----
			label5.setText("Final");
			pnlParametroCalculo.add(label5);
			label5.setBounds(10, 50, 30, 14);

			//---- nvgEa01pcdFinal ----
			nvgEa01pcdFinal.setMaxLength(5);
			pnlParametroCalculo.add(nvgEa01pcdFinal);
			nvgEa01pcdFinal.setBounds(42, 44, 64, 20);

			//---- lblAb18descrFinal ----
			lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlParametroCalculo.add(lblAb18descrFinal);
			lblAb18descrFinal.setBounds(108, 44, 267, 20);
			pnlParametroCalculo.add(btlAb18);
			btlAb18.setBounds(383, 25, 40, 31);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
					Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlParametroCalculo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlParametroCalculo.setMinimumSize(preferredSize);
				pnlParametroCalculo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlParametroCalculo);
		pnlParametroCalculo.setBounds(4, 318, 435, 74);

		//======== pnlEntrega ========
		{
			pnlEntrega.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlEntrega.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			pnlEntrega.add(label6);
			label6.setBounds(7, 20, 27, 14);

			//---- label7 ----
			label7.setText("Final");
			pnlEntrega.add(label7);
			label7.setBounds(7, 43, 22, 14);

			//---- txtDataInicialEntrega ----
			pnlEntrega.add(txtDataInicialEntrega);
			txtDataInicialEntrega.setBounds(39, 14, 100, 20);

			//---- txtDataFinalEntrega ----
			pnlEntrega.add(txtDataFinalEntrega);
			txtDataFinalEntrega.setBounds(39, 37, 100, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEntrega.getComponentCount(); i++) {
					Rectangle bounds = pnlEntrega.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEntrega.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEntrega.setMinimumSize(preferredSize);
				pnlEntrega.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEntrega);
		pnlEntrega.setBounds(442, 257, 147, 63);

		//======== pnlItem ========
		{
			pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlItem.setLayout(null);

			//---- label8 ----
			label8.setText("Inicial");
			pnlItem.add(label8);
			label8.setBounds(10, 39, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 33, 136, 20);

			//---- label9 ----
			label9.setText("Final");
			pnlItem.add(label9);
			label9.setBounds(10, 64, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 58, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(177, 58, 208, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(177, 33, 208, 20);
			pnlItem.add(btlAb50);
			btlAb50.setBounds(388, 40, 40, 31);
			pnlItem.add(pnlChkMps);
			// The MPS checkbox row keeps its preferred width but a fixed height of 21, sitting
			// above the code rows that start at y 33.
			pnlChkMps.setBounds(35, 9, pnlChkMps.getPreferredSize().width, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlItem.getComponentCount(); i++) {
					Rectangle bounds = pnlItem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItem.setMinimumSize(preferredSize);
				pnlItem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItem);
		// pnlItem occupies y 83 to 172 under pnlPedido, which ends at y 84, so the two borders
		// overlap by a pixel.
		pnlItem.setBounds(4, 83, 435, 89);

		//---- chkNaoAtendidos ----
		chkNaoAtendidos.setText("N\u00e3o atendidos");
		// Não atendidos and Parcialmente start checked and are marked with setSelectDefault.
		// Totalmente starts unchecked without that mark.
		chkNaoAtendidos.setSelected(true);
		chkNaoAtendidos.setSelectDefault(true);
		contentPane.add(chkNaoAtendidos);
		chkNaoAtendidos.setBounds(447, 323, 108, 18);

		//---- chkParcial ----
		chkParcial.setText("Parcialmente atendidos");
		chkParcial.setSelected(true);
		chkParcial.setSelectDefault(true);
		contentPane.add(chkParcial);
		chkParcial.setBounds(447, 347, 149, 18);

		//---- chkTotal ----
		chkTotal.setText("Totalmente atendidos");
		contentPane.add(chkTotal);
		chkTotal.setBounds(447, 371, 140, 18);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			// The criteria panel fills the titled border with a 5-pixel left and 15-pixel top
			// offset. Its content comes from configurarPainel later in initComponents.
			pnlCriterioEnt.setBounds(5, 15, 425, 145);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao.setMinimumSize(preferredSize);
				pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(4, 391, 435, 165);

		//======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao2.setLayout(null);
			pnlCriteriosSelecao2.add(pnlCriterioItem);
			pnlCriterioItem.setBounds(5, 15, 427, 145);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao2.setMinimumSize(preferredSize);
				pnlCriteriosSelecao2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao2);
		pnlCriteriosSelecao2.setBounds(443, 391, 438, 165);

		//---- chkZeradosNegativos ----
		chkZeradosNegativos.setText("<html>De todos os valores<br>escolhidos, imprimir<br>linhas com valores<br>zerados ou negativos.</html>");
		chkZeradosNegativos.setSelected(true);
		contentPane.add(chkZeradosNegativos);
		chkZeradosNegativos.setBounds(447, 194, 139, 65);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Plano de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoItensComPlano ----
			rdoItensComPlano.setText("Itens com plano");
			panel1.add(rdoItensComPlano);
			rdoItensComPlano.setBounds(new Rectangle(new Point(10, 32), rdoItensComPlano.getPreferredSize()));

			//---- rdoItensSemPlano ----
			rdoItensSemPlano.setText("Itens sem plano");
			panel1.add(rdoItensSemPlano);
			rdoItensSemPlano.setBounds(new Rectangle(new Point(10, 14), rdoItensSemPlano.getPreferredSize()));

			//---- rdoItensPlanoAmbos ----
			rdoItensPlanoAmbos.setText("Ambos");
			// Ambos is the default, encoded as 2 in the report call.
			rdoItensPlanoAmbos.setSelected(true);
			panel1.add(rdoItensPlanoAmbos);
			rdoItensPlanoAmbos.setBounds(new Rectangle(new Point(10, 50), rdoItensPlanoAmbos.getPreferredSize()));

			{
				// compute preferred size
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
		panel1.setBounds(761, 319, 120, 74);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- rdoPorPedido ----
			rdoPorPedido.setText("por Pedido");
			rdoPorPedido.setSelectDefault(true);
			// Selected before its ItemListener is attached, so the default selection does not
			// rewrite the title.
			rdoPorPedido.setSelected(true);
			// The handler is called for every item event, selection and deselection alike, because
			// it never checks getStateChange.
			rdoPorPedido.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					rdoPorPedidoItemStateChanged(e);
				}
			});
			panel2.add(rdoPorPedido);
			rdoPorPedido.setBounds(new Rectangle(new Point(7, 14), rdoPorPedido.getPreferredSize()));

			//---- rdoPorDataEntrega ----
			rdoPorDataEntrega.setText("por Data de Entrega");
			rdoPorDataEntrega.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(final ItemEvent e) {
					rdoPorDataEntregaItemStateChanged(e);
				}
			});
			panel2.add(rdoPorDataEntrega);
			rdoPorDataEntrega.setBounds(new Rectangle(new Point(7, 36), rdoPorDataEntrega.getPreferredSize()));

			//---- rdoPorPedidoUF ----
			rdoPorPedidoUF.setText("por Pedido/UF");
			// por Pedido/UF has no listener. Choosing it runs only the previous button's handler
			// through that button's deselection event. For example, leaving por Pedido with Compra
			// chosen leaves the title 'Pedido de Compra'.
			panel2.add(rdoPorPedidoUF);
			rdoPorPedidoUF.setBounds(new Rectangle(new Point(78, 14), rdoPorPedidoUF.getPreferredSize()));

			{
				// compute preferred size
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
		// The Imprimir panel sits at x 594, between the fulfilment checkboxes and the plan panel
		// at x 761.
		panel2.setBounds(594, 319, 167, 59);

		//======== pnlVencimento ========
		{
			pnlVencimento.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlVencimento.setLayout(null);

			//---- label12 ----
			label12.setText("Inicial");
			pnlVencimento.add(label12);
			label12.setBounds(7, 20, 27, 14);

			//---- label13 ----
			label13.setText("Final");
			pnlVencimento.add(label13);
			label13.setBounds(7, 43, 22, 14);
			// Due dates start empty. Only the final one gets a value later, and both are then
			// given to getWhereDataVencimentoPed.
			pnlVencimento.add(txtDataInicialVenc);
			txtDataInicialVenc.setBounds(39, 14, 100, 20);
			pnlVencimento.add(txtDataFinalVenc);
			txtDataFinalVenc.setBounds(39, 37, 100, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlVencimento.getComponentCount(); i++) {
					Rectangle bounds = pnlVencimento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlVencimento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlVencimento.setMinimumSize(preferredSize);
				pnlVencimento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlVencimento);
		pnlVencimento.setBounds(588, 257, 147, 63);

		//======== pnlDesbloqueio ========
		{
			pnlDesbloqueio.setBorder(new TitledBorder(null, "Desbloqueio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDesbloqueio.setLayout(null);

			//---- label14 ----
			label14.setText("Inicial");
			pnlDesbloqueio.add(label14);
			label14.setBounds(7, 20, 27, 14);

			//---- label15 ----
			label15.setText("Final");
			pnlDesbloqueio.add(label15);
			label15.setBounds(7, 43, 22, 14);
			pnlDesbloqueio.add(txtDataInicialDesbloq);
			txtDataInicialDesbloq.setBounds(39, 14, 100, 20);
			pnlDesbloqueio.add(txtDataFinalDesbloq);
			txtDataFinalDesbloq.setBounds(39, 37, 100, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDesbloqueio.getComponentCount(); i++) {
					Rectangle bounds = pnlDesbloqueio.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDesbloqueio.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDesbloqueio.setMinimumSize(preferredSize);
				pnlDesbloqueio.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDesbloqueio);
		// Desbloqueio closes the y 257 row: Entrega at x 442, Vencimento at 588 and Desbloqueio at
		// 734, each 147 wide.
		pnlDesbloqueio.setBounds(734, 257, 147, 63);

		//======== pnlDesbloqueio2 ========
		{
			pnlDesbloqueio2.setBorder(new TitledBorder(null, "Atrelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDesbloqueio2.setLayout(null);

			//---- label16 ----
			label16.setText("Inicial");
			pnlDesbloqueio2.add(label16);
			label16.setBounds(7, 20, 27, 14);

			//---- label17 ----
			label17.setText("Final");
			pnlDesbloqueio2.add(label17);
			label17.setBounds(7, 43, 22, 14);

			//---- txtDataInicialAtrel ----
			pnlDesbloqueio2.add(txtDataInicialAtrel);
			txtDataInicialAtrel.setBounds(39, 14, 100, 20);

			//---- txtDataFinalAtrel ----
			pnlDesbloqueio2.add(txtDataFinalAtrel);
			txtDataFinalAtrel.setBounds(39, 37, 100, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDesbloqueio2.getComponentCount(); i++) {
					Rectangle bounds = pnlDesbloqueio2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDesbloqueio2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDesbloqueio2.setMinimumSize(preferredSize);
				pnlDesbloqueio2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDesbloqueio2);
		// Atrelamento and Aprovação form a row above, at y 195, with Aprovação at x 588 and
		// Atrelamento at 734.
		pnlDesbloqueio2.setBounds(734, 195, 147, 63);

		//======== pnlDesbloqueio3 ========
		{
			pnlDesbloqueio3.setBorder(new TitledBorder(null, "Aprova\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlDesbloqueio3.setLayout(null);

			//---- label18 ----
			label18.setText("Inicial");
			pnlDesbloqueio3.add(label18);
			label18.setBounds(7, 20, 27, 14);

			//---- label19 ----
			label19.setText("Final");
			pnlDesbloqueio3.add(label19);
			label19.setBounds(7, 43, 22, 14);

			//---- txtDataInicialAprov ----
			pnlDesbloqueio3.add(txtDataInicialAprov);
			txtDataInicialAprov.setBounds(39, 14, 100, 20);

			//---- txtDataFinalAprov ----
			pnlDesbloqueio3.add(txtDataFinalAprov);
			txtDataFinalAprov.setBounds(39, 37, 100, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDesbloqueio3.getComponentCount(); i++) {
					Rectangle bounds = pnlDesbloqueio3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDesbloqueio3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDesbloqueio3.setMinimumSize(preferredSize);
				pnlDesbloqueio3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDesbloqueio3);
		pnlDesbloqueio3.setBounds(588, 195, 147, 63);

		//---- chkResumidoSemItens ----
		chkResumidoSemItens.setText("Resumido (sem itens)");
		contentPane.add(chkResumidoSemItens);
		// Width follows the label text, and the height is fixed at 17.
		chkResumidoSemItens.setBounds(602, 376, chkResumidoSemItens.getPreferredSize().width, 17);

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Estados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa81.setLayout(null);

			//---- labelAa80codigoIni3 ----
			labelAa80codigoIni3.setText("Inicial");
			pnlControleAa81.add(labelAa80codigoIni3);
			labelAa80codigoIni3.setBounds(new Rectangle(new Point(8, 29), labelAa80codigoIni3.getPreferredSize()));

			//---- nvgAa60I ----
			nvgAa60I.setMaxLength(2);
			pnlControleAa81.add(nvgAa60I);
			nvgAa60I.setBounds(40, 23, 52, nvgAa60I.getPreferredSize().height);

			//---- labelAa80codigoFin3 ----
			labelAa80codigoFin3.setText("Final");
			pnlControleAa81.add(labelAa80codigoFin3);
			labelAa80codigoFin3.setBounds(new Rectangle(new Point(8, 53), labelAa80codigoFin3.getPreferredSize()));

			//---- nvgAa60F ----
			nvgAa60F.setMaxLength(2);
			pnlControleAa81.add(nvgAa60F);
			nvgAa60F.setBounds(40, 47, 52, nvgAa60F.getPreferredSize().height);
			pnlControleAa81.add(btlAa601);
			btlAa601.setBounds(102, 30, 40, 31);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa81.setMinimumSize(preferredSize);
				pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa81);
		// Estados sits at (726, 1) with the same 83-pixel height as pnlPedido, so the top row
		// lines up.
		pnlControleAa81.setBounds(726, 1, 153, 83);

		//---- label1 ----
		label1.setText("Ordena\u00e7\u00e3o Itens:");
		contentPane.add(label1);
		// The ordering row starts around y 557, below the criteria panels, which end at 391 + 165
		// = 556.
		label1.setBounds(new Rectangle(new Point(6, 559), label1.getPreferredSize()));

		//---- rdoOrdenacaoItemSeq ----
		rdoOrdenacaoItemSeq.setText("Item/Seq");
		rdoOrdenacaoItemSeq.setSelected(true);
		rdoOrdenacaoItemSeq.setSelectDefault(true);
		contentPane.add(rdoOrdenacaoItemSeq);
		rdoOrdenacaoItemSeq.setBounds(new Rectangle(new Point(95, 557), rdoOrdenacaoItemSeq.getPreferredSize()));

		//---- rdoOrdenacaoItemCodigo ----
		rdoOrdenacaoItemCodigo.setText("C\u00f3digo");
		contentPane.add(rdoOrdenacaoItemCodigo);
		rdoOrdenacaoItemCodigo.setBounds(new Rectangle(new Point(163, 557), rdoOrdenacaoItemCodigo.getPreferredSize()));

		//---- rdoOrdenacaoDescricao ----
		rdoOrdenacaoDescricao.setText("Descri\u00e7\u00e3o");
		contentPane.add(rdoOrdenacaoDescricao);
		rdoOrdenacaoDescricao.setBounds(new Rectangle(new Point(221, 557), rdoOrdenacaoDescricao.getPreferredSize()));

		//---- label20 ----
		label20.setText("Pedido do Cliente");
		contentPane.add(label20);
		label20.setBounds(new Rectangle(new Point(677, 562), label20.getPreferredSize()));
		contentPane.add(txtPedCliente);
		// The customer order field ends at 765 + 113 = 878, aligned with the right edge of the
		// panels above.
		txtPedCliente.setBounds(765, 557, 113, txtPedCliente.getPreferredSize().height);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same edge rule is applied to the whole content pane. The widest children end at
			// 881 (443 + 438 and 761 + 120), so the width is at least 881 plus the right inset.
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
		// pack sizes the dialog from the content pane's preferred size computed just above. Only
		// then is the dialog centred on its owner, because centring earlier would use the unpacked
		// size.
		pack();
		setLocationRelativeTo(getOwner());

		// Each ButtonGroup makes its buttons mutually exclusive. Exactly one button per group was
		// preselected, so Compra, Ambos, por Pedido and Item/Seq remain the defaults.
		final ButtonGroup group = new ButtonGroup();
		group.add(rdoOperCompra);
		group.add(rdoOperVenda);

		final ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoItensComPlano);
		buttonGroup1.add(rdoItensSemPlano);
		buttonGroup1.add(rdoItensPlanoAmbos);

		final ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoPorPedido);
		buttonGroup2.add(rdoPorDataEntrega);
		buttonGroup2.add(rdoPorPedidoUF);

		final ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoOrdenacaoItemSeq);
		buttonGroup3.add(rdoOrdenacaoItemCodigo);
		buttonGroup3.add(rdoOrdenacaoDescricao);

		// The services are fetched before any step that uses them. ab03Dao is needed by the
		// criteria panels further down.
		srfBo = ProcessoMultitec.factory.getSRFBO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		ab03Dao = RootDAO.factory.getAb03DAO();

		// Both emission dates are flagged to show their default, matching the 01/01/1900 and
		// 31/12/2099 texts set during layout.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);

		// GregorianCalendar months are zero-based, so (2099, 11, 31) is 31 December 2099, the same
		// date as the emission final text 31/12/2099.
		txtDataFinalEntrega.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinalEntrega.setExibeDefault(true);
		txtDataFinalVenc.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinalVenc.setExibeDefault(true);
		// Desbloqueio, Atrelamento and Aprovação get the same final date, but without the
		// setExibeDefault call used for Entrega and Vencimento.
		txtDataFinalDesbloq.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinalAtrel.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinalAprov.setValor(new GregorianCalendar(2099, 11, 31).getTime());

		//---- Ab15 ----
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		// Each control binds its code field to ab15codigo and its label to ab15nome on Ab15.
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// Links the initial and final controls as one range before the button list receives them.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		// Column specs are 'field;header' strings, here ab15codigo as Código and ab15nome as Nome.
		// getWhereInicialFinal later reads this button list at print time.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				controleAb15Ini, controleAb15Fin);

		//---- Ab50 ----
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// Both item controls are built with 'INNER JOIN Aa50 ON ab50item = aa50id' plus RootDAO's
		// default WHERE for Ab50 and this screen's client-server id. That join is what the aa50na
		// label binding refers to. Each control also takes the MPS checkbox controllers.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");

		// The item lookup lists ab50codigo and aa50na, so its columns depend on the Aa50 join in
		// both controls.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50itemInicial, controleAb50itemFinal);

		//---- Ab80 ----------------------------

		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		// The plain entity pair has no extra WHERE, unlike the representative pair below, which
		// shares Ab80, ab80codigo and aa80na.
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
		btlAa80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Descrição" },
				controleAa80codigoInicial, controleAa80codigoFinal);

		// representatives only (ab80rep = 1)
		controleAa80repCodigoInicial = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer rep) {
				// Ignores its rep argument: the returned WHERE always binds :rep to 1. It appends
				// RootDAO's default Ab80 filter using the dialog's client-server id, reached
				// through SCV5001.this because this here is the control.
				return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("And", Ab80.class, SCV5001.this.getIdClientServer()), "rep", 1);
			}
		};
		controleAa80repCodigoInicial.adicionaComponente(nvgAa80repCodigoInicial, "ab80codigo");
		controleAa80repCodigoInicial.adicionaComponente(lblAa80repNaInicial, "aa80na");

		controleAa80repCodigoFinal = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer rep) {
				// The final control repeats the same filter, so both ends of the range look up the
				// same ab80rep = 1 subset.
				return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("And", Ab80.class, SCV5001.this.getIdClientServer()), "rep", 1);
			}
		};
		controleAa80repCodigoFinal.adicionaComponente(nvgAa80repCodigoFinal, "ab80codigo");
		controleAa80repCodigoFinal.adicionaComponente(lblAa80repNaFinal, "aa80na");

		ControleDeNavegacao.inicialFinal(controleAa80repCodigoInicial, controleAa80repCodigoFinal);
		// At print time this one button list is read five times with different aliases, one per
		// representative slot.
		btlAa80rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código", "aa80na;Descrição" },
				controleAa80repCodigoInicial, controleAa80repCodigoFinal);

		controleAa80repCodigoInicial.setObjetoIdTextFieldNavegacao(null);

		//----Ab18--------------------------------------------

		controleAb18codigoInicial = new ControleDeNavegacao(Ab18.class);
		// The parameter pair binds to Ab18's ab18codigo and ab18descr, following the same
		// link-then-configure pattern as Ab15.
		controleAb18codigoInicial.adicionaComponente(nvgEa01pcdInicial, "ab18codigo");
		controleAb18codigoInicial.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18codigoFinal = new ControleDeNavegacao(Ab18.class);
		controleAb18codigoFinal.adicionaComponente(nvgEa01pcdFinal, "ab18codigo");
		controleAb18codigoFinal.adicionaComponente(lblAb18descrFinal, "ab18descr");

		ControleDeNavegacao.inicialFinal(controleAb18codigoInicial, controleAb18codigoFinal);
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código", "ab18descr;Descrição" },
				controleAb18codigoInicial, controleAb18codigoFinal);

		//----Aa60--------------------------------------------

		controleAa60Ini = new ControleDeNavegacao(Aa60.class);
		// The UF controls bind only the code field, aa60uf, with no description label.
		controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");

		controleAa60Fin = new ControleDeNavegacao(Aa60.class);
		controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");

		// Here the button list is configured before the pair is linked, the reverse of the order
		// used for the other ranges.
		btlAa601.configurarButtonList(this, "Estados", new String[] { "aa60uf;UF" }, controleAa60Ini, controleAa60Fin);
		ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
		controleAa60Ini.setObjetoIdTextFieldNavegacao(null);

		//---- MPS ----
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Relinks the item pair after every click on the Material checkbox. Produto and
				// Servico use identical listeners below.
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		// Entity and item criteria come from Ab03DAO lists. This is the first use of ab03Dao and
		// needs the factory call above.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

		// setSelected fires no ActionListener, so selecting all three kinds here skips the
		// relinking listeners. That is why inicialFinal is called once directly below.
		pnlChkMps.getChkMaterial().setSelected(true);
		pnlChkMps.getChkProduto().setSelected(true);
		pnlChkMps.getChkServico().setSelected(true);

		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);

		//---- Outros ----

		super.getTxtNomeRelatorio().setText("Pedido de Compra");
		// The initial title 'Pedido de Compra' matches the defaults Compra and por Pedido, since
		// neither default selection ran a title handler.
		super.setComponenteFocoInicial(rdoOperCompra);
		// Focus starts on Compra and walks the filters roughly top to bottom. rdoPorPedidoUF, the
		// three ordering radios, btlAb15 and btlAa601 are not in the list.
		super.setFocusOrder(rdoOperCompra, rdoOperVenda, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, nvgAa60I, nvgAa60F,
				pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(), nvgAb50codigoInicial, nvgAb50codigoFinal,
				btlAb50, nvgAa80codigoInicial, nvgAa80codigoFinal, btlAa80, nvgAa80repCodigoInicial, nvgAa80repCodigoFinal, btlAa80rep,
				nvgEa01pcdInicial, nvgEa01pcdFinal, btlAb18, panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(),
				panelColunaCalculada1.getCmbCampos(), txtCasasDecimaisPrimeiroValor, panelColunaCalculada2.getChkTotalizar(),
				panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(), txtCasasDecimaisSegundoValor,
				panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(),
				txtCasasDecimaisTerceiroValor, panelColunaCalculada4.getChkTotalizar(), panelColunaCalculada4.getChkLiquido(),
				panelColunaCalculada4.getCmbCampos(), txtCasasDecimaisQuartoValor, chkZeradosNegativos, txtDataInicialAprov, txtDataFinalAprov,
				txtDataInicialAtrel, txtDataFinalAtrel, txtDataInicialEntrega, txtDataFinalEntrega, txtDataInicialVenc, txtDataFinalVenc,
				txtDataInicialDesbloq, txtDataFinalDesbloq, chkNaoAtendidos, chkParcial, chkTotal, rdoPorPedido, rdoPorDataEntrega,
				chkResumidoSemItens, rdoItensSemPlano, rdoItensComPlano, rdoItensPlanoAmbos, txtPedCliente);
	}



	/**
	 * Loads the column map and configures each calculated-column panel with it, starting at index
	 * 0. All four panels share the same map instance.
	 */
	@Override
	protected void windowLoad() {
		try {
			// The same map is stored in mapValores, so getMapValores returns what the panels were
			// configured with.
			mapValores = ab01bo.comporCposNomeVlrsByNumero();
			panelColunaCalculada1.configurar(mapValores, 0);
			panelColunaCalculada2.configurar(mapValores, 0);
			panelColunaCalculada3.configurar(mapValores, 0);
			panelColunaCalculada4.configurar(mapValores, 0);
		} catch (final Exception e) {
			// A failure at any step is reported through TelaErro. The panels after the failing
			// step stay unconfigured, and mapValores stays null if the lookup itself failed.
			TelaErro.trataErro(e, "Erro ao abrir tela.");
		}
	}


	/**
	 * Sets the Compra title: 'Pedido de Compra' when por Pedido is selected, otherwise the 'por
	 * Data de Entrega' variant. Any mode other than por Pedido takes that else branch.
	 */
	private void rdoOperCompraActionPerformed(final ActionEvent e) {
		try {
			if (rdoPorPedido.isSelected()) {
				super.getTxtNomeRelatorio().setText("Pedido de Compra");
			} else {
				super.getTxtNomeRelatorio().setText("Pedido de Compra por Data de Entrega");
			}
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao clicar em operação de compra.");
		}
	}


	/**
	 * Venda counterpart: 'Pedido de Venda' with por Pedido, otherwise 'Pedido de Venda por Data de
	 * Entrega'.
	 */
	private void rdoOperVendaActionPerformed(final ActionEvent e) {
		try {
			if (rdoPorPedido.isSelected()) {
				super.getTxtNomeRelatorio().setText("Pedido de Venda");
			} else {
				super.getTxtNomeRelatorio().setText("Pedido de Venda por Data de Entrega");
			}
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao clicar em operação de venda.");
		}
	}


	/**
	 * Runs on both selection and deselection of por Pedido, and its text depends only on Compra
	 * versus Venda. When leaving this mode it sets the plain title first. Then the newly selected
	 * button's handler, if it has one, overwrites it.
	 */
	private void rdoPorPedidoItemStateChanged(final ItemEvent e) {
		try {
			if (rdoOperCompra.isSelected()) {
				super.getTxtNomeRelatorio().setText("Pedido de Compra");
			} else {
				super.getTxtNomeRelatorio().setText("Pedido de Venda");
			}
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao clicar em por pedido.");
		}
	}


	/**
	 * Counterpart for por Data de Entrega: Compra or Venda with the 'por Data de Entrega' suffix.
	 * It also fires when this button loses the selection.
	 */
	private void rdoPorDataEntregaItemStateChanged(final ItemEvent e) {
		try {
			if (rdoOperCompra.isSelected()) {
				super.getTxtNomeRelatorio().setText("Pedido de Compra por Data de Entrega");
			} else {
				super.getTxtNomeRelatorio().setText("Pedido de Venda por Data de Entrega");
			}
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao clicar em por data de entrega.");
		}
	}


	/**
	 * Validation hook: shows an information message and returns false when no fulfilment kind is
	 * chosen, true otherwise.
	 */
	@Override
	protected boolean preImprimir() {
		// Example: with all three boxes cleared, the message appears, focus moves to Não atendidos
		// and false is returned. Any one box checked returns true.
		if (!chkNaoAtendidos.isSelected() && !chkParcial.isSelected() && !chkTotal.isSelected()) {
			Mensagem.exibirMensagem("Necessário informar o atendimento.", TipoMensagem.INFORMATION);
			chkNaoAtendidos.requestFocus();
			return false;
		}
		return true;
	}



	/**
	 * Adds four report parameters on the calling thread. It then starts a MultitecSwingThread
	 * whose execucao builds the column definitions and asks SCV5001BO for the report data.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("DATAINICIAL", txtDtEmisIni.getValorDate());
		super.addParametro("DATAFINAL", txtDtEmisFim.getValorDate());
		// The title parameter is whatever text the report name field holds at this moment, which
		// the radio handlers keep in step.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("IMPRIMIR_ZERADOS_NEGATIVOS", chkZeradosNegativos.isSelected());

		// The first argument is the wait message. The anonymous subclass supplies the body through
		// execucao, and iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde... Imprimindo Pedidos", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// The BO is taken from the factory on each print and given this thread's control
				// object before any data is requested.
				final SCV5001BO scv5001BO = ProcessoMultitec.factory.getSCV5001BO();
				scv5001BO.setControleThread(getControleThread());

				// Each chooser is asked for a descriptor named valorOriginal1..4 with base
				// 'ea011'. These give the column title (getNome), the value column (getColuna) and
				// the totalise and liquid flags.
				final ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio("valorOriginal1", "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio("valorOriginal2", "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio("valorOriginal3", "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada4.getColunaRelatorio("valorOriginal4", "ea011");

				final String coluna1 = colunaRelatorio1.getNome();
				final String coluna2 = colunaRelatorio2.getNome();
				final String coluna3 = colunaRelatorio3.getNome();
				final String coluna4 = colunaRelatorio4.getNome();

				final String valor1 = colunaRelatorio1.getColuna();
				final String valor2 = colunaRelatorio2.getColuna();
				final String valor3 = colunaRelatorio3.getColuna();
				final String valor4 = colunaRelatorio4.getColuna();

				// A second descriptor per chooser is built with a null name. Only its getColuna
				// result is used, as campoCalculado1..4.
				final ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio6 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio7 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio colunaRelatorio8 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");

				final String campoCalculado1 = colunaRelatorio5.getColuna();
				final String campoCalculado2 = colunaRelatorio6.getColuna();
				final String campoCalculado3 = colunaRelatorio7.getColuna();
				final String campoCalculado4 = colunaRelatorio8.getColuna();

				// Arguments are positional, so order matters. Code ranges come from the
				// ButtonLists and date ranges from SRFBO builders. The radio sets become ints:
				// print mode 0/2/3, ordering 0/1/2, plan 0/1/2. btlAa80rep is read five times with
				// aliases ab80rep0..4 and columns ea01rep0..4. The parameters added above travel
				// in getParametros().
				print = scv5001BO.getDadosRelatorio(rdoOperCompra.isSelected(), btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						btlAa601.getWhereInicialFinal(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
						btlAa80.getWhereInicialFinal("ab80.ab80codigo", "ea01ent"),
						btlAa80rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ea01rep0"),
						btlAa80rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ea01rep1"),
						btlAa80rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ea01rep2"),
						btlAa80rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ea01rep3"),
						btlAa80rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ea01rep4"), btlAb18.getWhereInicialFinal(),
						srfBo.getWhereDataEntregaItem(txtDataInicialEntrega.getValorDate(), txtDataFinalEntrega.getValorDate()),
						srfBo.getWhereDataVencimentoPed(txtDataInicialVenc.getValorDate(), txtDataFinalVenc.getValorDate()),
						srfBo.getWhereDataDesbloqueio(txtDataInicialDesbloq.getValorDate(), txtDataFinalDesbloq.getValorDate()),
						srfBo.getWhereDataAtrelamento(txtDataInicialAtrel.getValorDate(), txtDataFinalAtrel.getValorDate()),
						srfBo.getWhereDataAprovacao(txtDataInicialAprov.getValorDate(), txtDataFinalAprov.getValorDate()),
						chkResumidoSemItens.isSelected(), valor1, valor2, valor3, valor4, campoCalculado1, campoCalculado2, campoCalculado3,
						campoCalculado4, txtCasasDecimaisPrimeiroValor.getValorInteger(), txtCasasDecimaisSegundoValor.getValorInteger(),
						txtCasasDecimaisTerceiroValor.getValorInteger(), txtCasasDecimaisQuartoValor.getValorInteger(), coluna1, coluna2,
						coluna3, coluna4, colunaRelatorio1.isTotalizar(), colunaRelatorio2.isTotalizar(), colunaRelatorio3.isTotalizar(),
						colunaRelatorio4.isTotalizar(), colunaRelatorio1.isLiquido(), colunaRelatorio2.isLiquido(),
						colunaRelatorio3.isLiquido(), colunaRelatorio4.isLiquido(), chkNaoAtendidos.isSelected(), chkParcial.isSelected(),
						chkTotal.isSelected(), (rdoPorPedido.isSelected() ? 0 : (rdoPorDataEntrega.isSelected() ? 2 : 3)),
						(rdoOrdenacaoItemSeq.isSelected() ? 0 : (rdoOrdenacaoItemCodigo.isSelected() ? 1 : 2)),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"), pnlCriterioItem.getSqlWhereItem("AND"),
						chkZeradosNegativos.isSelected(), (rdoItensSemPlano.isSelected() ? 0 : (rdoItensComPlano.isSelected() ? 1 : 2)),
						txtPedCliente.getValorString(), SCV5001.this.getParametros());

				// Returns true once print has been assigned. Failures propagate as the exceptions
				// execucao declares.
				return true;

			}

		}.iniciaExecucao();
	}

	/**
	 * Entity button list. Its getWhereInicialFinal("ab80.ab80codigo", "ea01ent") result filters
	 * the report.
	 */
	public ButtonList getBtlAa80() {
		return btlAa80;
	}

	/**
	 * A single representative button list, shared by all five representative slots at print time.
	 */
	public ButtonList getBtlAa80rep() {
		return btlAa80rep;
	}

	/**
	 * Parameter button list. Its no-argument getWhereInicialFinal result goes straight to the BO.
	 */
	public ButtonList getBtlAb18() {
		return btlAb18;
	}

	/**
	 * Item button list, configured with both Aa50-joined controls.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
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

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80repNaFinal() {
		return lblAa80repNaFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80repNaInicial() {
		return lblAa80repNaInicial;
	}

	public Label getLblAb18descrFinal() {
		return lblAb18descrFinal;
	}

	public Label getLblAb18descrInicial() {
		return lblAb18descrInicial;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	/**
	 * Final entity code field, limited to 10 characters.
	 */
	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
	}

	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}

	public TextFieldNavegacao getNvgAa80repCodigoFinal() {
		return nvgAa80repCodigoFinal;
	}

	/**
	 * Initial representative field. Its control filters lookups to ab80rep = 1.
	 */
	public TextFieldNavegacao getNvgAa80repCodigoInicial() {
		return nvgAa80repCodigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	/**
	 * Initial item code field, limited to 15 characters.
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgEa01pcdFinal() {
		return nvgEa01pcdFinal;
	}

	/**
	 * Bound to Ab18's ab18codigo despite the Ea01 in its name.
	 */
	public TextFieldNavegacao getNvgEa01pcdInicial() {
		return nvgEa01pcdInicial;
	}

	/**
	 * Its getSelectedMPS result is passed to the report, and its controllers are shared with both
	 * item controls.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Panel getPnlEntrega() {
		return pnlEntrega;
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public Panel getPnlParametroCalculo() {
		return pnlParametroCalculo;
	}

	public Panel getPnlPedido() {
		return pnlPedido;
	}

	public Panel getPnlRepresentante() {
		return pnlRepresentante;
	}

	public Panel getPnlValoresCasasDecimais() {
		return pnlValoresCasasDecimais;
	}

	/**
	 * Its selection is the Compra/Venda flag passed to the report. The Venda button's state is not
	 * read at print time.
	 */
	public RadioButton getRdoOperCompra() {
		return rdoOperCompra;
	}

	public RadioButton getRdoOperVenda() {
		return rdoOperVenda;
	}

	/**
	 * First decimal-places spinner, held to 2..6 and passed with getValorInteger.
	 */
	public TextFieldSpinnerInteger getTxtCasasDecimaisPrimeiroValor() {
		return txtCasasDecimaisPrimeiroValor;
	}

	public TextFieldSpinnerInteger getTxtCasasDecimaisQuartoValor() {
		return txtCasasDecimaisQuartoValor;
	}

	public TextFieldSpinnerInteger getTxtCasasDecimaisSegundoValor() {
		return txtCasasDecimaisSegundoValor;
	}

	public TextFieldSpinnerInteger getTxtCasasDecimaisTerceiroValor() {
		return txtCasasDecimaisTerceiroValor;
	}

	/**
	 * Preset to 31 Dec 2099 in initComponents, with the default shown.
	 */
	public TextFieldData getTxtDataFinalEntrega() {
		return txtDataFinalEntrega;
	}

	/**
	 * Starts without a value, as set up in initComponents.
	 */
	public TextFieldData getTxtDataInicialEntrega() {
		return txtDataInicialEntrega;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	/**
	 * Starts at 0, the lower end of the document number range.
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * Starts at 999999999, the field maximum.
	 */
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	/**
	 * Start of the emission range, also sent as the DATAINICIAL parameter.
	 */
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	/**
	 * Receives focus when preImprimir rejects a print with no fulfilment kind chosen.
	 */
	public CheckBox getChkNaoAtendidos() {
		return chkNaoAtendidos;
	}

	public CheckBox getChkParcial() {
		return chkParcial;
	}

	public CheckBox getChkTotal() {
		return chkTotal;
	}

	/**
	 * First calculated column, paired with txtCasasDecimaisPrimeiroValor and the valorOriginal1
	 * descriptor.
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
	}

	public PanelColunaCalculada getPanelColunaCalculada2() {
		return panelColunaCalculada2;
	}

	public PanelColunaCalculada getPanelColunaCalculada3() {
		return panelColunaCalculada3;
	}

	public PanelColunaCalculada getPanelColunaCalculada4() {
		return panelColunaCalculada4;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterioEnt() {
		return pnlCriterioEnt;
	}

	public Panel getPnlCriteriosSelecao2() {
		return pnlCriteriosSelecao2;
	}

	public PanelCriterio getPnlCriterioItem() {
		return pnlCriterioItem;
	}

	/**
	 * Read twice at print time, once as a parameter and once as a BO argument.
	 */
	public CheckBox getChkZeradosNegativos() {
		return chkZeradosNegativos;
	}

	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * Encoded as 1 in the plan argument.
	 */
	public RadioButton getRdoItensComPlano() {
		return rdoItensComPlano;
	}

	/**
	 * Encoded as 0 in the plan argument.
	 */
	public RadioButton getRdoItensSemPlano() {
		return rdoItensSemPlano;
	}

	public RadioButton getRdoItensPlanoAmbos() {
		return rdoItensPlanoAmbos;
	}

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Encoded as 0 for print mode. Its item handler rewrites the title on selection and
	 * deselection.
	 */
	public RadioButton getRdoPorPedido() {
		return rdoPorPedido;
	}

	/**
	 * Encoded as 2 for print mode.
	 */
	public RadioButton getRdoPorDataEntrega() {
		return rdoPorDataEntrega;
	}

	public Panel getPnlVencimento() {
		return pnlVencimento;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtDataInicialVenc() {
		return txtDataInicialVenc;
	}

	public TextFieldData getTxtDataFinalVenc() {
		return txtDataFinalVenc;
	}

	public Panel getPnlDesbloqueio() {
		return pnlDesbloqueio;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldData getTxtDataInicialDesbloq() {
		return txtDataInicialDesbloq;
	}

	public TextFieldData getTxtDataFinalDesbloq() {
		return txtDataFinalDesbloq;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	/**
	 * Item control built with the Aa50 join and relinked after each MPS checkbox click.
	 */
	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	public ControleDeNavegacao getControleAa80codigoInicial() {
		return controleAa80codigoInicial;
	}

	public ControleDeNavegacao getControleAa80codigoFinal() {
		return controleAa80codigoFinal;
	}

	/**
	 * Returns the anonymous subclass with the fixed rep = 1 filter, not a plain
	 * ControleDeNavegacao.
	 */
	public ControleDeNavegacao getControleAa80repCodigoInicial() {
		return controleAa80repCodigoInicial;
	}

	public ControleDeNavegacao getControleAa80repCodigoFinal() {
		return controleAa80repCodigoFinal;
	}

	public ControleDeNavegacao getControleAb18codigoInicial() {
		return controleAb18codigoInicial;
	}

	public ControleDeNavegacao getControleAb18codigoFinal() {
		return controleAb18codigoFinal;
	}

	/**
	 * Null before windowLoad has run, or when its lookup failed.
	 */
	public Map<Integer, String> getMapValores() {
		return mapValores;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Used at print time for all five date WHERE clauses.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * Used during initComponents to fill both criteria panels.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public Panel getPnlDesbloqueio2() {
		return pnlDesbloqueio2;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel17() {
		return label17;
	}

	public TextFieldData getTxtDataInicialAtrel() {
		return txtDataInicialAtrel;
	}

	public TextFieldData getTxtDataFinalAtrel() {
		return txtDataFinalAtrel;
	}

	public Panel getPnlDesbloqueio3() {
		return pnlDesbloqueio3;
	}

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldData getTxtDataInicialAprov() {
		return txtDataInicialAprov;
	}

	public TextFieldData getTxtDataFinalAprov() {
		return txtDataFinalAprov;
	}

	public CheckBox getChkResumidoSemItens() {
		return chkResumidoSemItens;
	}

	/**
	 * Encoded as 3 for print mode. It has no listener of its own.
	 */
	public RadioButton getRdoPorPedidoUF() {
		return rdoPorPedidoUF;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Label getLabelAa80codigoIni3() {
		return labelAa80codigoIni3;
	}

	/**
	 * Initial UF field, limited to 2 characters and bound to aa60uf.
	 */
	public TextFieldNavegacao getNvgAa60I() {
		return nvgAa60I;
	}

	public Label getLabelAa80codigoFin3() {
		return labelAa80codigoFin3;
	}

	public TextFieldNavegacao getNvgAa60F() {
		return nvgAa60F;
	}

	public ButtonList getBtlAa601() {
		return btlAa601;
	}

	/**
	 * Linked to controleAa60Fin only after btlAa601 was configured.
	 */
	public ControleDeNavegacao getControleAa60Ini() {
		return controleAa60Ini;
	}

	public ControleDeNavegacao getControleAa60Fin() {
		return controleAa60Fin;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * Default ordering, encoded as 0.
	 */
	public RadioButton getRdoOrdenacaoItemSeq() {
		return rdoOrdenacaoItemSeq;
	}

	/**
	 * Encoded as 1 in the ordering argument.
	 */
	public RadioButton getRdoOrdenacaoItemCodigo() {
		return rdoOrdenacaoItemCodigo;
	}

	/**
	 * Encoded as 2 in the ordering argument.
	 */
	public RadioButton getRdoOrdenacaoDescricao() {
		return rdoOrdenacaoDescricao;
	}

	public Label getLabel20() {
		return label20;
	}

	/**
	 * Its string value is the second-to-last argument of getDadosRelatorio.
	 */
	public TextFieldString getTxtPedCliente() {
		return txtPedCliente;
	}
}
