/*
 * Builds a report-filter dialog and runs the report it describes. initComponents lays out, with
 * fixed pixel positions, an operation panel with two combos, a CFOP range with two navigation
 * fields and a picker button, a date period and an Entidade/Item radio choice. windowLoad fills
 * the combos from legend lookups, and the radio buttons switch the report name shown by the
 * superclass. executaImprimir records the filters as report parameters. It then runs a background
 * thread that asks SLF4006BO for entity or item data and stores the result in the inherited print
 * field.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF4006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab13;

/**
 * Relies on TelaRelatorio for the report-name field, the parameter map, focus handling and the
 * print flow; this class only supplies controls, loading and the data request.
 */
public class SLF4006 extends TelaRelatorio
{
 private Panel panel1;
 private ComboBox cmbEa01oper;
 private ComboBox cmbEa01tipooper;
 private Panel pnlControleAa82;
 private Label lblCfopI;
 private TextFieldNavegacao nvgAb13Ini;
 private Label lblCfopF;
 private TextFieldNavegacao nvgAb13Fin;
 private ButtonList btlAb13;
 private Label lblAb13descrI;
 private Label lblAb13descrF;
 private Panel pnlDatas2;
 private Label lblDa02DtVctoIni2;
 private Label lblDa02DtVctoFim2;
 private TextFieldData txtDtIni;
 private TextFieldData txtDtFim;
 private Panel panel2;
 private RadioButton rdoEntidade;
 private RadioButton rdoItem;
 /**
  * The two navigation controls are created at the end of initComponents, after the fields and
  * labels they bind to exist.
  */
 private ControleDeNavegacao controleAb13Ini;
 private ControleDeNavegacao controleAb13Fin;
 
 /**
  * Obtained from the RootDAO factory in initComponents and used in windowLoad to read the combo
  * legends.
  */
 private Aa131DAO aa131Dao;
 
 /**
  * Every component field is created in initComponents, so the getters below return null until this
  * constructor has run it.
  */
 public SLF4006(Frame frame)
 {
  super(frame);
  setTitle("SLF4006 - Entidades/Itens por Valor Decrescente");
  initComponents();
 }
 
 /**
  * Components are created first, then placed in their panels, then the panels are sized and the
  * dialog packed; bindings, DAO and focus order are set up only after pack.
  */
 protected void initComponents()
 {
  panel1 = new Panel();
  cmbEa01oper = new ComboBox();
  cmbEa01tipooper = new ComboBox();
  pnlControleAa82 = new Panel();
  lblCfopI = new Label();
  nvgAb13Ini = new TextFieldNavegacao();
  lblCfopF = new Label();
  nvgAb13Fin = new TextFieldNavegacao();
  btlAb13 = new ButtonList();
  lblAb13descrI = new Label();
  lblAb13descrF = new Label();
  pnlDatas2 = new Panel();
  lblDa02DtVctoIni2 = new Label();
  lblDa02DtVctoFim2 = new Label();
  txtDtIni = new TextFieldData();
  txtDtFim = new TextFieldData();
  panel2 = new Panel();
  rdoEntidade = new RadioButton();
  rdoItem = new RadioButton();
  
  //======== this ========
  Container contentPane = getContentPane();
  // With a null layout every child needs explicit bounds from setBounds; without them it would
  // have zero size and not show.
  contentPane.setLayout(null);
  
  //======== panel1 ========
  {
   panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
   panel1.setLayout(null);
   panel1.add(cmbEa01oper);
   cmbEa01oper.setBounds(8, 16, 207, 21);
   panel1.add(cmbEa01tipooper);
   cmbEa01tipooper.setBounds(8, 40, 207, 21);
   
   // The preferred size is the farthest right and bottom edge of any child, plus the right and
   // bottom insets. Left and top insets are not added because the child coordinates already start
   // inside them. For example, cmbEa01tipooper at (8, 40, 207, 21) gives 215 by 61 before insets.
   Dimension dimension = new Dimension();
   for (int i = 0; i < panel1.getComponentCount(); i++)
   {
    Rectangle rectangle = panel1.getComponent(i).getBounds();
    dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
    dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
   }
   
   Insets insets = panel1.getInsets();
   dimension.width += insets.right;
   dimension.height += insets.bottom;
   panel1.setMinimumSize(dimension);
   panel1.setPreferredSize(dimension);
  }
  contentPane.add(panel1);
  // The explicit bounds (223 by 67) are what the null-layout content pane uses; the computed
  // preferred size feeds only the content pane's own sizing below.
  panel1.setBounds(2, 0, 223, 67);
  
  //======== pnlControleAa82 ========
  {
   pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
   pnlControleAa82.setLayout(null);
   
   //---- lblCfopI ----
   lblCfopI.setText("Inicial");
   pnlControleAa82.add(lblCfopI);
   lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));
   
