/*
 * Swing report screen that gathers filters for a stock report, whose last inputs are a balance
 * date and a minimum number of days, and hands them to SCE1013BO to build the printable data.
 * initComponents lays out three titled areas with absolute bounds, wires range pickers for item,
 * local and status, and applies the user's ACESSOMAT and ACESSOPROD parameters. isTarefaValida
 * assigns ab01Dao, ab59Dao and campoLivre, which windowLoad and the movement-type listener then
 * read, so it has to succeed before either runs. executaImprimir adds the report parameters and
 * runs the data query on a MultitecSwingThread, leaving the result in the inherited print field.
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1013BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Descrição Estoque não Movimentado em Dias
 *
 * Relatório SCE1013
 */
public class SCE1013 extends TelaRelatorio {

	/**
	 * Field indentation mirrors panel nesting: each deeper field is a child added to the panel
	 * declared above it in initComponents, so moving a component means changing both its parent
	 * add call and its bounds.
	 */
	private Panel pnlSelecaoItens;
		private Panel pnlClasABC;
			private CheckBox chkConsiderarItensA;
			private CheckBox chkConsiderarItensB;
			private CheckBox chkConsiderarItensC;
		private Panel pnlItensInventariaveis;
			private CheckBox chkItensInventariaveis;
			private CheckBox chkItensNaoInventariaveis;
		private ScrollPane scrTipoItens;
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
		    /**
		     * Button list that pairs the initial and final item fields into one range;
		     * executaImprimir asks it for the range condition through getWhereInicialFinal.
		     */
		    private ButtonList btlAb50;
	private Panel pnlSelecaoSaldos;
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
		private Panel pnlStatus;
			private Label labelBc02localSaida7;
			private TextFieldNavegacao nvgStatusInicial;
			private Label labelBc02localSaida8;
			private TextFieldNavegacao nvgStatusFinal;
			private ButtonList btlAb54;
		/**
		 * Movement types on the left drive which movements are selected on the right, through
		 * lstTipoMovimValueChanged.
		 */
		private ScrollPane scrTipoMovim;
			private ListComponent lstTipoMovim;
		private ScrollPane scrMovim;
			private ListComponent lstMovim;
	private Panel pnlConfiguracaoListagem;
		private Panel pnlOpcao;
			/**
			 * Holds the value basis options added in windowLoad; the selected text and
			 * getStartNumber(1) feed both the BASEVALOR parameter and the data query.
			 */
			private ComboBox cmbSaldo;
		private Panel panel1;
			private RadioButton rdoSintetica;
			private RadioButton rdoAnalitica;
		private CheckBox chkItensComSaldoZero;
		private Label label15;
		private TextFieldData txtDataSaldo;
		private Panel pnlDescricaoItem;
			private RadioButton rdoNomeAbreviado;
			private RadioButton rdoDescricoes;
			/**
			 * Minimum number of days, capped at 9999 by setMaxValue; read with getValorInteger and
			 * passed as the next-to-last argument of getDadosRelatorio.
			 */
			private TextFieldInteger txtDias;
			private Label label1;
        
        /**
         * Navigation controls come in initial/final pairs, one pair each for Ab50, Ab19 and Ab54,
         * and each pair is handed to the button list of the same entity.
         */
        private ControleDeNavegacao controleAb50itemInicial;
		private ControleDeNavegacao controleAb50itemFinal; 
		private ControleDeNavegacao controleAb19Inicial;
		private ControleDeNavegacao controleAb19Final;
		private ControleDeNavegacao controleAb54Inicial;
		private ControleDeNavegacao controleAb54Final;
		
		/**
		 * ab03Dao is assigned in initComponents, while ab01Dao and ab59Dao stay null until
		 * isTarefaValida runs.
		 */
		private Ab03DAO ab03Dao;
		private Ab01DAO ab01Dao;
		private Ab59DAO ab59Dao;
		/**
		 * Text read from the AB50LIVRE parameter in isTarefaValida; windowLoad uses it as the
		 * caption of option 5 of cmbSaldo, and it is never null once isTarefaValida has returned
		 * true.
		 */
		private String campoLivre;
		
		/**
		 * Builds the whole screen at once; any ValidacaoCadastroException thrown by initComponents
		 * for a missing user parameter propagates out of this constructor.
		 */
		public SCE1013(Frame parent) {
			super(parent);
			setTitle("SCE1013 - Estoque não Movimentado em Dias");
			initComponents();
		}
		
