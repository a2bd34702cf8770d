/*
 * A report-filter dialog laid out with absolute positions. It turns the user's choices into report
 * parameters and a data request sent to a business object. The constructor builds every component
 * and wires two navigation controls for a start and an end item code to a product/service radio
 * panel. windowLoad fills and preselects a list of item types read through a DAO. preImprimir
 * blocks printing until both inactivation dates are filled whenever listing inactivated
 * compositions is ticked. executaImprimir then adds the flags, quantity and subreport paths as
 * parameters and fetches the report data on a MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * The screen's behaviour lives in the overridden hooks windowLoad, preImprimir and
 * executaImprimir. Everything else builds the components and exposes them through getters.
 */
public class CGS1011 extends TelaRelatorio {

  private PanelRadioMPS panelRadioMPS3;
  private Label labelAb50codigoIni;
  private Label labelAb50codigoFin;
  private TextFieldNavegacao nvgAb50codigoFin;
  private TextFieldNavegacao nvgAb50codigoIni;
  private Label lblAb50naFin;
  private Label lblAb50naIni;
  private ButtonList btlAb50;
  private PanelRadioMPS pnlMps;
  private Panel panel1;
  private TextFieldInteger txtFormulaIni;
  private TextFieldInteger txtFormulaFin;
  private Label labelAb50codigoIni2;
  private Label labelAb50codigoFin2;
  private CheckBox chkConsNAComp;
  private CheckBox chkListarCompAtivas;
  private CheckBox chkListarCompInativadas;
  private CheckBox chkListarCompSubProd;
  private CheckBox chkListarProcessos;
  private CheckBox chkListarAtividades;
  private CheckBox chkListarRecProd;
  private CheckBox chkListarProcedimentos;
  private Label label1;
  private TextFieldData txtDtInatIni;
  private TextFieldData txtDtInatFin;
  private Label label2;
  private TextFieldDecimal txtQtde;
  private CheckBox chkConsTodosNiveisComp;
  private CheckBox chkSaltarPagina;
  /**
   * Navigation control for the start of the item code range. It pairs nvgAb50codigoIni with
   * lblAb50naIni and is created only after initComponents has built those components.
   */
  private ControleDeNavegacao controleAb50Ini;
  /**
   * Navigation control for the end of the range, mirroring controleAb50Ini with nvgAb50codigoFin
   * and lblAb50naFin.
   */
  private ControleDeNavegacao controleAb50Fin;
  private ScrollPane scrTipoItens;
  /**
   * Filled in windowLoad with one ListItem per item type. Each item id is an Integer, and
   * executaImprimir casts it back to build the type filter.
   */
  private ListComponent lstTipoItens;
  /**
   * Taken from RootDAO.factory in initComponents and used only by windowLoad to read the item-type
   * records.
   */
  private Ab01DAO ab01Dao;
  private CheckBox chkListarComponentesAlternativos;

  /**
   * initComponents runs inside the constructor, so every field is already set when the base class
   * later calls windowLoad or the print hooks.
   */
  public CGS1011(Frame parent) {
    super(parent);
    this.setTitle("CGS1011 - Ficha de Engenharia de Produtos");
    initComponents();
  }

