/*
 * Builds a report screen that collects an item code range, material, product and service
 * checkboxes, a period, a phase range and a Sintético or Analítico choice, then prints through
 * SPC5002BO. The constructor sets the title and calls initComponents. That method places four
 * bordered panels by absolute coordinates, binds two ControleDeNavegacao objects to the code
 * fields and description labels, and hands both to the ButtonList. When printing, executaImprimir
 * first loads the report parameters; a background thread then passes the screen values to the BO
 * and stores its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.spc;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spc.SPC5002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab50;

/**
 * Uses TelaRelatorio for the report name field, the parameter map, report path lookup, focus
 * handling and the print field that the methods below fill.
 */
public class SPC5002 extends TelaRelatorio
{
  private Panel pnlItem;
  private Label label8;
  private TextFieldNavegacao nvgAb50codigoInicial;
  private Label label9;
  private TextFieldNavegacao nvgAb50codigoFinal;
  private Label lblAb50naFinal;
  private Label lblAb50naInicial;
  private ButtonList btlAb50;
  private PanelCheckMPS pnlChkMps;
  private Panel pnlDatas2;
  private Label lblDa02DtVctoIni2;
  private Label lblDa02DtVctoFim2;
  private TextFieldData txtDtIni;
  private TextFieldData txtDtFim;
  private Panel panel1;
  private RadioButton rdoAnalitico;
  private RadioButton rdoSintetico;
  private Panel panel2;
  private Label label1;
  private Label label2;
  private TextFieldInteger txtFaseIni;
  private TextFieldInteger txtFaseFin;
  
  /**
   * The two controls back the lower and upper ends of the item range; each ties a code field to
   * column ab50codigo and a description label to column aa50na.
   */
  private ControleDeNavegacao controleAb50itemInicial;
  private ControleDeNavegacao controleAb50itemFinal;

  public SPC5002(Frame frame)
  {
    super(frame);
    setTitle("SPC5002 - Resumo por Itens");
    // initComponents runs after setTitle and creates every field, so all fields and getters hold
    // real components once the constructor returns.
    initComponents();
  }
  
  protected void initComponents()
  {
    pnlItem = new Panel();
    label8 = new Label();
    nvgAb50codigoInicial = new TextFieldNavegacao();
    label9 = new Label();
    nvgAb50codigoFinal = new TextFieldNavegacao();
    lblAb50naFinal = new Label();
    lblAb50naInicial = new Label();
    btlAb50 = new ButtonList();
    pnlChkMps = new PanelCheckMPS();
    pnlDatas2 = new Panel();
    lblDa02DtVctoIni2 = new Label();
    lblDa02DtVctoFim2 = new Label();
    txtDtIni = new TextFieldData();
    txtDtFim = new TextFieldData();
    panel1 = new Panel();
    rdoAnalitico = new RadioButton();
    rdoSintetico = new RadioButton();
    panel2 = new Panel();
    label1 = new Label();
    label2 = new Label();
    txtFaseIni = new TextFieldInteger();
    txtFaseFin = new TextFieldInteger();

    //
    //======== this ========
    //
    Container contentPane = getContentPane();
    // With a null layout, each child appears wherever its setBounds call puts it, so moving or
    // resizing a field means editing its coordinates by hand.
    contentPane.setLayout(null);

    //
    //======== pnlItem ========
    //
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

      //---- pnlChkMps ----
      pnlItem.add(pnlChkMps);
      // The checkbox panel takes its width from its own preferred size, while its height is fixed
      // at 21.
      pnlChkMps.setBounds(35, 9, pnlChkMps.getPreferredSize().width, 21);

      //---- compute preferred size ----
      Dimension preferredSize = new Dimension();
      for(Component comp : pnlItem.getComponents()) {
        Rectangle bounds = comp.getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlItem.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlItem.setMinimumSize(preferredSize);
      pnlItem.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlItem);
    // The content pane has no layout manager, so these fixed bounds, not the computed preferred
    // size, decide where the panel appears and how large it is.
    pnlItem.setBounds(4, 1, 435, 89);

    //
    //======== pnlDatas2 ========
    //
    {
      pnlDatas2.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      pnlDatas2.setLayout(null);

      //---- lblDa02DtVctoIni2 ----
      lblDa02DtVctoIni2.setText("Inicial");
      pnlDatas2.add(lblDa02DtVctoIni2);
      lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(10, 23), lblDa02DtVctoIni2.getPreferredSize()));

