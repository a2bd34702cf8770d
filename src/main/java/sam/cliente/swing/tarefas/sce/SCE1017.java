/*
 * Builds a Swing report form whose item, balance, period and listing filters are passed to
 * SCE1017BO to produce the report data. initComponents lays out every panel with absolute bounds,
 * wires start/end navigation controls for Ab50 items, Ab19 locations and Ab54 statuses, and picks
 * the material or product radio from the user parameters ACESSOMAT and ACESSOPROD. isTarefaValida
 * creates ab01Dao and fills mapValoresNomes from the NOMEVALOR parameters. windowLoad reads both
 * to fill the item-type list and the two value-name combos, so it relies on that validation having
 * succeeded first. executaImprimir adds period and title parameters and runs the BO call on a
 * MultitecSwingThread, storing the result in the inherited print field.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1017BO;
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
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Extends TelaRelatorio and overrides its isTarefaValida, windowLoad and executaImprimir hooks.
 * The fields below are the form's components, the navigation controls that feed them, and the
 * state shared between validation, loading and printing.
 */
public class SCE1017 extends TelaRelatorio{
	private Panel pnlSelecaoItens;
	private PanelRadioMPS pnlMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	/**
	 * Fed by controleAb50itemInicial and controleAb50itemFinal; its getWhereInicialFinal supplies
	 * the item range condition sent to the BO at print time.
	 */
	private ButtonList btlAb50;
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
	private Panel pnlSelecaoSaldos;
	private Panel pnlLocal;
	/**
	 * labelBc02localSaida through labelBc02localSaida8 are only the Inicial/Final captions, in
	 * pairs, of the Local, Lote, Série and Status panels in that order.
	 */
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
	private Panel pnlData;
	private Label label13;
	private Label label14;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel pnlDescricaoItem;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;
	private CheckBox chkItensComSaldoZero;
	private CheckBox chkItensSemMovimentacao;
	private Label label1;
	private Label label2;
	/**
	 * cmbBCICMSST and cmbICMSST list the same names taken from mapValoresNomes; at print time each
	 * selected name is turned back into its index through that map.
	 */
	private ComboBox cmbBCICMSST;
	private ComboBox cmbICMSST;
	
	/**
	 * Start/end pairs of navigation controls, one pair per range filter: Ab50 items, Ab19
	 * locations and Ab54 statuses. Each pair is bound to its text fields and to one ButtonList in
	 * initComponents.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;

	/**
	 * Assigned in initComponents and used there only to configure pnlCriterio with the result of
	 * ab03Dao.findToItem().
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Null until isTarefaValida assigns it; windowLoad calls it directly, so windowLoad must not
	 * run before that validation.
	 */
	private Ab01DAO ab01Dao;
	
	/**
	 * Maps each value name read from the NOMEVALOR parameters to the position i (0 to 129) of the
	 * parameter that held it. It is rebuilt from scratch on each isTarefaValida call; when two
	 * parameters hold the same name, the later position overwrites the earlier one.
	 */
	private HashMap<String,Integer> mapValoresNomes;
	
	/**
	 * Construtor padrão
	 * 
	 * @param frame
	 */
	public SCE1017(Frame frame) {
		super(frame);
		this.setTitle("SCE1017 - Unit. Médio do ICMS ST Obtido Anteriormente");
		// initComponents throws ValidacaoCadastroException when ACESSOMAT or ACESSOPROD is
		// missing, in which case the constructor fails and no form is returned.
		initComponents();
	}

