/*
 * Builds the "Sugestão de Compra" report screen, which collects item filters, a consumption
 * period, movement codes and listing options, and passes them to SCE1007BO. The constructor calls
 * initComponents. It places every component at fixed bounds, wires the initial/final item lookups
 * and the material/product radios, and throws if the user parameters ACESSOMAT or ACESSOPROD are
 * missing. isTarefaValida checks a stored stock date and also assigns ab01Dao, which windowLoad
 * then uses to fill the item-type and movement-type lists, while ab59Dao fills the movement-code
 * list. Changing the movement-type selection reselects the matching movement codes.
 * executaImprimir reads the selections on a background thread and hands them to the BO.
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

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1007BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Screen state lives only in the component fields. The BO sees just the values read from them at
 * print time. A new option therefore needs a field, a place in initComponents, an entry in
 * setFocusOrder and an argument in the getDadosRelatorio call.
 */
public class SCE1007 extends TelaRelatorio{
  
//Definição dos componentes...
	
  private Panel pnlSelecaoItens;
  /**
   * Entity-type selector whose service radio is removed in initComponents. Its material and
   * product radios drive both item-range controllers and the initial focus.
   */
  private PanelRadioMPS pnlMps;
  private Panel pnlItens;
  private Label lblInicial;
  /**
   * Code field limited to 15 characters and bound to ab50codigo by controleAb50itemInicial. The
   * bevelled label lblab50naInicial beside it is bound to aa50na and shows the matching name.
   */
  private TextFieldNavegacao nvgAb50codigoInicial;
  private Label lblFinal;
  private TextFieldNavegacao nvgAb50codigoFinal;
  private Label lblab50naInicial;
  private Label lblab50naFinal;
  /**
   * Configured with both range controllers. At print time its getWhereInicialFinal() output is the
   * item-range clause sent to the BO.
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
  /**
   * Filled in windowLoad from the Ab01 codes AB50TIPO00 to AB50TIPO99, with every row selected.
   * The selected ids become the type list sent to the BO, or null when nothing is selected.
   */
  private ListComponent lstTipoItens;
  private Panel pnlCriteriosSelecao;
  private PanelCriterio pnlCriterio;
  private Panel pnlLancamentos;
  private Panel pnlData;
  private Label label13;
  private Label label14;
  private TextFieldData txtDataInicial;
  private TextFieldData txtDataFinal;
  private ScrollPane scrTipoMovim;
  /**
   * Filled in windowLoad from the Ab01 codes TIPOMOVIM0 to TIPOMOVIM9. Its selection listener
   * rewrites the selection of lstMovim, so the two lists stay coupled.
   */
  private ListComponent lstTipoMovim;
  private ScrollPane scrMovim;
  /**
   * Holds the Ab59 movement codes keyed by ab59id. Its selected ids go straight to the BO, whether
   * the user picked them or lstTipoMovimValueChanged set them.
   */
  private ListComponent lstMovim;
  private Panel pnlConfiguracaoListagem;
  private Panel pnlDescricaoItem;
  private RadioButton rdoNomeAbreviado;
  private RadioButton rdoDescricoes;
  private CheckBox chkItensComSaldoZero;
  private Label label15;
  private TextFieldData txtDataSaldo;
  private RadioButton rdoMesesCoberturaEstoque;
  private RadioButton rdoMesesCoberturaEstoqueMaximo;
  /**
   * A single months value sent alongside rdoMesesCoberturaEstoque.isSelected(). The BO gets one
   * flag saying which of the two coverage radios is chosen and uses this same number in either
   * case.
   */
  private TextFieldDecimal txtMesesCoberturaEstoque;
  private CheckBox chkItensSemMovimentacao;
  private CheckBox chkItensSugestaoCompra;
  private Panel pnlConsiderarPedidos;
  private CheckBox chkConsiderarPedidosCompra;
  private CheckBox chkConsiderarPedidosVenda;
  /**
   * The two controllers are built identically over Ab50 joined to Aa50. They differ only in the
   * field and label they fill, and both are passed to btlAb50 and to
   * ControleDeNavegacao.inicialFinal.
   */
  private ControleDeNavegacao controleAb50itemInicial;
  private ControleDeNavegacao controleAb50itemFinal;
  /**
   * ab03Dao and ab59Dao are assigned in initComponents. ab01Dao is assigned only in isTarefaValida
   * and read in windowLoad, so windowLoad depends on that method having run first.
   */
  private Ab03DAO ab03Dao;
  private Ab01DAO ab01Dao;
  private Ab59DAO ab59Dao;

