/*
 * Builds a Swing report screen that collects item, stock-balance and listing options and passes
 * them to SCE1002BO to produce the printed result. The constructor calls initComponents, which
 * lays out nested panels with absolute bounds and wires the navigation controllers and button
 * lists. It also throws ValidacaoCadastroException when a required user parameter is missing.
 * isTarefaValida assigns ab01Dao, campoLivre and campoLivre1, and windowLoad reads all three, so
 * windowLoad needs it to have run first. executaImprimir reads every control and runs the report
 * call on a MultitecSwingThread, storing the result in print, while radio and combo listeners keep
 * the title and totalization options consistent with the user's choices.
 */
package sam.cliente.swing.tarefas.sce;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1002BO;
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
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Report screen on top of TelaRelatorio. Every widget is a field created in initComponents, and
 * the accessors at the end of the class return those same live instances.
 */
public class SCE1002 extends TelaRelatorio {

	/** COMPONENTES - INÍCIO **/
	private Panel pnlSelecaoItens;	
	/**
	 * Material/product selector. Its registration controllers are attached to both Ab50 navigation
	 * controllers, and its selection is the first argument of the report call.
	 */
	private PanelRadioMPS pnlMps;
	private Panel pnlItens;
	private Label lblInicial;
	/**
	 * Initial item code, bound to column ab50codigo by controleAb50itemInicial. lblab50naInicial
	 * shows the aa50na value of the same record.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Panel pnlClasABC;
	private CheckBox chkConsiderarItensA;
	private CheckBox chkConsiderarItensB;
	private CheckBox chkConsiderarItensC;
	private Panel pnlItensInventariaveis;
	private CheckBox chkItensInventariaveis;
	private CheckBox chkItensNaoInventariaveis;
	private ScrollPane scrTipoItens;
	/**
	 * Filled in windowLoad with one entry per AB50TIPO row, all preselected. The selected ids
	 * reach the report as a list, or as null when nothing is selected.
	 */
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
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
	private Panel pnlConfiguracaoListagem;
	private Panel pnlOpcao;
	private RadioButton rdoFisico;
	private RadioButton rdoFisicoFinanceiro;
	private Panel panel1;
	private RadioButton rdoSintetica;
	private RadioButton rdoAnalitica;
	private Panel pnlTotalizacao;
	private CheckBox chkGrau1;
	private CheckBox chkGrau2;
	private CheckBox chkGrau3;
	private CheckBox chkGrau4;
	private CheckBox chkGrau5;
	private Panel pnlDescricaoItem;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;
	private CheckBox chkItensComSaldoZero;
	private Label label15;
	private TextFieldData txtDataSaldo;
	private Panel panel2;
	/**
	 * Value basis. All seven entries are added in windowLoad, and entries 5 and 6 take their text
	 * from campoLivre and campoLivre1, so the combo is empty until windowLoad has run.
	 */
	private ComboBox cmbSaldo;
	private RadioButton rdoValorMovimentacao;
	private RadioButton rdoValorCadastro;
	private CheckBox chkListarItensInativos;
	private Panel panel3;
	/**
	 * Sort order. Its item listener switches the totalization checkboxes and the enabled state of
	 * cmbCodigoItem.
	 */
	private ComboBox cmbOrdenacao;
	private Panel pnlEntidade3;
	private RadioButton rdoEntidade3Codigo;
	private RadioButton rdoEntidade3NomeAbreviado;
	private Panel panel4;
	private ComboBox cmbCodigoItem;
	
	/** COMPONENTES - FIM **/
	
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;	
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;	
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;
	
	/**
	 * Fetched in initComponents before configurarPainel, its only use here, which loads the
	 * criteria panel.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Assigned only in isTarefaValida, and windowLoad dereferences it without a null check.
	 */
	private Ab01DAO ab01Dao;
	
	/**
	 * Captions for value options 5 and 6 of cmbSaldo, read in isTarefaValida. A null or empty
	 * value makes windowLoad show the fixed fallback text instead.
	 */
	private String campoLivre;
	private String campoLivre1;
	

	/**
	 * Construtor da classe.
	 */
	public SCE1002(Frame frame) {

		// super(frame) must run before any widget work. If initComponents throws
		// ValidacaoCadastroException for a missing ACESSOMAT or ACESSOPROD, the exception leaves
		// the constructor and no screen is created.
		super(frame);
		this.setTitle("SCE1002 - Saldo Físico e Financeiro");
        this.initComponents();		
	}	
	
	/**
	 * Creates every widget and places it with absolute bounds under null layouts, then sizes the
	 * window with pack. After that it groups the radios, builds the navigation controllers, loads
	 * criteria and combo entries, checks the user access parameters and sets the focus order.
	 * Steps that read a widget or DAO come after it exists: ab03Dao is fetched before
	 * configurarPainel, and each controller is built before the button list that receives it.
	 */
	protected void initComponents() {
		
		pnlSelecaoItens = new Panel();
		pnlMps = new PanelRadioMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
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
		pnlConfiguracaoListagem = new Panel();
		pnlOpcao = new Panel();
		rdoFisico = new RadioButton();
		rdoFisicoFinanceiro = new RadioButton();
		panel1 = new Panel();
		rdoSintetica = new RadioButton();
		rdoAnalitica = new RadioButton();
		pnlTotalizacao = new Panel();
		chkGrau1 = new CheckBox();
		chkGrau2 = new CheckBox();
		chkGrau3 = new CheckBox();
		chkGrau4 = new CheckBox();
		chkGrau5 = new CheckBox();
		pnlDescricaoItem = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoDescricoes = new RadioButton();
		chkItensComSaldoZero = new CheckBox();
		label15 = new Label();
		txtDataSaldo = new TextFieldData();
		panel2 = new Panel();
		cmbSaldo = new ComboBox();
		rdoValorMovimentacao = new RadioButton();
		rdoValorCadastro = new RadioButton();
		chkListarItensInativos = new CheckBox();
		panel3 = new Panel();
		cmbOrdenacao = new ComboBox();
		pnlEntidade3 = new Panel();
		rdoEntidade3Codigo = new RadioButton();
		rdoEntidade3NomeAbreviado = new RadioButton();
		panel4 = new Panel();
		cmbCodigoItem = new ComboBox();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager nothing is placed or resized automatically. Every child needs an
		// explicit setBounds, or it keeps a zero size and stays invisible.
		contentPane.setLayout(null);		
		
		//======== pnlSelecaoitens ========
		{
			pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlSelecaoItens.setLayout(null);
			
			// PnlMPS  
			pnlSelecaoItens.add(pnlMps);
			// Selector sits above pnlItens, whose top edge at y=29 overlaps the selector's
			// 16+23=39 bottom.
			pnlMps.setBounds(17, 16, 130, 23);		
			
			// ======== pnlItens ========
			{
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItens.setLayout(null);
				
				// ---- lblInicial ----
				lblInicial.setText("Inicial");
				pnlItens.add(lblInicial);
				lblInicial.setBounds(10, 19, 27, 14);
				
				// nvgAb50codigoInicial
				nvgAb50codigoInicial.setMaxLength(15);
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(44, 15, 134, 20);
				
				// ---- lblFinal ----
				lblFinal.setText("Final");
				pnlItens.add(lblFinal);
				lblFinal.setBounds(10, 47, 22, 14);
				
				// nvgAb50codigoFinal
				nvgAb50codigoFinal.setMaxLength(15);
				pnlItens.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(44, 41, 134, 20);
						
				// lblab50naInicial
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naInicial);
				lblab50naInicial.setBounds(181, 15, 247, 20);
			
				// lblab50naFinal
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naFinal);
				lblab50naFinal.setBounds(181, 41, 247, 20);
				
				// button list
				pnlItens.add(btlAb50);
				btlAb50.setBounds(433, 21, 40, 31);				
			
				{
					// Compute preferred size
					Dimension tamPnlItens = new Dimension();
					// Takes the farthest right and bottom edge of any child. Here btlAb50 ends at
					// x 433+40=473 and both final-row widgets end at y 41+20=61, giving 473×61
					// before the insets. Every panel below repeats this pattern.
					for(int i = 0; i < pnlItens.getComponentCount(); i++) {
						Rectangle bounds = pnlItens.getComponent(i).getBounds();
						tamPnlItens.width = Math.max(bounds.x + bounds.width, tamPnlItens.width);
						tamPnlItens.height = Math.max(bounds.y + bounds.height, tamPnlItens.height);
					}					
					
					// Only the right and bottom insets are added, because the children's x and y
					// already sit inside the left and top border.
					Insets margPnlItens = pnlItens.getInsets();
					tamPnlItens.width += margPnlItens.right;
					tamPnlItens.height += margPnlItens.bottom;					
					pnlItens.setMinimumSize(tamPnlItens);
					pnlItens.setPreferredSize(tamPnlItens);
				}
			}
			
