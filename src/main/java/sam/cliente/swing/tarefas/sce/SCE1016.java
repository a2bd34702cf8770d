/*
 * Builds the filter screen for the grouped stock-entries report and sends the chosen filters to
 * the report business object. Setup happens in the constructor: it places every component at fixed
 * coordinates, pairs initial/final navigation controls for each code range, and pre-ticks material
 * or product from the user's parameters. At run time, isTarefaValida checks for a pending balance
 * update and assigns ab01Dao. windowLoad then uses ab01Dao and ab59Dao to fill the type and
 * movement lists and the two grouping combos. preImprimir rejects invalid choices, and
 * executaImprimir adds header parameters and runs the business object on a worker thread, storing
 * its output in the inherited print field.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1016BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

/**
 * The report is built only from the values held in these component fields at print time, so any
 * new filter must be both placed in initComponents and read in executaImprimir.
 */
public class SCE1016 extends TelaRelatorio {
	private Panel pnlSelecaoItens;
	private Panel pnlClasABC;
	private CheckBox chkConsiderarItensA;
	private CheckBox chkConsiderarItensB;
	private CheckBox chkConsiderarItensC;
	private Panel pnlItensInventariaveis;
	private CheckBox chkItensInventariaveis;
	private CheckBox chkItensNaoInventariaveis;
	private ScrollPane scrTipoItens;
	/**
	 * Filled in windowLoad with one entry per item-type record, keyed by the two-digit suffix of
	 * its ccp. Every entry starts selected, and the selected ids become the item-type filter.
	 */
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Panel pnlSelecaoLctos;
	private Panel pnlLocal;
	private Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocalInicial;
	private Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;
	private Panel pnlLote;
	private Label labelBc02localSaida3;
	private Label labelBc02localSaida4;
	private TextFieldString txtLoteInicial;
	private TextFieldString txtLoteFinal;
	private Panel pnlSerie;
	private Label labelBc02localSaida5;
	private Label labelBc02localSaida6;
	private TextFieldString txtSerieInicial;
	private TextFieldString txtSerieFinal;
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private ScrollPane scrTipoMovim;
	/**
	 * Item ids here are the single digit at the end of each movement-type ccp. Changing the
	 * selection re-selects lstMovim through lstTipoMovimValueChanged.
	 */
	private ListComponent lstTipoMovim;
	private ScrollPane scrMovim;
	/**
	 * Item ids here are the Long ab59id values from ab59Dao. getSelectedIds on this list is the
	 * movement filter passed to the business object, so this list, not lstTipoMovim, decides which
	 * movements are reported.
	 */
	private ListComponent lstMovim;
	private Panel panel1;
	private TextFieldNavegacao nvgAb15codigoInicial;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgAb15codigoFinal;
	private ButtonList btlAb15;
	private Label lblAb15nomeInicial;
	private Label lblAb15nomeFinal;
	private Label label4;
	private Label label5;
	/**
	 * Upper bound is capped at 999999999, which still fits in an int (largest int is 2147483647),
	 * so getValorInteger cannot overflow here.
	 */
	private TextFieldInteger txtNumInicial;
	private TextFieldInteger txtNumFinal;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Panel pnlControleAb36;
	private Label labelAb20codigoIni2;
	private TextFieldNavegacao nvgAb36codigoIni;
	private Label lblAb36descrIni;
	private Label labelAb20codigoFin2;
	private TextFieldNavegacao nvgAb36codigoFin;
	private Label lblAb36descrFin;
	private ButtonList btlAb36;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	private Panel panel2;
	/**
	 * The selected index, not the text, is sent to the business object. The order of the thirteen
	 * items added in windowLoad therefore defines the meaning of each grouping code.
	 */
	private ComboBox cmbAgrup1;
	private Panel panel3;
	private ComboBox cmbAgrup2;
	private CheckBox chkListarValores;
	private CheckBox chkListarRegQuantidadeZero;
	/**
	 * Each code range uses a pair of controls, one for the initial field and one for the final
	 * field, and the matching ButtonList receives both pairs. The where clause built by that
	 * ButtonList is what executaImprimir sends.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	private ControleDeNavegacao controleAa80codigoInicial;
	private ControleDeNavegacao controleAa80codigoFinal;
	private ControleDeNavegacao controleAb15codigoInicial;
	private ControleDeNavegacao controleAb15codigoFinal;
	private ControleDeNavegacao controleAb20codigoInicial;
	private ControleDeNavegacao controleAb20codigoFinal;
	private ControleDeNavegacao controleAb36codigoInicial;
	private ControleDeNavegacao controleAb36codigoFinal;
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;
	/**
	 * Assigned in initComponents before pnlCriterio is configured, because configurarPainel needs
	 * the list from findToItem.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Assigned only inside isTarefaValida, so windowLoad and getAb01Dao see null until that method
	 * has run at least once.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Assigned in initComponents. It is used in windowLoad to fill lstMovim and in the selection
	 * listener to map movement types to movement ids.
	 */
	private Ab59DAO ab59Dao;
	
	/**
	 * initComponents can throw ValidacaoCadastroException when a user parameter is missing, so
	 * constructing the screen fails outright in that case instead of opening a half-configured
	 * window.
	 */
	public SCE1016(final Frame parent) { 
		super(parent);
		super.setTitle("SCE1016 - Lançamentos Agrupados");
		// Runs after the title is set and after super(parent), which supplies the content pane
		// that initComponents fills.
		initComponents();
	}