      //---- lblDa02DtVctoFim2 ----
      lblDa02DtVctoFim2.setText("Final");
      pnlDatas2.add(lblDa02DtVctoFim2);
      lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(10, 48), lblDa02DtVctoFim2.getPreferredSize()));

      //---- txtDtIni ----
      txtDtIni.setText("01/01/1900");
      pnlDatas2.add(txtDtIni);
      txtDtIni.setBounds(45, 17, 84, 20);

      //---- txtDtFim ----
      txtDtFim.setText("31/12/2099");
      pnlDatas2.add(txtDtFim);
      txtDtFim.setBounds(45, 42, 84, 20);

      //---- compute preferred size ----
      Dimension preferredSize = new Dimension();
      for(Component comp : pnlDatas2.getComponents()) {
        Rectangle bounds = comp.getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlDatas2.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlDatas2.setMinimumSize(preferredSize);
      pnlDatas2.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlDatas2);
    pnlDatas2.setBounds(4, 91, 139, 70);

    //
    //======== panel1 ========
    //
    {
      panel1.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);

      //---- rdoAnalitico ----
      rdoAnalitico.setText("Anal\u00edtico");
      panel1.add(rdoAnalitico);
      rdoAnalitico.setBounds(new Rectangle(new Point(17, 42), rdoAnalitico.getPreferredSize()));

      //---- rdoSintetico ----
      rdoSintetico.setText("Sint\u00e9tico");
      // Sintético starts out selected, both as its current state and as its default.
      rdoSintetico.setSelectDefault(true);
      rdoSintetico.setSelected(true);
      panel1.add(rdoSintetico);
      rdoSintetico.setBounds(new Rectangle(new Point(17, 18), rdoSintetico.getPreferredSize()));

      //---- compute preferred size ----
      Dimension preferredSize = new Dimension();
      for(Component comp : panel1.getComponents()) {
        Rectangle bounds = comp.getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = panel1.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      panel1.setMinimumSize(preferredSize);
      panel1.setPreferredSize(preferredSize);
    }
    contentPane.add(panel1);
    panel1.setBounds(334, 91, 104, 70);

    //
    //======== panel2 ========
    //
    {
      panel2.setBorder(new TitledBorder(null, "Fase", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel2.setLayout(null);

      //---- label1 ----
      label1.setText("Inicial");
      panel2.add(label1);
      label1.setBounds(new Rectangle(new Point(10, 20), label1.getPreferredSize()));

      //---- label2 ----
      label2.setText("Final");
      panel2.add(label2);
      label2.setBounds(new Rectangle(new Point(10, 50), label2.getPreferredSize()));

      //---- txtFaseIni ----
      txtFaseIni.setMaxValue(9999L);
      panel2.add(txtFaseIni);
      txtFaseIni.setBounds(new Rectangle(new Point(49, 15), txtFaseIni.getPreferredSize()));

      //---- txtFaseFin ----
      txtFaseFin.setMaxValue(9999L);
      txtFaseFin.setText("9999");
      panel2.add(txtFaseFin);
      txtFaseFin.setBounds(new Rectangle(new Point(49, 45), txtFaseFin.getPreferredSize()));

      //---- compute preferred size ----
      Dimension preferredSize = new Dimension();
      for(Component comp : panel2.getComponents()) {
        Rectangle bounds = comp.getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = panel2.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      panel2.setMinimumSize(preferredSize);
      panel2.setPreferredSize(preferredSize);
    }
    contentPane.add(panel2);
    panel2.setBounds(190, 91, 95, 70);

    //---- compute preferred size ----
    Dimension preferredSize = new Dimension();
    for(Component comp : contentPane.getComponents()) {
      Rectangle bounds = comp.getBounds();
      preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
      preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
    }
    Insets insets = contentPane.getInsets();
    preferredSize.width += insets.right;
    preferredSize.height += insets.bottom;
    contentPane.setMinimumSize(preferredSize);
    contentPane.setPreferredSize(preferredSize);

    // pack sizes the window from the preferred size computed just above, so it must come after
    // that step. Centering on the owner follows so that it uses the final window size.
    pack();
    setLocationRelativeTo(getOwner());

    // ----- Criando agrupamentos exclusivos --------------------------------- 
    ButtonGroup rdoTipoRelatorio = new ButtonGroup();
    rdoTipoRelatorio.add(rdoAnalitico);
    rdoTipoRelatorio.add(rdoSintetico);
    
    txtDtIni.setPattern(2);
    txtDtIni.setExibeDefault(true);
    txtDtFim.setPattern(2);
    txtDtFim.setExibeDefault(true);
    
    // The query joins Ab50 to Aa50 through ab50item and appends the standard where clause for the
    // current client/server id after AND. The final control is built the same way, so both ends of
    // the range search the same records.
    controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
        "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, super.getIdClientServer()));
    
    // Both controls receive the same record controllers from the checkbox panel, so the lower and
    // upper lookups stay tied to one set of checkboxes.
    controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
    controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");

    controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
        "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, super.getIdClientServer()));
    
    controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
    controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
    controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");
    
    // The list button shows code and description columns and works on both controls. Its
    // getWhereInicialFinal later supplies the item filter to the BO.
    btlAb50.configurarButtonList(this,
        "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
        controleAb50itemInicial, controleAb50itemFinal);
    
    // Atualiza os controles inicial e final ao alterar material, produto ou serviço
    pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
      }
    });
    
    pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
      }
    });
    
    pnlChkMps.getChkServico().addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
      }
    });

    // All three checkboxes get their defaults here. The inicialFinal call that follows brings the
    // pair in line at startup, because the listeners above react only to later action events.
    pnlChkMps.getChkMaterial().setSelectDefault(true);
    pnlChkMps.getChkProduto().setSelectDefault(true);
    pnlChkMps.getChkServico().setSelectDefault(true);
    
    ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
    
    super.getTxtNomeRelatorio().setText("Resumo por Itens");

    // Focus starts on the material checkbox and then moves through the form from top to bottom,
    // with Sintético before Analítico in the order they appear.
    super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
    super.setFocusOrder(
        pnlChkMps.getChkMaterial(),
        pnlChkMps.getChkProduto(),
        pnlChkMps.getChkServico(),
        nvgAb50codigoInicial,
        nvgAb50codigoFinal,
        txtDtIni,
        txtDtFim,
        txtFaseIni,
        txtFaseFin,
        rdoSintetico,
        rdoAnalitico);
  }

  @Override
  protected void executaImprimir() throws Exception
  {
    // The parameters go into the inherited map before the thread starts; inside the thread,
    // getParametros() passes them to the BO.
    super.addParametro("DATAINICIAL", txtDtIni.getValorDate());
    super.addParametro("DATAFINAL", txtDtFim.getValorDate());
    super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
    super.addParametro("ANALITICO", rdoAnalitico.isSelected());
    // The subreport path is resolved from its compiled file name and sent as a parameter named
    // spc5002r1s1Path.
    super.addParametro("spc5002r1s1Path", super.getCaminhoRelatorio("SPC5002R1S1.jasper"));
    
    new MultitecSwingThread("Aguarde... Imprimindo Listagem", true)
    {
      @Override
      public boolean execucao() throws Exception, ThreadCanceladaException
      {
        SPC5002BO bo = ProcessoMultitec.factory.getSPC5002BO();
        bo.setControleThread(getControleThread());
        
        // Only the month and year of each date reach the BO as range arguments. Calendar.MONTH
        // counts from 0, so a March date gives 2 and is sent as 3. The full dates travel to the BO
        // only inside the DATAINICIAL and DATAFINAL parameters.
        SPC5002.this.print = bo.getDadosRelatorio(
            pnlChkMps.getSelectedMPS(),
            btlAb50.getWhereInicialFinal(),
            txtDtIni.getValorCalendar().get(Calendar.MONTH) + 1,
            txtDtIni.getValorCalendar().get(Calendar.YEAR),
            txtDtFim.getValorCalendar().get(Calendar.MONTH) + 1,
            txtDtFim.getValorCalendar().get(Calendar.YEAR),
            txtFaseIni.getValorInteger(),
            txtFaseFin.getValorInteger(),
            SPC5002.this.getParametros());
        
        // Returning true tells iniciaExecucao that the query finished; any exception from the BO
        // leaves the method before this line.
        return true;
      }
    }.iniciaExecucao();
  }
  
  /**
   * Each accessor returns the component created in initComponents, which the constructor has
   * already run.
   */
  public Panel getPnlItem()
  {
    return pnlItem;
  }

  public Label getLabel8()
  {
    return label8;
  }

  public TextFieldNavegacao getNvgAb50codigoInicial()
  {
    return nvgAb50codigoInicial;
  }

  public Label getLabel9()
  {
    return label9;
  }

  public TextFieldNavegacao getNvgAb50codigoFinal()
  {
    return nvgAb50codigoFinal;
  }

  public Label getLblAb50naFinal()
  {
    return lblAb50naFinal;
  }

  public Label getLblAb50naInicial()
  {
    return lblAb50naInicial;
  }

  public ButtonList getBtlAb50()
  {
    return btlAb50;
  }

  public PanelCheckMPS getPnlChkMps()
  {
    return pnlChkMps;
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

  public Panel getPanel1()
  {
    return panel1;
  }

  public RadioButton getRdoAnalitico()
  {
    return rdoAnalitico;
  }

  public RadioButton getRdoSintetico()
  {
    return rdoSintetico;
  }

  /**
   * The navigation controls are created late in initComponents, after pack, but still before the
   * constructor returns.
   */
  public ControleDeNavegacao getControleAb50itemInicial()
  {
    return controleAb50itemInicial;
  }

  public ControleDeNavegacao getControleAb50itemFinal()
  {
    return controleAb50itemFinal;
  }
}