	/**
	 * Método de inicialização de componentes
	 */
	protected void initComponents() {
		// Instancia componentes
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
		pnlData = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		pnlDescricaoItem = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoDescricoes = new RadioButton();
		chkItensComSaldoZero = new CheckBox();
		chkItensSemMovimentacao = new CheckBox();
		label1 = new Label();
		label2 = new Label();
		cmbBCICMSST = new ComboBox();
		cmbICMSST = new ComboBox();

		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Every component added below
		// needs its own setBounds call, or it keeps a zero size and does not show.
		contentPane.setLayout(null);
		
		//
		// pnlSelecaoItens
		//
		
		pnlSelecaoItens.setBorder( new TitledBorder(null, "Seleção de Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlSelecaoItens.setLayout(null);
		//
		// pnlMps
		//
		pnlSelecaoItens.add(pnlMps);
		pnlMps.setBounds(17, 16, 130, 23);
		
		//
		// pnlItens
		//
		
		pnlItens.setBorder( new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlItens.setLayout( null);
		
		lblInicial.setText("Inicial");
		pnlItens.add( lblInicial);
		lblInicial.setBounds( 10, 19, 27, 14);
		nvgAb50codigoInicial.setMaxLength(15);
		pnlItens.add( nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds( 44, 15, 134, 20);
		lblFinal.setText("Final");
		pnlItens.add( lblFinal);
		lblFinal.setBounds( 10, 47, 22, 14);
		nvgAb50codigoFinal.setMaxLength(15);
		pnlItens.add( nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds( 44, 41, 134, 20);
		lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlItens.add( lblab50naInicial);
		lblab50naInicial.setBounds( 181, 15, 247, 20);
		lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlItens.add( lblab50naFinal);
		lblab50naFinal.setBounds( 181, 41, 247, 20);
		pnlItens.add( btlAb50);
		btlAb50.setBounds( 433, 21, 40, 31);
		
		// Computes the panel's preferred size as the furthest right and bottom edge of its
		// children plus the right and bottom insets; left and top need nothing extra because child
		// coordinates already start at the panel origin. For pnlItens the widest edge is btlAb50
		// (433 + 40 = 473) and the lowest are nvgAb50codigoFinal and lblab50naFinal (41 + 20 =
		// 61), giving 473 by 61 before insets. The same block recurs for every panel below.
		Dimension dimension = new Dimension();
	    for(int i = 0; i < pnlItens.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlItens.getComponent(i).getBounds();
	        dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
	        dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
	    }
	    
	    Insets insets = pnlItens.getInsets();
	    dimension.width += insets.right;
	    dimension.height += insets.bottom;
	    pnlItens.setMinimumSize( dimension);
	    pnlItens.setPreferredSize(dimension);
		
		pnlSelecaoItens.add(pnlItens);
		// In a null-layout parent, this setBounds call, not the preferred size computed above,
		// fixes the panel's actual position and size (481 by 69 here).
		pnlItens.setBounds(9, 29, 481, 69);
		
		//
		// pnlClasABC
		//
		
		pnlClasABC.setBorder( new TitledBorder(null, "Classificação ABC", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlClasABC.setLayout( null);
		
		chkConsiderarItensA.setText("Considerar itens A");
		// All three ABC classes start selected, as do both inventory options in the next panel.
		chkConsiderarItensA.setSelected(true);
		chkConsiderarItensA.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensA);
		// Each check box is sized to its own preferred size at a fixed origin, so a longer caption
		// widens the box without moving it.
		chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16), chkConsiderarItensA.getPreferredSize()));
		chkConsiderarItensB.setText("Considerar itens B");
		chkConsiderarItensB.setSelected(true);
		chkConsiderarItensB.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensB);
		chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35), chkConsiderarItensB.getPreferredSize()));
		chkConsiderarItensC.setText("Considerar itens C");
		chkConsiderarItensC.setSelected(true);
		chkConsiderarItensC.setSelectDefault(true);
		pnlClasABC.add(chkConsiderarItensC);
		chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54), chkConsiderarItensC.getPreferredSize()));
		
		Dimension dimension1 = new Dimension();
	    for(int i = 0; i < pnlClasABC.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
	        dimension1.width = Math.max(bounds.x + bounds.width, dimension1.width);
	        dimension1.height = Math.max(bounds.y + bounds.height, dimension1.height);
	    }
	    
	    Insets insets1 = pnlClasABC.getInsets();
	    dimension1.width += insets1.right;
	    dimension1.height += insets1.bottom;
	    pnlClasABC.setMinimumSize( dimension1);
	    pnlClasABC.setPreferredSize(dimension1);
		
		pnlSelecaoItens.add(pnlClasABC);
		pnlClasABC.setBounds(493, 22, 134, 78);
		
		//
		// pnlItensInventariaveis
		//
		
		pnlItensInventariaveis.setBorder( new TitledBorder(null, "Itens Inventariáveis", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlItensInventariaveis.setLayout( null);
		
		chkItensInventariaveis.setText("Considerar itens inventariáveis");
		chkItensInventariaveis.setSelected(true);
		chkItensInventariaveis.setSelectDefault(true);
		pnlItensInventariaveis.add(chkItensInventariaveis);
		chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));
		chkItensNaoInventariaveis.setText("Considerar itens não inventariáveis");
		chkItensNaoInventariaveis.setSelected(true);
		chkItensNaoInventariaveis.setSelectDefault(true);
		pnlItensInventariaveis.add(chkItensNaoInventariaveis);
		chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));
		
		Dimension dimension2 = new Dimension();
	    for(int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
	        dimension2.width = Math.max(bounds.x + bounds.width, dimension2.width);
	        dimension2.height = Math.max(bounds.y + bounds.height, dimension2.height);
	    }
	    
	    Insets insets2 = pnlItensInventariaveis.getInsets();
	    dimension2.width += insets2.right;
	    dimension2.height += insets2.bottom;
	    pnlItensInventariaveis.setMinimumSize( dimension2);
	    pnlItensInventariaveis.setPreferredSize(dimension2);
		
		pnlSelecaoItens.add(pnlItensInventariaveis);
		pnlItensInventariaveis.setBounds(628, 22, 237, 78);
		
		//
		// scrTipoItens
		//
		
		scrTipoItens.setBorder( new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
		// The item-type list is shown through the scroll pane's viewport; windowLoad fills it and
		// selects every entry.
		scrTipoItens.setViewportView(lstTipoItens);
		
		pnlSelecaoItens.add(scrTipoItens);
		scrTipoItens.setBounds(7, 99, 280, 180);
		
		//
		// pnlCriteriosSelecao
		//
		
		pnlCriteriosSelecao.setBorder( new TitledBorder(null, "Critérios de Seleção", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlCriteriosSelecao.setLayout( null);
		
		pnlCriteriosSelecao.add( pnlCriterio);
		pnlCriterio.setBounds( 9, 17, 468, 154);
		
		Dimension dimension3 = new Dimension();
	    for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
	        dimension3.width = Math.max(bounds.x + bounds.width, dimension3.width);
	        dimension3.height = Math.max(bounds.y + bounds.height, dimension3.height);
	    }
	    
	    Insets insets3 = pnlCriteriosSelecao.getInsets();
	    dimension3.width += insets3.right;
	    dimension3.height += insets3.bottom;
	    pnlCriteriosSelecao.setMinimumSize( dimension3);
	    pnlCriteriosSelecao.setPreferredSize(dimension3);
		
		pnlSelecaoItens.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(379, 99, 486, 180);
		
		Dimension dimension4 = new Dimension();
	    for(int i = 0; i < pnlSelecaoItens.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
	        dimension4.width = Math.max(bounds.x + bounds.width, dimension4.width);
	        dimension4.height = Math.max(bounds.y + bounds.height, dimension4.height);
	    }
	    
	    Insets insets4 = pnlSelecaoItens.getInsets();
	    dimension4.width += insets4.right;
	    dimension4.height += insets4.bottom;
	    pnlSelecaoItens.setMinimumSize( dimension4);
	    pnlSelecaoItens.setPreferredSize(dimension4);
		
		contentPane.add(pnlSelecaoItens);
		pnlSelecaoItens.setBounds(3, 0, 872, 285);
		
		//
		// pnlSelecaoSaldos
		//
		
		pnlSelecaoSaldos.setBorder( new TitledBorder(null, "Seleção de Saldos", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlSelecaoSaldos.setLayout( null);
		
		//
		// pnlLocal
		//
		
		pnlLocal.setBorder( new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlLocal.setLayout( null);
		
		labelBc02localSaida.setText("Inicial");
		pnlLocal.add( labelBc02localSaida);
		labelBc02localSaida.setBounds( 14, 26, 34, 12);
		nvgLocalInicial.setMaxLength(15);
		pnlLocal.add( nvgLocalInicial);
		nvgLocalInicial.setBounds( 52, 17, 136, 21);
		labelBc02localSaida2.setText("Final");
		pnlLocal.add( labelBc02localSaida2);
		labelBc02localSaida2.setBounds( 15, 52, 34, 12);
		nvgLocalFinal.setMaxLength(15);
		pnlLocal.add( nvgLocalFinal);
		nvgLocalFinal.setBounds( 52, 43, 136, 21);
		pnlLocal.add( btlAb19);
		btlAb19.setBounds( 194, 26, 40, 31);
		
		Dimension dimension5 = new Dimension();
	    for(int i = 0; i < pnlLocal.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlLocal.getComponent(i).getBounds();
	        dimension5.width = Math.max(bounds.x + bounds.width, dimension5.width);
	        dimension5.height = Math.max(bounds.y + bounds.height, dimension5.height);
	    }
	    
	    Insets insets5 = pnlLocal.getInsets();
	    dimension5.width += insets5.right;
	    dimension5.height += insets5.bottom;
	    pnlLocal.setMinimumSize( dimension5);
	    pnlLocal.setPreferredSize(dimension5);
		
		pnlSelecaoSaldos.add(pnlLocal);
		// Local sits top-right in a 2-by-2 grid: Status is top-left at (8, 14), with Lote and
		// Série below at y 86. The grid comes from these bounds, not from the order in which the
		// panels are added.
		pnlLocal.setBounds(258, 14, 244, 74);
		
		//
		// pnlLote
		//
		
		pnlLote.setBorder( new TitledBorder(null, "Lote", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlLote.setLayout( null);
		
		labelBc02localSaida3.setText("Inicial");
		pnlLote.add( labelBc02localSaida3);
		labelBc02localSaida3.setBounds( 14, 26, 34, 12);
		labelBc02localSaida4.setText("Final");
		pnlLote.add( labelBc02localSaida4);
		labelBc02localSaida4.setBounds( 14, 51, 34, 12);
		txtLoteInicial.setMaxLength(15);
		// The lot range defaults to "0" at the low end and fifteen 'z' characters at the high end,
		// which fills the 15-character limit set just above.
		txtLoteInicial.setText("0");
		pnlLote.add( txtLoteInicial);
		txtLoteInicial.setBounds( 54, 17, 113, txtLoteInicial.getPreferredSize().height);
		txtLoteFinal.setMaxLength(15);
		txtLoteFinal.setText("zzzzzzzzzzzzzzz");
		pnlLote.add( txtLoteFinal);
		txtLoteFinal.setBounds( 54, 42, 113, 21);
		
		Dimension dimension6 = new Dimension();
	    for(int i = 0; i < pnlLote.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlLote.getComponent(i).getBounds();
	        dimension6.width = Math.max(bounds.x + bounds.width, dimension6.width);
	        dimension6.height = Math.max(bounds.y + bounds.height, dimension6.height);
	    }
	    
	    Insets insets6 = pnlLote.getInsets();
	    dimension6.width += insets6.right;
	    dimension6.height += insets6.bottom;
	    pnlLote.setMinimumSize( dimension6);
	    pnlLote.setPreferredSize(dimension6);
		
		pnlSelecaoSaldos.add(pnlLote);
		pnlLote.setBounds(8, 86, 244, 74);
		
		//
		// pnlSerie
		//
		
		pnlSerie.setBorder( new TitledBorder(null, "Série", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlSerie.setLayout( null);
		
		labelBc02localSaida5.setText("Inicial");
		pnlSerie.add( labelBc02localSaida5);
		labelBc02localSaida5.setBounds( 14, 26, 34, 12);
		labelBc02localSaida6.setText("Final");
		pnlSerie.add( labelBc02localSaida6);
		labelBc02localSaida6.setBounds( 14, 51, 34, 12);
		txtSerieInicial.setMaxLength(15);
		// Same defaults as the lot range, with the same 15-character limit.
		txtSerieInicial.setText("0");
		pnlSerie.add( txtSerieInicial);
		txtSerieInicial.setBounds( 54, 17, 113, txtSerieInicial.getPreferredSize().height);
		txtSerieFinal.setMaxLength(15);
		txtSerieFinal.setText("zzzzzzzzzzzzzzz");
		pnlSerie.add( txtSerieFinal);
		txtSerieFinal.setBounds( 54, 42, 113, 21);
		
		Dimension dimension7 = new Dimension();
	    for(int i = 0; i < pnlSerie.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlSerie.getComponent(i).getBounds();
	        dimension7.width = Math.max(bounds.x + bounds.width, dimension7.width);
	        dimension7.height = Math.max(bounds.y + bounds.height, dimension7.height);
	    }
	    
	    Insets insets7 = pnlSerie.getInsets();
	    dimension7.width += insets7.right;
	    dimension7.height += insets7.bottom;
	    pnlSerie.setMinimumSize( dimension7);
	    pnlSerie.setPreferredSize(dimension7);
		
		pnlSelecaoSaldos.add(pnlSerie);
		pnlSerie.setBounds(258, 86, 244, 74);
		
		//
		// pnlStatus
		//
		
		pnlStatus.setBorder( new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlStatus.setLayout( null);
		
		labelBc02localSaida7.setText("Inicial");
		pnlStatus.add( labelBc02localSaida7);
		labelBc02localSaida7.setBounds( 14, 26, 34, 12);
		nvgStatusInicial.setMaxLength(15);
		pnlStatus.add( nvgStatusInicial);
		nvgStatusInicial.setBounds( 52, 17, 136, 21);
		labelBc02localSaida8.setText("Final");
		pnlStatus.add( labelBc02localSaida8);
		labelBc02localSaida8.setBounds( 15, 52, 34, 12);
		nvgStatusFinal.setMaxLength(15);
		pnlStatus.add( nvgStatusFinal);
		nvgStatusFinal.setBounds( 52, 43, 136, 21);
		pnlStatus.add( btlAb54);
		btlAb54.setBounds( 194, 26, 40, 31);
		
		Dimension dimension8 = new Dimension();
	    for(int i = 0; i < pnlStatus.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlStatus.getComponent(i).getBounds();
	        dimension8.width = Math.max(bounds.x + bounds.width, dimension8.width);
	        dimension8.height = Math.max(bounds.y + bounds.height, dimension8.height);
	    }
	    
	    Insets insets8 = pnlStatus.getInsets();
	    dimension8.width += insets8.right;
	    dimension8.height += insets8.bottom;
	    pnlStatus.setMinimumSize( dimension8);
	    pnlStatus.setPreferredSize(dimension8);
		
		pnlSelecaoSaldos.add(pnlStatus);
		pnlStatus.setBounds(8, 14, 244, 74);
		
		Dimension dimension9 = new Dimension();
	    for(int i = 0; i < pnlSelecaoSaldos.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlSelecaoSaldos.getComponent(i).getBounds();
	        dimension9.width = Math.max(bounds.x + bounds.width, dimension9.width);
	        dimension9.height = Math.max(bounds.y + bounds.height, dimension9.height);
	    }
	    
	    Insets insets9 = pnlSelecaoSaldos.getInsets();
	    dimension9.width += insets9.right;
	    dimension9.height += insets9.bottom;
	    pnlSelecaoSaldos.setMinimumSize( dimension9);
	    pnlSelecaoSaldos.setPreferredSize(dimension9);
		
		contentPane.add(pnlSelecaoSaldos);
		pnlSelecaoSaldos.setBounds(3, 283, 509, 167);
		
		//
		// pnlConfiguracaoListagem
		//
		
		pnlConfiguracaoListagem.setBorder( new TitledBorder(null, "Configuração da Listagem", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlConfiguracaoListagem.setLayout( null);
		
		//
		// pnlData
		//
		
		pnlData.setBorder( new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlData.setLayout( null);
		
		label13.setText("Inicial");
		pnlData.add(label13);
		label13.setBounds(new Rectangle(new Point(9, 19), label13.getPreferredSize()));
		label14.setText("Final");
		pnlData.add(label14);
		label14.setBounds(new Rectangle(new Point(9, 42), label14.getPreferredSize()));
		pnlData.add( txtDataInicial);
		// Date fields take their height from their own preferred size, so only x, y and width are
		// fixed here.
		txtDataInicial.setBounds( 41, 13, 99, txtDataInicial.getPreferredSize().height);
		pnlData.add( txtDataFinal);
		txtDataFinal.setBounds( 41, 36, 99, txtDataFinal.getPreferredSize().height);
		
		Dimension dimension10 = new Dimension();
	    for(int i = 0; i < pnlData.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlData.getComponent(i).getBounds();
	        dimension10.width = Math.max(bounds.x + bounds.width, dimension10.width);
	        dimension10.height = Math.max(bounds.y + bounds.height, dimension10.height);
	    }
	    
	    Insets insets10 = pnlData.getInsets();
	    dimension10.width += insets10.right;
	    dimension10.height += insets10.bottom;
	    pnlData.setMinimumSize( dimension10);
	    pnlData.setPreferredSize(dimension10);
		
		pnlConfiguracaoListagem.add(pnlData);
		pnlData.setBounds(9, 64, 151, 63);
		
		//
		// pnlDescricaoItem
		//
		
		pnlDescricaoItem.setBorder( new TitledBorder(null, "Descrição do Item", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
		pnlDescricaoItem.setLayout( null);
		
		rdoNomeAbreviado.setText("Nome Abreviado");
		// Nome Abreviado is the default. The ButtonGroup built after pack makes it exclusive with
		// Descrição, and its selected state is sent to the BO as a boolean.
		rdoNomeAbreviado.setSelected(true);
		rdoNomeAbreviado.setSelectDefault(true);
		pnlDescricaoItem.add(rdoNomeAbreviado);
		rdoNomeAbreviado.setBounds(new Rectangle(new Point(9, 14), rdoNomeAbreviado.getPreferredSize()));
		rdoDescricoes.setText("Descrição");
		pnlDescricaoItem.add(rdoDescricoes);
		rdoDescricoes.setBounds(new Rectangle(new Point(162, 14), rdoDescricoes.getPreferredSize()));
		
		Dimension dimension11 = new Dimension();
	    for(int i = 0; i < pnlDescricaoItem.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
	        dimension11.width = Math.max(bounds.x + bounds.width, dimension11.width);
	        dimension11.height = Math.max(bounds.y + bounds.height, dimension11.height);
	    }
	    
	    Insets insets11 = pnlDescricaoItem.getInsets();
	    dimension11.width += insets11.right;
	    dimension11.height += insets11.bottom;
	    pnlDescricaoItem.setMinimumSize( dimension11);
	    pnlDescricaoItem.setPreferredSize(dimension11);
		
		pnlConfiguracaoListagem.add(pnlDescricaoItem);
		pnlDescricaoItem.setBounds(9, 127, 343, 36);
		
		// The zero-balance option starts unchecked while the no-movement option below starts
		// checked; both are passed to the BO as booleans.
		chkItensComSaldoZero.setText("Listar itens com saldo zero");
		pnlConfiguracaoListagem.add(chkItensComSaldoZero);
		chkItensComSaldoZero.setBounds(new Rectangle(new Point(170,99), chkItensComSaldoZero.getPreferredSize()));
		chkItensSemMovimentacao.setText("Listar itens sem movimentação");
		chkItensSemMovimentacao.setSelected(true);
		chkItensSemMovimentacao.setSelectDefault(true);
		pnlConfiguracaoListagem.add(chkItensSemMovimentacao);
		chkItensSemMovimentacao.setBounds(new Rectangle(new Point(170,78), chkItensSemMovimentacao.getPreferredSize()));
		// These captions label the two combos, which are filled in windowLoad, not here.
		label1.setText("Campo p/ BC ICMS ST obtido anteriormente");
		pnlConfiguracaoListagem.add(label1);
		label1.setBounds(new Rectangle(new Point(13,21), label1.getPreferredSize()));
		label2.setText("Campo p/ ICMS ST obtido anteriormente");
		pnlConfiguracaoListagem.add(label2);
		label2.setBounds(new Rectangle(new Point(12,47), label2.getPreferredSize()));
		pnlConfiguracaoListagem.add(cmbBCICMSST);
		cmbBCICMSST.setBounds(228, 14, 126, cmbBCICMSST.getPreferredSize().height);
		pnlConfiguracaoListagem.add(cmbICMSST);
		cmbICMSST.setBounds(228, 40, 126, cmbICMSST.getPreferredSize().height);
		
		Dimension dimension12 = new Dimension();
	    for(int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); i++)
	    {
	        Rectangle bounds = pnlConfiguracaoListagem.getComponent(i).getBounds();
	        dimension12.width = Math.max(bounds.x + bounds.width, dimension12.width);
	        dimension12.height = Math.max(bounds.y + bounds.height, dimension12.height);
	    }
	    
	    Insets insets12 = pnlConfiguracaoListagem.getInsets();
	    dimension12.width += insets12.right;
	    dimension12.height += insets12.bottom;
	    pnlConfiguracaoListagem.setMinimumSize( dimension12);
	    pnlConfiguracaoListagem.setPreferredSize(dimension12);
		
		contentPane.add(pnlConfiguracaoListagem);
		pnlConfiguracaoListagem.setBounds(514, 283, 361, 167);
		
		// Sizes the content pane from its three top-level panels. The right edges reach 875 (3 +
		// 872 and 514 + 361) and the bottom edges reach 450 (283 + 167), so before insets it
		// prefers 875 by 450, which pack() below turns into the window size.
		Dimension dimension13 = new Dimension();
	    for(int i = 0; i < contentPane.getComponentCount(); i++)
	    {
	        Rectangle bounds = contentPane.getComponent(i).getBounds();
	        dimension13.width = Math.max(bounds.x + bounds.width, dimension13.width);
	        dimension13.height = Math.max(bounds.y + bounds.height, dimension13.height);
	    }
	    
	    Insets insets13 = contentPane.getInsets();
	    dimension13.width += insets13.right;
	    dimension13.height += insets13.bottom;
	    contentPane.setMinimumSize( dimension13);
	    contentPane.setPreferredSize(dimension13);
		
		// pack() must follow the preferred-size setting above, since it sizes the window from it;
		// the window is then placed relative to its owner.
		pack();
		setLocationRelativeTo( getOwner());
		//
		// RadioButtonGroup da descrição do item
		//
		ButtonGroup bgClassificacao = new ButtonGroup();
		bgClassificacao.add(rdoNomeAbreviado);
		bgClassificacao.add(rdoDescricoes);
		
		ab03Dao = RootDAO.factory.getAb03DAO();
		
		// Calls removerRadio for the SERVICO entity type; the rest of this form refers only to the
		// material and product radios.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		
		//
		// Selecão de itens
		//
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		
		// The Aa50 join lets each item control fill its description label from aa50na, with the
		// default where clause appended for this client/server id. Both item controls are given
		// the same pnlMps controllers.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// Columns are given as "field;caption" pairs. The ButtonList works from both item controls
		// and later yields the item range condition through getWhereInicialFinal.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);
		
		// Every click on the material or product radio reapplies ControleDeNavegacao.inicialFinal
		// to the item pair, whereas the location and status pairs have it applied only once,
		// below.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}});
		pnlMps.getRdoProduto().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt){
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}});
		
		//
		// Local
		//
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class){
			// Overrides the navigation filter so that only Ab19 rows with ab19grupo = 10, plus the
			// default where clause for this client/server id, can be chosen. The final control
			// repeats the same filter, so both ends of the range draw from the same rows.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer registrosPorPagina){
				return ParametrosWhere.createWhere("ab19grupo = 10 "
						+ RootDAO.getWherePadrao("And",Ab19.class, SCE1017.this.getIdClientServer()));
			}
		};
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");

		controleAb19Final = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer registrosPorPagina){
				return ParametrosWhere.createWhere("ab19grupo = 10 "
						+ RootDAO.getWherePadrao("And",Ab19.class, SCE1017.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");

		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);

		btlAb19.configurarButtonList(this, "Locais", new String[] { "ab19codigo;Código",
			"ab19descr;Descrição" }, controleAb19Inicial, controleAb19Final);
		
		//
		// Status
		//
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");

		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");

		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);

		btlAb54.configurarButtonList(this, "Status", new String[] { "ab54codigo;Código" }, controleAb54Inicial, controleAb54Final);
		
		// Both dates default to today, so the initial period is a single day.
		txtDataInicial.setValor(new Date());
		txtDataFinal.setValor(new Date());
		
		pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
		
		// Both user parameters must exist. A missing one throws ValidacaoCadastroException, so the
		// radio choice, report name and focus order below are never set.
		Decimal parametroMaterial = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		
		if(parametroMaterial == null){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		
		Decimal parametroProduto = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		
		if(parametroProduto == null){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		
		// Material takes priority: with ACESSOMAT = 1 it is clicked regardless of ACESSOPROD, and
		// product is clicked only when ACESSOMAT is not 1 and ACESSOPROD is 1. With neither equal
		// to 1, no radio is clicked and no initial focus component is set here. doClick also fires
		// the listeners above, reapplying the item range pairing.
		if(parametroMaterial.intValue() == 1){
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		}else if (parametroProduto.intValue() == 1) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		}
		
		super.getTxtNomeRelatorio().setText("Unit. Médio do ICMS ST Obtido Anteriormente");
		
		// Tab order follows this list rather than screen position: status comes before location,
		// and the two ICMS ST combos come before the period dates.
		super.setFocusOrder(
				pnlMps.getRdoMaterial(),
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
			    txtLoteInicial,
			    txtLoteFinal,
			    txtSerieInicial,
			    txtSerieFinal,
			    cmbBCICMSST,
			    cmbICMSST,
			    txtDataInicial,
			    txtDataFinal,
			    chkItensSemMovimentacao,
			    chkItensComSaldoZero,
			    rdoNomeAbreviado,
			    rdoDescricoes);
	}
	
	/**
	 * Returns true only when no stock balance update is pending and at least one NOMEVALOR
	 * parameter holds a name; otherwise it shows a message or error and returns false. As side
	 * effects it assigns ab01Dao and rebuilds mapValoresNomes, both of which windowLoad and
	 * executaImprimir need.
	 */
	@Override
	protected boolean isTarefaValida(){
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			// Any DATAATULCTOS date stored under SCE blocks the task: a non-null result shows the
			// message and returns false before any value-name lookup.
			if(ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null){
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			
			// Builds the 130 parameter keys, "NOMEVALOR" plus StringUtils.ajustarCampo(i,3) for i
			// from 0 to 129, and fetches all of them in one findStringByCcp call under CAS.
			String[] ccp = new String[130];
			
			for (int i = 0; i < ccp.length; i++) {
				ccp[i] = "NOMEVALOR" + StringUtils.ajustarCampo(i,3);
			}
			
			Map mapAb01 = ab01Dao.findStringByCcp(ccp, "CAS");
			
			mapValoresNomes = new HashMap<String, Integer>();
			// Rebuilds each key with the same expression used for ccp[i], so the two loops must
			// change together. A key with null content, or a null or empty result map, contributes
			// nothing. For example, if the parameters at positions 5 and 12 hold the same name,
			// the map ends with that name pointing to 12.
			for (int i = 0; i < ccp.length; i++) {
				String ccpString = "NOMEVALOR" + StringUtils.ajustarCampo(i,3);
				String nome = mapAb01 != null && mapAb01.size() > 0 ? (String) mapAb01.get(ccpString) : null;
				if(nome != null) mapValoresNomes.put(nome, i);
			}
			
			// The map was created just above, so reaching this message means no NOMEVALOR
			// parameter held a name.
			if(mapValoresNomes == null || mapValoresNomes.size() == 0){
				Mensagem.exibirMensagem("Nenhum parâmetro de nome de valor definido.", TipoMensagem.INFORMATION);
				return false;
			}
			
			return true;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		
		return false;
	}
	
	/**
	 * Fills the item-type list from the AB50TIPO parameters, fills both combos from
	 * mapValoresNomes, and clicks the first enabled material/product radio.
	 */
	@Override
	protected void windowLoad(){
		// Reads the AB01 rows whose keys lie between AB50TIPO00 and AB50TIPO99 under AB50. A null
		// or empty result leaves the list empty, and printing then sends null types.
		List<Ab01> listAb01 = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		
		if(listAb01 != null && listAb01.size() > 0){
			int[] indices = new int[listAb01.size()];
			
			int i = 0;
			for (Ab01 ab01 : listAb01) {
				// Characters 8 and 9 of the key serve as both the item id and the displayed
				// prefix: "AB50TIPO07" gives id 7 and text "07 - " plus the content. A key shorter
				// than 10 characters, or with non-digits there, throws from substring or parseInt.
				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8,10)),
						ab01.getAb01ccp().substring(8,10) + " - " + ab01.getAb01conteudo());
				lstTipoItens.addItem(item);
				// The left-hand index is evaluated before i++ runs, so the statement stores i at
				// position i and then advances, giving indices 0, 1, ..., n-1.
				indices[i] = i++;
			}
			
			// Every loaded type starts selected.
			lstTipoItens.setSelectedIndices(indices);
		}
		
		// Both combos receive the same names in HashMap iteration order, which need not follow the
		// parameter positions; neither combo is given an explicit selection here.
		for(String nome : mapValoresNomes.keySet()){
			cmbBCICMSST.addItem(nome);
			cmbICMSST.addItem(nome);
		}
		
		// Clicks the first enabled radio of material and product, which fires their listeners
		// again and reapplies the item range pairing.
		if(pnlMps.getRdoMaterial().isEnabled())
			pnlMps.getRdoMaterial().doClick();
		else if(pnlMps.getRdoProduto().isEnabled())
			pnlMps.getRdoProduto().doClick();
	}
	
	/**
	 * Adds the period and report title as parameters on the calling thread, then starts a
	 * MultitecSwingThread whose execucao collects every filter and stores the BO's result in
	 * print.
	 */
	@Override
	protected void executaImprimir() throws Exception{
		super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
		super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		new MultitecSwingThread("Aguarde... Imprimindo ICMS ST unitário médio", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// Each run takes a new BO from ProcessoMultitec.factory and gives it this thread's
				// control object before any query.
				SCE1017BO bo = ProcessoMultitec.factory.getSCE1017BO();
				bo.setControleThread(getControleThread());
				
				@SuppressWarnings("unchecked")
				Set<ListItem> set = lstTipoItens.getSelectedItens();
				
				// Collects the selected types' Integer ids, which windowLoad set from the
				// two-digit suffix of each AB50TIPO key; an empty selection is sent as null.
				List<Integer> tipos = new ArrayList<Integer>();
				for(ListItem li : set){
					tipos.add((Integer) li.getItemId());
				}
				
				if(tipos == null || tipos.size() == 0)
					tipos = null;
				
				// Combo names are turned back into their NOMEVALOR positions through
				// mapValoresNomes. With no selection, get(null) on this HashMap returns null, so
				// the BO receives null for that field. For example, a name read from position 12
				// is sent as 12.
				String bcStCampo = (String) cmbBCICMSST.getSelectedItem();
				String stCampo = (String) cmbICMSST.getSelectedItem();
				
				// The BO takes its arguments in this order: MPS, item range, A/B/C flags,
				// inventory flags, types, criteria, status range, location range, lot and series
				// bounds, dates, description choice, no-movement and zero-balance flags, the two
				// name positions, and the report parameters. Any reordering here must match that
				// signature.
				SCE1017.this.print = bo.getDadosRelatorio(pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
						chkConsiderarItensA.isSelected(), chkConsiderarItensB.isSelected(), chkConsiderarItensC.isSelected(),
						chkItensInventariaveis.isSelected(), chkItensNaoInventariaveis.isSelected(), tipos,
						pnlCriterio.getSqlWhereItem("AND"), btlAb54.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(),
						txtLoteInicial.getValorString(), txtLoteFinal.getValorString(), txtSerieInicial.getValorString(),
						txtSerieFinal.getValorString(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
						rdoNomeAbreviado.isSelected(), chkItensSemMovimentacao.isSelected(), chkItensComSaldoZero.isSelected(),
						mapValoresNomes.get(bcStCampo), mapValoresNomes.get(stCampo), SCE1017.this.getParametros());
				
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * The accessors below return the fields unchanged. All of them are assigned in initComponents
	 * except ab01Dao, which getAb01Dao returns as null until isTarefaValida has run.
	 */
	public Panel getPnlSelecaoItens() {
		return pnlSelecaoItens;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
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
	public Panel getPnlDescricaoItem() {
		return pnlDescricaoItem;
	}
	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}
	public RadioButton getRdoDescricoes() {
		return rdoDescricoes;
	}
	public CheckBox getChkItensComSaldoZero() {
		return chkItensComSaldoZero;
	}
	public CheckBox getChkItensSemMovimentacao() {
		return chkItensSemMovimentacao;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLabel2() {
		return label2;
	}
	/**
	 * The items in these combos are the names from mapValoresNomes, added in windowLoad.
	 */
	public ComboBox getCmbBCICMSST() {
		return cmbBCICMSST;
	}
	public ComboBox getCmbICMSST() {
		return cmbICMSST;
	}
	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}
	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}
	/**
	 * The Ab19 pair returned here carries the ab19grupo = 10 filter defined in initComponents.
	 */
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

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}
	
}