			// pnlItens
			pnlSelecaoItens.add(pnlItens);
			// Under the parent's null layout this setBounds decides the shown size, 481×69 here,
			// while the preferred size computed above is about 473×61 plus insets.
			pnlItens.setBounds(9, 29, 481, 69);						
			
			// ======== pnlClasABC ========
			{
				pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlClasABC.setLayout(null);
				
				// chkConsiderarItensA
				chkConsiderarItensA.setText("Considerar itens A");
				// Each ABC checkbox is both selected now and marked with setSelectDefault(true),
				// so all three classes start included.
				chkConsiderarItensA.setSelected(true);
				chkConsiderarItensA.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensA);
				// Width and height come from the preferred size, so a longer caption widens the
				// box instead of being clipped. Only the origin is fixed.
				chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16), chkConsiderarItensA.getPreferredSize()));
				
				// chkConsiderarItensB
				chkConsiderarItensB.setText("Considerar itens B");
				chkConsiderarItensB.setSelected(true);
				chkConsiderarItensB.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensB);
				chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35), chkConsiderarItensB.getPreferredSize()));
				
				// chkConsiderarItensC
				chkConsiderarItensC.setText("Considerar itens C");
				chkConsiderarItensC.setSelected(true);
				chkConsiderarItensC.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensC);
				chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54), chkConsiderarItensC.getPreferredSize()));				
			
				{
					// Compute preferred size
					Dimension tamPnlClasABC = new Dimension();
					for(int i = 0; i < pnlClasABC.getComponentCount(); i++) {
						Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
						tamPnlClasABC.width = Math.max(bounds.x + bounds.width, tamPnlClasABC.width);
						tamPnlClasABC.height = Math.max(bounds.y + bounds.height, tamPnlClasABC.height);
					}					
					
					Insets margPnlClasABC = pnlClasABC.getInsets();
					tamPnlClasABC.width += margPnlClasABC.right;
					tamPnlClasABC.height += margPnlClasABC.bottom;					
					pnlClasABC.setMinimumSize(tamPnlClasABC);
					pnlClasABC.setPreferredSize(tamPnlClasABC);
				}
			}
			
			// pnlClasABC
			pnlSelecaoItens.add(pnlClasABC);
			// Placed just right of pnlItens, which ends at 9+481=490.
			pnlClasABC.setBounds(493, 22, 134, 78);
			
			// ======== pnlItensInventariaveis ========
			{
				pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItensInventariaveis.setLayout(null);
				
				// chkItensInventariaveis
				chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
				chkItensInventariaveis.setSelected(true);
				chkItensInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensInventariaveis);
				chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));
					
				// chkItensNaoInventariaveis
				chkItensNaoInventariaveis.setText("Considerar itens n\u00e3o inventari\u00e1veis");
				chkItensNaoInventariaveis.setSelected(true);
				chkItensNaoInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensNaoInventariaveis);
				chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));
					
				
				{
					// Compute preferred size
					Dimension tamPnlItensInventariaveis = new Dimension();
					for(int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++) {
						Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
						tamPnlItensInventariaveis.width = Math.max(bounds.x + bounds.width, tamPnlItensInventariaveis.width);
						tamPnlItensInventariaveis.height = Math.max(bounds.y + bounds.height, tamPnlItensInventariaveis.height);
					}
					
					Insets margPnlItensInventariaveis = pnlItensInventariaveis.getInsets();
					tamPnlItensInventariaveis.width += margPnlItensInventariaveis.right;
					tamPnlItensInventariaveis.height += margPnlItensInventariaveis.bottom;
					pnlItensInventariaveis.setMinimumSize(tamPnlItensInventariaveis);
					pnlItensInventariaveis.setPreferredSize(tamPnlItensInventariaveis);
					
				}
			}
			
			// pnlItensInventariaveis 
			pnlSelecaoItens.add(pnlItensInventariaveis);
			pnlItensInventariaveis.setBounds(628, 22, 237, 78);			
			
			// ScrollPane scrTipoItens
			scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));				
			// The list scrolls inside this pane, and the pane's titled border frames the list.
			scrTipoItens.setViewportView(lstTipoItens);
			pnlSelecaoItens.add(scrTipoItens);
			scrTipoItens.setBounds(7, 99, 280, 180);
			
			
			// CRITÉRIO SELEÇÃO ======
			{
				pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlCriteriosSelecao.setLayout(null);				
			
				// PanelCriterio
				pnlCriteriosSelecao.add(pnlCriterio);
				pnlCriterio.setBounds(9, 17, 468, 154);
				
				{
					// Compute preferred size
					Dimension tamPnlCriteriosSelecao = new Dimension();
					for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
						Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
						tamPnlCriteriosSelecao.width = Math.max(bounds.x + bounds.width, tamPnlCriteriosSelecao.width);
						tamPnlCriteriosSelecao.height = Math.max(bounds.y + bounds.height, tamPnlCriteriosSelecao.height);
					}					
					
					Insets margPnlCriteriosSelecao = pnlCriteriosSelecao.getInsets();
					tamPnlCriteriosSelecao.width += margPnlCriteriosSelecao.right;
					tamPnlCriteriosSelecao.height += margPnlCriteriosSelecao.bottom;					
					pnlCriteriosSelecao.setMinimumSize(tamPnlCriteriosSelecao);
					pnlCriteriosSelecao.setPreferredSize(tamPnlCriteriosSelecao);
				}
			}
			
			// pnlCriteriosSelecao
			pnlSelecaoItens.add(pnlCriteriosSelecao);
			pnlCriteriosSelecao.setBounds(379, 99, 486, 180);			
			
			{
				// Compute preferred size
				Dimension tamPnlSelecaoItens = new Dimension();
				for(int i = 0; i < pnlSelecaoItens.getComponentCount(); i++) {
					Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
					tamPnlSelecaoItens.width = Math.max(bounds.x + bounds.width, tamPnlSelecaoItens.width);
					tamPnlSelecaoItens.height = Math.max(bounds.y + bounds.height, tamPnlSelecaoItens.height);
				}				
				
				Insets margPnlSelecaoItens = pnlSelecaoItens.getInsets();
				tamPnlSelecaoItens.width += margPnlSelecaoItens.right;
				tamPnlSelecaoItens.height += margPnlSelecaoItens.bottom;				
				pnlSelecaoItens.setMinimumSize(tamPnlSelecaoItens);
				pnlSelecaoItens.setPreferredSize(tamPnlSelecaoItens);
			}
		}

		// Adiciona pnlSelecaoItens
		contentPane.add(pnlSelecaoItens);
		// Top block of the window, spanning the full 872 width used by the blocks below.
		pnlSelecaoItens.setBounds(3, 0, 872, 285);
		
		
		// SELEÇÃO DE SALDOS =======================
		{
			pnlSelecaoSaldos.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Saldos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			// Status, Local, Lote and Serie each get their own titled box in a two-by-two grid
			// inside this panel.
			pnlSelecaoSaldos.setLayout(null);			
			
			// pnlLocal
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLocal.setLayout(null);
				
				// labelBc02localSaida
				labelBc02localSaida.setText("Inicial");
				pnlLocal.add(labelBc02localSaida);
				labelBc02localSaida.setBounds(14, 26, 34, 12);
				
				// nvgLocalInicial
				nvgLocalInicial.setMaxLength(15);
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(52, 17, 136, 21);
				
				// labelBc02localSaida2
				labelBc02localSaida2.setText("Final");
				pnlLocal.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(15, 52, 34, 12);
			
				// nvgLocalFinal
				nvgLocalFinal.setMaxLength(15);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(52, 43, 136, 21);
				
				// Button list
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(194, 26, 40, 31);			
				
				{
					// Compute preferred size
					Dimension tamPnlLocal = new Dimension();
					for(int i = 0; i < pnlLocal.getComponentCount(); i++) {
						Rectangle bounds = pnlLocal.getComponent(i).getBounds();
						tamPnlLocal.width = Math.max(bounds.x + bounds.width, tamPnlLocal.width);
						tamPnlLocal.height = Math.max(bounds.y + bounds.height, tamPnlLocal.height);
					}					
					
					Insets margPnlLocal = pnlLocal.getInsets();
					tamPnlLocal.width += margPnlLocal.right;
					tamPnlLocal.height += margPnlLocal.bottom;					
					pnlLocal.setMinimumSize(tamPnlLocal);
					pnlLocal.setPreferredSize(tamPnlLocal);
				}
			}
			
			// pnlLocal
			pnlSelecaoSaldos.add(pnlLocal);
			// Right column of the top row, beside pnlStatus at x=9.
			pnlLocal.setBounds(256, 19, 244, 74);			
			
			// ======== pnlLote ========
			{
				pnlLote.setBorder(new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlLote.setLayout(null);
				
				// ---- labelBc02localSaida3 ----
				labelBc02localSaida3.setText("Inicial");
				pnlLote.add(labelBc02localSaida3);
				labelBc02localSaida3.setBounds(14, 26, 34, 12);
				
				// ---- labelBc02localSaida4 ----
				labelBc02localSaida4.setText("Final");
				pnlLote.add(labelBc02localSaida4);
				labelBc02localSaida4.setBounds(14, 51, 34, 12);
				
				// Lote Inicial ---- txtLoteInicial ----
				txtLoteInicial.setMaxLength(15);
				// The lot range defaults from "0" to a 15-character string that fills the
				// setMaxLength(15) limit. Both ends are sent as plain strings to the report call.
				txtLoteInicial.setText("0");
				pnlLote.add(txtLoteInicial);
				// Height comes from the preferred size here, while the final field uses a fixed
				// 21.
				txtLoteInicial.setBounds(54, 17, 113, txtLoteInicial.getPreferredSize().height);				
				
				// Lote Final ---- txtLoteFinal ----
				txtLoteFinal.setMaxLength(15);
				txtLoteFinal.setText("zzzzzzzzzzzzzzz");
				pnlLote.add(txtLoteFinal);
				txtLoteFinal.setBounds(54, 42, 113, 21);				
				
				{
					// Compute preferred size
					Dimension tamPnlLote = new Dimension();
					for(int i = 0; i < pnlLote.getComponentCount(); i++) {
						Rectangle bounds = pnlLote.getComponent(i).getBounds();
						tamPnlLote.width = Math.max(bounds.x + bounds.width, tamPnlLote.width);
						tamPnlLote.height = Math.max(bounds.y + bounds.height, tamPnlLote.height);
					}					
					
					Insets margPnlLote = pnlLote.getInsets();
					tamPnlLote.width += margPnlLote.right;
					tamPnlLote.height += margPnlLote.bottom;					
					pnlLote.setMinimumSize(tamPnlLote);
					pnlLote.setPreferredSize(tamPnlLote);
				}
			}
			
			// pnlLote
			pnlSelecaoSaldos.add(pnlLote);
			pnlLote.setBounds(9, 107, 244, 74);
			
			// ======== pnlSerie ========
			{
				pnlSerie.setBorder(new TitledBorder(null, "S\u00e9rie", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlSerie.setLayout(null);
				
				// ---- labelBc02localSaida5 ----
				labelBc02localSaida5.setText("Inicial");
				pnlSerie.add(labelBc02localSaida5);
				labelBc02localSaida5.setBounds(14, 26, 34, 12);
				
				// ---- labelBc02localSaida6 ----
				labelBc02localSaida6.setText("Final");
				pnlSerie.add(labelBc02localSaida6);
				labelBc02localSaida6.setBounds(14, 51, 34, 12);	

				// Série Inicial ---- txtSerieInicial ----
				txtSerieInicial.setMaxLength(15);
				// Same defaults and limits as the lot range above.
				txtSerieInicial.setText("0");
				pnlSerie.add(txtSerieInicial);
				txtSerieInicial.setBounds(54, 17, 113, txtSerieInicial.getPreferredSize().height);				
				
				// Série Final ---- txtSerieFinal ----
				txtSerieFinal.setMaxLength(15);
				txtSerieFinal.setText("zzzzzzzzzzzzzzz");
				pnlSerie.add(txtSerieFinal);
				txtSerieFinal.setBounds(54, 42, 113, 21);				
				
				{
					// Compute preferred size
					Dimension tamPnlSerie = new Dimension();
					for(int i = 0; i < pnlSerie.getComponentCount(); i++) {
						Rectangle bounds = pnlSerie.getComponent(i).getBounds();
						tamPnlSerie.width = Math.max(bounds.x + bounds.width, tamPnlSerie.width);
						tamPnlSerie.height = Math.max(bounds.y + bounds.height, tamPnlSerie.height);
					}					
					
					Insets margPnlSerie = pnlSerie.getInsets();
					tamPnlSerie.width += margPnlSerie.right;
					tamPnlSerie.height += margPnlSerie.bottom;					
					pnlSerie.setMinimumSize(tamPnlSerie);
					pnlSerie.setPreferredSize(tamPnlSerie);
				}
			}
			
			// pnlSerie
			pnlSelecaoSaldos.add(pnlSerie);
			pnlSerie.setBounds(256, 107, 244, 74);
			
			// ======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlStatus.setLayout(null);
				
				// ---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("Inicial");
				pnlStatus.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(14, 26, 34, 12);
				
				// nvgStatusInicial
				nvgStatusInicial.setMaxLength(15);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(52, 17, 136, 21);
				
				// labelBc02localSaida8
				labelBc02localSaida8.setText("Final");
				pnlStatus.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(15, 52, 34, 12);
			
				// nvgStatusFinal
				nvgStatusFinal.setMaxLength(15);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(52, 43, 136, 21);
				
				// btlAb54
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(194, 26, 40, 31);
				
				{
					// Compute preferred size
					Dimension tamPnlStatus = new Dimension();
					for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
						Rectangle bounds = pnlStatus.getComponent(i).getBounds();
						tamPnlStatus.width = Math.max(bounds.x + bounds.width, tamPnlStatus.width);
						tamPnlStatus.height = Math.max(bounds.y + bounds.height, tamPnlStatus.height);
					}					
					
					Insets margPnlStatus = pnlStatus.getInsets();
					tamPnlStatus.width += margPnlStatus.right;
					tamPnlStatus.height += margPnlStatus.bottom;					
					pnlStatus.setMinimumSize(tamPnlStatus);
					pnlStatus.setPreferredSize(tamPnlStatus);
				}
			}
			
			// pnlStatus
			pnlSelecaoSaldos.add(pnlStatus);
			// Status takes the top-left slot although it is added after Local, Lote and Serie.
			// Adding order only sets the child index, and position comes from these bounds.
			pnlStatus.setBounds(9, 19, 244, 74);				
			
			{
				// Compute preferred size
				Dimension tamPnlSelecaoSaldos = new Dimension();
				for(int i = 0; i < pnlSelecaoSaldos.getComponentCount(); i++) {
					Rectangle bounds = pnlSelecaoSaldos.getComponent(i).getBounds();
					tamPnlSelecaoSaldos.width = Math.max(bounds.x + bounds.width, tamPnlSelecaoSaldos.width);
					tamPnlSelecaoSaldos.height = Math.max(bounds.y + bounds.height, tamPnlSelecaoSaldos.height);
				}				
				
				Insets margPnlSelecaoSaldos = pnlSelecaoSaldos.getInsets();
				tamPnlSelecaoSaldos.width += margPnlSelecaoSaldos.right;
				tamPnlSelecaoSaldos.height += margPnlSelecaoSaldos.bottom;				
				pnlSelecaoSaldos.setMinimumSize(tamPnlSelecaoSaldos);
				pnlSelecaoSaldos.setPreferredSize(tamPnlSelecaoSaldos);
			}
		}
		
		// Adiciona pnlSelecaoSaldos
		contentPane.add(pnlSelecaoSaldos);
		// Left half of the lower area, ending at x 3+509=512, just before pnlConfiguracaoListagem
		// at 515.
		pnlSelecaoSaldos.setBounds(3, 283, 509, 199);				
		
		// CONFIGURAÇÃO DA LISTAGEM ================
		{
			pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configura\u00e7\u00e3o da Listagem", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlConfiguracaoListagem.setLayout(null);
			
			// ======== pnlOpcao ========
			{
				pnlOpcao.setBorder(new TitledBorder(null, "Saldos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlOpcao.setLayout(null);
				
				rdoFisico.setText("F\u00edsico");
				// Physical is the default balance option. Together with the default synthetic
				// detail, this matches the title set at the end of initComponents.
				rdoFisico.setSelectDefault(true);
				rdoFisico.setSelected(true);				
				// Runs on click after the button group has moved the selection, so the handler
				// reads the final state. It only recomputes the report title.
				rdoFisico.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoFisicoActionPerformed(e);
					}					
				});
				pnlOpcao.add(rdoFisico);
				rdoFisico.setBounds(new Rectangle(new Point(13, 16), rdoFisico.getPreferredSize()));
				
				rdoFisicoFinanceiro.setText("F\u00edsico e Financeiro");
				// Mirror of the physical listener, and it also rewrites only the title.
				rdoFisicoFinanceiro.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoFisicoFinanceiroActionPerformed(e);
					}					
				});
				
				pnlOpcao.add(rdoFisicoFinanceiro);
				rdoFisicoFinanceiro.setBounds(new Rectangle(new Point(68, 16), rdoFisicoFinanceiro.getPreferredSize()));
				
				{
					// Compute preferred size
					Dimension tamPnlOpcao = new Dimension();
					for(int i = 0; i < pnlOpcao.getComponentCount(); i++) {
						Rectangle bounds = pnlOpcao.getComponent(i).getBounds();
						tamPnlOpcao.width = Math.max(bounds.x + bounds.width, tamPnlOpcao.width);
						tamPnlOpcao.height = Math.max(bounds.y + bounds.height, tamPnlOpcao.height);
					}					
					
					Insets margPnlOpcao = pnlOpcao.getInsets();
					tamPnlOpcao.width += margPnlOpcao.right;
					tamPnlOpcao.height += margPnlOpcao.bottom;					
					pnlOpcao.setMinimumSize(tamPnlOpcao);
					pnlOpcao.setPreferredSize(tamPnlOpcao);
				}
			}
			
			// pnlOpcao
			pnlConfiguracaoListagem.add(pnlOpcao);
			pnlOpcao.setBounds(8, 13, 181, 43);
			
			// ======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);
				
				// rdoSintetica
				rdoSintetica.setText("Sint\u00e9tico");
				// Synthetic is the default detail level, and its listener combines it with the
				// balance radios to form the title.
				rdoSintetica.setSelectDefault(true);
				rdoSintetica.setSelected(true);
				rdoSintetica.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoSinteticaActionPerformed(e);
					}
				});
				panel1.add(rdoSintetica);
				rdoSintetica.setBounds(new Rectangle(new Point(13, 16), rdoSintetica.getPreferredSize()));
				
				// rdoAnalitica
				rdoAnalitica.setText("Anal\u00edtico");
				// The analytic listener reads rdoFisico to choose between the two analytic titles.
				rdoAnalitica.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						rdoAnaliticaActionPerformed(e);
					}
				});
				
				panel1.add(rdoAnalitica);
				rdoAnalitica.setBounds(new Rectangle(new Point(87, 16), rdoAnalitica.getPreferredSize()));
				
				{
					// Compute preferred size
					Dimension tamPanel1 = new Dimension();
					for(int i = 0; i < panel1.getComponentCount(); i++) {
						Rectangle bounds = panel1.getComponent(i).getBounds();
						tamPanel1.width = Math.max(bounds.x + bounds.width, tamPanel1.width);
						tamPanel1.height = Math.max(bounds.y + bounds.height, tamPanel1.height);
					}					
					
					Insets margPanel1 = panel1.getInsets();
					tamPanel1.width += margPanel1.right;
					tamPanel1.height += margPanel1.bottom;					
					panel1.setMinimumSize(tamPanel1);
					panel1.setPreferredSize(tamPanel1);
				}
			}
			
			// panel1
			pnlConfiguracaoListagem.add(panel1);
			panel1.setBounds(191, 13, 161, 43);
			
			// ======== pnlTotalizacao ========
			{
				pnlTotalizacao.setBorder(new TitledBorder(null, "Totaliza\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlTotalizacao.setLayout(null);
				
				// chkGrau1
				chkGrau1.setText("Grau 1");
				chkGrau1.setSelectDefault(true);
				chkGrau1.setSelected(true);
				pnlTotalizacao.add(chkGrau1);
				// The first checkbox takes its preferred size, and the remaining four use fixed
				// sizes spaced about 60 px apart.
				chkGrau1.setBounds(new Rectangle(new Point(11, 14), chkGrau1.getPreferredSize()));
				
				// chkGrau2
				chkGrau2.setText("Grau 2");
				chkGrau2.setSelectDefault(true);
				chkGrau2.setSelected(true);
				pnlTotalizacao.add(chkGrau2);
				// Fixed 52×18 size. A longer caption would be clipped rather than grow.
				chkGrau2.setBounds(70, 14, 52, 18);
			
				// chkGrau3
				chkGrau3.setText("Grau 3");
				chkGrau3.setSelectDefault(true);
				chkGrau3.setSelected(true);
				pnlTotalizacao.add(chkGrau3);
				chkGrau3.setBounds(131, 14, 51, 18);
				
				// chkGrau4
				chkGrau4.setText("Grau 4");
				chkGrau4.setSelectDefault(true);
				chkGrau4.setSelected(true);
				pnlTotalizacao.add(chkGrau4);
				chkGrau4.setBounds(191, 14, 54, 18);
				
				// chkGrau5
				chkGrau5.setText("Grau 5");
				chkGrau5.setSelectDefault(true);
				chkGrau5.setSelected(true);
				pnlTotalizacao.add(chkGrau5);
				chkGrau5.setBounds(254, 14, 55, 18);				
				
				{
					// Compute preferred size
					Dimension tamPnlTotalizacao = new Dimension();
					for(int i = 0; i < pnlTotalizacao.getComponentCount(); i++) {
						Rectangle bounds = pnlTotalizacao.getComponent(i).getBounds();
						tamPnlTotalizacao.width = Math.max(bounds.x + bounds.width, tamPnlTotalizacao.width);
						tamPnlTotalizacao.height = Math.max(bounds.y + bounds.height, tamPnlTotalizacao.height);
					}					
					
					Insets margPnlTotalizacao = pnlTotalizacao.getInsets();
					tamPnlTotalizacao.width += margPnlTotalizacao.right;
					tamPnlTotalizacao.height += margPnlTotalizacao.bottom;					
					pnlTotalizacao.setMinimumSize(tamPnlTotalizacao);
					pnlTotalizacao.setPreferredSize(tamPnlTotalizacao);
				}
			}
			
			// pnlTotalizacao
			pnlConfiguracaoListagem.add(pnlTotalizacao);
			pnlTotalizacao.setBounds(8, 115, 343, 37);
			
			// ======== pnlDescricaoItem ======
			{
				pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDescricaoItem.setLayout(null);
				
				// rdoNomeAbreviado
				rdoNomeAbreviado.setText("Nome Abreviado");
				// Abbreviated name is the default, and only this radio's state is passed to the
				// report.
				rdoNomeAbreviado.setSelected(true);
				rdoNomeAbreviado.setSelectDefault(true);
				pnlDescricaoItem.add(rdoNomeAbreviado);
				rdoNomeAbreviado.setBounds(new Rectangle(new Point(9, 18), rdoNomeAbreviado.getPreferredSize()));
				
				// rdoDescricoes
				rdoDescricoes.setText("Descri\u00e7\u00e3o");
				pnlDescricaoItem.add(rdoDescricoes);
				rdoDescricoes.setBounds(new Rectangle(new Point(113, 18), rdoDescricoes.getPreferredSize()));				
				
				{
					// Compute preferred size
					Dimension tamPnlDescricaoItem = new Dimension();
					for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++) {
						Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
						tamPnlDescricaoItem.width = Math.max(bounds.x + bounds.width, tamPnlDescricaoItem.width);
						tamPnlDescricaoItem.height = Math.max(bounds.y + bounds.height, tamPnlDescricaoItem.height);
					}					
					
					Insets margPnlDescricaoItem = pnlDescricaoItem.getInsets();
					tamPnlDescricaoItem.width += margPnlDescricaoItem.right;
					tamPnlDescricaoItem.height += margPnlDescricaoItem.bottom;					
					pnlDescricaoItem.setMinimumSize(tamPnlDescricaoItem);
					pnlDescricaoItem.setPreferredSize(tamPnlDescricaoItem);
				}
			}
			
			// pnlDescricaoItem
			pnlConfiguracaoListagem.add(pnlDescricaoItem);
			pnlDescricaoItem.setBounds(8, 151, 184, 40);			
			
			// chkItensComSaldoZero
			chkItensComSaldoZero.setText("Listar itens com saldo zero");
			// Zero-balance items are listed by default.
			chkItensComSaldoZero.setSelected(true);
			chkItensComSaldoZero.setSelectDefault(true);
			pnlConfiguracaoListagem.add(chkItensComSaldoZero);
			chkItensComSaldoZero.setBounds(new Rectangle(new Point(195, 80), chkItensComSaldoZero.getPreferredSize()));			
			
			// label15
			label15.setText("Data Saldo");
			pnlConfiguracaoListagem.add(label15);
			label15.setBounds(195, 65, 53, 14);			
			
			// txtDataSaldo
			pnlConfiguracaoListagem.add(txtDataSaldo);
			// Date field sits to the right of its label at x=195. initComponents fills it with the
			// current date.
			txtDataSaldo.setBounds(250, 59, 99, 20);			
				
			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Valor", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);
				
				// cmbSaldo
				panel2.add(cmbSaldo);
				// Filled later in windowLoad, so this combo is empty when the layout is built.
				cmbSaldo.setBounds(10, 14, 160, 23);
				
				// rdoValorMovimentacao
				rdoValorMovimentacao.setText("Movimenta\u00e7\u00e3o");
				rdoValorMovimentacao.setSelectDefault(true);
				// Movement value is the default. The report receives only this radio's state, and
				// the group makes cadastro its complement.
				rdoValorMovimentacao.setSelected(true);
				panel2.add(rdoValorMovimentacao);
				rdoValorMovimentacao.setBounds(new Rectangle(new Point(10, 38), rdoValorMovimentacao.getPreferredSize()));
				
				// rdoValorCadastro
				rdoValorCadastro.setText("Cadastro");
				panel2.add(rdoValorCadastro);
				rdoValorCadastro.setBounds(new Rectangle(new Point(105, 38), rdoValorCadastro.getPreferredSize()));				
				
				{
					// Compute preferred size
					Dimension tamPanel2 = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						tamPanel2.width = Math.max(bounds.x + bounds.width, tamPanel2.width);
						tamPanel2.height = Math.max(bounds.y + bounds.height, tamPanel2.height);
					}					
					
					Insets margPanel2 = panel2.getInsets();
					tamPanel2.width += margPanel2.right;
					tamPanel2.height += margPanel2.bottom;					
					panel2.setMinimumSize(tamPanel2);
					panel2.setPreferredSize(tamPanel2);
				}
			}
			
			// panel2
			pnlConfiguracaoListagem.add(panel2);
			panel2.setBounds(8, 55, 181, 60);	
			
			// chkListarItensInativos
			chkListarItensInativos.setText("Listar itens inativos");
			chkListarItensInativos.setSelected(true);
			// Inactive items are listed by default.
			chkListarItensInativos.setSelectDefault(true);
			pnlConfiguracaoListagem.add(chkListarItensInativos);
			chkListarItensInativos.setBounds(new Rectangle(new Point(195, 98), chkListarItensInativos.getPreferredSize()));			
			// ========= panel3 ===========
			{
				panel3.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);				
				
				// cmbOrdenacao
				cmbOrdenacao.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						cmbOrdenacaoItemStateChanged(e);
					}					
				});				
				
				panel3.add(cmbOrdenacao);
				// Fixed width of 141 with the combo's preferred height.
				cmbOrdenacao.setBounds(8, 14, 141, cmbOrdenacao.getPreferredSize().height);				
				
				{
					// Compute preferred size
					Dimension tamPanel3 = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++) {
						Rectangle bounds = panel3.getComponent(i).getBounds();
						tamPanel3.width = Math.max(bounds.x + bounds.width, tamPanel3.width);
						tamPanel3.height = Math.max(bounds.y + bounds.height, tamPanel3.height);
					}					
					
					Insets margPanel3 = panel3.getInsets();
					tamPanel3.width += margPanel3.right;
					tamPanel3.height += margPanel3.bottom;					
					panel3.setMinimumSize(tamPanel3);
					panel3.setPreferredSize(tamPanel3);
				}
			}
			
			// panel3
			pnlConfiguracaoListagem.add(panel3);
			panel3.setBounds(196, 190, 156, 40);			
			
			// ========= pnlEntidade3 ===========
			{
				pnlEntidade3.setBorder(new TitledBorder(null, "Entidade 3\u00ba", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				pnlEntidade3.setLayout(null);
				
				// rdoEntidade3Codigo
				rdoEntidade3Codigo.setText("C\u00f3digo");
				// Code is the default for the third-entity display, and only this radio's state
				// reaches the report.
				rdoEntidade3Codigo.setSelected(true);
				rdoEntidade3Codigo.setSelectDefault(true);
				pnlEntidade3.add(rdoEntidade3Codigo);
				rdoEntidade3Codigo.setBounds(new Rectangle(new Point(10, 16), rdoEntidade3Codigo.getPreferredSize()));
				
				// rdoEntidade3NomeAbreviado
				rdoEntidade3NomeAbreviado.setText("Nome Abreviado");
				pnlEntidade3.add(rdoEntidade3NomeAbreviado);
				rdoEntidade3NomeAbreviado.setBounds(new Rectangle(new Point(73, 16), rdoEntidade3NomeAbreviado.getPreferredSize()));
				
				{
					// Compute preferred size
					Dimension tamPnlEntidade3 = new Dimension();
					for(int i = 0; i < pnlEntidade3.getComponentCount(); i++) {
						Rectangle bounds = pnlEntidade3.getComponent(i).getBounds();
						tamPnlEntidade3.width = Math.max(bounds.x + bounds.width, tamPnlEntidade3.width);
						tamPnlEntidade3.height = Math.max(bounds.y + bounds.height, tamPnlEntidade3.height);
					}					
					
					Insets margPnlEntidade3 = pnlEntidade3.getInsets();
					tamPnlEntidade3.width += margPnlEntidade3.right;
					tamPnlEntidade3.height += margPnlEntidade3.bottom;					
					pnlEntidade3.setMinimumSize(tamPnlEntidade3);
					pnlEntidade3.setPreferredSize(tamPnlEntidade3);
				}
			}
			
			// pnlEntidade3
			pnlConfiguracaoListagem.add(pnlEntidade3);
			pnlEntidade3.setBounds(8, 190, 184, 40);
			
			// ========= panel4 ===========
			{
				panel4.setBorder(new TitledBorder(null, "C\u00f3digo do Item", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);				
				
				// cmbCodigoItem
				panel4.add(cmbCodigoItem);
				// Enabled only while the sort order is not entry 0, as driven by
				// cmbOrdenacaoItemStateChanged.
				cmbCodigoItem.setBounds(8, 14, 141, cmbCodigoItem.getPreferredSize().height);				
				
				{
					// Compute preferred size
					Dimension tamPanel4 = new Dimension();
					for(int i = 0; i < panel4.getComponentCount(); i++) {
						Rectangle bounds = panel4.getComponent(i).getBounds();
						tamPanel4.width = Math.max(bounds.x + bounds.width, tamPanel4.width);
						tamPanel4.height = Math.max(bounds.y + bounds.height, tamPanel4.height);
					}					
					
					Insets margPanel4 = panel4.getInsets();
					tamPanel4.width += margPanel4.right;
					tamPanel4.height += margPanel4.bottom;					
					panel4.setMinimumSize(tamPanel4);
					panel4.setPreferredSize(tamPanel4);
				}
			}
			
			// panel4
			pnlConfiguracaoListagem.add(panel4);
			// Sits beside pnlDescricaoItem in the same row, at y 151.
			panel4.setBounds(196, 151, 156, 40);
			
			{
				// Compute preferred size
				Dimension tamPnlConfiguracaoListagem = new Dimension();
				for(int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); i++) {
					Rectangle bounds = pnlConfiguracaoListagem.getComponent(i).getBounds();
					tamPnlConfiguracaoListagem.width = Math.max(bounds.x + bounds.width, tamPnlConfiguracaoListagem.width);
					tamPnlConfiguracaoListagem.height = Math.max(bounds.y + bounds.height, tamPnlConfiguracaoListagem.height);
				}				
				
				Insets margPnlConfiguracaoListagem = pnlConfiguracaoListagem.getInsets();
				tamPnlConfiguracaoListagem.width += margPnlConfiguracaoListagem.right;
				tamPnlConfiguracaoListagem.height += margPnlConfiguracaoListagem.bottom;				
				pnlConfiguracaoListagem.setMinimumSize(tamPnlConfiguracaoListagem);
				pnlConfiguracaoListagem.setPreferredSize(tamPnlConfiguracaoListagem);
			}
		}
		
		// Adiciona pnlConfiguracaoListagem
		contentPane.add(pnlConfiguracaoListagem);
		// Right-hand lower block at x=515, ending at 515+360=875, the same right edge as
		// pnlSelecaoItens.
		pnlConfiguracaoListagem.setBounds(515, 283, 360, 234);
		
		{
			// Compute preferred size
			Dimension tamContentPane = new Dimension();
			// For the content pane, pnlSelecaoItens and pnlConfiguracaoListagem both end at x 875,
			// and pnlConfiguracaoListagem ends lowest at y 283+234=517. That gives 875×517 before
			// the insets.
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				tamContentPane.width = Math.max(bounds.x + bounds.width, tamContentPane.width);
				tamContentPane.height = Math.max(bounds.y + bounds.height, tamContentPane.height);
			}			
	
			Insets margContentPane = contentPane.getInsets();
			tamContentPane.width += margContentPane.right;
			tamContentPane.height += margContentPane.bottom;
			contentPane.setMinimumSize(tamContentPane);
			contentPane.setPreferredSize(tamContentPane);
		}
		// pack() sizes the window from the content pane's preferred size, so the block above is
		// what fixes the window at about 875×517 plus insets and frame decorations.
		pack();
		// Centering over the owner needs the final size, so it must follow pack().
		setLocationRelativeTo(getOwner());
		
		// Each group makes its two radios mutually exclusive. In every pair the first radio was
		// already selected, so each group starts with exactly that one on.
		ButtonGroup grupoFisico = new ButtonGroup();
		grupoFisico.add(rdoFisico);
		grupoFisico.add(rdoFisicoFinanceiro);		
		
		ButtonGroup grupoSintetico = new ButtonGroup();
		grupoSintetico.add(rdoSintetica);
		grupoSintetico.add(rdoAnalitica);		
		
		ButtonGroup grupoDescricao = new ButtonGroup();
		grupoDescricao.add(rdoNomeAbreviado);
		grupoDescricao.add(rdoDescricoes);		
		
		ButtonGroup grupoValor = new ButtonGroup();
		grupoValor.add(rdoValorMovimentacao);
		grupoValor.add(rdoValorCadastro);
		
		ButtonGroup grupoEntidade3 = new ButtonGroup();
		grupoEntidade3.add(rdoEntidade3Codigo);
		grupoEntidade3.add(rdoEntidade3NomeAbreviado);		
		
		// Must be assigned before configurarPainel uses it further down.
		ab03Dao = RootDAO.factory.getAb03DAO();		
		
		// The service option is removed before getControladores is read for the Ab50 controllers
		// below.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		// CONTROLADOR CODIGO ITEM INICIAL +++++++++++
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		// Links the controller to the material/product selector's registration controllers, so
		// item lookups follow the selected radio.
		controleAb50itemInicial.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		// CONTROLADOR CODIGO ITEM FINAL +++++++++++
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(this.pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		// Same setup as the initial controller, writing into the final code field and its
		// description label.
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");		
		
		// Botão Ab50 ======
		btlAb50.configurarButtonList(this, "Itens", new String[]{ "ab50codigo;Código", "aa50na;Descrição" }, controleAb50itemInicial, controleAb50itemFinal);		
		
		// ===== Ajusta controladores ======
		this.pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}			
		});
		
		this.pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}			
		});		
		
		// CONTROLADOR LOCAL INICIAL++++++++++++
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {				
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1002.this.getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");		
		
		// CONTROLADOR LOCAL FINAL++++++++++
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {				
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE1002.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");		
		// ===== Ajusta controladores ======
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);		
		
		// Botão BUTTONLIST AB19 =====-=-=-=-=-=-=-=-
		btlAb19.configurarButtonList(this, "Locais", new String[]{ "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Inicial, controleAb19Final);
		
		// CONTROLADOR CODIGO STATUS INICIAL ++++++++++++++
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");	
		
		// CONTROLADOR CODIGO STATUS FINAL ++++++++++++++
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");	
		
		// ===== Ajusta controladores ======
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);		
		
		// BUTTONLIST AB54 ======
		btlAb54.configurarButtonList(this, "Status", new String[]{ "ab54codigo;Código" }, controleAb54Inicial, controleAb54Final);
		
		// Defaults the balance date to the moment the screen is built.
		txtDataSaldo.setValor(new Date());
		
		// Carrega criterios
		this.pnlCriterio.configurarPainel(this.ab03Dao.findToItem(), true);
		
		// Entry 0 is the only sort choice that keeps totalization enabled in
		// cmbOrdenacaoItemStateChanged.
		this.cmbOrdenacao.addItem("0-Código");
		this.cmbOrdenacao.addItem("1-Nome Abreviado");
		this.cmbOrdenacao.addItem("2-Descrição");
		this.cmbOrdenacao.addItem("3-Reduzido");
		
		// Entry 0 is also what the sort listener resets this combo to when it disables it.
		this.cmbCodigoItem.addItem("0-Código");
		this.cmbCodigoItem.addItem("1-Reduzido");
		
		// Pega Parâmetro ACESSOMAT =====
		Decimal parametroAcessoMat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		// Thrown from initComponents and therefore from the constructor, so a user without this
		// parameter cannot open the screen.
		if (parametroAcessoMat == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		
		/**---------------- --------/
		 * Para verificar permissão   
		 * de acesso do usuário, é	  
		 * necessário carregar os 	  
		 * parâmetros. 'ACESSOMAT' e  
		 * 'ACESSOPROD'.			  
		 ---------------------------**/ 
		
		// Pega Parâmetro ACESSOPROD =====
		Decimal parametroAcessoProd = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (parametroAcessoProd == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		
		// Define o foco inicial conforme os parâmetros.
		if(parametroAcessoMat.intValue() == 1) {
		    this.pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		}else{
			if(parametroAcessoProd.intValue()==1) {
				this.pnlMps.getRdoProduto().doClick();
				super.setComponenteFocoInicial(pnlMps.getRdoProduto());
			}
		}
		
		// Matches the default radios, physical and synthetic. Tab order then follows the list
		// passed to setFocusOrder, including the parts exposed by pnlCriterio.
		this.getTxtNomeRelatorio().setText("Saldo Físico Sintético");
		
		// Order Foco
		super.setFocusOrder(pnlMps.getRdoMaterial(),
						    pnlMps.getRdoProduto(),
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
						    nvgStatusInicial,
						    nvgStatusFinal,
						    nvgLocalInicial,
						    nvgLocalFinal,
						    btlAb19,
						    txtLoteInicial,
						    txtLoteFinal,
						    txtSerieInicial,
						    txtSerieFinal,
						    rdoFisico,
						    rdoFisicoFinanceiro,
						    cmbSaldo,
						    rdoValorMovimentacao,
						    rdoValorCadastro,
						    rdoSintetica,
						    rdoAnalitica,
						    txtDataSaldo,
						    chkItensComSaldoZero,
						    chkListarItensInativos,
						    chkGrau1,
						    chkGrau2,
						    chkGrau3,
						    chkGrau4,
						    chkGrau5,
						    rdoNomeAbreviado,
						    rdoDescricoes,
						    rdoEntidade3Codigo,
						    rdoEntidade3NomeAbreviado,
						    cmbCodigoItem,
						    cmbOrdenacao);
	}
	
	
	/**
	 * Gatekeeper run before the screen is used. Returning false stops the task.
	 */
	@Override
	protected boolean isTarefaValida() {
		
		try {
			
			// The only place ab01Dao is assigned, and windowLoad uses it afterwards.
			this.ab01Dao = RootDAO.factory.getAb01DAO();
			
			//Não deve executar enquanto não estiver atualizado o saldo de estoque
			Date ab01DataAtulCtOS = this.ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			
			// Any stored DATAATULCTOS date blocks the report with a message. Only a null lookup
			// lets it continue.
			if (ab01DataAtulCtOS != null) {

				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			
		   //Assume o conteúdo das variáveis que serão utilizadas.
		   this.campoLivre = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
		   this.campoLivre1 = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
			
		} catch (Exception e) {

			// Any failure, including in the DAO factory, is reported and treated as invalid rather
			// than propagated.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}

		// Reached only when the date is absent and both captions were read without error.
		return true;
	}
	
	@Override
	protected void windowLoad() {
		
		// Loads every AB50 row whose ccp lies between AB50TIPO00 and AB50TIPO99. A null or empty
		// result leaves the type list empty.
		List<Ab01> lista = this.ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if(lista!=null && lista.size()>0){
			
			// One index slot per row, used below to preselect every entry.
			int[] lstIdx = new int[lista.size()];
			int cont = 0;
			for(Ab01 ti : lista){
				// Characters 8 and 9 of the ccp become both id and prefix. For example
				// "AB50TIPO07" gives id 7 and the caption "07 - " plus the row content. A ccp
				// shorter than 10 characters or with non-digits there would throw.
				ListItem item = new ListItem(Integer.parseInt(ti.getAb01ccp().substring(8, 10)), ti.getAb01ccp().substring(8, 10) + " - " + ti.getAb01conteudo());
				 this.lstTipoItens.addItem(item);
				 // The index cont is read before cont++ increments it, so the slots receive 0, 1,
				 // 2 and so on in order.
				 lstIdx[cont] = cont++;
			} 
			// Selects every row, so by default all item types are included.
			this.lstTipoItens.setSelectedIndices(lstIdx);
		}		
		
		//Preenche combo com opção
		this.cmbSaldo.addItem("0-Preço Médio Unit");
		this.cmbSaldo.addItem("1-Custo Unitário");
		this.cmbSaldo.addItem("2-Maior Preço Unit");
		this.cmbSaldo.addItem("3-Menor Preço Unit");
		this.cmbSaldo.addItem("4-Último Preço Unit");
	    
		// Entries 5 and 6 keep their fixed numbers whatever caption is chosen. For a campoLivre of
		// "Preço Atacado" the entry reads "5-Preço Atacado", and for a null or empty value it
		// reads "5-Preço Livre".
		if (campoLivre != null && campoLivre.length() > 0)
			this.cmbSaldo.addItem("5-" + this.campoLivre);
		else
			this.cmbSaldo.addItem("5-Preço Livre");
		if (campoLivre1 != null && campoLivre1.length() > 0)
			this.cmbSaldo.addItem("6-" + this.campoLivre1);
		else
			this.cmbSaldo.addItem("6-Preço Livre 1");
		
		// Repeats the initial material/product click after loading. An enabled material radio
		// wins, and if neither is enabled nothing is clicked.
		if(this.pnlMps.getRdoMaterial().isEnabled())
			this.pnlMps.getRdoMaterial().doClick();
		else if (this.pnlMps.getRdoProduto().isEnabled())
			this.pnlMps.getRdoProduto().doClick();
	}
	
	/**
	 * Keeps the totalization degrees and item-code choice consistent with the sort order.
	 */
	private void cmbOrdenacaoItemStateChanged(ItemEvent e) {
		
		// Only the newly selected item is handled, and the deselection event of the old item is
		// ignored.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			// The changes are deferred to a later turn of the event queue, after the combo has
			// finished its own selection handling.
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					
					// For sort entries 1 to 3, the five degrees are cleared and the totalization
					// panel is disabled, while cmbCodigoItem becomes selectable. For entry 0, all
					// five degrees are selected again, totalization is enabled, and cmbCodigoItem
					// is reset to its entry 0 and locked.
					try {
						//Habilita totalização qdo ordenação pelo codigo
						if (SCE1002.this.cmbOrdenacao.getStartNumber(1) > 0) {
							
							// Seta valores e disabilita total
							SCE1002.this.chkGrau1.setSelected(false);
							SCE1002.this.chkGrau2.setSelected(false);
							SCE1002.this.chkGrau3.setSelected(false);
							SCE1002.this.chkGrau4.setSelected(false);
							SCE1002.this.chkGrau5.setSelected(false);
							SCE1002.this.pnlTotalizacao.setHabilitado(false);
							SCE1002.this.cmbCodigoItem.setHabilitado(true);
						} else {
							
							// Seta valores e Habilita total
							SCE1002.this.chkGrau1.setSelected(true);
							SCE1002.this.chkGrau2.setSelected(true);
							SCE1002.this.chkGrau3.setSelected(true);
							SCE1002.this.chkGrau4.setSelected(true);
							SCE1002.this.chkGrau5.setSelected(true);
							SCE1002.this.pnlTotalizacao.setHabilitado(true);
							// The code combo is reset before it is disabled, so code order always
							// reports with item code option 0.
							SCE1002.this.cmbCodigoItem.setSelectedByStartText(0);
							SCE1002.this.cmbCodigoItem.setHabilitado(false);
						}
					} catch (Exception ex) {

						// Errors are shown to the user and not rethrown, so the listener never
						// propagates an exception.
						TelaErro.trataErro(ex, "Erro ao clicar ordenação.");
					}
				}
			});
		}
	}
	
	/**
	 * Adds three report parameters, then runs the data fetch on a MultitecSwingThread, which
	 * leaves its result in print. It needs windowLoad to have filled cmbSaldo, because
	 * getSelectedItem().toString() needs a selected entry.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		
		// Drops the two-character "n-" prefix and shortens the unit wording, then upper-cases the
		// result. For "1-Custo Unitário" with start number 1, "Unitário" becomes "Unit", giving
		// "CUSTO UNIT". For "0-Preço Médio Unit", " Unit" is removed, giving "PREÇO MÉDIO". For
		// "5-Preço Livre" nothing matches, giving "PREÇO LIVRE".
		addParametro("BASEVALOR", this.cmbSaldo.getSelectedItem().toString().substring(2).replace(this.cmbSaldo.getStartNumber(1).equals(1) ? "Unitário" : " Unit", this.cmbSaldo.getStartNumber(1).equals(1) ? "Unit" : "").toUpperCase());
		// The same date is also passed directly to the report call below.
		addParametro("DATASALDO", this.txtDataSaldo.getValorDate());
		// Whatever title text is current at print time, as last set by the radio handlers, goes to
		// the report.
		addParametro("TITULO_RELATORIO", this.getTxtNomeRelatorio().getText());
		
		new MultitecSwingThread("Aguarde... Imprimindo Saldo Físico e Financeiro", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				// The business object is created inside the thread, and the next line gives it
				// this thread's control.
				SCE1002BO sce1002BO = ProcessoMultitec.factory.getSCE1002BO();
				sce1002BO.setControleThread(this.getControleThread());
				
				// Widgets are read from the worker thread through SCE1002.this, because this here
				// is the thread object.
				Set<ListItem> lstSelecionados = SCE1002.this.lstTipoItens.getSelectedItens();
				List<Integer> lstTipoItens = new ArrayList<>();
				for (ListItem codigo : lstSelecionados) {
					
					// The cast relies on windowLoad having built every ListItem with an Integer
					// id.
					lstTipoItens.add((Integer)codigo.getItemId());
				}
				if (lstTipoItens == null || lstTipoItens.size() == 0) {
					
					// An empty selection is sent as null rather than as an empty list. The call
					// below is positional, so its arguments must stay in this order: status range
					// before local range, and one radio per pair, whose group makes the other
					// radio its complement.
					lstTipoItens = null;
				}
				
				// Imprime
				SCE1002.this.print = sce1002BO.getDadosRelatorio(
								SCE1002.this.pnlMps.getSelectedMPS(),
								SCE1002.this.btlAb50.getWhereInicialFinal(),
								SCE1002.this.chkConsiderarItensA.isSelected(),
								SCE1002.this.chkConsiderarItensB.isSelected(),
								SCE1002.this.chkConsiderarItensC.isSelected(),
								SCE1002.this.chkItensInventariaveis.isSelected(),
								SCE1002.this.chkItensNaoInventariaveis.isSelected(),
								lstTipoItens,
								SCE1002.this.pnlCriterio.getSqlWhereItem("AND"),
								SCE1002.this.btlAb54.getWhereInicialFinal(),
								SCE1002.this.btlAb19.getWhereInicialFinal(),
								SCE1002.this.txtLoteInicial.getValorString(),
								SCE1002.this.txtLoteFinal.getValorString(),
								SCE1002.this.txtSerieInicial.getValorString(),
								SCE1002.this.txtSerieFinal.getValorString(),
								SCE1002.this.txtDataSaldo.getValorDate(),
								SCE1002.this.chkGrau1.isSelected(),
								SCE1002.this.chkGrau2.isSelected(),
								SCE1002.this.chkGrau3.isSelected(),
								SCE1002.this.chkGrau4.isSelected(),
								SCE1002.this.chkGrau5.isSelected(),
								SCE1002.this.rdoNomeAbreviado.isSelected(),
								SCE1002.this.chkItensComSaldoZero.isSelected(),
								SCE1002.this.chkListarItensInativos.isSelected(),
								SCE1002.this.rdoSintetica.isSelected(),
								SCE1002.this.rdoFisico.isSelected(),
								SCE1002.this.cmbSaldo.getStartNumber(1),
								SCE1002.this.rdoValorMovimentacao.isSelected(), 
								SCE1002.this.cmbOrdenacao.getStartNumber(1),
								SCE1002.this.cmbCodigoItem.getStartNumber(1),
								SCE1002.this.rdoEntidade3Codigo.isSelected(),
								SCE1002.this.getParametros());
				
				// Returning true marks the run as done after print has been assigned.
				return true;
			}			
		}.iniciaExecucao();
	}
	
	/**
	 * Combines the detail level with the balance radios. Physical with synthetic gives "Saldo
	 * Físico Sintético", and otherwise the financial variant is used.
	 */
	private void rdoSinteticaActionPerformed(ActionEvent e) {
		
		if(this.rdoFisico.isSelected()) {			
			this.getTxtNomeRelatorio().setText("Saldo Físico Sintético");
		} else {			
			this.getTxtNomeRelatorio().setText("Saldo Físico e Financeiro Sintético");
		}
	}
	
	/**
	 * Analytic counterpart: physical gives "Saldo Físico Analítico", otherwise "Saldo Físico e
	 * Financeiro Analítico". Any title typed by hand is overwritten.
	 */
	private void rdoAnaliticaActionPerformed(ActionEvent e) {
		
		if(this.rdoFisico.isSelected()) {			
			this.getTxtNomeRelatorio().setText("Saldo Físico Analítico");
		}else{			
			this.getTxtNomeRelatorio().setText("Saldo Físico e Financeiro Analítico");
		}
	}
	
	/**
	 * Reads the detail pair to complete the physical title, so the four handlers together cover
	 * the four title combinations.
	 */
	private void rdoFisicoActionPerformed(ActionEvent e) {
		
		if(this.rdoSintetica.isSelected()){
			this.getTxtNomeRelatorio().setText("Saldo Físico Sintético");
		}else{
			this.getTxtNomeRelatorio().setText("Saldo Físico Analítico");
		}
	}
	
	/**
	 * Financial counterpart of the physical handler, chosen by the same synthetic/analytic check.
	 */
	private void rdoFisicoFinanceiroActionPerformed(ActionEvent e) {
		
		if(this.rdoSintetica.isSelected()){
			this.getTxtNomeRelatorio().setText("Saldo Físico e Financeiro Sintético");
		}else{
			this.getTxtNomeRelatorio().setText("Saldo Físico e Financeiro Analítico");
		}
	}
	
	/**
	 * The accessors from here to the end return the live widgets, so changing one through them
	 * changes what executaImprimir later reads.
	 */
	public ButtonList getBtlAb19() {
	
		return this.btlAb19;
	}
	
	public ButtonList getBtlAb50() {
	
		return this.btlAb50;
	}
	
	public CheckBox getChkConsiderarItensA() {
	
		return this.chkConsiderarItensA;
	}
	
	public CheckBox getChkConsiderarItensB() {
	
		return this.chkConsiderarItensB;
	}
	
	public CheckBox getChkConsiderarItensC() {
	
		return this.chkConsiderarItensC;
	}
	
	public CheckBox getChkGrau1() {
	
		return this.chkGrau1;
	}
	
	public CheckBox getChkGrau2() {
	
		return this.chkGrau2;
	}
	
	public CheckBox getChkGrau3() {
	
		return this.chkGrau3;
	}
	
	public CheckBox getChkGrau4() {
	
		return this.chkGrau4;
	}
	
	public CheckBox getChkGrau5() {
	
		return this.chkGrau5;
	}
	
	public CheckBox getChkItensComSaldoZero() {
	
		return this.chkItensComSaldoZero;
	}
	
	public CheckBox getChkItensInventariaveis() {
	
		return this.chkItensInventariaveis;
	}
	
	public CheckBox getChkItensNaoInventariaveis() {
	
		return this.chkItensNaoInventariaveis;
	}
	
	public ComboBox getCmbSaldo() {
	
		return this.cmbSaldo;
	}
	
	public Label getLabel15() {
	
		return this.label15;
	}
	
	public Label getLabelBc02localSaida() {
	
		return this.labelBc02localSaida;
	}
	
	public Label getLabelBc02localSaida2() {
	
		return this.labelBc02localSaida2;
	}
	
	public Label getLabelBc02localSaida3() {
	
		return this.labelBc02localSaida3;
	}
	
	public Label getLabelBc02localSaida4() {
	
		return this.labelBc02localSaida4;
	}
	
	public Label getLabelBc02localSaida5() {
	
		return this.labelBc02localSaida5;
	}
	
	public Label getLabelBc02localSaida6() {
	
		return this.labelBc02localSaida6;
	}
	
	public Label getLblab50naFinal() {
	
		return this.lblab50naFinal;
	}
	
	public Label getLblab50naInicial() {
	
		return this.lblab50naInicial;
	}
	
	public Label getLblFinal() {
	
		return this.lblFinal;
	}
	
	public Label getLblInicial() {
	
		return this.lblInicial;
	}
	
	public ListComponent getLstTipoItens() {
	
		return this.lstTipoItens;
	}
	
	public TextFieldNavegacao getNvgAb50codigoFinal() {
	
		return this.nvgAb50codigoFinal;
	}
	
	public TextFieldNavegacao getNvgAb50codigoInicial() {
	
		return this.nvgAb50codigoInicial;
	}
	
	public TextFieldNavegacao getNvgLocalFinal() {
	
		return this.nvgLocalFinal;
	}
	
	public TextFieldNavegacao getNvgLocalInicial() {
	
		return this.nvgLocalInicial;
	}
	
	public Panel getPanel1() {
	
		return this.panel1;
	}
	
	public Panel getPnlClasABC() {
	
		return this.pnlClasABC;
	}
	
	public Panel getPnlConfiguracaoListagem() {
	
		return this.pnlConfiguracaoListagem;
	}
	
	public PanelCriterio getPnlCriterio() {
	
		return this.pnlCriterio;
	}
	
	public Panel getPnlCriteriosSelecao() {
	
		return this.pnlCriteriosSelecao;
	}
	
	public Panel getPnlDescricaoItem() {
	
		return this.pnlDescricaoItem;
	}
	
	public Panel getPnlItens() {
	
		return this.pnlItens;
	}
	
	public Panel getPnlItensInventariaveis() {
	
		return this.pnlItensInventariaveis;
	}
	
	public Panel getPnlLocal() {
	
		return this.pnlLocal;
	}
	
	public Panel getPnlLote() {
	
		return this.pnlLote;
	}
	
	public PanelRadioMPS getPnlMps() {
	
		return this.pnlMps;
	}
	
	public Panel getPnlOpcao() {
	
		return this.pnlOpcao;
	}
	
	public Panel getPnlSelecaoItens() {
	
		return this.pnlSelecaoItens;
	}
	
	public Panel getPnlSelecaoSaldos() {
	
		return this.pnlSelecaoSaldos;
	}
	
	public Panel getPnlSerie() {
	
		return this.pnlSerie;
	}
	
	public Panel getPnlTotalizacao() {
	
		return this.pnlTotalizacao;
	}
	
	public RadioButton getRdoAnalitica() {
	
		return this.rdoAnalitica;
	}
	
	public RadioButton getRdoDescricoes() {
	
		return this.rdoDescricoes;
	}
	
	public RadioButton getRdoFisico() {
	
		return this.rdoFisico;
	}
	
	public RadioButton getRdoFisicoFinanceiro() {
	
		return this.rdoFisicoFinanceiro;
	}
	
	public RadioButton getRdoNomeAbreviado() {
	
		return this.rdoNomeAbreviado;
	}
	
	public RadioButton getRdoSintetica() {
	
		return this.rdoSintetica;
	}
	
	public ScrollPane getScrTipoItens() {
	
		return this.scrTipoItens;
	}
	
	public TextFieldData getTxtDataSaldo() {
	
		return this.txtDataSaldo;
	}
	
	public TextFieldString getTxtLoteFinal() {
	
		return this.txtLoteFinal;
	}
	
	public TextFieldString getTxtLoteInicial() {
	
		return this.txtLoteInicial;
	}
	
	public TextFieldString getTxtSerieFinal() {
	
		return this.txtSerieFinal;
	}
	
	public TextFieldString getTxtSerieInicial() {
	
		return this.txtSerieInicial;
	}

	public ButtonList getBtlAb54() {
	
		return btlAb54;
	}

	public Label getLabelBc02localSaida7() {
	
		return labelBc02localSaida7;
	}

	public Label getLabelBc02localSaida8() {
	
		return labelBc02localSaida8;
	}

	public TextFieldNavegacao getNvgStatusFinal() {
	
		return nvgStatusFinal;
	}

	public TextFieldNavegacao getNvgStatusInicial() {
	
		return nvgStatusInicial;
	}

	public Panel getPnlStatus() {
	
		return pnlStatus;
	}

	public Panel getPanel2() {
	
		return panel2;
	}

	public RadioButton getRdoValorMovimentacao() {
	
		return rdoValorMovimentacao;
	}

	public RadioButton getRdoValorCadastro() {
	
		return rdoValorCadastro;
	}

	/**
	 * Returns the controllers built in initComponents. The Ab19 pair keeps the fixed group filter
	 * from their getWhereNavegacao override.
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
	 * Null until isTarefaValida has run.
	 */
	public Ab01DAO getAb01Dao() {
	
		return ab01Dao;
	}

	/**
	 * Null until isTarefaValida has read AB50PRECOLIVRE. Its value only changes the caption of
	 * cmbSaldo entry 5.
	 */
	public String getCampoLivre() {
	
		return campoLivre;
	}

	public CheckBox getChkListarItensInativos() {
	
		return chkListarItensInativos;
	}

	public Panel getPanel3() {
	
		return panel3;
	}

	/**
	 * Changing the selection through this combo also triggers the deferred totalization switch.
	 */
	public ComboBox getCmbOrdenacao() {
	
		return cmbOrdenacao;
	}

	public Panel getPnlEntidade3() {
	
		return pnlEntidade3;
	}

	public RadioButton getRdoEntidade3Codigo() {
	
		return rdoEntidade3Codigo;
	}

	public RadioButton getRdoEntidade3NomeAbreviado() {
	
		return rdoEntidade3NomeAbreviado;
	}

	public Panel getPanel4() {
	
		return panel4;
	}

	/**
	 * Enabled only while the sort order is not entry 0.
	 */
	public ComboBox getCmbCodigoItem() {
	
		return cmbCodigoItem;
	}

}