	/**
	 * Works in three phases in a fixed order. First it creates and places every component with
	 * absolute bounds and sizes each container. Then it wires navigation controls and button lists
	 * to their fields. Finally it applies user access parameters and the focus order. The wiring
	 * phase needs every field already constructed, and the access phase clicks checks whose
	 * listeners were registered in the wiring phase.
	 */
	protected void initComponents() {
		pnlSelecaoItens = new Panel();
		pnlClasABC = new Panel();
		chkConsiderarItensA = new CheckBox();
		chkConsiderarItensB = new CheckBox();
		chkConsiderarItensC = new CheckBox();
		pnlItensInventariaveis = new Panel();
		chkItensInventariaveis = new CheckBox();
		chkItensNaoInventariaveis = new CheckBox();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlSelecaoLctos = new Panel();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		pnlLote = new Panel();
		labelBc02localSaida3 = new Label();
		labelBc02localSaida4 = new Label();
		txtLoteInicial = new TextFieldString();
		txtLoteFinal = new TextFieldString();
		pnlSerie = new Panel();
		labelBc02localSaida5 = new Label();
		labelBc02localSaida6 = new Label();
		txtSerieInicial = new TextFieldString();
		txtSerieFinal = new TextFieldString();
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		scrTipoMovim = new ScrollPane();
		lstTipoMovim = new ListComponent();
		scrMovim = new ScrollPane();
		lstMovim = new ListComponent();
		panel1 = new Panel();
		nvgAb15codigoInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		nvgAb15codigoFinal = new TextFieldNavegacao();
		btlAb15 = new ButtonList();
		lblAb15nomeInicial = new Label();
		lblAb15nomeFinal = new Label();
		label4 = new Label();
		label5 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlControleAb36 = new Panel();
		labelAb20codigoIni2 = new Label();
		nvgAb36codigoIni = new TextFieldNavegacao();
		lblAb36descrIni = new Label();
		labelAb20codigoFin2 = new Label();
		nvgAb36codigoFin = new TextFieldNavegacao();
		lblAb36descrFin = new Label();
		btlAb36 = new ButtonList();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		panel2 = new Panel();
		cmbAgrup1 = new ComboBox();
		panel3 = new Panel();
		cmbAgrup2 = new ComboBox();
		chkListarValores = new CheckBox();
		chkListarRegQuantidadeZero = new CheckBox();

		{
			final Container contentPane = getContentPane();
			// With a null layout nothing sizes or moves children automatically, so each component
			// below gets explicit bounds. Each panel's preferred size is computed by hand before
			// pack.
			contentPane.setLayout(null);

			{
				pnlSelecaoItens.setBorder(new TitledBorder(null, "Seleção de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				pnlSelecaoItens.setLayout(null);

				{
					pnlClasABC.setBorder(new TitledBorder(null, "Classificação ABC", TitledBorder.LEADING, TitledBorder.TOP));
					pnlClasABC.setLayout(null);

					chkConsiderarItensA.setText("Considerar itens A");
					chkConsiderarItensA.setSelected(true);
					chkConsiderarItensA.setSelectDefault(true);
					pnlClasABC.add(chkConsiderarItensA);
					// Width and height come from the checkbox's own preferred size, so a longer
					// text widens it without changing the fixed position.
					chkConsiderarItensA.setBounds(new Rectangle(new java.awt.Point(13, 16), chkConsiderarItensA.getPreferredSize()));

					chkConsiderarItensB.setText("Considerar itens B");
					chkConsiderarItensB.setSelected(true);
					chkConsiderarItensB.setSelectDefault(true);
					pnlClasABC.add(chkConsiderarItensB);
					chkConsiderarItensB.setBounds(new Rectangle(new java.awt.Point(13, 35), chkConsiderarItensB.getPreferredSize()));

					chkConsiderarItensC.setText("Considerar itens C");
					chkConsiderarItensC.setSelected(true);
					chkConsiderarItensC.setSelectDefault(true);
					pnlClasABC.add(chkConsiderarItensC);
					chkConsiderarItensC.setBounds(new Rectangle(new java.awt.Point(13, 54), chkConsiderarItensC.getPreferredSize()));

					{
						// The panel's size is the furthest right and bottom edge of any child. For
						// example, a child at bounds (13, 54, 120, 19) makes the size at least 133
						// by 73 before the insets are added. An empty panel stays at 0 by 0 plus
						// insets.
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlClasABC.getComponentCount(); i++) {
							final Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						// Only the right and bottom insets are added. Child x and y are measured
						// from the panel's outer corner and already lie past the left and top
						// border.
						final Insets insets = pnlClasABC.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlClasABC.setMinimumSize(size);
						pnlClasABC.setPreferredSize(size);
					}
				}
				pnlSelecaoItens.add(pnlClasABC);
				// The parent also uses a null layout, so these fixed bounds, not the preferred
				// size just computed, decide what is drawn. The computed size matters only to
				// callers that ask for the preferred size.
				pnlClasABC.setBounds(513, 22, 134, 78);

				{
					pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventariáveis", TitledBorder.LEADING, TitledBorder.TOP));
					pnlItensInventariaveis.setLayout(null);

					chkItensInventariaveis.setText("Considerar itens inventariáveis");
					chkItensInventariaveis.setSelected(true);
					chkItensInventariaveis.setSelectDefault(true);
					pnlItensInventariaveis.add(chkItensInventariaveis);
					chkItensInventariaveis.setBounds(new Rectangle(new java.awt.Point(13, 22), chkItensInventariaveis.getPreferredSize()));

					chkItensNaoInventariaveis.setText("Considerar itens não inventariáveis");
					chkItensNaoInventariaveis.setSelected(true);
					chkItensNaoInventariaveis.setSelectDefault(true);
					pnlItensInventariaveis.add(chkItensNaoInventariaveis);
					chkItensNaoInventariaveis.setBounds(new Rectangle(new java.awt.Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
							final Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlItensInventariaveis.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlItensInventariaveis.setMinimumSize(size);
						pnlItensInventariaveis.setPreferredSize(size);
					}
				}
				pnlSelecaoItens.add(pnlItensInventariaveis);
				pnlItensInventariaveis.setBounds(666, 22, 237, 78);

				scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				// The list scrolls inside its titled border. The list itself stays empty until
				// windowLoad adds the item types.
				scrTipoItens.setViewportView(lstTipoItens);
				pnlSelecaoItens.add(scrTipoItens);
				scrTipoItens.setBounds(7, 99, 280, 152);

				{
					pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção", TitledBorder.LEADING, TitledBorder.TOP));
					pnlCriteriosSelecao.setLayout(null);

					pnlCriteriosSelecao.add(pnlCriterio);
					// PanelCriterio is placed inside a titled wrapper. Its combos and button are
					// reached later through getters for the focus order and for getSqlWhereItem.
					pnlCriterio.setBounds(9, 17, 468, 127);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
							final Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlCriteriosSelecao.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlCriteriosSelecao.setMinimumSize(size);
						pnlCriteriosSelecao.setPreferredSize(size);
					}
				}
				pnlSelecaoItens.add(pnlCriteriosSelecao);
				pnlCriteriosSelecao.setBounds(417, 99, 486, 152);

				pnlSelecaoItens.add(pnlChkMps);
				// The material/product check panel sits in the top-left of the item section. Its
				// checks drive the item navigation controls through the listeners added later.
				pnlChkMps.setBounds(19, 13, 185, 28);

				{
					pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
					pnlItens.setLayout(null);

					lblInicial.setText("Inicial");
					pnlItens.add(lblInicial);
					lblInicial.setBounds(10, 19, 27, 14);

					// Item codes accept up to 15 characters. The final field uses the same limit,
					// so both ends of the range allow codes of equal length.
					nvgAb50codigoInicial.setMaxLength(15);
					pnlItens.add(nvgAb50codigoInicial);
					nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

					lblFinal.setText("Final");
					pnlItens.add(lblFinal);
					lblFinal.setBounds(10, 47, 22, 14);

					nvgAb50codigoFinal.setMaxLength(15);
					pnlItens.add(nvgAb50codigoFinal);
					nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

					// Lowered-bevel labels are read-only description boxes. The item controls
					// write the aa50na value into them when a code is navigated.
					lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlItens.add(lblab50naInicial);
					lblab50naInicial.setBounds(181, 15, 247, 20);

					lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlItens.add(lblab50naFinal);
					lblab50naFinal.setBounds(181, 41, 247, 20);
					pnlItens.add(btlAb50);
					btlAb50.setBounds(433, 21, 40, 31);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlItens.getComponentCount(); i++) {
							final Rectangle bounds = pnlItens.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlItens.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlItens.setMinimumSize(size);
						pnlItens.setPreferredSize(size);
					}
				}
				pnlSelecaoItens.add(pnlItens);
				pnlItens.setBounds(8, 26, 481, 69);

				{
					final Dimension size = new Dimension();
					for (int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
						final Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
						size.width = Math.max(bounds.x + bounds.width, size.width);
						size.height = Math.max(bounds.y + bounds.height, size.height);
					}
					final Insets insets = pnlSelecaoItens.getInsets();
					size.width += insets.right;
					size.height += insets.bottom;
					pnlSelecaoItens.setMinimumSize(size);
					pnlSelecaoItens.setPreferredSize(size);
				}
			}
			contentPane.add(pnlSelecaoItens);
			// The item-selection block fills the top of the window. The lançamentos block below
			// starts at y 257, just under its 256-pixel height.
			pnlSelecaoItens.setBounds(2, 0, 911, 256);

			{
				pnlSelecaoLctos.setBorder(new TitledBorder(null, "Seleção de Lançamentos", TitledBorder.LEADING, TitledBorder.TOP));
				pnlSelecaoLctos.setLayout(null);

				{
					pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP));
					pnlLocal.setLayout(null);

					labelBc02localSaida.setText("Inicial");
					pnlLocal.add(labelBc02localSaida);
					labelBc02localSaida.setBounds(14, 19, 34, 12);

					nvgLocalInicial.setMaxLength(15);
					pnlLocal.add(nvgLocalInicial);
					// Local, status and other navigation fields are filled by their
					// ControleDeNavegacao. The user types or browses codes, and the button list
					// turns both ends into one range clause.
					nvgLocalInicial.setBounds(52, 10, 136, 21);

					labelBc02localSaida2.setText("Final");
					pnlLocal.add(labelBc02localSaida2);
					labelBc02localSaida2.setBounds(15, 42, 34, 12);

					nvgLocalFinal.setMaxLength(15);
					pnlLocal.add(nvgLocalFinal);
					nvgLocalFinal.setBounds(52, 33, 136, 21);
					pnlLocal.add(btlAb19);
					btlAb19.setBounds(196, 17, 40, 31);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlLocal.getComponentCount(); i++) {
							final Rectangle bounds = pnlLocal.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlLocal.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlLocal.setMinimumSize(size);
						pnlLocal.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlLocal);
				pnlLocal.setBounds(606, 13, 298, 59);

				{
					pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP));
					pnlLote.setLayout(null);

					labelBc02localSaida3.setText("Inicial");
					pnlLote.add(labelBc02localSaida3);
					labelBc02localSaida3.setBounds(10, 26, 34, 12);

					labelBc02localSaida4.setText("Final");
					pnlLote.add(labelBc02localSaida4);
					labelBc02localSaida4.setBounds(10, 51, 34, 12);

					txtLoteInicial.setMaxLength(15);
					// Lote defaults to the range from "0" to a 15-character final value, so the
					// full field length is used and, with no edits, the lote range is as wide as
					// the field allows.
					txtLoteInicial.setText("0");
					pnlLote.add(txtLoteInicial);
					txtLoteInicial.setBounds(44, 17, 113, txtLoteInicial.getPreferredSize().height);

					txtLoteFinal.setMaxLength(15);
					// The final value has exactly 15 characters, matching setMaxLength(15). A
					// longer default could not be typed back after being cleared.
					txtLoteFinal.setText("zzzzzzzzzzzzzzz");
					pnlLote.add(txtLoteFinal);
					txtLoteFinal.setBounds(44, 42, 113, 21);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlLote.getComponentCount(); i++) {
							final Rectangle bounds = pnlLote.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlLote.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlLote.setMinimumSize(size);
						pnlLote.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlLote);
				pnlLote.setBounds(7, 116, 168, 74);