		/**
		 * Creates every component first, then places them, then computes sizes and packs, and only
		 * after that wires navigation controls, defaults and user parameters; the wiring needs the
		 * components to exist, and the parameter checks at the end can abort construction.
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
			pnlSelecaoSaldos = new Panel();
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
			pnlStatus = new Panel();
			labelBc02localSaida7 = new Label();
			nvgStatusInicial = new TextFieldNavegacao();
			labelBc02localSaida8 = new Label();
			nvgStatusFinal = new TextFieldNavegacao();
			btlAb54 = new ButtonList();
			scrTipoMovim = new ScrollPane();
			lstTipoMovim = new ListComponent();
			scrMovim = new ScrollPane();
			lstMovim = new ListComponent();
			pnlConfiguracaoListagem = new Panel();
			pnlOpcao = new Panel();
			cmbSaldo = new ComboBox();
			panel1 = new Panel();
			rdoSintetica = new RadioButton();
			rdoAnalitica = new RadioButton();
			chkItensComSaldoZero = new CheckBox();
			label15 = new Label();
			txtDataSaldo = new TextFieldData();
			pnlDescricaoItem = new Panel();
			rdoNomeAbreviado = new RadioButton();
			rdoDescricoes = new RadioButton();
			txtDias = new TextFieldInteger();
			label1 = new Label();

			//======== this ========
			Container contentPane = getContentPane();
			// A null layout means no layout manager: each child keeps exactly the bounds set
			// below, and each container's preferred size is worked out by hand in the compute
			// preferred size blocks.
			contentPane.setLayout(null);

			//======== pnlSelecaoItens ========
			{
				pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				pnlSelecaoItens.setLayout(null);

				//======== pnlClasABC ========
				{
					pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC", TitledBorder.LEADING, TitledBorder.TOP));
					pnlClasABC.setLayout(null);

					//---- chkConsiderarItensA ----
					chkConsiderarItensA.setText("Considerar itens A");
					chkConsiderarItensA.setSelected(true);
					chkConsiderarItensA.setSelectDefault(true);
					pnlClasABC.add(chkConsiderarItensA);
					// The checkbox keeps its preferred size and only its origin is fixed, so the
					// text it was given just above decides its width.
					chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16), chkConsiderarItensA.getPreferredSize()));

					//---- chkConsiderarItensB ----
					chkConsiderarItensB.setText("Considerar itens B");
					chkConsiderarItensB.setSelected(true);
					chkConsiderarItensB.setSelectDefault(true);
					pnlClasABC.add(chkConsiderarItensB);
					chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35), chkConsiderarItensB.getPreferredSize()));

					//---- chkConsiderarItensC ----
					chkConsiderarItensC.setText("Considerar itens C");
					chkConsiderarItensC.setSelected(true);
					chkConsiderarItensC.setSelectDefault(true);
					pnlClasABC.add(chkConsiderarItensC);
					chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54), chkConsiderarItensC.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlClasABC.getComponentCount(); i++) {
							Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlClasABC.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlClasABC.setMinimumSize(preferredSize);
						pnlClasABC.setPreferredSize(preferredSize);
					}
				}
				pnlSelecaoItens.add(pnlClasABC);
				// The explicit bounds set here override the preferred size computed inside the
				// block above when the panel is shown.
				pnlClasABC.setBounds(493, 22, 134, 78);

				//======== pnlItensInventariaveis ========
				{
					pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP));
					pnlItensInventariaveis.setLayout(null);

					//---- chkItensInventariaveis ----
					chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
					chkItensInventariaveis.setSelected(true);
					chkItensInventariaveis.setSelectDefault(true);
					pnlItensInventariaveis.add(chkItensInventariaveis);
					chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));

					//---- chkItensNaoInventariaveis ----
					chkItensNaoInventariaveis.setText("Considerar itens n\u00e3o inventari\u00e1veis");
					chkItensNaoInventariaveis.setSelected(true);
					chkItensNaoInventariaveis.setSelectDefault(true);
					pnlItensInventariaveis.add(chkItensNaoInventariaveis);
					chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
							Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlItensInventariaveis.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlItensInventariaveis.setMinimumSize(preferredSize);
						pnlItensInventariaveis.setPreferredSize(preferredSize);
					}
				}
				pnlSelecaoItens.add(pnlItensInventariaveis);
				pnlItensInventariaveis.setBounds(628, 22, 237, 78);

				//======== scrTipoItens ========
				{
					scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
					// The list sits inside the scroll pane's viewport, so it scrolls when the item
					// types read in windowLoad do not fit in 180 pixels.
					scrTipoItens.setViewportView(lstTipoItens);
				}
				pnlSelecaoItens.add(scrTipoItens);
				scrTipoItens.setBounds(7, 99, 280, 180);

				//======== pnlCriteriosSelecao ========
				{
					pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
					pnlCriteriosSelecao.setLayout(null);

					//---- pnlCriterio ----
					pnlCriteriosSelecao.add(pnlCriterio);
					pnlCriterio.setBounds(9, 17, 468, 154);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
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
				pnlSelecaoItens.add(pnlCriteriosSelecao);
				pnlCriteriosSelecao.setBounds(379, 99, 486, 180);

				//---- pnlChkMps ----
				pnlSelecaoItens.add(pnlChkMps);
				// Material/product check panel; in initComponents its service check is removed and
				// its controllers are attached to both item navigation controls.
				pnlChkMps.setBounds(21, 13, 185, 28);

				//======== pnlItens ========
				{
					// An empty title still draws the titled border's line around the item range
					// fields.
					pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
					pnlItens.setLayout(null);

					//---- lblInicial ----
					lblInicial.setText("Inicial");
					pnlItens.add(lblInicial);
					lblInicial.setBounds(10, 19, 27, 14);

					//---- nvgAb50codigoInicial ----
					nvgAb50codigoInicial.setMaxLength(15);
					pnlItens.add(nvgAb50codigoInicial);
					nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

					//---- lblFinal ----
					lblFinal.setText("Final");
					pnlItens.add(lblFinal);
					lblFinal.setBounds(10, 47, 22, 14);

					//---- nvgAb50codigoFinal ----
					nvgAb50codigoFinal.setMaxLength(15);
					pnlItens.add(nvgAb50codigoFinal);
					nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

					//---- lblab50naInicial ----
					lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlItens.add(lblab50naInicial);
					lblab50naInicial.setBounds(181, 15, 247, 20);

					//---- lblab50naFinal ----
					lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
					pnlItens.add(lblab50naFinal);
					lblab50naFinal.setBounds(181, 41, 247, 20);

					//---- btlAb50 ----
					
					pnlItens.add(btlAb50);
					// The button list sits between the two code rows, 21 to 52 pixels down, beside
					// the description labels.
					btlAb50.setBounds(433, 21, 40, 31);
					
					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlItens.getComponentCount(); i++) {
							Rectangle bounds = pnlItens.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlItens.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlItens.setMinimumSize(preferredSize);
						pnlItens.setPreferredSize(preferredSize);
					}
				}
				pnlSelecaoItens.add(pnlItens);
				pnlItens.setBounds(9, 29, 481, 69);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
						Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSelecaoItens.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSelecaoItens.setMinimumSize(preferredSize);
					pnlSelecaoItens.setPreferredSize(preferredSize);
				}
			}
			contentPane.add(pnlSelecaoItens);
			// Top band of the window: 872 wide and 285 high, ending just where the two lower
			// panels begin at y 283.
			pnlSelecaoItens.setBounds(2, 0, 872, 285);

			//======== pnlSelecaoSaldos ========
			{
				pnlSelecaoSaldos.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Saldos", TitledBorder.LEADING, TitledBorder.TOP));
				pnlSelecaoSaldos.setLayout(null);

				//======== pnlLocal ========
				{
					pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP));
					pnlLocal.setLayout(null);

					//---- labelBc02localSaida ----
					labelBc02localSaida.setText("Inicial");
					pnlLocal.add(labelBc02localSaida);
					// Labels named labelBc02localSaida* serve only as the Inicial/Final captions
					// in the Local, Lote, Serie and Status panels.
					labelBc02localSaida.setBounds(14, 26, 34, 12);

					//---- nvgLocalInicial ----
					nvgLocalInicial.setMaxLength(15);
					pnlLocal.add(nvgLocalInicial);
					nvgLocalInicial.setBounds(52, 17, 136, 21);

					//---- labelBc02localSaida2 ----
					labelBc02localSaida2.setText("Final");
					pnlLocal.add(labelBc02localSaida2);
					labelBc02localSaida2.setBounds(15, 52, 34, 12);

					//---- nvgLocalFinal ----
					nvgLocalFinal.setMaxLength(15);
					pnlLocal.add(nvgLocalFinal);
					nvgLocalFinal.setBounds(52, 43, 136, 21);

					//---- btlAb19 ----
					
					pnlLocal.add(btlAb19);
					btlAb19.setBounds(194, 26, 40, 31);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
							Rectangle bounds = pnlLocal.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlLocal.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlLocal.setMinimumSize(preferredSize);
						pnlLocal.setPreferredSize(preferredSize);
					}
				}
				pnlSelecaoSaldos.add(pnlLocal);
				pnlLocal.setBounds(256, 114, 244, 74);

				//======== pnlLote ========
				{
					pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP));
					pnlLote.setLayout(null);

					//---- labelBc02localSaida3 ----
					labelBc02localSaida3.setText("Inicial");
					pnlLote.add(labelBc02localSaida3);
					labelBc02localSaida3.setBounds(14, 26, 34, 12);

					//---- labelBc02localSaida4 ----
					labelBc02localSaida4.setText("Final");
					pnlLote.add(labelBc02localSaida4);
					labelBc02localSaida4.setBounds(14, 51, 34, 12);

					//---- txtLoteInicial ----
					txtLoteInicial.setMaxLength(15);
					// Default lot range is "0" up to a string of 15 'z' characters, which fills
					// the 15-character limit; both values are passed as typed to
					// getDadosRelatorio.
					txtLoteInicial.setText("0");
					pnlLote.add(txtLoteInicial);
					txtLoteInicial.setBounds(54, 17, 113, txtLoteInicial.getPreferredSize().height);

					//---- txtLoteFinal ----
					txtLoteFinal.setMaxLength(15);
					txtLoteFinal.setText("zzzzzzzzzzzzzzz");
					pnlLote.add(txtLoteFinal);
					txtLoteFinal.setBounds(54, 42, 113, 21);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlLote.getComponentCount(); i++) {
							Rectangle bounds = pnlLote.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlLote.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlLote.setMinimumSize(preferredSize);
						pnlLote.setPreferredSize(preferredSize);
					}
				}
				pnlSelecaoSaldos.add(pnlLote);
				pnlLote.setBounds(9, 187, 244, 74);

				//======== pnlSerie ========
				{
					pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", TitledBorder.LEADING, TitledBorder.TOP));
					pnlSerie.setLayout(null);

					//---- labelBc02localSaida5 ----
					labelBc02localSaida5.setText("Inicial");
					pnlSerie.add(labelBc02localSaida5);
					labelBc02localSaida5.setBounds(14, 26, 34, 12);

					//---- labelBc02localSaida6 ----
					labelBc02localSaida6.setText("Final");
					pnlSerie.add(labelBc02localSaida6);
					labelBc02localSaida6.setBounds(14, 51, 34, 12);

					//---- txtSerieInicial ----
					txtSerieInicial.setMaxLength(15);
					// Same wide default range as the lot fields, applied to serie.
					txtSerieInicial.setText("0");
					pnlSerie.add(txtSerieInicial);
					txtSerieInicial.setBounds(54, 17, 113, txtSerieInicial.getPreferredSize().height);

					//---- txtSerieFinal ----
					txtSerieFinal.setMaxLength(15);
					txtSerieFinal.setText("zzzzzzzzzzzzzzz");
					pnlSerie.add(txtSerieFinal);
					txtSerieFinal.setBounds(54, 42, 113, 21);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
							Rectangle bounds = pnlSerie.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlSerie.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlSerie.setMinimumSize(preferredSize);
						pnlSerie.setPreferredSize(preferredSize);
					}
				}
				pnlSelecaoSaldos.add(pnlSerie);
				pnlSerie.setBounds(256, 187, 244, 74);

				//======== pnlStatus ========
				{
					pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
					pnlStatus.setLayout(null);

					//---- labelBc02localSaida7 ----
					labelBc02localSaida7.setText("Inicial");
					pnlStatus.add(labelBc02localSaida7);
					labelBc02localSaida7.setBounds(14, 26, 34, 12);

					//---- nvgStatusInicial ----
					nvgStatusInicial.setMaxLength(15);
					pnlStatus.add(nvgStatusInicial);
					nvgStatusInicial.setBounds(52, 17, 136, 21);

					//---- labelBc02localSaida8 ----
					labelBc02localSaida8.setText("Final");
					pnlStatus.add(labelBc02localSaida8);
					labelBc02localSaida8.setBounds(15, 52, 34, 12);

					//---- nvgStatusFinal ----
					nvgStatusFinal.setMaxLength(15);
					pnlStatus.add(nvgStatusFinal);
					nvgStatusFinal.setBounds(52, 43, 136, 21);

					//---- btlAb54 ----
					
					pnlStatus.add(btlAb54);
					btlAb54.setBounds(194, 26, 40, 31);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
							Rectangle bounds = pnlStatus.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlStatus.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlStatus.setMinimumSize(preferredSize);
						pnlStatus.setPreferredSize(preferredSize);
					}
				}
				pnlSelecaoSaldos.add(pnlStatus);
				// Status sits left of Local on the same row, under the two movement lists.
				pnlStatus.setBounds(9, 114, 244, 74);

				//======== scrTipoMovim ========
				{
					scrTipoMovim.setBorder(new TitledBorder(null, "Tipo de Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- lstTipoMovim ----
					lstTipoMovim.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							lstTipoMovimValueChanged(e);
						}
					});
					scrTipoMovim.setViewportView(lstTipoMovim);
				}
				pnlSelecaoSaldos.add(scrTipoMovim);
				scrTipoMovim.setBounds(9, 13, 244, 102);

				//======== scrMovim ========
				{
					scrMovim.setBorder(new TitledBorder(null, "Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
					// Movement list filled from ab59Dao in windowLoad; the ids of its selected
					// items go straight to the query.
					scrMovim.setViewportView(lstMovim);
				}
				pnlSelecaoSaldos.add(scrMovim);
				scrMovim.setBounds(256, 13, 244, 102);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlSelecaoSaldos.getComponentCount(); i++) {
						Rectangle bounds = pnlSelecaoSaldos.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlSelecaoSaldos.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlSelecaoSaldos.setMinimumSize(preferredSize);
					pnlSelecaoSaldos.setPreferredSize(preferredSize);
				}
			}
			contentPane.add(pnlSelecaoSaldos);
			// Lower left band, from y 283 to 549, sharing that height with the listing
			// configuration panel to its right.
			pnlSelecaoSaldos.setBounds(2, 283, 509, 266);

			//======== pnlConfiguracaoListagem ========
			{
				pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configura\u00e7\u00e3o da Listagem", TitledBorder.LEADING, TitledBorder.TOP));
				pnlConfiguracaoListagem.setLayout(null);

				//======== pnlOpcao ========
				{
					pnlOpcao.setBorder(new TitledBorder(null, "Valor", TitledBorder.LEADING, TitledBorder.TOP));
					pnlOpcao.setLayout(null);
					pnlOpcao.add(cmbSaldo);
					// Only the width is fixed; the height follows the combo's own preferred
					// height.
					cmbSaldo.setBounds(10, 18, 160, cmbSaldo.getPreferredSize().height);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlOpcao.getComponentCount(); i++) {
							Rectangle bounds = pnlOpcao.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlOpcao.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlOpcao.setMinimumSize(preferredSize);
						pnlOpcao.setPreferredSize(preferredSize);
					}
				}
				pnlConfiguracaoListagem.add(pnlOpcao);
				pnlOpcao.setBounds(8, 22, 181, 48);

				//======== panel1 ========
				{
					panel1.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP));
					panel1.setLayout(null);

					//---- rdoSintetica ----
					rdoSintetica.setText("Sint\u00e9tico");
					rdoSintetica.setSelectDefault(true);
					rdoSintetica.setSelected(true);
					panel1.add(rdoSintetica);
					rdoSintetica.setBounds(new Rectangle(new Point(13, 16), rdoSintetica.getPreferredSize()));

					//---- rdoAnalitica ----
					rdoAnalitica.setText("Anal\u00edtico");
					panel1.add(rdoAnalitica);
					// Analytic starts unselected, and the ButtonGroup created after pack keeps the
					// two detail options exclusive.
					rdoAnalitica.setBounds(new Rectangle(new Point(96, 16), rdoAnalitica.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < panel1.getComponentCount(); i++) {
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
				pnlConfiguracaoListagem.add(panel1);
				panel1.setBounds(8, 114, 181, 43);

				//---- chkItensComSaldoZero ----
				chkItensComSaldoZero.setText("Listar itens com saldo zero");
				pnlConfiguracaoListagem.add(chkItensComSaldoZero);
				// Checkbox starts unselected, so items with zero balance are left out unless the
				// user ticks it.
				chkItensComSaldoZero.setBounds(new Rectangle(new Point(194, 131), chkItensComSaldoZero.getPreferredSize()));

				//---- label15 ----
				label15.setText("Data Saldo");
				pnlConfiguracaoListagem.add(label15);
				label15.setBounds(194, 32, 53, 14);
				pnlConfiguracaoListagem.add(txtDataSaldo);
				// Balance date field; it is set to the current date later in initComponents and
				// read twice in executaImprimir, once for DATASALDO and once for the query.
				txtDataSaldo.setBounds(249, 26, 99, 20);

				//======== pnlDescricaoItem ========
				{
					pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP));
					pnlDescricaoItem.setLayout(null);

					//---- rdoNomeAbreviado ----
					rdoNomeAbreviado.setText("Nome Abreviado");
					rdoNomeAbreviado.setSelected(true);
					rdoNomeAbreviado.setSelectDefault(true);
					pnlDescricaoItem.add(rdoNomeAbreviado);
					rdoNomeAbreviado.setBounds(new Rectangle(new Point(9, 15), rdoNomeAbreviado.getPreferredSize()));

					//---- rdoDescricoes ----
					rdoDescricoes.setText("Descri\u00e7\u00e3o");
					pnlDescricaoItem.add(rdoDescricoes);
					rdoDescricoes.setBounds(new Rectangle(new Point(162, 15), rdoDescricoes.getPreferredSize()));

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
							Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlDescricaoItem.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlDescricaoItem.setMinimumSize(preferredSize);
						pnlDescricaoItem.setPreferredSize(preferredSize);
					}
				}
				pnlConfiguracaoListagem.add(pnlDescricaoItem);
				// Description choice; only rdoNomeAbreviado.isSelected() is passed on, so a false
				// value means the Descricao option was chosen.
				pnlDescricaoItem.setBounds(9, 210, 343, 39);

				//---- txtDias ----
				txtDias.setMaxValue(9999L);
				pnlConfiguracaoListagem.add(txtDias);
				txtDias.setBounds(new Rectangle(new Point(314, 48), txtDias.getPreferredSize()));

				//---- label1 ----
				label1.setText("N\u00famero de dias m\u00ednimo");
				pnlConfiguracaoListagem.add(label1);
				label1.setBounds(195, 55, 112, label1.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); i++) {
						Rectangle bounds = pnlConfiguracaoListagem.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlConfiguracaoListagem.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlConfiguracaoListagem.setMinimumSize(preferredSize);
					pnlConfiguracaoListagem.setPreferredSize(preferredSize);
				}
			}
			contentPane.add(pnlConfiguracaoListagem);
			pnlConfiguracaoListagem.setBounds(514, 283, 360, 266);

			{ // compute preferred size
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
			// pack must come after every preferred size is set, since it sizes the dialog from
			// them; setLocationRelativeTo then places it over the owner frame.
			pack();
			setLocationRelativeTo(getOwner());

			//---- rdoSinteticaRdoAnalitica ----
			ButtonGroup rdoSinteticaRdoAnalitica = new ButtonGroup();
			rdoSinteticaRdoAnalitica.add(rdoSintetica);
			rdoSinteticaRdoAnalitica.add(rdoAnalitica);

			//---- rdoNomeAbreviadoRdoDescricoes ----
			ButtonGroup rdoNomeAbreviadoRdoDescricoes = new ButtonGroup();
			rdoNomeAbreviadoRdoDescricoes.add(rdoNomeAbreviado);
			rdoNomeAbreviadoRdoDescricoes.add(rdoDescricoes);
			// ab03Dao is needed by pnlCriterio.configurarPainel further down, so it must be
			// assigned before that call.
			ab03Dao = RootDAO.factory.getAb03DAO();
			// With the service check removed, only material and product remain as item kinds on
			// this screen.
			pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
			
			// inicializando o container de Item Inicial
			controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
					"INNER JOIN Aa50 ON ab50item = aa50id " +  
					RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
			// Both item controls receive the controllers of pnlChkMps, so the checks on that panel
			// and the item navigation work from the same set.
			controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
			controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
			controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
			
			controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
					"INNER JOIN Aa50 ON ab50item = aa50id " +  
					RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));			
			controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
			controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
			controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
			
			// buttonList de Item
			btlAb50.configurarButtonList(this, "Itens", 
						new String[] { "ab50codigo;Código", 
									   "aa50na;Descrição" },
									   controleAb50itemInicial,
									   controleAb50itemFinal);

			// Clicking either the material or the product check re-runs inicialFinal on the item
			// pair; doClick at the end of initComponents goes through these listeners too.
			pnlChkMps.getChkMaterial().addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
				}
			});
			
			pnlChkMps.getChkProduto().addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
				}
			});
			
			// Anonymous subclass: every navigation query for locals uses only ab19grupo = 10 plus
			// the standard Ab19 where clause, whatever row number is passed in.
			controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					return ParametrosWhere.createWhere(
							"ab19grupo = 10 " + RootDAO.getWherePadrao(
									"And", Ab19.class, SCE1013.this.getIdClientServer()));
				}
			};
			controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
			
			controleAb19Final = new ControleDeNavegacao(Ab19.class) {
				public ParametrosWhere getWhereNavegacao(Integer linha) {
					return ParametrosWhere.createWhere(
							"ab19grupo = 10 " + RootDAO.getWherePadrao(
									"And", Ab19.class, SCE1013.this.getIdClientServer()));
				}
			};
			controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
			
			// The local and status pairs are linked with inicialFinal once, right after both
			// controls exist, while the item pair is linked again on each click of the material or
			// product check.
			ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);

			// buttonList de Local
			btlAb19.configurarButtonList(this, "Locais", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Inicial,
					controleAb19Final);
			
			// Status controls use the plain Ab54 navigation with no extra filter.
			controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
			controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
			
			controleAb54Final = new ControleDeNavegacao(Ab54.class);
			controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
			
			ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
			
			// buttonList de Status
			btlAb54.configurarButtonList(this, "Status", new String[] { "ab54codigo;Código" }, controleAb54Inicial,
					controleAb54Final);
			
			// The balance date defaults to the moment the screen is built.
			txtDataSaldo.setValor(new Date());
			
			// The criteria panel is filled with whatever ab03Dao.findToItem returns, which gives
			// the user the extra item filters sent as pnlCriterio.getSqlWhereItem("AND").
			pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
			
			// Both access parameters must exist for the logged-in user; a missing one throws from
			// initComponents and stops the screen from being built.
			Decimal ACESSOMAT = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
			if(ACESSOMAT == null) {
				throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
			}
			
			Decimal ACESSOPROD = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
			if(ACESSOPROD == null) {
				throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
			}
			
			// doClick toggles the check and fires its listeners. With ACESSOMAT 1 and ACESSOPROD 1
			// both checks are clicked and focus starts on material; with 0 and 1 only product is
			// clicked and gets focus; with a value such as 2 for ACESSOMAT, material is not
			// clicked and product does not take focus either.
			if(ACESSOMAT.intValue() == 1) {
				pnlChkMps.getChkMaterial().doClick();
				super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
			}
			
			if(ACESSOPROD.intValue() == 1) {
				pnlChkMps.getChkProduto().doClick();
				if(ACESSOMAT.intValue() == 0) {
					super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
				}
			}
			// The editable report name starts with the report title, and executaImprimir sends
			// whatever text it holds as TITULO_RELATORIO.
			super.getTxtNomeRelatorio().setText("Estoque não Movimentado em Dias");
			
			// Tab order walks the screen top to bottom: item filters, criteria, then status before
			// local, then lot, serie and the listing options.
			super.setFocusOrder(
					   pnlChkMps.getChkMaterial()
					  ,pnlChkMps.getChkProduto()
					  ,nvgAb50codigoInicial
					  ,nvgAb50codigoFinal
					  ,btlAb50
					  ,chkConsiderarItensA
					  ,chkConsiderarItensB
					  ,chkConsiderarItensC
					  ,chkItensInventariaveis
					  ,chkItensNaoInventariaveis
					  ,lstTipoItens
					  ,pnlCriterio.getCmbCriterio()
					  ,pnlCriterio.getCmbValor()
					  ,pnlCriterio.getBtnAdd()
					  ,pnlCriterio.getRdoConjuncao()
					  ,pnlCriterio.getRdoDisjuncao()
					  ,pnlCriterio.getSprParametros()
					  ,nvgStatusInicial
					  ,nvgStatusFinal
					  ,nvgLocalInicial
					  ,nvgLocalFinal
					  ,btlAb19
					  ,txtLoteInicial
					  ,txtLoteFinal
					  ,txtSerieInicial
					  ,txtSerieFinal
					  ,cmbSaldo
					  ,rdoSintetica
					  ,rdoAnalitica
					  ,txtDataSaldo
					  ,txtDias
					  ,chkItensComSaldoZero
					  );				
				
		}

		/**
		 * Returns false and shows a message when the DATAATULCTOS parameter yields a date.
		 * Otherwise it reads AB50LIVRE into campoLivre, and if that is null it also disposes the
		 * window. Any exception is reported through TelaErro and also gives false. The DAOs are
		 * assigned first, so they are set even when validation fails.
		 */
		@Override
		protected boolean isTarefaValida() {
			try {
				ab59Dao = RootDAO.factory.getAb59DAO();
				ab01Dao = RootDAO.factory.getAb01DAO();
				Date data = this.ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
				if(data != null) {
					Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
					return false;
				} else {
					campoLivre = ab01Dao.findOneStringByCcp("AB50LIVRE", "AB50");
					if(campoLivre == null) {
						Mensagem.exibirMensagem("Parâmetro AB50LIVRE não encontrado.", TipoMensagem.INFORMATION);
						this.dispose();
						return false;
					}
					return true;
				}
            } catch (Exception erro) {
                TelaErro.trataErro(erro, "Erro ao efetuar validações da tarefa.");
                return false;
            }			
		}
		