   //---- nvgAb13Ini ----
   nvgAb13Ini.setMaxLength(4);
   pnlControleAa82.add(nvgAb13Ini);
   nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);
   
   //---- lblCfopF ----
   lblCfopF.setText("Final");
   pnlControleAa82.add(lblCfopF);
   lblCfopF.setBounds(new Rectangle(new Point(8, 46), lblCfopF.getPreferredSize()));
   
   //---- nvgAb13Fin ----
   nvgAb13Fin.setMaxLength(4);
   pnlControleAa82.add(nvgAb13Fin);
   nvgAb13Fin.setBounds(38, 40, 59, nvgAb13Fin.getPreferredSize().height);
   pnlControleAa82.add(btlAb13);
   // The picker button sits right of the description labels (100 + 188 = 288) and spans both rows.
   btlAb13.setBounds(291, 24, 40, 31);
   
   //---- lblAb13descrI ----
   lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
   pnlControleAa82.add(lblAb13descrI);
   lblAb13descrI.setBounds(100, 17, 188, 20);
   
   //---- lblAb13descrF ----
   lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
   pnlControleAa82.add(lblAb13descrF);
   lblAb13descrF.setBounds(100, 40, 188, 20);
   
   Dimension dimension = new Dimension();
   for (int i = 0; i < pnlControleAa82.getComponentCount(); i++)
   {
    Rectangle rectangle = pnlControleAa82.getComponent(i).getBounds();
    dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
    dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
   }
   
   Insets insets = pnlControleAa82.getInsets();
   dimension.width += insets.right;
   dimension.height += insets.bottom;
   pnlControleAa82.setMinimumSize(dimension);
   pnlControleAa82.setPreferredSize(dimension);
  }
  contentPane.add(pnlControleAa82);
  // Starts at x = 227, two pixels after panel1 ends (2 + 223 = 225), on the same top row.
  pnlControleAa82.setBounds(227, 0, 338, 67);
  
  //======== pnlDatas2 ========
  {
   pnlDatas2.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
   pnlDatas2.setLayout(null);
   
   //---- lblDa02DtVctoIni2 ----
   lblDa02DtVctoIni2.setText("Inicial");
   pnlDatas2.add(lblDa02DtVctoIni2);
   lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));
   
   //---- lblDa02DtVctoFim2 ----
   lblDa02DtVctoFim2.setText("Final");
   pnlDatas2.add(lblDa02DtVctoFim2);
   lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));
   
   //---- txtDtIni ----
   txtDtIni.setText("01/01/1900");
   pnlDatas2.add(txtDtIni);
   txtDtIni.setBounds(38, 17, 100, 20);
   
   //---- txtDtFim ----
   txtDtFim.setText("31/12/2099");
   pnlDatas2.add(txtDtFim);
   txtDtFim.setBounds(38, 42, 100, 20);
   
   Dimension dimension = new Dimension();
   for (int i = 0; i < pnlDatas2.getComponentCount(); i++)
   {
    Rectangle rectangle = pnlDatas2.getComponent(i).getBounds();
    dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
    dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
   }
   
   Insets insets = pnlDatas2.getInsets();
   dimension.width += insets.right;
   dimension.height += insets.bottom;
   pnlDatas2.setMinimumSize(dimension);
   pnlDatas2.setPreferredSize(dimension);
  }
  contentPane.add(pnlDatas2);
  // y = 67 places the second row directly under the 67-pixel-high top panels.
  pnlDatas2.setBounds(2, 67, 145, 70);
  
  //======== panel2 ========
  {
   panel2.setBorder(new TitledBorder("Detalhamento"));
   panel2.setLayout(null);
   
   //---- rdoEntidade ----
   rdoEntidade.setText("Entidade");
   // Entidade starts selected, which matches the report name set later in initComponents.
   rdoEntidade.setSelected(true);
   rdoEntidade.setSelectDefault(true);
   // The listener fires on selection and deselection alike, and the handler does not check which.
   rdoEntidade.addItemListener(new ItemListener()
   {
    public void itemStateChanged(ItemEvent e)
    {
     rdoEntidadeItemStateChanged(e);
    }
   });
   panel2.add(rdoEntidade);
   rdoEntidade.setBounds(new Rectangle(new Point(12, 19), rdoEntidade.getPreferredSize()));
   
   //---- rdoItem ----
   rdoItem.setText("Item");
   rdoItem.addItemListener(new java.awt.event.ItemListener()
   {
    public void itemStateChanged(java.awt.event.ItemEvent e)
    {
     rdoItemItemStateChanged(e);
    }
   });
   panel2.add(rdoItem);
   rdoItem.setBounds(new Rectangle(new Point(12, 43), rdoItem.getPreferredSize()));
   
   Dimension dimension = new Dimension();
   for (int i = 0; i < panel2.getComponentCount(); i++)
   {
    Rectangle rectangle = panel2.getComponent(i).getBounds();
    dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
    dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
   }
   
   Insets insets = panel2.getInsets();
   dimension.width += insets.right;
   dimension.height += insets.bottom;
   panel2.setMinimumSize(dimension);
   panel2.setPreferredSize(dimension);
  }
  contentPane.add(panel2);
  panel2.setBounds(151, 67, 109, 70);
  
  {
   // Sizes the content pane from its children the same way, so pack() can size the dialog to fit
   // all four panels.
   Dimension dimension = new Dimension();
   for (int i = 0; i < contentPane.getComponentCount(); i++)
   {
    Rectangle rectangle = contentPane.getComponent(i).getBounds();
    dimension.width = Math.max(rectangle.x + rectangle.width, dimension.width);
    dimension.height = Math.max(rectangle.y + rectangle.height, dimension.height);
   }
   
   Insets insets = contentPane.getInsets();
   dimension.width += insets.right;
   dimension.height += insets.bottom;
   contentPane.setMinimumSize(dimension);
   contentPane.setPreferredSize(dimension);
  }
  // pack() needs the content pane's preferred size; centring on the owner comes after so it uses
  // the packed size.
  pack();
  setLocationRelativeTo(getOwner());
  
  // The group makes the two radio buttons mutually exclusive; executaImprimir relies on this when
  // it tests only rdoEntidade.
  ButtonGroup btnGrp = new ButtonGroup();
  btnGrp.add(rdoEntidade);
  btnGrp.add(rdoItem);
  
  aa131Dao = RootDAO.factory.getAa131DAO();
  
  txtDtIni.setExibeDefault(true);
  txtDtFim.setExibeDefault(true);
  
  // Binds column ab13codigo of Ab13 to the navigation field and ab13descr to the description
  // label, once for each end of the range.
  controleAb13Ini = new ControleDeNavegacao(Ab13.class);
  controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
  controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
  
  controleAb13Fin = new ControleDeNavegacao(Ab13.class);
  controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
  controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
  
  // The picker shows code and description columns and feeds both range controls; executaImprimir
  // later reads the range from it through getWhereInicialFinal.
  btlAb13.configurarButtonList(this, "CFOP", new String[] { "ab13codigo;Código", "ab13descr;Descrição" }, controleAb13Ini, controleAb13Fin);
  
  // Initial report name, kept in step with the default Entidade selection.
  super.getTxtNomeRelatorio().setText("Entidades por Valor Decrescente");
  
  super.setComponenteFocoInicial(cmbEa01oper);
  // Tab order follows the screen: operation, CFOP range, dates, then detail.
  super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb13Ini, nvgAb13Fin, txtDtIni, txtDtFim, rdoEntidade, rdoItem);
 }
 
 /*****************************************************************************
  * DESENVOLVIMENTO * *
  *****************************************************************************/
 
 @Override
 protected void windowLoad()
 {
  ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
  
  // Legenda de Tipos de Operacao
  cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
  
  // ea01tipooper
  cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
  // Added after the DAO legends, so this catch-all choice is always the last entry in the type
  // combo.
  cmbEa01tipooper.addItem("99-Todas");
 }
 
 /**
  * Changing the Entidade button sets the entity report title; any exception is passed to TelaErro
  * rather than propagated to the event thread.
  */
 private void rdoEntidadeItemStateChanged(ItemEvent e)
 {
  try
  {
   super.getTxtNomeRelatorio().setText("Entidades por Valor Decrescente");
  }
  catch (Exception ex)
  {
   TelaErro.trataErro(ex, "Erro ao clicar em entidade.");
  }
 }
 
 /**
  * Same as the Entidade handler, with the item report title.
  */
 private void rdoItemItemStateChanged(ItemEvent e)
 {
  try
  {
   super.getTxtNomeRelatorio().setText("Itens por Valor Decrescente");
  }
  catch (Exception ex)
  {
   TelaErro.trataErro(ex, "Erro ao clicar em item.");
  }
 }
 
 @Override
 protected void executaImprimir() throws Exception
 {
  // Parameters are read from the controls before the background thread starts.
  // getSelectedItem().toString() requires both combos to have a selection.
  this.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
  this.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
  this.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
  // The period text comes from the raw field text, not the parsed dates the query uses.
  this.addParametro("PERIODO", "Período: " + txtDtIni.getText() + " à " + txtDtFim.getText());
  
  // Data loading runs inside a MultitecSwingThread shown with an "Aguarde..." message;
  // iniciaExecucao starts it and execucao does the work.
  new MultitecSwingThread("Aguarde...", true)
  {
   @Override
   public boolean execucao() throws Exception, ThreadCanceladaException
   {
    SLF4006BO bo = ProcessoMultitec.factory.getSLF4006BO();
    // Hands the running thread's control object to the business object before any query.
    bo.setControleThread(getControleThread());
    
    // The local shadows the field of the same name; the field is reached through SLF4006.this.
    // Assigning the result to an int unboxes it, so a null start number here would throw
    // NullPointerException.
    int cmbEa01oper = SLF4006.this.cmbEa01oper.getStartNumber(1);
    // Two-digit code when available, otherwise the first digit
    int cmbEa01tipooper = (SLF4006.this.cmbEa01tipooper.getStartNumber(2) == null ? SLF4006.this.cmbEa01tipooper.getStartNumber(1) : SLF4006.this.cmbEa01tipooper.getStartNumber(2));
    
    // Both branches pass the same operation codes, CFOP range condition, dates and parameter map;
    // only the business method differs, and its result goes into print.
    if (rdoEntidade.isSelected()) print = bo.getDadosRelatorioEntidade(cmbEa01oper, cmbEa01tipooper, btlAb13.getWhereInicialFinal(), txtDtIni.getValorDate(), txtDtFim.getValorDate(), getParametros());
    else
    // Itens
    print = bo.getDadosRelatorioItem(cmbEa01oper, cmbEa01tipooper, btlAb13.getWhereInicialFinal(), txtDtIni.getValorDate(), txtDtFim.getValorDate(), getParametros());
    // Returns true once a data request has completed.
    return true;
   }
  }.iniciaExecucao();
 }
 
 /**
  * Getters expose the dialog's components and navigation controls unchanged.
  */
 public Panel getPanel1()
 {
  return panel1;
 }
 
 public ComboBox getCmbEa01oper()
 {
  return cmbEa01oper;
 }
 
 public ComboBox getCmbEa01tipooper()
 {
  return cmbEa01tipooper;
 }
 
 public Panel getPnlControleAa82()
 {
  return pnlControleAa82;
 }
 
 public Label getLblCfopI()
 {
  return lblCfopI;
 }
 
 public TextFieldNavegacao getNvgAb13Ini()
 {
  return nvgAb13Ini;
 }
 
 public Label getLblCfopF()
 {
  return lblCfopF;
 }
 
 public TextFieldNavegacao getNvgAb13Fin()
 {
  return nvgAb13Fin;
 }
 
 public ButtonList getBtlAb13()
 {
  return btlAb13;
 }
 
 public Label getLblAb13descrI()
 {
  return lblAb13descrI;
 }
 
 public Label getLblAb13descrF()
 {
  return lblAb13descrF;
 }
 
 public Panel getPnlDatas2()
 {
  return pnlDatas2;
 }
 
 public Label getLblDa02DtVctoIni2()
 {
  return lblDa02DtVctoIni2;
 }
 
 public Label getLblDa02DtVctoFim2()
 {
  return lblDa02DtVctoFim2;
 }
 
 public TextFieldData getTxtDtIni()
 {
  return txtDtIni;
 }
 
 public TextFieldData getTxtDtFim()
 {
  return txtDtFim;
 }
 
 public Panel getPanel2()
 {
  return panel2;
 }
 
 public RadioButton getRdoEntidade()
 {
  return rdoEntidade;
 }
 
 public RadioButton getRdoItem()
 {
  return rdoItem;
 }
 
 public ControleDeNavegacao getControleAb13Ini()
 {
  return controleAb13Ini;
 }
 
 public ControleDeNavegacao getControleAb13Fin()
 {
  return controleAb13Fin;
 }
 
 /**
  * Returns the DAO set in initComponents; it is null before the constructor completes.
  */
 public Aa131DAO getAa131Dao()
 {
  return aa131Dao;
 }
}