				{
					pnlSerie.setBorder(new TitledBorder(null, "Série", TitledBorder.LEADING, TitledBorder.TOP));
					pnlSerie.setLayout(null);

					labelBc02localSaida5.setText("Inicial");
					pnlSerie.add(labelBc02localSaida5);
					labelBc02localSaida5.setBounds(9, 26, 34, 12);

					labelBc02localSaida6.setText("Final");
					pnlSerie.add(labelBc02localSaida6);
					labelBc02localSaida6.setBounds(9, 51, 34, 12);

					txtSerieInicial.setMaxLength(15);
					// Série uses the same default range and length as Lote. The two pairs are sent
					// to the business object as four separate strings.
					txtSerieInicial.setText("0");
					pnlSerie.add(txtSerieInicial);
					txtSerieInicial.setBounds(44, 17, 113, txtSerieInicial.getPreferredSize().height);

					txtSerieFinal.setMaxLength(15);
					txtSerieFinal.setText("zzzzzzzzzzzzzzz");
					pnlSerie.add(txtSerieFinal);
					txtSerieFinal.setBounds(44, 42, 113, 21);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlSerie.getComponentCount(); i++) {
							final Rectangle bounds = pnlSerie.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlSerie.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlSerie.setMinimumSize(size);
						pnlSerie.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlSerie);
				pnlSerie.setBounds(7, 191, 168, 74);

				{
					pnlData.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
					pnlData.setLayout(null);

					label13.setText("Inicial");
					pnlData.add(label13);
					label13.setBounds(new Rectangle(new java.awt.Point(14, 23), label13.getPreferredSize()));

					label14.setText("Final");
					pnlData.add(label14);
					label14.setBounds(new Rectangle(new java.awt.Point(14, 49), label14.getPreferredSize()));
					pnlData.add(txtDataInicial);
					// Both date fields take their height from the component's preferred size.
					// Their values are set to today's date near the end of initComponents.
					txtDataInicial.setBounds(52, 17, 99, txtDataInicial.getPreferredSize().height);
					pnlData.add(txtDataFinal);
					txtDataFinal.setBounds(52, 43, 99, txtDataFinal.getPreferredSize().height);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlData.getComponentCount(); i++) {
							final Rectangle bounds = pnlData.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlData.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlData.setMinimumSize(size);
						pnlData.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlData);
				pnlData.setBounds(7, 13, 168, 74);

				scrTipoMovim.setBorder(new TitledBorder(null, "Tipo de Movimentação", TitledBorder.LEADING, TitledBorder.TOP));