		@Override
		protected void windowLoad() {
			// Loads the item types, the value options, the movement types and the movements. It
			// reads ab01Dao, ab59Dao and campoLivre, so isTarefaValida must have run successfully
			// first.
			List<Ab01> itens = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50"); 
			// The type id is the two characters after "AB50TIPO": for "AB50TIPO07" the item gets
			// id 7 and text "07 - " plus the parameter content. A code whose last two characters
			// are not digits makes parseInt throw.
			if((itens != null) && (itens.size() > 0)) { 
				// Filling selecao with 0 to n-1 selects every loaded type, so by default the
				// report covers all item types.
				int[] selecao = new int[itens.size()]; 
				int count = 0; 
				Ab01 item;
				ListItem lstItem;
				for(Iterator<Ab01> iterator=itens.iterator(); iterator.hasNext();) {
					item = iterator.next();
					lstItem = new ListItem(Integer.parseInt(item.getAb01ccp().substring(8, 10)),
										   item.getAb01ccp().substring(8, 10) + " - " + item.getAb01conteudo());
					lstTipoItens.addItem(lstItem);
					selecao[count] = count;
					count++;
				} 
				lstTipoItens.setSelectedIndices(selecao); 
			} 
			// The leading digit and dash of each option are cut off by substring(2) in
			// executaImprimir, so each option must keep that two-character prefix.
			cmbSaldo.addItem("0-Preço Médio Unit");
			cmbSaldo.addItem("1-Custo Unitário");
			cmbSaldo.addItem("2-Maior Preço Unit");
			cmbSaldo.addItem("3-Menor Preço Unit");
			cmbSaldo.addItem("4-Último Preço Unit");
			// campoLivre is non-null here because isTarefaValida returned false when it was null;
			// an empty value still adds the bare "5-" option so the numbering stays intact.
			if(campoLivre.length() > 0) {
				cmbSaldo.addItem("5-" + campoLivre);
			} else {
				cmbSaldo.addItem("5-");	
			}
			
			// For movement types the digit after "TIPOMOVIM" is the id: "TIPOMOVIM3" becomes id 3
			// with text "3 - " plus the content, and all entries start selected.
			List<Ab01> itensMovim = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE"); 
			if(itensMovim!=null && itensMovim.size()>0) {
				int[] selecao = new int[itensMovim.size()]; 
				int count = 0; 
				Ab01 item;
				ListItem lstItem;
				for(Iterator<Ab01> iterator=itensMovim.iterator(); iterator.hasNext();) {
					item = iterator.next();
					lstItem = new ListItem(Integer.parseInt(item.getAb01ccp().substring(9, 10)),
										   item.getAb01ccp().substring(9, 10) + " - " + item.getAb01conteudo());
					lstTipoMovim.addItem(lstItem);
					selecao[count] = count;
					count++;
				} 
				lstTipoMovim.setSelectedIndices(selecao); 
			}
			// Movements are keyed by ab59id and shown as code and description; this list is filled
			// and fully selected after lstTipoMovim's selection is set, so select-all decides the
			// initial movement selection.
			ListResultSet movimentos = this.ab59Dao.findAllCodigoAndDescricao();
			if(movimentos!=null && movimentos.size()>0) {
				int[] selecao = new int[movimentos.size()]; 
				ListItem lstItem;
				for (int i=0; i<movimentos.size(); i++) {
					lstItem = new ListItem(movimentos.getLong(i, "ab59id"),
										   movimentos.getString(i, "ab59codigo") + " - " + movimentos.getString(i, "ab59descr"));
					lstMovim.addItem(lstItem);
					selecao[i] = i;
				}
				lstMovim.setSelectedIndices(selecao); 
			}
		}
		