  /**
   * Creates all components first, then places them, then wires the navigation controls, defaults
   * and focus order. The controls must come after the components because they register the code
   * fields and labels.
   */
  protected void initComponents() {
    //initComponents inicio
    panelRadioMPS3 = new sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS();
    labelAb50codigoIni = new Label();
    labelAb50codigoFin = new Label();
    nvgAb50codigoFin = new TextFieldNavegacao();
    nvgAb50codigoIni = new TextFieldNavegacao();
    lblAb50naFin = new Label();
    lblAb50naIni = new Label();
    btlAb50 = new ButtonList();
    pnlMps = new PanelRadioMPS();
    panel1 = new sam.cliente.swing.kernel.componentes.Panel();
    txtFormulaIni = new TextFieldInteger();
    txtFormulaFin = new TextFieldInteger();
    labelAb50codigoIni2 = new Label();
    labelAb50codigoFin2 = new Label();
    chkConsNAComp = new CheckBox();
    chkListarCompAtivas = new CheckBox();
    chkListarCompInativadas = new CheckBox();
    chkListarCompSubProd = new CheckBox();
    chkListarProcessos = new CheckBox();
    chkListarAtividades = new CheckBox();
    chkListarRecProd = new CheckBox();
    chkListarProcedimentos = new CheckBox();
    label1 = new Label();
    txtDtInatIni = new TextFieldData();
    txtDtInatFin = new TextFieldData();
    label2 = new Label();
    txtQtde = new TextFieldDecimal();
    chkConsTodosNiveisComp = new CheckBox();
    chkSaltarPagina = new CheckBox();
    scrTipoItens = new sam.cliente.swing.kernel.componentes.ScrollPane();
    lstTipoItens = new sam.cliente.swing.kernel.componentes.ListComponent();
    chkListarComponentesAlternativos = new sam.cliente.swing.kernel.componentes.CheckBox();

    //======== this ========
    Container contentPane = getContentPane();
    // A null layout means nothing is sized automatically. Every component needs its own setBounds,
    // and the dialog size is worked out by hand further down.
    contentPane.setLayout(null);

    //======== panelRadioMPS3 ========
    {
      panelRadioMPS3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
      panelRadioMPS3.setLayout(null);

      //---- labelAb50codigoIni ----
      labelAb50codigoIni.setText("Inicial");
      panelRadioMPS3.add(labelAb50codigoIni);
      labelAb50codigoIni.setBounds(10, 28, 27, 14);

      //---- labelAb50codigoFin ----
      labelAb50codigoFin.setText("Final");
      panelRadioMPS3.add(labelAb50codigoFin);
      labelAb50codigoFin.setBounds(10, 50, 22, 14);

      //---- nvgAb50codigoFin ----
      nvgAb50codigoFin.setMaxLength(15);
      panelRadioMPS3.add(nvgAb50codigoFin);
      nvgAb50codigoFin.setBounds(42, 47, 134, 20);

      //---- nvgAb50codigoIni ----
      nvgAb50codigoIni.setMaxLength(15);
      panelRadioMPS3.add(nvgAb50codigoIni);
      nvgAb50codigoIni.setBounds(42, 25, 134, 20);

      //---- lblAb50naFin ----
      lblAb50naFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panelRadioMPS3.add(lblAb50naFin);
      lblAb50naFin.setBounds(179, 47, 232, 20);

      //---- lblAb50naIni ----
      lblAb50naIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panelRadioMPS3.add(lblAb50naIni);
      lblAb50naIni.setBounds(179, 25, 232, 20);

      //---- btlAb50 ----
      panelRadioMPS3.add(btlAb50);
      btlAb50.setBounds(415, 29, 40, 31);

      //---- pnlMps ----
      panelRadioMPS3.add(pnlMps);
      // The product/service radio panel sits above the code fields, inside the same bordered
      // panel.
      pnlMps.setBounds(42, 2, 185, 23);
    }
    contentPane.add(panelRadioMPS3);
    panelRadioMPS3.setBounds(3, 10, 465, 70);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Fórmula", TitledBorder.LEADING, TitledBorder.TOP));
      panel1.setLayout(null);

      //---- txtFormulaIni ----
      txtFormulaIni.setMaxValue(99L);
      panel1.add(txtFormulaIni);
      txtFormulaIni.setBounds(new Rectangle(new Point(38, 20), txtFormulaIni.getPreferredSize()));

      //---- txtFormulaFin ----
      txtFormulaFin.setMaxValue(99L);
      panel1.add(txtFormulaFin);
      txtFormulaFin.setBounds(new Rectangle(new Point(38, 48), txtFormulaFin.getPreferredSize()));

      //---- labelAb50codigoIni2 ----
      labelAb50codigoIni2.setText("Inicial");
      panel1.add(labelAb50codigoIni2);
      labelAb50codigoIni2.setBounds(8, 27, 27, 14);

      //---- labelAb50codigoFin2 ----
      labelAb50codigoFin2.setText("Final");
      panel1.add(labelAb50codigoFin2);
      labelAb50codigoFin2.setBounds(8, 55, 22, 14);
    }
    contentPane.add(panel1);
    panel1.setBounds(472, 3, 66, 79);