				{
					// The listener is attached before the list is filled, so the selections made
					// in windowLoad also pass through lstTipoMovimValueChanged.
					lstTipoMovim.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(final ListSelectionEvent e) {
							lstTipoMovimValueChanged(e);
						}
					});
				}
				scrTipoMovim.setViewportView(lstTipoMovim);
				pnlSelecaoLctos.add(scrTipoMovim);
				scrTipoMovim.setBounds(176, 13, 214, 102);

				scrMovim.setBorder(new TitledBorder(null, "Movimentação", TitledBorder.LEADING, TitledBorder.TOP));
				// lstMovim has no listener of its own. Its selection changes only through user
				// clicks or the type-of-movement listener.
				scrMovim.setViewportView(lstMovim);
				pnlSelecaoLctos.add(scrMovim);
				scrMovim.setBounds(391, 13, 214, 102);

				{
					panel1.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP));
					panel1.setLayout(null);

					// Document codes accept at most 5 characters, and the name labels beside them
					// are filled by the document controls.
					nvgAb15codigoInicial.setMaxLength(5);
					panel1.add(nvgAb15codigoInicial);
					nvgAb15codigoInicial.setBounds(43, 17, 64, nvgAb15codigoInicial.getPreferredSize().height);

					label2.setText("Inicial");
					panel1.add(label2);
					label2.setBounds(new Rectangle(new java.awt.Point(10, 23), label2.getPreferredSize()));

					label3.setText("Final");
					panel1.add(label3);
					label3.setBounds(new Rectangle(new java.awt.Point(10, 50), label3.getPreferredSize()));

					nvgAb15codigoFinal.setMaxLength(5);
					panel1.add(nvgAb15codigoFinal);
					nvgAb15codigoFinal.setBounds(43, 44, 64, nvgAb15codigoFinal.getPreferredSize().height);
					panel1.add(btlAb15);
					btlAb15.setBounds(228, 25, 40, 31);

					lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb15nomeInicial);
					lblAb15nomeInicial.setBounds(109, 17, 116, 20);

					lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					panel1.add(lblAb15nomeFinal);
					lblAb15nomeFinal.setBounds(109, 44, 116, 20);

					label4.setText("Núm Inicial");
					panel1.add(label4);
					label4.setBounds(277, 23, 55, 14);

					label5.setText("Núm Final");
					panel1.add(label5);
					label5.setBounds(277, 50, 49, 14);

					// Without a typed value the initial number is left empty here. The final
					// number is given its upper bound further down.
					txtNumInicial.setMaxValue(999999999L);
					panel1.add(txtNumInicial);
					txtNumInicial.setBounds(new Rectangle(new java.awt.Point(337, 16), txtNumInicial.getPreferredSize()));

					// The text and, later, setValor both put 999999999 in the final field, so the
					// default number range ends at the largest value the field allows.
					txtNumFinal.setText("999999999");
					txtNumFinal.setMaxValue(999999999L);
					panel1.add(txtNumFinal);
					txtNumFinal.setBounds(new Rectangle(new java.awt.Point(337, 43), txtNumFinal.getPreferredSize()));

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < panel1.getComponentCount(); i++) {
							final Rectangle bounds = panel1.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = panel1.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						panel1.setMinimumSize(size);
						panel1.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(panel1);
				panel1.setBounds(486, 191, 418, 74);

				{
					pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
					pnlControleAa80.setLayout(null);

					labelAa80codigoIni.setText("Inicial");
					pnlControleAa80.add(labelAa80codigoIni);
					labelAa80codigoIni.setBounds(new Rectangle(new java.awt.Point(11, 23), labelAa80codigoIni.getPreferredSize()));

					// Entity codes accept up to 10 characters. The labels to their right show
					// aa80na from the entity controls.
					nvgAa80codigoInicial.setMaxLength(10);
					pnlControleAa80.add(nvgAa80codigoInicial);
					nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

					labelAa80codigoFin.setText("Final");
					pnlControleAa80.add(labelAa80codigoFin);
					labelAa80codigoFin.setBounds(new Rectangle(new java.awt.Point(11, 49), labelAa80codigoFin.getPreferredSize()));

					nvgAa80codigoFinal.setMaxLength(10);
					pnlControleAa80.add(nvgAa80codigoFinal);
					nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
					pnlControleAa80.add(btlAa80);
					btlAa80.setBounds(259, 24, 40, 31);

					lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naInicial);
					lblAa80naInicial.setBounds(143, 17, 111, 20);

					lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAa80.add(lblAa80naFinal);
					lblAa80naFinal.setBounds(143, 43, 111, 20);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
							final Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlControleAa80.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlControleAa80.setMinimumSize(size);
						pnlControleAa80.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlControleAa80);
				pnlControleAa80.setBounds(176, 191, 309, 74);

				{
					pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
					pnlControleAb20.setLayout(null);

					labelAb20codigoIni.setText("Inicial");
					pnlControleAb20.add(labelAb20codigoIni);
					labelAb20codigoIni.setBounds(new Rectangle(new java.awt.Point(9, 20), labelAb20codigoIni.getPreferredSize()));

					// Cost-centre codes accept up to 7 characters. Name labels are filled from
					// ab20nome.
					nvgAb20codigoIni.setMaxLength(7);
					pnlControleAb20.add(nvgAb20codigoIni);
					nvgAb20codigoIni.setBounds(39, 14, 78, nvgAb20codigoIni.getPreferredSize().height);

					lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb20.add(lblAb20nomeIni);
					lblAb20nomeIni.setBounds(120, 14, 120, 20);

					labelAb20codigoFin.setText("Final");
					pnlControleAb20.add(labelAb20codigoFin);
					labelAb20codigoFin.setBounds(new Rectangle(new java.awt.Point(9, 42), labelAb20codigoFin.getPreferredSize()));

					nvgAb20codigoFin.setMaxLength(7);
					pnlControleAb20.add(nvgAb20codigoFin);
					nvgAb20codigoFin.setBounds(39, 36, 78, nvgAb20codigoFin.getPreferredSize().height);

					lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb20.add(lblAb20nomeFin);
					lblAb20nomeFin.setBounds(120, 36, 120, 20);
					pnlControleAb20.add(btlAb20);
					btlAb20.setBounds(247, 21, 40, 31);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
							final Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlControleAb20.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlControleAb20.setMinimumSize(size);
						pnlControleAb20.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlControleAb20);
				pnlControleAb20.setBounds(606, 128, 298, 62);

				{
					pnlControleAb36.setBorder(new TitledBorder(null, "Unidades de Negócio", TitledBorder.LEADING, TitledBorder.TOP));
					pnlControleAb36.setLayout(null);

					labelAb20codigoIni2.setText("Inicial");
					pnlControleAb36.add(labelAb20codigoIni2);
					labelAb20codigoIni2.setBounds(new Rectangle(new java.awt.Point(9, 24), labelAb20codigoIni2.getPreferredSize()));

					// Business-unit codes accept up to 20 characters, the widest of the code
					// fields. The description labels show ab36descr.
					nvgAb36codigoIni.setMaxLength(20);
					pnlControleAb36.add(nvgAb36codigoIni);
					nvgAb36codigoIni.setBounds(39, 18, 170, nvgAb36codigoIni.getPreferredSize().height);

					lblAb36descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb36.add(lblAb36descrIni);
					lblAb36descrIni.setBounds(213, 18, 154, 20);

					labelAb20codigoFin2.setText("Final");
					pnlControleAb36.add(labelAb20codigoFin2);
					labelAb20codigoFin2.setBounds(new Rectangle(new java.awt.Point(9, 49), labelAb20codigoFin2.getPreferredSize()));

					nvgAb36codigoFin.setMaxLength(20);
					pnlControleAb36.add(nvgAb36codigoFin);
					nvgAb36codigoFin.setBounds(39, 43, 170, nvgAb36codigoFin.getPreferredSize().height);

					lblAb36descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlControleAb36.add(lblAb36descrFin);
					lblAb36descrFin.setBounds(213, 43, 154, 20);
					pnlControleAb36.add(btlAb36);
					btlAb36.setBounds(376, 25, 40, 31);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlControleAb36.getComponentCount(); i++) {
							final Rectangle bounds = pnlControleAb36.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlControleAb36.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlControleAb36.setMinimumSize(size);
						pnlControleAb36.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlControleAb36);
				pnlControleAb36.setBounds(176, 116, 429, 74);

				{
					pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
					pnlStatus.setLayout(null);

					labelBc02localSaida7.setText("Inicial");
					pnlStatus.add(labelBc02localSaida7);
					labelBc02localSaida7.setBounds(14, 19, 34, 12);

					// Status codes reuse the 15-character layout of the Local panel. Only the code
					// column is configured for the status button list.
					nvgStatusInicial.setMaxLength(15);
					pnlStatus.add(nvgStatusInicial);
					nvgStatusInicial.setBounds(52, 10, 136, 21);

					labelBc02localSaida8.setText("Final");
					pnlStatus.add(labelBc02localSaida8);
					labelBc02localSaida8.setBounds(15, 42, 34, 12);

					nvgStatusFinal.setMaxLength(15);
					pnlStatus.add(nvgStatusFinal);
					nvgStatusFinal.setBounds(52, 33, 136, 21);
					pnlStatus.add(btlAb54);
					btlAb54.setBounds(196, 17, 40, 31);

					{
						final Dimension size = new Dimension();
						for (int i = 0; i < pnlStatus.getComponentCount(); i++) {
							final Rectangle bounds = pnlStatus.getComponent(i).getBounds();
							size.width = Math.max(bounds.x + bounds.width, size.width);
							size.height = Math.max(bounds.y + bounds.height, size.height);
						}
						final Insets insets = pnlStatus.getInsets();
						size.width += insets.right;
						size.height += insets.bottom;
						pnlStatus.setMinimumSize(size);
						pnlStatus.setPreferredSize(size);
					}
				}
				pnlSelecaoLctos.add(pnlStatus);
				pnlStatus.setBounds(606, 70, 298, 59);

				{
					final Dimension size = new Dimension();
					for (int i = 0; i < pnlSelecaoLctos.getComponentCount(); i++) {
						final Rectangle bounds = pnlSelecaoLctos.getComponent(i).getBounds();
						size.width = Math.max(bounds.x + bounds.width, size.width);
						size.height = Math.max(bounds.y + bounds.height, size.height);
					}
					final Insets insets = pnlSelecaoLctos.getInsets();
					size.width += insets.right;
					size.height += insets.bottom;
					pnlSelecaoLctos.setMinimumSize(size);
					pnlSelecaoLctos.setPreferredSize(size);
				}
			}
			contentPane.add(pnlSelecaoLctos);
			// The lançamentos block sits below the item block. The grouping panels and report
			// checks start at y 530, just under its bottom edge at 257 + 273.
			pnlSelecaoLctos.setBounds(2, 257, 911, 273);

			{
				// Each grouping combo is wrapped in its own titled panel. The two are placed side
				// by side at x 3 and x 265.
				panel2.setBorder(new TitledBorder("Agrupamento 1"));
				panel2.setLayout(null);
				panel2.add(cmbAgrup1);
				cmbAgrup1.setBounds(10, 20, 234, cmbAgrup1.getPreferredSize().height);

				{
					final Dimension size = new Dimension();
					for (int i = 0; i < panel2.getComponentCount(); i++) {
						final Rectangle bounds = panel2.getComponent(i).getBounds();
						size.width = Math.max(bounds.x + bounds.width, size.width);
						size.height = Math.max(bounds.y + bounds.height, size.height);
					}
					final Insets insets = panel2.getInsets();
					size.width += insets.right;
					size.height += insets.bottom;
					panel2.setMinimumSize(size);
					panel2.setPreferredSize(size);
				}
			}
			contentPane.add(panel2);
			panel2.setBounds(3, 530, 253, 52);

			{
				panel3.setBorder(new TitledBorder("Agrupamento 2"));
				panel3.setLayout(null);
				panel3.add(cmbAgrup2);
				cmbAgrup2.setBounds(9, 20, 235, cmbAgrup2.getPreferredSize().height);

				{
					final Dimension size = new Dimension();
					for (int i = 0; i < panel3.getComponentCount(); i++) {
						final Rectangle bounds = panel3.getComponent(i).getBounds();
						size.width = Math.max(bounds.x + bounds.width, size.width);
						size.height = Math.max(bounds.y + bounds.height, size.height);
					}
					final Insets insets = panel3.getInsets();
					size.width += insets.right;
					size.height += insets.bottom;
					panel3.setMinimumSize(size);
					panel3.setPreferredSize(size);
				}
			}
			contentPane.add(panel3);
			panel3.setBounds(265, 530, 253, 52);

			chkListarValores.setText("Listar valores");
			contentPane.add(chkListarValores);
			// Report options sit to the right of the grouping panels. They are read only in
			// executaImprimir, as LISTAR_VALORES and LISTAR_QUANTIDADE_ZERADA.
			chkListarValores.setBounds(new Rectangle(new java.awt.Point(528, 537), chkListarValores.getPreferredSize()));

			chkListarRegQuantidadeZero.setText("Listar registros com quantidade zero");
			chkListarRegQuantidadeZero.setSelectDefault(true);
			contentPane.add(chkListarRegQuantidadeZero);
			chkListarRegQuantidadeZero.setBounds(new Rectangle(new java.awt.Point(528, 558), chkListarRegQuantidadeZero.getPreferredSize()));

			{
				// Sizing the content pane last, after all top-level panels are added, lets pack
				// compute the window size from the furthest edges of those panels.
				final Dimension size = new Dimension();
				for (int i = 0; i < contentPane.getComponentCount(); i++) {
					final Rectangle bounds = contentPane.getComponent(i).getBounds();
					size.width = Math.max(bounds.x + bounds.width, size.width);
					size.height = Math.max(bounds.y + bounds.height, size.height);
				}
				final Insets insets = contentPane.getInsets();
				size.width += insets.right;
				size.height += insets.bottom;
				contentPane.setMinimumSize(size);
				contentPane.setPreferredSize(size);
			}
			// pack relies on the content pane's preferred size set just above. Skipping that block
			// would leave the null-layout pane with no useful size.
			super.pack();
			// Positioning runs after pack, so the window is centred using its final size.
			super.setLocationRelativeTo(super.getOwner());
		}

		// Both DAOs must exist before configurarPainel and before windowLoad, which read from
		// them.
		ab03Dao = RootDAO.factory.getAb03DAO();
		ab59Dao = RootDAO.factory.getAb59DAO();
		
		// The SERVICO check is removed, so only material and product remain. preImprimir requires
		// at least one of those two to be ticked.
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

		//Controle de sele&ccedil;&atilde;o de itens.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer())) ;
		// The item controls use a join to Aa50 plus the standard where clause for Ab50 and this
		// client. They receive the controllers of the MPS panel, so the material and product
		// checks take part in item lookups.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// Each column spec is "field;header". The button list receives both item controls so it
		// can build one initial/final clause.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);
		
		// Whenever the material or product check fires an action, the item pair is passed again to
		// ControleDeNavegacao.inicialFinal. Unlike the other pairs, the item pair is not passed at
		// setup, only from these listeners.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		//Controle de sele&ccedil;&atilde;o de locais.
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer item) {
				// The item argument is ignored. Every navigation on the Local fields uses a fixed
				// ab19grupo = 10 condition joined with "And" to the standard where clause for this
				// client, and the leading space keeps the two parts separate.
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1016.this.getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
		
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer item) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1016.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");

		// The Local pair is passed to inicialFinal after both controls have their component, in
		// the same order used for every other pair below.
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		
		btlAb19.configurarButtonList(this,"Locais", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}, controleAb19Inicial, controleAb19Final);
		
		//Controle de sele&ccedil;&atilde;o de status.
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");

		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");

		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		
		// Status has a single code column, so its browse list shows only ab54codigo.
		btlAb54.configurarButtonList(this, "Status", new String[]{"ab54codigo;Código"}, controleAb54Inicial, controleAb54Final);
		
		//Controle de sele&ccedil;&atilde;o de entidades.
		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		// The entity controls navigate Ab80 but show aa80na in the labels. In executaImprimir
		// their range is applied to ab80prop.ab80codigo and bc02ent.
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
		
		btlAa80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Descrição"}, controleAa80codigoInicial, controleAa80codigoFinal);
		// Only the initial control of this pair receives this call, and it runs after
		// configurarButtonList. The cost-centre, document and business-unit pairs below follow the
		// same order.
		controleAa80codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		//Controle de sele&ccedil;&atilde;o de centros de custo.
		controleAb20codigoInicial = new ControleDeNavegacao(Ab20.class);
		controleAb20codigoInicial.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20codigoInicial.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20codigoFinal = new ControleDeNavegacao(Ab20.class);
		controleAb20codigoFinal.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20codigoFinal.adicionaComponente(lblAb20nomeFin, "ab20nome");

		ControleDeNavegacao.inicialFinal(controleAb20codigoInicial, controleAb20codigoFinal);
		
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20codigoInicial, controleAb20codigoFinal);
		controleAb20codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		//Controle de sele&ccedil;&atilde;o de documentos.
		controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
		// In executaImprimir the document range is applied to ab15prop.ab15codigo and bc02tipo,
		// paired with the document number range.
		controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial, "ab15codigo");
		controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial, "ab15nome");

		controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal, "ab15codigo");
		controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
		
		ControleDeNavegacao.inicialFinal(controleAb15codigoInicial, controleAb15codigoFinal);
		
		btlAb15.configurarButtonList(this, "Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15codigoInicial, controleAb15codigoFinal);
		controleAb15codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		//Controle de sele&ccedil;&atilde;o de unidades de neg&oacute;cio.
		controleAb36codigoInicial = new ControleDeNavegacao(Ab36.class);
		controleAb36codigoInicial.adicionaComponente(nvgAb36codigoIni, "ab36codigo");
		controleAb36codigoInicial.adicionaComponente(lblAb36descrIni, "ab36descr");

		controleAb36codigoFinal = new ControleDeNavegacao(Ab36.class);
		controleAb36codigoFinal.adicionaComponente(nvgAb36codigoFin, "ab36codigo");
		controleAb36codigoFinal.adicionaComponente(lblAb36descrFin, "ab36descr");
		
		ControleDeNavegacao.inicialFinal(controleAb36codigoInicial, controleAb36codigoFinal);
		btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[]{"ab36codigo;Código", "ab36descr;Descrição"}, controleAb36codigoInicial, controleAb36codigoFinal);
		controleAb36codigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		// Both dates start at the moment of opening, so with no change the report covers the
		// current day.
		txtDataInicial.setValor(new Date());
		txtDataFinal.setValor(new Date());
		// Sets the same 999999999 already placed as text, so both the text and the typed value
		// agree.
		txtNumFinal.setValor(999999999);
		
		// Fills the criteria panel from ab03Dao.findToItem. ab03Dao was assigned above, so this
		// line must stay after that assignment.
		pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
		
		
		// The two user parameters are mandatory. A missing one aborts initComponents, and with it
		// the constructor, through ValidacaoCadastroException.
		final Decimal decAcessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if(decAcessoMat == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		final Decimal decAcessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if(decAcessoProd == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		
		// A value of 1 clicks the check, which also fires the action listener that relinks the
		// item controls. For example, ACESSOMAT 1 with ACESSOPROD 1 ticks both checks and starts
		// focus on Material.
		if(decAcessoMat.intValue() == 1) {
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		} 
		if(decAcessoProd.intValue() == 1) {
			pnlChkMps.getChkProduto().doClick();
			// Focus moves to Produto only when ACESSOMAT is exactly 0. With ACESSOMAT 0 and
			// ACESSOPROD 1, only Produto is ticked and focused.
			if(decAcessoMat.intValue() == 0) {
				super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
			}
		}
		
		// This text is sent as TITULO_RELATORIO when printing, so a user edit to the report name
		// changes the printed title.
		super.getTxtNomeRelatorio().setText("Lançamentos Agrupados");
		// Tab order follows the visual blocks: the item selection first, then dates and movement
		// lists, then code ranges and lote/série, and finally the grouping combos and report
		// options.
		super.setFocusOrder(
				pnlChkMps.getChkMaterial(), 
				pnlChkMps.getChkProduto(), 
				nvgAb50codigoInicial, 
				nvgAb50codigoFinal, 
				btlAb50, 
				chkConsiderarItensA, 
				chkConsiderarItensB, 
				chkConsiderarItensC, 
				chkItensInventariaveis, 
				chkItensNaoInventariaveis, 
				lstTipoItens, 
				pnlCriterio.getCmbCriterio(),
				pnlCriterio.getCmbValor(), 
				pnlCriterio.getBtnAdd(), 
				pnlCriterio.getRdoConjuncao(),
				pnlCriterio.getRdoDisjuncao(), 
				pnlCriterio.getSprParametros(), 
				txtDataInicial, 
				txtDataFinal, 
				lstTipoMovim, 
				lstMovim, 
				nvgLocalInicial, 
				nvgLocalFinal, 
				nvgStatusInicial, 
				nvgStatusFinal, 
				btlAb19, 
				nvgAb20codigoIni, 
				nvgAb20codigoFin, 
				btlAb20, 
				txtLoteInicial, 
				txtLoteFinal, 
				txtSerieInicial, 
				txtSerieFinal, 
				nvgAb36codigoIni, 
				nvgAb36codigoFin, 
				nvgAa80codigoInicial, 
				nvgAa80codigoFinal, 
				btlAa80, 
				nvgAb15codigoInicial, 
				nvgAb15codigoFinal, 
				btlAb15, 
				txtNumInicial, 
				txtNumFinal,
				cmbAgrup1, 
				cmbAgrup2, 
				chkListarValores,
				chkListarRegQuantidadeZero
		);
	}
	
	/**
	 * Blocks the task when ab01Dao finds a DATAATULCTOS date under SCE, and shows a message asking
	 * for the stock balances to be updated first. Any exception is shown through TelaErro and also
	 * blocks the task.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// ab01Dao is assigned here rather than in initComponents, so this method must run
			// before windowLoad reads it.
			ab01Dao = RootDAO.factory.getAb01DAO();
			Object obj = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			// A non-null result blocks the task. A null result, meaning no date is pending, lets
			// it open.
			if (obj!=null) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			return true;
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
	
	@Override
	protected void windowLoad() {
		// Loads every AB50 record whose ccp lies between "AB50TIPO00" and "AB50TIPO99". An empty
		// or null result leaves lstTipoItens empty, which later becomes a null item-type filter.
		final List<Ab01> list = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if (list!=null && list.size()>0) {
			
			final int[] indexes = new int[list.size()];
			int n = 0;
			for(Ab01 a : list){
				// Characters 8 and 9 of the ccp become both the id and the label prefix. For
				// example, "AB50TIPO07" gives id 7 and the label "07 - " followed by the content.
				// A ccp shorter than 10 characters would throw here.
				final ListItem item = new ListItem(Integer.parseInt(a.getAb01ccp().substring(8, 10)), a.getAb01ccp().substring(8, 10) + " - " + a.getAb01conteudo());
				lstTipoItens.addItem(item);
				// Java evaluates the array index before n++, so each pass stores the old n at
				// position n and then increments it. The array becomes 0, 1, 2… and every item
				// ends up selected.
				indexes[n] = n++;
			}
			// All item types start selected, so by default the report does not narrow by type.
			lstTipoItens.setSelectedIndices(indexes);
		}
		
		// Movement types come from SCE ccps "TIPOMOVIM0" to "TIPOMOVIM9", so at most ten
		// single-digit ids appear.
		final List<Ab01> listTipoMovim0 = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
		if (listTipoMovim0!=null && listTipoMovim0.size()>0) {
			
			final int[] indexesTipoMovim0 = new int[listTipoMovim0.size()];
			int n = 0;
			for(Ab01 a : listTipoMovim0){
				// Only character 9 is used. "TIPOMOVIM3" gives id 3 and the label "3 - " followed
				// by the content.
				final ListItem item = new ListItem(Integer.parseInt(a.getAb01ccp().substring(9, 10)), a.getAb01ccp().substring(9, 10) + " - " + a.getAb01conteudo());
				lstTipoMovim.addItem(item);
				indexesTipoMovim0[n] = n++;
			}
			lstTipoMovim.setSelectedIndices(indexesTipoMovim0);
		}
		
		// lstMovim is filled after lstTipoMovim and then fully selected, so its starting selection
		// is the whole list.
		final ListResultSet rs = ab59Dao.findAllCodigoAndDescricao();
		if(rs != null && rs.size() > 0) {
			final int[] indexesTipoMovim1 = new int[rs.size()];
			for(int i = 0; i < rs.size(); i++){
				// Unlike the other two lists, these ids are Long values from ab59id.
				// lstMovim.getSelectedIds therefore yields movement record ids, not type digits.
				final ListItem item = new ListItem(rs.getLong(i, "ab59id"), rs.getString(i, "ab59codigo") + " - " + rs.getString(i, "ab59descr"));
				lstMovim.addItem(item);
				indexesTipoMovim1[i] = i;
			}
			lstMovim.setSelectedIndices(indexesTipoMovim1);
		}
		
		//Componentes COMBO BOX agrupamentos:
		/* Op&ccedil;&otilde;es:
		 * 	0	Item - C&oacute;digo;                                              
			1	Item - Nome Abreviado;                              
			2	Item - Descri&ccedil;&atilde;o;                                
			3	Lote;                                           
			4	S&eacute;rie;                                
			5	Status;                                             
			6	Local;                                              
			7	Entidade;                                      
			8	Movimenta&ccedil;&atilde;o;                              
			9	Centro de Custo;                               
			10	Documento;                                          
			11	Unidade de Neg&oacute;cio;                              
			12	Documento + N&uacute;mero + Emiss&atilde;o;
		 */
		cmbAgrup1.addItem("Item - Código");
		cmbAgrup1.addItem("Item - Nome Abreviado");
		cmbAgrup1.addItem("Item - Descrição");
		cmbAgrup1.addItem("Lote");
		cmbAgrup1.addItem("Série");
		cmbAgrup1.addItem("Status");
		cmbAgrup1.addItem("Local");
		cmbAgrup1.addItem("Entidade");
		cmbAgrup1.addItem("Movimentação");
		cmbAgrup1.addItem("Centro de Custo");
		cmbAgrup1.addItem("Documento");
		cmbAgrup1.addItem("Unidade de Negócio");
		cmbAgrup1.addItem("Documento + Número + Emissão");
		// Items must stay in the order listed in the options comment above, since the business
		// object receives only the index and preImprimir treats indexes 0 to 2 as item groupings.
		cmbAgrup1.setSelectedIndex(0);
		
		cmbAgrup2.addItem("Item - Código");
		cmbAgrup2.addItem("Item - Nome Abreviado");
		cmbAgrup2.addItem("Item - Descrição");
		cmbAgrup2.addItem("Lote");
		cmbAgrup2.addItem("Série");
		cmbAgrup2.addItem("Status");
		cmbAgrup2.addItem("Local");
		cmbAgrup2.addItem("Entidade");
		cmbAgrup2.addItem("Movimentação");
		cmbAgrup2.addItem("Centro de Custo");
		cmbAgrup2.addItem("Documento");
		cmbAgrup2.addItem("Unidade de Negócio");
		cmbAgrup2.addItem("Documento + Número + Emissão");
		// The defaults are index 0 (Item - Código) and index 3 (Lote): they differ, and only the
		// first is an item grouping, so the defaults pass preImprimir.
		cmbAgrup2.setSelectedIndex(3);
	}
	
	/**
	 * Converts the selected movement types into the ids of matching movements and selects exactly
	 * those in lstMovim. No match, or an empty result, clears lstMovim.
	 */
	private void lstTipoMovimValueChanged(final ListSelectionEvent e) {
		try {
			// Intermediate events during a drag are skipped, so the DAO is queried once per
			// finished selection change.
			if (!e.getValueIsAdjusting()) {
				final Set<ListItem> set = lstTipoMovim.getSelectedItens();
				final List<Integer> tipos = new ArrayList<Integer>();
				for(ListItem item : set){
					// The cast holds because windowLoad builds these items from Integer.parseInt
					// ids.
					tipos.add((Integer) item.getItemId());
				}
				// tipos is never null, so the ternary sends null only when no type is selected.
				// For example, no selection sends null, while types 1 and 3 send [1, 3].
				final List<Long> list = ab59Dao.findIdsByTiposMovim(tipos!=null && tipos.size()>0 ? tipos : null);
				if (list!=null && list.size()>0) {
					// setSelectedIds replaces the current lstMovim selection with the returned
					// ids, discarding any manual picks.
					lstMovim.setSelectedIds(list);
				} else {
					lstMovim.clearSelection();
				}
			}
		} catch (final Exception e2) {
			// Errors are reported through TelaErro, and the lstMovim selection is left as it was.
			TelaErro.trataErro(e2, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}
	
	/**
	 * Returns false, with a message, for any choice the report cannot build. Checks run in order:
	 * material or product, then distinct groupings, then not two item groupings.
	 */
	@Override
	protected boolean preImprimir() {
		if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected()) {
			Mensagem.exibirMensagem("Necessário selecionar material e/ou produto.");
			return false;
		}
		// Equal indexes are rejected first. For example, 3 and 3 (Lote twice) stops here.
		if (cmbAgrup1.getSelectedIndex() == cmbAgrup2.getSelectedIndex()) {
			Mensagem.exibirMensagem("Necessário selecionar grupos diferentes.");
			return false;
		}
		// Indexes 0, 1 and 2 are all item groupings. For example, 0 with 2 is rejected, while 2
		// with 3 is accepted.
		final int i1 = cmbAgrup1.getSelectedIndex();
		final int i2 = cmbAgrup2.getSelectedIndex();
		// Opções 0, 1 e 2 são agrupamentos por item
		if (((i1==0 || i1==1 || i1==2) && (i2==0 || i2==1 || i2==2))) {
			Mensagem.exibirMensagem("Não se deve selecionar dois grupos de item.");
			return false;
		}
		return true;
	}
	
	/**
	 * Header parameters are added on the calling thread before the worker starts. The worker then
	 * reads the rest of the filters and stores the business object's result in the inherited print
	 * field.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The dates are added both as parameters here and as arguments of getDadosRelatorio.
		super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
		super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("LISTAR_VALORES", chkListarValores.isSelected());
		super.addParametro("LISTAR_QUANTIDADE_ZERADA", chkListarRegQuantidadeZero.isSelected());
		
		// The "true" flag and the wait text configure MultitecSwingThread. iniciaExecucao below
		// starts it after the anonymous subclass is fully defined.
		new MultitecSwingThread("Aguarde... Imprimindo Lançamentos", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				final SCE1016BO sce1016Bo = ProcessoMultitec.factory.getSCE1016BO();
				// Hands the thread's control object to the business object before the long call,
				// so the business object can reach the thread.
				sce1016Bo.setControleThread(getControleThread());
				
				// Collects the Integer type ids of the selected item types. An empty selection is
				// sent as null rather than as an empty list.
				final Set<ListItem> setTipoItens = lstTipoItens.getSelectedItens();
				List<Integer> listTipoItens = new ArrayList<Integer>();
				for(ListItem item : setTipoItens){
					listTipoItens.add((Integer) item.getItemId());
				}
				if(listTipoItens == null || listTipoItens.size() == 0){
					listTipoItens = null;
				}

				// Arguments follow getDadosRelatorio's positional order. Each range clause comes
				// from its button list, while entity and document pass explicit column names.
				// Reordering any argument silently mixes filters, since several share a type.
				SCE1016.this.print = sce1016Bo.getDadosRelatorio(
						pnlChkMps.getSelectedMPS(), 
						btlAb50.getWhereInicialFinal(), 	//item
						chkConsiderarItensA.isSelected(),
						chkConsiderarItensB.isSelected(),
						chkConsiderarItensC.isSelected(),
						chkItensInventariaveis.isSelected(),
						chkItensNaoInventariaveis.isSelected(),
						listTipoItens,
						pnlCriterio.getSqlWhereItem("AND"), //criterios
						txtDataInicial.getValorDate(), 
						txtDataFinal.getValorDate(),
						lstMovim.getSelectedIds(), //movim
						btlAb19.getWhereInicialFinal(), //local
						btlAb54.getWhereInicialFinal(), //status
						btlAb20.getWhereInicialFinal(), //centro de custo
						txtLoteInicial.getValorString(), 
						txtLoteFinal.getValorString(), 
						txtSerieInicial.getValorString(), 
						txtSerieFinal.getValorString(), 
						btlAa80.getWhereInicialFinal("ab80prop.ab80codigo", "bc02ent"), //entidade 
						//tipo documento
						btlAb15.getWhereInicialFinal("ab15prop.ab15codigo", "bc02tipo"), 
						txtNumInicial.getValorInteger(), 
						txtNumFinal.getValorInteger(), 
						//unidade de negocio
						btlAb36.getWhereInicialFinal(), 
						cmbAgrup1.getSelectedIndex(), 
						cmbAgrup2.getSelectedIndex(), 
						SCE1016.this.getParametros()
						);
				// Returning true after print is assigned; failures propagate as exceptions from
				// execucao.
				return true;
			}
		}.iniciaExecucao();
		
	}

	
	/**
	 * These accessors return the live components themselves, so a caller that changes them changes
	 * this screen directly.
	 */
	public Panel getPnlSelecaoItens() {
		return pnlSelecaoItens;
	}


	public Panel getPnlClasABC() {
		return pnlClasABC;
	}


	public CheckBox getChkConsiderarItensA() {
		return chkConsiderarItensA;
	}

	public CheckBox getChkConsiderarItensB() {
		return chkConsiderarItensB;
	}


	public CheckBox getChkConsiderarItensC() {
		return chkConsiderarItensC;
	}


	public Panel getPnlItensInventariaveis() {
		return pnlItensInventariaveis;
	}


	public CheckBox getChkItensInventariaveis() {
		return chkItensInventariaveis;
	}


	public CheckBox getChkItensNaoInventariaveis() {
		return chkItensNaoInventariaveis;
	}


	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}


	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}


	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}


	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}


	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}


	public Panel getPnlItens() {
		return pnlItens;
	}


	public Label getLblInicial() {
		return lblInicial;
	}


	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}


	public Label getLblFinal() {
		return lblFinal;
	}


	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}


	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}


	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}


	public ButtonList getBtlAb50() {
		return btlAb50;
	}


	public Panel getPnlSelecaoLctos() {
		return pnlSelecaoLctos;
	}


	public Panel getPnlLocal() {
		return pnlLocal;
	}


	public Label getLabelBc02localSaida() {
		return labelBc02localSaida;
	}


	public TextFieldNavegacao getNvgLocalInicial() {
		return nvgLocalInicial;
	}


	public Label getLabelBc02localSaida2() {
		return labelBc02localSaida2;
	}


	public TextFieldNavegacao getNvgLocalFinal() {
		return nvgLocalFinal;
	}


	public ButtonList getBtlAb19() {
		return btlAb19;
	}


	public Panel getPnlLote() {
		return pnlLote;
	}


	public Label getLabelBc02localSaida3() {
		return labelBc02localSaida3;
	}


	public Label getLabelBc02localSaida4() {
		return labelBc02localSaida4;
	}


	public TextFieldString getTxtLoteInicial() {
		return txtLoteInicial;
	}


	public TextFieldString getTxtLoteFinal() {
		return txtLoteFinal;
	}


	public Panel getPnlSerie() {
		return pnlSerie;
	}


	public Label getLabelBc02localSaida5() {
		return labelBc02localSaida5;
	}


	public Label getLabelBc02localSaida6() {
		return labelBc02localSaida6;
	}


	public TextFieldString getTxtSerieInicial() {
		return txtSerieInicial;
	}


	public TextFieldString getTxtSerieFinal() {
		return txtSerieFinal;
	}


	public Panel getPnlData() {
		return pnlData;
	}


	public Label getLabel13() {
		return label13;
	}


	public Label getLabel14() {
		return label14;
	}


	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}


	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}


	public ScrollPane getScrTipoMovim() {
		return scrTipoMovim;
	}


	public ListComponent getLstTipoMovim() {
		return lstTipoMovim;
	}


	public ScrollPane getScrMovim() {
		return scrMovim;
	}


	public ListComponent getLstMovim() {
		return lstMovim;
	}


	public Panel getPanel1() {
		return panel1;
	}


	public TextFieldNavegacao getNvgAb15codigoInicial() {
		return nvgAb15codigoInicial;
	}


	public Label getLabel2() {
		return label2;
	}


	public Label getLabel3() {
		return label3;
	}


	public TextFieldNavegacao getNvgAb15codigoFinal() {
		return nvgAb15codigoFinal;
	}


	public ButtonList getBtlAb15() {
		return btlAb15;
	}


	public Label getLblAb15nomeInicial() {
		return lblAb15nomeInicial;
	}


	public Label getLblAb15nomeFinal() {
		return lblAb15nomeFinal;
	}


	public Label getLabel4() {
		return label4;
	}


	public Label getLabel5() {
		return label5;
	}


	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}


	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}


	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}


	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}


	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}


	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}


	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
	}


	public ButtonList getBtlAa80() {
		return btlAa80;
	}


	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}


	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}


	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}


	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}


	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}


	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}


	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}


	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}


	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}


	public ButtonList getBtlAb20() {
		return btlAb20;
	}


	public Panel getPnlControleAb36() {
		return pnlControleAb36;
	}


	public Label getLabelAb20codigoIni2() {
		return labelAb20codigoIni2;
	}


	public TextFieldNavegacao getNvgAb36codigoIni() {
		return nvgAb36codigoIni;
	}


	public Label getLblAb36descrIni() {
		return lblAb36descrIni;
	}


	public Label getLabelAb20codigoFin2() {
		return labelAb20codigoFin2;
	}


	public TextFieldNavegacao getNvgAb36codigoFin() {
		return nvgAb36codigoFin;
	}


	public Label getLblAb36descrFin() {
		return lblAb36descrFin;
	}


	public ButtonList getBtlAb36() {
		return btlAb36;
	}


	public Panel getPnlStatus() {
		return pnlStatus;
	}


	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}


	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}


	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}


	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}


	public ButtonList getBtlAb54() {
		return btlAb54;
	}


	public Panel getPanel2() {
		return panel2;
	}


	public ComboBox getCmbAgrup1() {
		return cmbAgrup1;
	}


	public Panel getPanel3() {
		return panel3;
	}


	public ComboBox getCmbAgrup2() {
		return cmbAgrup2;
	}


	public CheckBox getChkListarValores() {
		return chkListarValores;
	}


	public CheckBox getChkListarRegQuantidadeZero() {
		return chkListarRegQuantidadeZero;
	}


	/**
	 * The navigation controls returned here are the same objects the button lists were configured
	 * with in initComponents.
	 */
	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}


	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}


	public ControleDeNavegacao getControleAb19Inicial() {
		return controleAb19Inicial;
	}


	public ControleDeNavegacao getControleAb19Final() {
		return controleAb19Final;
	}


	public ControleDeNavegacao getControleAa80codigoInicial() {
		return controleAa80codigoInicial;
	}


	public ControleDeNavegacao getControleAa80codigoFinal() {
		return controleAa80codigoFinal;
	}


	public ControleDeNavegacao getControleAb15codigoInicial() {
		return controleAb15codigoInicial;
	}


	public ControleDeNavegacao getControleAb15codigoFinal() {
		return controleAb15codigoFinal;
	}


	public ControleDeNavegacao getControleAb20codigoInicial() {
		return controleAb20codigoInicial;
	}


	public ControleDeNavegacao getControleAb20codigoFinal() {
		return controleAb20codigoFinal;
	}


	public ControleDeNavegacao getControleAb36codigoInicial() {
		return controleAb36codigoInicial;
	}


	public ControleDeNavegacao getControleAb36codigoFinal() {
		return controleAb36codigoFinal;
	}


	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}


	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}


	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}


	/**
	 * Returns null until isTarefaValida has assigned the DAO.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}


	/**
	 * Assigned in initComponents, so it is set once the constructor has finished.
	 */
	public Ab59DAO getAb59Dao() {
		return ab59Dao;
	}

	
}