		/**
		 * Adds three report parameters, then runs the data query in a MultitecSwingThread and
		 * stores its result in print.
		 */
		@Override
		protected void executaImprimir() throws Exception {
			// descrição da base de valor em maiúsculas, sem " Unit" (no item 1, "Unitário" vira "Unit")
			super.addParametro("BASEVALOR", 
					cmbSaldo.getSelectedItem().toString().substring(2).replace((cmbSaldo.getStartNumber(1).equals(1)? "Unitário":" Unit"), (cmbSaldo.getStartNumber(1).equals(1)? "Unit":"")).toUpperCase());
			
			super.addParametro("DATASALDO",
					txtDataSaldo.getValorDate());
			
			// The title comes from the editable report name field, so a user-changed name reaches
			// the report.
			super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
			
			new MultitecSwingThread("Aguarde... Imprimindo Estoque não Movimentado em Dias", true){
	
				// Runs on the worker thread; the controle thread is handed to the BO before any
				// query, and returning true reports that the run finished.
				public boolean execucao() throws Exception, ThreadCanceladaException{
					
					SCE1013BO bo = ProcessoMultitec.factory.getSCE1013BO();
	                bo.setControleThread(getControleThread());
	                
	               
	                // The selected item types are turned into their Integer ids; ids were built
	                // from parseInt in windowLoad, so the cast holds.
	                Set<ListItem> itensSelecionados = lstTipoItens.getSelectedItens();
	                
	                List<Integer> selecionados = new ArrayList<Integer>();

	                for(ListItem item : itensSelecionados) {
	                	selecionados.add((Integer) item.getItemId());
	                }
 
	                // An empty type selection is sent as null instead of an empty list.
	                if(selecionados == null || selecionados.size() == 0) {
	                	selecionados = null;
	                }
	                
					// Arguments are positional and must stay in the order getDadosRelatorio
					// expects: item filters first, then balance filters, then listing options, the
					// minimum days and the screen's parameters.
					SCE1013.this.print = bo.getDadosRelatorio(
										pnlChkMps.getSelectedMPS(), 
										btlAb50.getWhereInicialFinal(),
										chkConsiderarItensA.isSelected(),
										chkConsiderarItensB.isSelected(),
										chkConsiderarItensC.isSelected(),
										chkItensInventariaveis.isSelected(),
										chkItensNaoInventariaveis.isSelected(),
										selecionados, 
										pnlCriterio.getSqlWhereItem("AND"),
										btlAb54.getWhereInicialFinal(), 
										btlAb19.getWhereInicialFinal(),
										txtLoteInicial.getValorString(), 
										txtLoteFinal.getValorString(), 
										txtSerieInicial.getValorString(),
										txtSerieFinal.getValorString(),
										txtDataSaldo.getValorDate(),
										rdoNomeAbreviado.isSelected(),
										chkItensComSaldoZero.isSelected(),
										rdoSintetica.isSelected(),
										cmbSaldo.getStartNumber(1),
										lstMovim.getSelectedIds(),
										txtDias.getValorInteger(),
										SCE1013.this.getParametros());

		        	return true;
			}}.iniciaExecucao();
		}