  /**
   * initComponents runs after setTitle and can throw ValidacaoCadastroException when a user access
   * parameter is missing. In that case the constructor fails and no window is returned.
   */
  public SCE1007(Frame parent) {
    super(parent);
    setTitle("SCE1007 - Sugestão de Compra com Base nos Lançamentos");
    initComponents();
  }
  
  /** Nome do método : initComponents()
   * Parametros de entrada / retorno : 
   * Funcao : (Gerado automaticamente)
   */
  @SuppressWarnings("unchecked")
	protected void initComponents(){
  	// Every component is instantiated here before any layout. The blocks below only configure,
  	// nest and position these instances.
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
  	pnlLancamentos = new Panel();
  	pnlData = new Panel();
  	label13 = new Label();
  	label14 = new Label();
  	txtDataInicial = new TextFieldData();
  	txtDataFinal = new TextFieldData();
  	scrTipoMovim = new ScrollPane();
  	lstTipoMovim = new ListComponent();
  	scrMovim = new ScrollPane();
  	lstMovim = new ListComponent();
  	pnlConfiguracaoListagem = new Panel();
  	pnlDescricaoItem = new Panel();
  	rdoNomeAbreviado = new RadioButton();
  	rdoDescricoes = new RadioButton();
  	chkItensComSaldoZero = new CheckBox();
  	label15 = new Label();
  	txtDataSaldo = new TextFieldData();
  	rdoMesesCoberturaEstoque = new RadioButton();
  	rdoMesesCoberturaEstoqueMaximo = new RadioButton();
  	txtMesesCoberturaEstoque = new TextFieldDecimal();
  	chkItensSemMovimentacao = new CheckBox();
  	chkItensSugestaoCompra = new CheckBox();
  	pnlConsiderarPedidos = new Panel();
  	chkConsiderarPedidosCompra = new CheckBox();
  	chkConsiderarPedidosVenda = new CheckBox();

  	//======== this ========
  	Container contentPane = getContentPane();
  	// A null layout means every child keeps exactly the bounds set below. Moving or resizing a
  	// component means editing its setBounds numbers and checking that the parent's bounds still
  	// enclose it.
  	contentPane.setLayout(null);

  	//======== pnlSelecaoItens ========
  	{
  		// Top block holding the entity-type selector, the item code range, the ABC classes, the
  		// inventory flags, the item types and the selection criteria.
  		pnlSelecaoItens.setBorder(new TitledBorder("Sele\u00e7\u00e3o de Itens"));
  		pnlSelecaoItens.setLayout(null);

  		//---- pnlMps ----
  		pnlSelecaoItens.add(pnlMps);
  		// The radio panel sits above pnlItens, whose top edge at y=29 starts just after this
  		// panel's 23-pixel height ends at y=39 minus its overlap with the border title.
  		pnlMps.setBounds(17, 16, 130, 23);

  		//======== pnlItens ========
  		{
  			pnlItens.setBorder(new TitledBorder(""));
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

  		//======== pnlClasABC ========
  		{
  			pnlClasABC.setBorder(new TitledBorder("Classifica\u00e7\u00e3o ABC"));
  			pnlClasABC.setLayout(null);

  			//---- chkConsiderarItensA ----
  			chkConsiderarItensA.setText("Considerar itens A");
  			// All three ABC classes start checked, so every class is included unless the user
  			// clears one.
  			chkConsiderarItensA.setSelected(true);
  			chkConsiderarItensA.setSelectDefault(true);
  			pnlClasABC.add(chkConsiderarItensA);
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
  		pnlClasABC.setBounds(493, 22, 134, 78);

  		//======== pnlItensInventariaveis ========
  		{
  			pnlItensInventariaveis.setBorder(new TitledBorder("Itens Inventari\u00e1veis"));
  			pnlItensInventariaveis.setLayout(null);

  			//---- chkItensInventariaveis ----
  			chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
  			// Both inventory checkboxes start checked, so inventoriable and non-inventoriable
  			// items are both included by default.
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
  			scrTipoItens.setBorder(new TitledBorder("Tipos de Itens"));
  			// The list is the viewport of a titled scroll pane, so long type lists scroll inside
  			// the fixed 280 by 180 area.
  			scrTipoItens.setViewportView(lstTipoItens);
  		}
  		pnlSelecaoItens.add(scrTipoItens);
  		scrTipoItens.setBounds(7, 99, 280, 180);

  		//======== pnlCriteriosSelecao ========
  		{
  			pnlCriteriosSelecao.setBorder(new TitledBorder("Crit\u00e9rios de Sele\u00e7\u00e3o"));
  			pnlCriteriosSelecao.setLayout(null);

  			//---- pnlCriterio ----
  			pnlCriteriosSelecao.add(pnlCriterio);
  			// The criteria panel fills most of its titled container. Its SQL fragment is later
  			// read with getSqlWhereItem("AND").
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
  	// The explicit 872 by 285 bounds, not the computed preferred size, decide what is drawn under
  	// a null layout. The preferred size only feeds pack().
  	contentPane.add(pnlSelecaoItens);
  	pnlSelecaoItens.setBounds(3, 0, 872, 285);

  	//======== pnlLancamentos ========
  	{
  		// Middle block with the consumption period and the two linked movement lists.
  		pnlLancamentos.setBorder(new TitledBorder("Sele\u00e7\u00e3o de Lan\u00e7amentos"));
  		pnlLancamentos.setLayout(null);

  		//======== pnlData ========
  		{
  			pnlData.setBorder(new TitledBorder("Per\u00edodo de Consumo"));
  			pnlData.setLayout(null);

  			//---- label13 ----
  			label13.setText("Inicial");
  			pnlData.add(label13);
  			label13.setBounds(new Rectangle(new Point(19, 27), label13.getPreferredSize()));

  			//---- label14 ----
  			label14.setText("Final");
  			pnlData.add(label14);
  			label14.setBounds(new Rectangle(new Point(19, 53), label14.getPreferredSize()));
  			pnlData.add(txtDataInicial);
  			// The date fields get a fixed width of 85 and their own preferred height, so the font
  			// still decides their height.
  			txtDataInicial.setBounds(57, 21, 85, txtDataInicial.getPreferredSize().height);
  			pnlData.add(txtDataFinal);
  			txtDataFinal.setBounds(57, 47, 85, txtDataFinal.getPreferredSize().height);

  			{ // compute preferred size
  				Dimension preferredSize = new Dimension();
  				for(int i = 0; i < pnlData.getComponentCount(); i++) {
  					Rectangle bounds = pnlData.getComponent(i).getBounds();
  					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
  					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
  				}
  				Insets insets = pnlData.getInsets();
  				preferredSize.width += insets.right;
  				preferredSize.height += insets.bottom;
  				pnlData.setMinimumSize(preferredSize);
  				pnlData.setPreferredSize(preferredSize);
  			}
  		}
  		pnlLancamentos.add(pnlData);
  		pnlData.setBounds(8, 15, 178, 82);

  		//======== scrTipoMovim ========
  		{
  			scrTipoMovim.setBorder(new TitledBorder("Tipo de Movimenta\u00e7\u00e3o"));

  			//---- lstTipoMovim ----
  			lstTipoMovim.addListSelectionListener(new ListSelectionListener() {
  				@Override
  				public void valueChanged(ListSelectionEvent e) {
  					lstTipoMovimValueChanged(e);
  				}
  			});
  			scrTipoMovim.setViewportView(lstTipoMovim);
  		}
  		pnlLancamentos.add(scrTipoMovim);
  		// The two movement lists are placed side by side at the same height of 151. lstMovim sits
  		// to the right of the type list that drives it.
  		scrTipoMovim.setBounds(239, 15, 280, 151);

  		//======== scrMovim ========
  		{
  			scrMovim.setBorder(new TitledBorder("Movimenta\u00e7\u00e3o"));
  			scrMovim.setViewportView(lstMovim);
  		}
  		pnlLancamentos.add(scrMovim);
  		scrMovim.setBounds(581, 15, 280, 151);

  		{ // compute preferred size
  			Dimension preferredSize = new Dimension();
  			for(int i = 0; i < pnlLancamentos.getComponentCount(); i++) {
  				Rectangle bounds = pnlLancamentos.getComponent(i).getBounds();
  				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
  				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
  			}
  			Insets insets = pnlLancamentos.getInsets();
  			preferredSize.width += insets.right;
  			preferredSize.height += insets.bottom;
  			pnlLancamentos.setMinimumSize(preferredSize);
  			pnlLancamentos.setPreferredSize(preferredSize);
  		}
  	}
  	contentPane.add(pnlLancamentos);
  	// This block starts at y=285, exactly where pnlSelecaoItens ends. The next block starts at
  	// 457, which overlaps this one's 458 bottom by one pixel.
  	pnlLancamentos.setBounds(3, 285, 872, 173);

  	//======== pnlConfiguracaoListagem ========
  	{
  		pnlConfiguracaoListagem.setBorder(new TitledBorder("Configura\u00e7\u00e3o da Listagem"));
  		pnlConfiguracaoListagem.setLayout(null);

  		//======== pnlDescricaoItem ========
  		{
  			pnlDescricaoItem.setBorder(new TitledBorder("Descri\u00e7\u00e3o do Item"));
  			pnlDescricaoItem.setLayout(null);

  			//---- rdoNomeAbreviado ----
  			rdoNomeAbreviado.setText("Nome Abreviado");
  			// Short name is the default description. The radio is added to a ButtonGroup later, so
  			// selecting "Descrição" clears it.
  			rdoNomeAbreviado.setSelected(true);
  			rdoNomeAbreviado.setSelectDefault(true);
  			pnlDescricaoItem.add(rdoNomeAbreviado);
  			rdoNomeAbreviado.setBounds(new Rectangle(new Point(9, 17), rdoNomeAbreviado.getPreferredSize()));

  			//---- rdoDescricoes ----
  			rdoDescricoes.setText("Descri\u00e7\u00e3o");
  			pnlDescricaoItem.add(rdoDescricoes);
  			rdoDescricoes.setBounds(new Rectangle(new Point(162, 17), rdoDescricoes.getPreferredSize()));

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
  		pnlDescricaoItem.setBounds(7, 18, 317, 44);

  		//---- chkItensComSaldoZero ----
  		chkItensComSaldoZero.setText("Listar itens com saldo zero");
  		// Items with zero balance are listed by default. The other two listing checkboxes in this
  		// panel start cleared.
  		chkItensComSaldoZero.setSelected(true);
  		pnlConfiguracaoListagem.add(chkItensComSaldoZero);
  		chkItensComSaldoZero.setBounds(new Rectangle(new Point(389, 65), chkItensComSaldoZero.getPreferredSize()));

  		//---- label15 ----
  		label15.setText("Data do Saldo Dispon\u00edvel");
  		pnlConfiguracaoListagem.add(label15);
  		label15.setBounds(389, 24, 124, 14);
  		pnlConfiguracaoListagem.add(txtDataSaldo);
  		txtDataSaldo.setBounds(520, 18, 99, 20);

  		//---- rdoMesesCoberturaEstoque ----
  		rdoMesesCoberturaEstoque.setText("Meses para cobertura do Estoque");
  		// Coverage from current stock is the default. Only its isSelected() value reaches the BO,
  		// so the maximum-stock radio is inferred as the other case.
  		rdoMesesCoberturaEstoque.setSelectDefault(true);
  		rdoMesesCoberturaEstoque.setSelected(true);
  		pnlConfiguracaoListagem.add(rdoMesesCoberturaEstoque);
  		rdoMesesCoberturaEstoque.setBounds(new Rectangle(new Point(16, 66), rdoMesesCoberturaEstoque.getPreferredSize()));

  		//---- rdoMesesCoberturaEstoqueMaximo ----
  		rdoMesesCoberturaEstoqueMaximo.setText("Meses para cobertura a partir do Estoque M\u00e1ximo");
  		pnlConfiguracaoListagem.add(rdoMesesCoberturaEstoqueMaximo);
  		rdoMesesCoberturaEstoqueMaximo.setBounds(new Rectangle(new Point(16, 88), rdoMesesCoberturaEstoqueMaximo.getPreferredSize()));
  		pnlConfiguracaoListagem.add(txtMesesCoberturaEstoque);
  		// The months field shares the row of the first coverage radio, starting at x=204 to the
  		// right of it.
  		txtMesesCoberturaEstoque.setBounds(204, 63, 71, txtMesesCoberturaEstoque.getPreferredSize().height);

  		//---- chkItensSemMovimentacao ----
  		chkItensSemMovimentacao.setText("Listar itens sem movimenta\u00e7\u00e3o");
  		pnlConfiguracaoListagem.add(chkItensSemMovimentacao);
  		chkItensSemMovimentacao.setBounds(389, 43, 164, 18);

  		//---- chkItensSugestaoCompra ----
  		chkItensSugestaoCompra.setText("Listar itens s\u00f3 com sugest\u00e3o de compra");
  		pnlConfiguracaoListagem.add(chkItensSugestaoCompra);
  		chkItensSugestaoCompra.setBounds(new Rectangle(new Point(389, 87), chkItensSugestaoCompra.getPreferredSize()));

  		//======== pnlConsiderarPedidos ========
  		{
  			pnlConsiderarPedidos.setBorder(new TitledBorder("Considerar Pedidos"));
  			pnlConsiderarPedidos.setLayout(null);

  			//---- chkConsiderarPedidosCompra ----
  			chkConsiderarPedidosCompra.setText("Compra");
  			// Neither order checkbox is given setSelected(true), so purchase and sales orders
  			// start unchecked.
  			chkConsiderarPedidosCompra.setSelectDefault(true);
  			pnlConsiderarPedidos.add(chkConsiderarPedidosCompra);
  			chkConsiderarPedidosCompra.setBounds(new Rectangle(new Point(31, 22), chkConsiderarPedidosCompra.getPreferredSize()));

  			//---- chkConsiderarPedidosVenda ----
  			chkConsiderarPedidosVenda.setText("Venda");
  			chkConsiderarPedidosVenda.setSelectDefault(true);
  			pnlConsiderarPedidos.add(chkConsiderarPedidosVenda);
  			chkConsiderarPedidosVenda.setBounds(new Rectangle(new Point(31, 52), chkConsiderarPedidosVenda.getPreferredSize()));

  			{ // compute preferred size
  				Dimension preferredSize = new Dimension();
  				for(int i = 0; i < pnlConsiderarPedidos.getComponentCount(); i++) {
  					Rectangle bounds = pnlConsiderarPedidos.getComponent(i).getBounds();
  					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
  					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
  				}
  				Insets insets = pnlConsiderarPedidos.getInsets();
  				preferredSize.width += insets.right;
  				preferredSize.height += insets.bottom;
  				pnlConsiderarPedidos.setMinimumSize(preferredSize);
  				pnlConsiderarPedidos.setPreferredSize(preferredSize);
  			}
  		}
  		pnlConfiguracaoListagem.add(pnlConsiderarPedidos);
  		pnlConsiderarPedidos.setBounds(694, 16, 150, 86);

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
  	pnlConfiguracaoListagem.setBounds(3, 457, 872, 114);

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
  	// pack() needs the preferred sizes computed just above. Centering happens after it so it uses
  	// the final window size.
  	pack();
  	setLocationRelativeTo(getOwner());

  	//---- grupoDescricaoItem ----
  	ButtonGroup grupoDescricaoItem = new ButtonGroup();
  	grupoDescricaoItem.add(rdoNomeAbreviado);
  	grupoDescricaoItem.add(rdoDescricoes);

  	//---- grupoMesesCoberturaEstoque ----
  	ButtonGroup grupoMesesCoberturaEstoque = new ButtonGroup();
  	grupoMesesCoberturaEstoque.add(rdoMesesCoberturaEstoque);
  	grupoMesesCoberturaEstoque.add(rdoMesesCoberturaEstoqueMaximo);
  	
		// ab03Dao is needed a few lines below by configurarPainel, and ab59Dao by the listener and
		// windowLoad.
		ab03Dao = RootDAO.factory.getAb03DAO();
  	ab59Dao = RootDAO.factory.getAb59DAO();

		// Only material and product remain selectable, which is why the code below handles just
		// those two radios.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
  	
  	//CONTROLE DE NAVEGAÇÃO DO INICIAL/FINAL DO ITEM
  	controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND",Ab50.class,getIdClientServer()));
  	// Both controllers register the same controllers from pnlMps, so the initial and final lookups
  	// respond to the entity-type panel in the same way.
  	controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
  	controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
  	controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
   
  	controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND",Ab50.class,getIdClientServer()));
  	controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
  	controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
  	controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

  	// The list shows two columns, code and description, and is tied to the same pair of
  	// controllers that fill the range fields.
  	btlAb50.configurarButtonList(this,"Itens",
  			new String[]{"ab50codigo;Código","aa50na;Descrição"},controleAb50itemInicial,
  			controleAb50itemFinal);
  	
  	// Each time the material or product radio fires, the two range controllers are reset together
  	// through inicialFinal. Later doClick calls on these radios also trigger this.
  	this.pnlMps.getRdoMaterial().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
		  	ControleDeNavegacao.inicialFinal(controleAb50itemInicial,controleAb50itemFinal);
			}
		});
  	this.pnlMps.getRdoProduto().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
		  	ControleDeNavegacao.inicialFinal(controleAb50itemInicial,controleAb50itemFinal);
			}
		});
  	txtDataInicial.setPattern(2);
  	txtDataFinal.setPattern(2);
    
  	// Initial and final dates both start at today, so the default consumption period is a single
  	// day.
  	txtDataInicial.setValor(new Date());
  	txtDataFinal.setValor(new Date());
    
  	txtDataSaldo.setValor(new Date());
  	
  	// The criteria panel is configured from ab03Dao.findToItem(). Its combos and buttons are later
  	// added to the focus order through their getters.
  	pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
  	
  	// Both parameters must exist even if only one is used. A missing one throws from
  	// initComponents and aborts construction.
  	Decimal acessoMat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
  	if(acessoMat == null){
  		throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
  	}
  	
    Decimal acessoProd = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
    if(acessoProd == null){
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");  	
    }
    // Material wins when both parameters equal 1. If neither equals 1, no radio is clicked here
    // and no initial focus component is set.
    if (acessoMat.intValue() == 1) {
      pnlMps.getRdoMaterial().doClick();
      super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
    } else if (acessoProd.intValue() == 1) {
      pnlMps.getRdoProduto().doClick();
      super.setComponenteFocoInicial(pnlMps.getRdoProduto());
    }
    
    // This default report name is later read back and sent as TITULO_RELATORIO, so a user edit to
    // the field changes the printed title.
    super.getTxtNomeRelatorio().setText("Sugestão de Compra");
    
  	// This order defines keyboard traversal. A component added to the screen is skipped unless it
  	// is inserted here at the intended position.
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
  			  txtDataInicial,
  			  txtDataFinal,
  			  lstTipoMovim,
  			  lstMovim,
  			  rdoNomeAbreviado,
  			  rdoDescricoes,
  			  rdoMesesCoberturaEstoque,
  			  txtMesesCoberturaEstoque,
  			  rdoMesesCoberturaEstoqueMaximo,
  			  txtDataSaldo,
  			  chkItensSemMovimentacao,
  			  chkItensComSaldoZero,
  			  chkItensSugestaoCompra,
  			  chkConsiderarPedidosCompra,
  			  chkConsiderarPedidosVenda);
  }

	/**
	 * The task may open only when findOneDateByCcp returns null for DATAATULCTOS in SCE. Any
	 * stored date shows the balance-update message and blocks it. Any exception is reported and
	 * also blocks it.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// ab01Dao is assigned here and not in initComponents, and windowLoad uses this same
			// instance.
			ab01Dao = RootDAO.factory.getAb01DAO();
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			}
			else {
		  	Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
	
	/**
	 * Loads the three selectable lists with every row preselected, then clicks the first enabled
	 * entity-type radio. An empty or null query result leaves that list empty.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void windowLoad() {
  	
  	//Tipos de itens.
		List <Ab01>lstAb01 = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if ((lstAb01 != null) && (lstAb01.size() > 0)){
			int[] itensIndices = new int[lstAb01.size()];
	  	int i = 0;
	  	for (Ab01 ab01 : lstAb01){
				// The two characters after the eight-character prefix AB50TIPO become both the id
				// and the label prefix. For example, AB50TIPO03 gives id 3 and the label "03 - "
				// plus the content. A non-numeric suffix makes parseInt throw out of windowLoad.
				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(8, 10)), ab01.getAb01ccp().substring(8, 10)+" - "+ab01.getAb01conteudo());
		  	lstTipoItens.addItem(item);
		  	// The indices are simply 0 to size-1, which selects every row just added, assuming the
		  	// list started empty.
		  	itensIndices[i] = i;
		  	i++;
	  	}
		  lstTipoItens.setSelectedIndices(itensIndices);
		}
		
  	//Tipos de Movimento.
		lstAb01 = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
		if ((lstAb01 != null) && (lstAb01.size() > 0)){
			int[] itensIndices = new int[lstAb01.size()];
	  	int i = 0;
	  	for (Ab01 ab01 : lstAb01){
				// TIPOMOVIM has nine characters, so only the single final digit is used. For
				// example, TIPOMOVIM4 gives id 4 and the label "4 - " plus the content.
				ListItem item = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(9, 10)), ab01.getAb01ccp().substring(9, 10)+" - "+ab01.getAb01conteudo());
		  	lstTipoMovim.addItem(item);
		  	itensIndices[i] = i;
		  	i++;
	  	}
		  lstTipoMovim.setSelectedIndices(itensIndices);
		}
		//Códigos de Movimentação.
		ListResultSet lst = ab59Dao.findAllCodigoAndDescricao();
		if ((lst != null) && (lst.size() > 0)){
			int[] itensIndices = new int[lst.size()];
	  	for (int i = 0; i < lst.size(); i++){
				// Each movement row is keyed by ab59id, which is the id that findIdsByTiposMovim
				// returns and setSelectedIds matches. The label joins code and description.
				ListItem item = new ListItem(lst.getLong(i, "ab59id"), lst.getString(i, "ab59codigo")+" - "+lst.getString(i, "ab59descr"));
				lstMovim.addItem(item);
		  	itensIndices[i] = i;
	  	}
	  	lstMovim.setSelectedIndices(itensIndices);
		}
		
  	// Material is preferred when enabled, and doClick fires the radio listeners so the range
  	// controllers are reset for that entity type.
  	if (pnlMps.getRdoMaterial().isEnabled()) {
      pnlMps.getRdoMaterial().doClick();
    } 
  	else if (pnlMps.getRdoProduto().isEnabled()) {
      pnlMps.getRdoProduto().doClick();
    }
  }
  
	/**
	 * Ignores events while the selection is still adjusting, so the query runs once per finished
	 * change. It asks ab59Dao for the movement ids of the selected types and passes null when no
	 * type is selected. Any error is shown through TelaErro rather than thrown.
	 */
	@SuppressWarnings("unchecked")
	private void lstTipoMovimValueChanged(ListSelectionEvent event) {
		try {
			if (!event.getValueIsAdjusting()) {
				Set<ListItem> lst = lstTipoMovim.getSelectedItens();
				List<Integer> tiposSelecionados = new ArrayList<Integer>();
				for (ListItem item : lst){
					tiposSelecionados.add((Integer)item.getItemId());
				}
				// With types 1 and 3 selected, the list [1, 3] is sent. With none selected, null
				// is sent instead of an empty list.
				List<Long> lstId = ab59Dao.findIdsByTiposMovim((tiposSelecionados != null) && (tiposSelecionados.size() > 0) ? tiposSelecionados : null);
				if ((lstId != null) && (lstId.size() > 0)){
					// Only the returned ids become selected in lstMovim. A null or empty result
					// clears that selection instead.
					lstMovim.setSelectedIds(lstId);
				}
				else{
					lstMovim.clearSelection();					
				}
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}

	/**
	 * The four report parameters are added on the calling thread before the worker starts, so
	 * getParametros() inside the worker already contains them.
	 */
	@Override
  protected void executaImprimir() throws Exception {
    // The balance date and both period dates are sent twice, once here as named parameters and
    // again as arguments to getDadosRelatorio.
    super.addParametro("DATASALDO", txtDataSaldo.getValorDate());
    super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
    super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
  	
    // The worker runs with a progress message. ThreadCanceladaException is declared on execucao,
    // so a cancellation can end it before print is set.
    new MultitecSwingThread("Aguarde... Imprimindo Sugestão de Compra com Base nos Lançamentos",true) {
      @SuppressWarnings("unchecked")
      @Override
      public boolean execucao() throws Exception,ThreadCanceladaException{
        SCE1007BO bo1007 = ProcessoMultitec.factory.getSCE1007BO();
        // The BO receives this thread's control object, linking its work to the running thread.
        bo1007.setControleThread(getControleThread());
        Set<ListItem> itensSelecionados = lstTipoItens.getSelectedItens();
        List<Integer> idsTiposItens = new ArrayList<Integer>();
        for (ListItem item : itensSelecionados){
        	idsTiposItens.add((Integer)item.getItemId());
        }
        // An empty item-type selection is sent as null, matching how lstTipoMovimValueChanged
        // treats an empty type selection.
        if ((idsTiposItens == null) || (idsTiposItens.size() == 0)){
        	idsTiposItens = null;
        }
        // The arguments are positional and many are adjacent booleans, so a reordering here or in
        // the BO signature still compiles but silently swaps options. For example, swapping the
        // ABC flags would filter the wrong classes.
        print = bo1007.getDadosRelatorio(pnlMps.getSelectedMPS(),
                                         btlAb50.getWhereInicialFinal(),
                                         chkConsiderarItensA.isSelected(),
                                         chkConsiderarItensB.isSelected(),
                                         chkConsiderarItensC.isSelected(),
                                         chkItensInventariaveis.isSelected(),
                                         chkItensNaoInventariaveis.isSelected(),
                                         idsTiposItens,
                                         pnlCriterio.getSqlWhereItem("AND"),
                                         txtDataInicial.getValorDate(),
                                         txtDataFinal.getValorDate(),
                                         lstMovim.getSelectedIds(),
                                         txtDataSaldo.getValorDate(),
                                         rdoMesesCoberturaEstoque.isSelected(),
                                         txtMesesCoberturaEstoque.getValorDecimal(),
                                         rdoNomeAbreviado.isSelected(),
                                         chkItensSemMovimentacao.isSelected(),
                                         chkItensComSaldoZero.isSelected(),
                                         chkItensSugestaoCompra.isSelected(),
                                         chkConsiderarPedidosCompra.isSelected(),
                                         chkConsiderarPedidosVenda.isSelected(),getParametros());
        // Returning true after the result is assigned to print signals a completed run to
        // MultitecSwingThread.
        return true;
      }
    }.iniciaExecucao();
  }
	
  /**
   * The getters from here to the end hand out the live component fields themselves, so callers
   * change the screen's state directly.
   */
  public ButtonList getBtlAb50() {
		return btlAb50;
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

	public CheckBox getChkItensComSaldoZero() {
		return chkItensComSaldoZero;
	}

	public CheckBox getChkItensInventariaveis() {
		return chkItensInventariaveis;
	}

	public CheckBox getChkItensNaoInventariaveis() {
		return chkItensNaoInventariaveis;
	}

	public CheckBox getChkItensSemMovimentacao() {
		return chkItensSemMovimentacao;
	}

	public CheckBox getChkItensSugestaoCompra() {
		return chkItensSugestaoCompra;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public ListComponent getLstMovim() {
		return lstMovim;
	}

	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}

	public ListComponent getLstTipoMovim() {
		return lstTipoMovim;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPnlClasABC() {
		return pnlClasABC;
	}

	public Panel getPnlConfiguracaoListagem() {
		return pnlConfiguracaoListagem;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public Panel getPnlData() {
		return pnlData;
	}

	public Panel getPnlDescricaoItem() {
		return pnlDescricaoItem;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Panel getPnlItensInventariaveis() {
		return pnlItensInventariaveis;
	}

	public Panel getPnlLancamentos() {
		return pnlLancamentos;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public Panel getPnlSelecaoItens() {
		return pnlSelecaoItens;
	}

	public RadioButton getRdoDescricoes() {
		return rdoDescricoes;
	}

	public RadioButton getRdoMesesCoberturaEstoque() {
		return rdoMesesCoberturaEstoque;
	}

	public RadioButton getRdoMesesCoberturaEstoqueMaximo() {
		return rdoMesesCoberturaEstoqueMaximo;
	}

	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	public ScrollPane getScrMovim() {
		return scrMovim;
	}

	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	public ScrollPane getScrTipoMovim() {
		return scrTipoMovim;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataSaldo() {
		return txtDataSaldo;
	}

	/**
	 * Read through getValorDecimal() at print time. Its value is sent whichever coverage radio is
	 * selected.
	 */
	public TextFieldDecimal getTxtMesesCoberturaEstoque() {
		return txtMesesCoberturaEstoque;
	}
}