    //---- chkConsNAComp ----
    chkConsNAComp.setText("Considerar o nome abreviado dos componentes");
    chkConsNAComp.setSelected(true);
    chkConsNAComp.setSelectDefault(true);
    contentPane.add(chkConsNAComp);
    chkConsNAComp.setBounds(new Rectangle(new Point(4, 132), chkConsNAComp.getPreferredSize()));

    //---- chkListarCompAtivas ----
    chkListarCompAtivas.setText("Listar composições ativas");
    chkListarCompAtivas.setSelected(true);
    chkListarCompAtivas.setSelectDefault(true);
    contentPane.add(chkListarCompAtivas);
    chkListarCompAtivas.setBounds(new Rectangle(new Point(4, 153), chkListarCompAtivas.getPreferredSize()));

    //---- chkListarCompInativadas ----
    chkListarCompInativadas.setText("Listar composições inativadas em:");
    // No ItemEvent fires unless the selection changes, so the date fields are synced once below
    // to match the initial unticked state.
    chkListarCompInativadas.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        chkListarCompInativadasItemStateChanged(e);
      }
    });
    // The handler reads the checkbox state rather than the event, so calling it with a null event
    // is harmless.
    chkListarCompInativadasItemStateChanged(null);
    contentPane.add(chkListarCompInativadas);
    chkListarCompInativadas.setBounds(4, 173, chkListarCompInativadas.getPreferredSize().width, 20);

    //---- chkListarCompSubProd ----
    chkListarCompSubProd.setText("Listar composição dos sub-produtos");
    chkListarCompSubProd.setSelected(true);
    chkListarCompSubProd.setSelectDefault(true);
    contentPane.add(chkListarCompSubProd);
    chkListarCompSubProd.setBounds(new Rectangle(new Point(4, 195), chkListarCompSubProd.getPreferredSize()));

    //---- chkListarProcessos ----
    chkListarProcessos.setText("Listar processos");
    contentPane.add(chkListarProcessos);
    chkListarProcessos.setBounds(new Rectangle(new Point(4, 216), chkListarProcessos.getPreferredSize()));

    //---- chkListarAtividades ----
    chkListarAtividades.setText("Listar atividades");
    chkListarAtividades.setSelected(true);
    chkListarAtividades.setSelectDefault(true);
    contentPane.add(chkListarAtividades);
    chkListarAtividades.setBounds(new Rectangle(new Point(4, 237), chkListarAtividades.getPreferredSize()));

    //---- chkListarRecProd ----
    chkListarRecProd.setText("Listar recursos produtivos");
    chkListarRecProd.setSelected(true);
    chkListarRecProd.setSelectDefault(true);
    contentPane.add(chkListarRecProd);
    chkListarRecProd.setBounds(new Rectangle(new Point(4, 258), chkListarRecProd.getPreferredSize()));

    //---- chkListarProcedimentos ----
    chkListarProcedimentos.setText("Listar procedimentos");
    chkListarProcedimentos.setSelected(true);
    chkListarProcedimentos.setSelectDefault(true);
    contentPane.add(chkListarProcedimentos);
    chkListarProcedimentos.setBounds(new Rectangle(new Point(4, 279), chkListarProcedimentos.getPreferredSize()));

    //---- label1 ----
    label1.setText("a");
    contentPane.add(label1);
    label1.setBounds(292, 173, label1.getPreferredSize().width, 20);
    contentPane.add(txtDtInatIni);
    // The start date takes its height from its preferred size, while the end date beside it is
    // fixed at 20 pixels.
    txtDtInatIni.setBounds(190, 173, 99, txtDtInatIni.getPreferredSize().height);
    contentPane.add(txtDtInatFin);
    txtDtInatFin.setBounds(301, 173, 99, 20);

    //---- label2 ----
    label2.setText("Quantidade do item");
    contentPane.add(label2);
    label2.setBounds(new Rectangle(new Point(4, 92), label2.getPreferredSize()));

    //---- txtQtde ----
    txtQtde.setMaxCasasDecimais(6);
    // The quantity can't be negative and takes up to six decimal places. It starts at 1 here and
    // is reset to 1 in windowLoad.
    txtQtde.setMinValue(0.0D);
    contentPane.add(txtQtde);
    txtQtde.setBounds(101, 85, 110, txtQtde.getPreferredSize().height);

    //---- chkConsTodosNiveisComp ----
    chkConsTodosNiveisComp.setText("Considerar todos os níveis da composição");
    chkConsTodosNiveisComp.setSelected(true);
    contentPane.add(chkConsTodosNiveisComp);
    chkConsTodosNiveisComp.setBounds(4, 111, 217, 18);

    //---- chkSaltarPagina ----
    chkSaltarPagina.setText("Saltar página");
    chkSaltarPagina.setSelected(true);
    chkSaltarPagina.setSelectDefault(true);
    contentPane.add(chkSaltarPagina);
    chkSaltarPagina.setBounds(new Rectangle(new Point(4, 301), chkSaltarPagina.getPreferredSize()));

    //======== scrTipoItens ========
    {
      // The scroll pane's viewport shows lstTipoItens, so the list scrolls inside the bordered
      // "Tipos de Itens" box.
      scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
      scrTipoItens.setViewportView(lstTipoItens);
    }
    contentPane.add(scrTipoItens);
    scrTipoItens.setBounds(404, 82, 134, 112);

    //---- chkListarComponentesAlternativos ----
    chkListarComponentesAlternativos.setText("Listar componentes alternativos");
    contentPane.add(chkListarComponentesAlternativos);
    chkListarComponentesAlternativos.setBounds(new Rectangle(new Point(4, 323), chkListarComponentesAlternativos.getPreferredSize()));

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The content size is the furthest right and bottom edge of any child. For width, panel1
      // ends at 472 + 66 = 538 and scrTipoItens at 404 + 134 = 538, giving 538. For height, the
      // last checkbox at y = 323 plus its preferred height sets the maximum.
      for(int i = 0; i < contentPane.getComponentCount(); i++) {
        Rectangle bounds = contentPane.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      // Child bounds are measured from the container's origin, which already includes the left and
      // top insets. Only the right and bottom insets still need adding.
      Insets insets = contentPane.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      contentPane.setMinimumSize(preferredSize);
      contentPane.setPreferredSize(preferredSize);
    }
    // pack sizes the dialog from the preferred size computed just above, and the next call centres
    // it over its owner.
    pack();
    setLocationRelativeTo(getOwner());
    //initComponents fim
    
    ab01Dao = RootDAO.factory.getAb01DAO();
    
    txtFormulaIni.setValor(1);
    txtFormulaFin.setValor(99);
    txtQtde.setValor(1);
    
    // The lookup joins Aa50 through ab50item so the abbreviated name aa50na can fill the label. It
    // is also restricted by the company clause RootDAO builds for this client server.
    controleAb50Ini = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa( "AND", Ab50.class, this.getIdClientServer() ) );
    // Each navigation control gets the radio panel's controllers, so lookups are tied to the
    // product or service choice in pnlMps.
    controleAb50Ini.adicionaControladorDeRegistro( pnlMps.getControladores() );
    controleAb50Ini.adicionaComponente( nvgAb50codigoIni, "ab50codigo" );
    controleAb50Ini.adicionaComponente( lblAb50naIni, "aa50na" );
    
    // Built the same way as controleAb50Ini, with the same join and company clause, but bound to
    // the end field and label.
    controleAb50Fin = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWhereEmpresa( "AND", Ab50.class, this.getIdClientServer() ) );
    controleAb50Fin.adicionaControladorDeRegistro( pnlMps.getControladores() );
    controleAb50Fin.adicionaComponente( nvgAb50codigoFin, "ab50codigo" );
    controleAb50Fin.adicionaComponente( lblAb50naFin, "aa50na" );
    
    // The button list shows code and abbreviated-name columns and manages both controls.
    // executaImprimir later asks it for the start-to-end WHERE clause through
    // getWhereInicialFinal.
    btlAb50.configurarButtonList(this, "Itens - Dados Gerais",
        new String[] {"ab50codigo;Código", "aa50na;Nome abreviado"}, controleAb50Ini, controleAb50Fin );

    // With MATERIAL removed, only the product and service radios stay in the panel. Those two are
    // the only ones given listeners below.
    pnlMps.removerRadio( ComponenteMultitec.TipoEntidade.MATERIAL );
    // Switching to product reruns ControleDeNavegacao.inicialFinal on both controls. It is the
    // same call windowLoad makes when the screen opens.
    pnlMps.getRdoProduto().addActionListener( new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal( controleAb50Ini, controleAb50Fin );
			}
    } );
    // Switching to service does the same as switching to product, so both radios keep the range
    // controls in step with the choice.
    pnlMps.getRdoServico().addActionListener( new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal( controleAb50Ini, controleAb50Fin );
			}
    } );
    // Calling setSelected on a Swing radio button fires no ActionEvent, so the listener above
    // doesn't run here. windowLoad makes that call itself.
    pnlMps.getRdoProduto().setSelected( true );
    
    super.getTxtNomeRelatorio().setText("Ficha de Engenharia de Produtos");

    super.setComponenteFocoInicial( pnlMps.getRdoProduto() );
    // Focus moves from the radios through the code range, formula range, quantity and type list to
    // the checkboxes. The date fields come straight after their checkbox.
    super.setFocusOrder( pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb50codigoIni, nvgAb50codigoFin, txtFormulaIni, txtFormulaFin, 
                         txtQtde, lstTipoItens, chkConsTodosNiveisComp, chkConsNAComp, chkListarCompAtivas,
                         chkListarCompInativadas, txtDtInatIni, txtDtInatFin, chkListarCompSubProd, chkListarProcessos,
                         chkListarAtividades, chkListarRecProd, chkListarProcedimentos, chkSaltarPagina );
  }
  
  protected void windowLoad(){
    
    // Runs once on load the same call the radio listeners make, since selecting the product radio
    // in initComponents triggered none.
    ControleDeNavegacao.inicialFinal( controleAb50Ini, controleAb50Fin );

    // Resets the quantity to 1, this time as a Decimal, so the loaded screen starts with a
    // quantity of 1.
    txtQtde.setValor( new Decimal( 1 ) );

    // Reads the Ab01 records whose key runs from "AB50TIPO00" to "AB50TIPO99", passing "AB50" as
    // the third argument. Each record becomes one selectable item type.
    List<Ab01> list  = ab01Dao.findBetweenCcp( "AB50TIPO00", "AB50TIPO99", "AB50" );
    
    // A null or empty result leaves the type list empty with nothing selected. executaImprimir
    // then passes a null type filter.
    if( list != null && list.size() > 0 ){
      // Holds one selection index per record, so every loaded type starts selected.
      int[] indices = new int[ list.size() ];
      int b = 0;

      for( Ab01 ab01 : list ){
        // The prefix "AB50TIPO" is eight characters long, so substring(8, 10) takes the two-digit
        // suffix. For the key "AB50TIPO07" the id is 7 and the text is "07 - " plus the record's
        // content. Each key must have digits at positions 8 and 9, or parseInt or substring
        // throws.
        ListItem item = new ListItem( Integer.parseInt( ab01.getAb01ccp().substring( 8, 10 ) ), ab01.getAb01ccp().substring( 8, 10 ) + " - " + ab01.getAb01conteudo() );
        lstTipoItens.addItem( item );
        // The index b++ is worked out before the right side, which then sees b already
        // incremented, so b-1 is the old value. Three records give {0, 1, 2}.
        indices[ b++ ] = b-1;
      }
      lstTipoItens.setSelectedIndices( indices );
    }
    
    
  }
  
  /**
   * Returns false, which stops printing, after one message for the first missing inactivation
   * date. Otherwise it returns whatever the base class check returns.
   */
  @Override
  protected boolean preImprimir(){
    // The dates are checked only when inactivated compositions are to be listed. Otherwise the
    // fields are disabled and may be empty.
    if( chkListarCompInativadas.isSelected() ){
       
      // The start date is checked first, so with both dates empty the user sees only the message
      // about the start date.
      if( txtDtInatIni.getValorDate() == null ){
        Mensagem.exibirMensagem( "É necessário selecionar a data inicial do período de inativação.", TipoMensagem.INFORMATION );
        return false;
      }
      
      if( txtDtInatFin.getValorDate() == null ){
        Mensagem.exibirMensagem( "É necessário selecionar a data final do período de inativação.", TipoMensagem.INFORMATION );
        return false;
      }
      
    }
       
    return super.preImprimir();
  }
  
  @Override
  protected void executaImprimir() throws Exception {
    // These flags and values go to the report as named parameters. Some flags are also passed
    // directly to getDadosRelatorio below.
    super.addParametro( "CONSIDERARNA", chkConsNAComp.isSelected() );
    super.addParametro( "LISTACOMPOSICAO", chkListarCompSubProd.isSelected() );
    super.addParametro( "LISTAPROCESSOS", chkListarProcessos.isSelected() );
    super.addParametro( "LISTAATIVIDADES", chkListarAtividades.isSelected() );
    super.addParametro( "LISTARECPROD", chkListarRecProd.isSelected() );
    super.addParametro( "LISTAPROCEDIMENTOS", chkListarProcedimentos.isSelected() );
    super.addParametro( "TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
    super.addParametro( "QUANTIDADE", txtQtde.getValorDecimal() );
    // Each compiled subreport's path is resolved through getCaminhoRelatorio and passed to the
    // main report under a matching parameter name.
    super.addParametro( "cgs1011l1r1s1Path", super.getCaminhoRelatorio("CGS1011L1R1S1.jasper") );
    super.addParametro( "cgs1011l1r1s2Path", super.getCaminhoRelatorio("CGS1011L1R1S2.jasper") );
    super.addParametro( "cgs1011l1r1s3Path", super.getCaminhoRelatorio("CGS1011L1R1S3.jasper") );
    super.addParametro( "cgs1011l1r1s4Path", super.getCaminhoRelatorio("CGS1011L1R1S4.jasper") );
    super.addParametro( "cgs1011l1r1s2s1Path", super.getCaminhoRelatorio("CGS1011L1R1S2S1.jasper") );

    // The data fetch runs on a MultitecSwingThread labelled "Aguarde... " and starts with
    // iniciaExecucao.
    new MultitecSwingThread( "Aguarde... ", true ){
      public boolean execucao() throws Exception, ThreadCanceladaException{
        CGS1011BO cgs1011BO = ProcessoMultitec.factory.getCGS1011BO();
        // Hands the business object this thread's control object before the fetch runs.
        cgs1011BO.setControleThread( super.getControleThread() );
        
        // Turns the selected types back into the integer ids built in windowLoad. For example, "07
        // - …" gives 7.
        Set<ListItem> set = lstTipoItens.getSelectedItens();
        List<Integer> tipoList = new ArrayList<Integer>();
        for( ListItem item : set ){
          tipoList.add( (Integer)item.getItemId());
        }
        
        // When no type is selected, null is passed instead of an empty list.
        if( tipoList == null || tipoList.size() == 0 ){
          tipoList = null;
        }
          
        // The code range comes from the button list as a ready-built ParametrosWhere that covers
        // both the start and end controls.
        ParametrosWhere whereInicialFinal = btlAb50.getWhereInicialFinal(); 
        
        // Passes every filter in one call: the MPS choice, code range, type ids, formula range,
        // quantity, checkbox states, both dates and this screen's parameters. The dates are read
        // even when their checkbox is unticked.
        print  = cgs1011BO.getDadosRelatorio( pnlMps.getSelectedMPS(), whereInicialFinal, tipoList, 
                                              txtFormulaIni.getValorInteger(), txtFormulaFin.getValorInteger(),
                                              txtQtde.getValorDecimal(), 
                                              chkListarCompAtivas.isSelected(), chkListarCompInativadas.isSelected(),
                                              txtDtInatIni.getValorDate(), txtDtInatFin.getValorDate(),
                                              chkConsTodosNiveisComp.isSelected(), chkConsNAComp.isSelected(), chkListarCompSubProd.isSelected(),
                                              chkSaltarPagina.isSelected(), chkListarComponentesAlternativos.isSelected(), CGS1011.this.getParametros() );
        // Returning true ends execucao once print holds the fetched data.
        return true;
      }
    }.iniciaExecucao();
  }
  /**
   * Enables both date fields only while the inactivated-compositions box is ticked. It runs on
   * every item change and once directly from initComponents.
   */
  private void chkListarCompInativadasItemStateChanged(ItemEvent e) {
    txtDtInatIni.setHabilitado( chkListarCompInativadas.isSelected() );
    txtDtInatFin.setHabilitado( chkListarCompInativadas.isSelected() );
    
  }

  /**
   * The getters return the live components built in initComponents, not copies, so callers change
   * the screen itself.
   */
  public TextFieldData getTxtDtInatIni() {
    return txtDtInatIni;
  }

  public TextFieldData getTxtDtInatFin() {
    return txtDtInatFin;
  }

  public PanelRadioMPS getPanelRadioMPS3() {
    return panelRadioMPS3;
  }

  public Label getLabelAb50codigoIni() {
    return labelAb50codigoIni;
  }

  public Label getLabelAb50codigoFin() {
    return labelAb50codigoFin;
  }

  public Label getLabel2() {
    return label2;
  }

  public TextFieldDecimal getTxtQtde() {
    return txtQtde;
  }

  public CheckBox getChkConsTodosNiveisComp() {
    return chkConsTodosNiveisComp;
  }

  public CheckBox getChkSaltarPagina() {
    return chkSaltarPagina;
  }

  public TextFieldNavegacao getNvgAb50codigoFin() {
    return nvgAb50codigoFin;
  }

  public TextFieldNavegacao getNvgAb50codigoIni() {
    return nvgAb50codigoIni;
  }

  public Label getLblAb50naFin() {
    return lblAb50naFin;
  }

  public Label getLblAb50naIni() {
    return lblAb50naIni;
  }

  public ButtonList getBtlAb50() {
    return btlAb50;
  }

  public PanelRadioMPS getPnlMps() {
    return pnlMps;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public TextFieldInteger getTxtFormulaIni() {
    return txtFormulaIni;
  }

  public TextFieldInteger getTxtFormulaFin() {
    return txtFormulaFin;
  }

  public Label getLabelAb50codigoIni2() {
    return labelAb50codigoIni2;
  }

  public Label getLabelAb50codigoFin2() {
    return labelAb50codigoFin2;
  }

  public CheckBox getChkConsNAComp() {
    return chkConsNAComp;
  }

  public CheckBox getChkListarCompAtivas() {
    return chkListarCompAtivas;
  }

  public CheckBox getChkListarCompInativadas() {
    return chkListarCompInativadas;
  }

  public CheckBox getChkListarCompSubProd() {
    return chkListarCompSubProd;
  }

  public CheckBox getChkListarProcessos() {
    return chkListarProcessos;
  }

  public CheckBox getChkListarAtividades() {
    return chkListarAtividades;
  }

  public CheckBox getChkListarRecProd() {
    return chkListarRecProd;
  }

  public CheckBox getChkListarProcedimentos() {
    return chkListarProcedimentos;
  }

  public Label getLabel1() {
    return label1;
  }

  /**
   * Returns the start control created in initComponents, which is non-null once the constructor
   * has finished.
   */
  public ControleDeNavegacao getControleAb50Ini() {
    return controleAb50Ini;
  }

  public ControleDeNavegacao getControleAb50Fin() {
    return controleAb50Fin;
  }

  public ScrollPane getScrTipoItens() {
    return scrTipoItens;
  }

  /**
   * Returns the type list. Once windowLoad has run it holds the loaded types, all selected by
   * default.
   */
  public ListComponent getLstTipoItens() {
    return lstTipoItens;
  }

  /**
   * Returns the DAO set in initComponents, the same one windowLoad uses for the item-type lookup.
   */
  public Ab01DAO getAb01Dao() {
    return ab01Dao;
  }

  /**
   * Returns the checkbox whose state is passed to getDadosRelatorio but isn't added as a report
   * parameter.
   */
  public CheckBox getChkListarComponentesAlternativos() {
    return chkListarComponentesAlternativos;
  }
}