		/**
		 * Skips events while the selection is still adjusting. It then gathers the selected type
		 * ids, asks ab59Dao for the matching movement ids, passing null when no type is selected,
		 * and selects those ids in lstMovim, clearing the list's selection when none come back.
		 * Errors are shown through TelaErro, so a failed lookup leaves the old movement selection
		 * in place.
		 */
		private void lstTipoMovimValueChanged(ListSelectionEvent e) {
			try {
				if (!e.getValueIsAdjusting()) {
					Set<ListItem> itens = lstTipoMovim.getSelectedItens();
					List<Integer> tipos = new ArrayList<Integer>();
					for(ListItem item : itens) {
						tipos.add((Integer) item.getItemId());
					}
					List<Long> codigos = ab59Dao.findIdsByTiposMovim(tipos != null && tipos.size() > 0 ? tipos : null);
					if(codigos!=null && codigos.size()>0) {
						this.lstMovim.setSelectedIds(codigos);
					} else {
						this.lstMovim.clearSelection();
					}
				}
			} catch (Exception erro) {
				TelaErro.trataErro(erro, "Erro ao montar escolhas de códigos de movimentação.");
			}
		} 
		
		/**
		 * Accessors return the same component objects the screen displays, so anything done to
		 * them changes this screen directly.
		 */
		public Panel getPnlSelecaoItens() {
			return pnlSelecaoItens;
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
		public Panel getPnlSelecaoSaldos() {
			return pnlSelecaoSaldos;
		}
		public Panel getPnlLocal() {
			return pnlLocal;
		}
		/**
		 * Caption label reading "Inicial" in the Local panel; the numbered variants are the other
		 * Inicial/Final captions.
		 */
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
		public Panel getPnlConfiguracaoListagem() {
			return pnlConfiguracaoListagem;
		}
		public Panel getPnlOpcao() {
			return pnlOpcao;
		}
		public ComboBox getCmbSaldo() {
			return cmbSaldo;
		}
		/**
		 * Panel holding the Sintetico and Analitico detail options.
		 */
		public Panel getPanel1() {
			return panel1;
		}
		public RadioButton getRdoSintetica() {
			return rdoSintetica;
		}
		public RadioButton getRdoAnalitica() {
			return rdoAnalitica;
		}
		public CheckBox getChkItensComSaldoZero() {
			return chkItensComSaldoZero;
		}
		/**
		 * Caption label reading "Data Saldo" next to the balance date field.
		 */
		public Label getLabel15() {
			return label15;
		}
		public TextFieldData getTxtDataSaldo() {
			return txtDataSaldo;
		}

}
