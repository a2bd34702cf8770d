/*
 * Builds a report dialog for reserved items and collects the report's filters. The filters are a
 * sub-document number range, an item code range limited by material/product checkboxes, the batch
 * statuses, a date range, a traceable-only flag and a detailed or summary layout. initComponents
 * lays out the screen and pairs each initial/final field with a navigation control. windowLoad
 * fills the status list and selects every entry. preImprimir resolves three SPP parameters into
 * the fields ab54, idCodMov and idTipoDoc. executaImprimir reads those fields in a background
 * thread, so it depends on preImprimir having succeeded first; ab54 in particular is dereferenced
 * there.
 */
package sam.cliente.swing.tarefas.spp;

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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab59BO;
import sam.business.spp.SPP0704BO;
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
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * <p>Funcionalidade: Imprimir Relatório Componentes Reservados</p>
 */

public class SPP0704 extends TelaRelatorio {
  
  private Panel pnlControleAb50;
  private Label labelAb50codigoIni;
  private TextFieldNavegacao nvgAb50codigoIni;
  private Label labelAb50codigoFin;
  private TextFieldNavegacao nvgAb50codigoFin;
  private ButtonList btlAb50;
  private Label lblAa50naInicial;
  private Label lblAa50naFinal;
  private PanelCheckMPS pnlChkMps;
  private Panel pnlControleBa111;
  private Label labelBa111numIni;
  private TextFieldNavegacao nvgBa111numIni;
  private Label labelBa111numFin;
  private TextFieldNavegacao nvgBa111numFin;
  private ButtonList btlBa111;
  private Label lblAb73codigoInicial;
  private Label lblAb73descrInicial;
  private Label lblAb73codigoFinal;
  private Label lblAb73descrFinal;
  private CheckBox chkComponentesRastreaveis;
  private Panel pnlDatas2;
  private Label lblDa02DtVctoIni2;
  private Label lblDa02DtVctoFim2;
  private TextFieldData txtDtIni;
  private TextFieldData txtDtFim;
  private Panel panel1;
  private ScrollPane scrollPane1;
  private ListComponent lstStatusBatch;
  private RadioButton rdoDetalhado;
  private RadioButton rdoResumido;

  /**
   * Each Ini/Fin pair binds one text field and its description labels to entity columns. The
   * matching ButtonList turns both controls into the where fragment that is sent to the report.
   */
  private ControleDeNavegacao controleAb50Ini;
  private ControleDeNavegacao controleAb50Fin;
  private ControleDeNavegacao controleBa111Ini;
  private ControleDeNavegacao controleBa111Fin;

  /** Status de reserva (Ab54) do parâmetro INIPRODRESSTAT */
  Ab54 ab54;
  /** Id do código de movimentação Ab59 */
  Long idCodMov;
  /** ID do tipo de documento para Ba11 - batch */
  Long idTipoDoc;

  /**
   * initComponents runs before setBounds, so the fixed bounds here replace the owner-relative
   * location that initComponents sets at its end. initComponents throws an unchecked
   * ValidacaoCadastroException when a user parameter is missing, and that aborts construction.
   */
  public SPP0704(Frame owner) {
    super(owner);
    this.setTitle("SPP0704 - Listar Itens Reservados");
    this.initComponents();
    this.setBounds(100,100,562,340);
  }

  /**
   * Creates every component first, then places them with absolute bounds, then wires the
   * navigation controls, and finally applies the user's ACESSOMAT/ACESSOPROD parameters. The
   * listeners must exist before those parameters trigger doClick.
   */
  protected void initComponents() {
    pnlControleAb50 = new Panel();
    labelAb50codigoIni = new Label();
    nvgAb50codigoIni = new TextFieldNavegacao();
    labelAb50codigoFin = new Label();
    nvgAb50codigoFin = new TextFieldNavegacao();
    btlAb50 = new ButtonList();
    lblAa50naInicial = new Label();
    lblAa50naFinal = new Label();
    pnlChkMps = new PanelCheckMPS();
    pnlControleBa111 = new Panel();
    labelBa111numIni = new Label();
    nvgBa111numIni = new TextFieldNavegacao();
    labelBa111numFin = new Label();
    nvgBa111numFin = new TextFieldNavegacao();
    btlBa111 = new ButtonList();
    lblAb73codigoInicial = new Label();
    lblAb73descrInicial = new Label();
    lblAb73codigoFinal = new Label();
    lblAb73descrFinal = new Label();
    chkComponentesRastreaveis = new CheckBox();
    pnlDatas2 = new Panel();
    lblDa02DtVctoIni2 = new Label();
    lblDa02DtVctoFim2 = new Label();
    txtDtIni = new TextFieldData();
    txtDtFim = new TextFieldData();
    panel1 = new Panel();
    scrollPane1 = new ScrollPane();
    lstStatusBatch = new ListComponent();
    rdoDetalhado = new RadioButton();
    rdoResumido = new RadioButton();
    
    Container contentPane = getContentPane();
    // With a null layout nothing is sized automatically, so every child added below needs an
    // explicit setBounds; without one it would have zero size and stay invisible.
    contentPane.setLayout(null);

    //======== pnlControleAb50 ========
    {
      pnlControleAb50.setBorder(new TitledBorder(null, "Componentes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      pnlControleAb50.setLayout(null);
      
      labelAb50codigoIni.setText("Inicial");
      pnlControleAb50.add(labelAb50codigoIni);
      labelAb50codigoIni.setBounds(new Rectangle(new Point(10, 41), labelAb50codigoIni.getPreferredSize()));
      
      // Limits the item code to 15 characters in both range fields.
      nvgAb50codigoIni.setMaxLength(15);
      pnlControleAb50.add(nvgAb50codigoIni);
      nvgAb50codigoIni.setBounds(53, 38, 134, nvgAb50codigoIni.getPreferredSize().height);
      
      labelAb50codigoFin.setText("Final");
      pnlControleAb50.add(labelAb50codigoFin);
      labelAb50codigoFin.setBounds(new Rectangle(new Point(10, 66), labelAb50codigoFin.getPreferredSize()));

      nvgAb50codigoFin.setMaxLength(15);
      pnlControleAb50.add(nvgAb50codigoFin);
      nvgAb50codigoFin.setBounds(53, 63, 134, nvgAb50codigoFin.getPreferredSize().height);
      pnlControleAb50.add(btlAb50);
      // The list button sits at the panel's right edge, and its bounds decide the panel's
      // preferred width computed below.
      btlAb50.setBounds(491, 45, 40, 31);
      
      lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb50.add(lblAa50naInicial);
      lblAa50naInicial.setBounds(192, 38, 294, 20);
      
      lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleAb50.add(lblAa50naFinal);
      lblAa50naFinal.setBounds(192, 63, 294, 20);
      pnlControleAb50.add(pnlChkMps);
      pnlChkMps.setBounds(10, 13, 185, 22);
      
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The preferred size is the furthest right and bottom edge of any child, plus the right and
      // bottom insets. Left and top insets are already inside the child coordinates. Example:
      // btlAb50 ends at 491+40=531, beyond lblAa50naInicial at 192+294=486, so the width is 531
      // plus insets.right. The height is at least lblAa50naFinal's 63+20=83 plus insets.bottom.
      for(int i = 0; i < pnlControleAb50.getComponentCount(); i++) {
        Rectangle bounds = pnlControleAb50.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlControleAb50.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlControleAb50.setMinimumSize(preferredSize);
      pnlControleAb50.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlControleAb50);
    // Placed at y=80, just below the sub-document panel, which covers y 3 to 79 even though it is
    // built after this one.
    pnlControleAb50.setBounds(6, 80, 541, 91);

    //======== pnlControleBa111 ========
    {
      pnlControleBa111.setBorder(new TitledBorder(null, "Sub-Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      pnlControleBa111.setLayout(null);
      
      labelBa111numIni.setText("Inicial");
      pnlControleBa111.add(labelBa111numIni);
      labelBa111numIni.setBounds(new Rectangle(new Point(10, 24), labelBa111numIni.getPreferredSize()));

      // Sub-document numbers navigate as integers, unlike the text item codes above.
      nvgBa111numIni.setNavegacaoIsInteger(true);
      pnlControleBa111.add(nvgBa111numIni);
      nvgBa111numIni.setBounds(53, 21, 95, nvgBa111numIni.getPreferredSize().height);
      
      labelBa111numFin.setText("Final");
      pnlControleBa111.add(labelBa111numFin);
      labelBa111numFin.setBounds(new Rectangle(new Point(10, 49), labelBa111numFin.getPreferredSize()));
      
      nvgBa111numFin.setNavegacaoIsInteger(true);
      pnlControleBa111.add(nvgBa111numFin);
      nvgBa111numFin.setBounds(53, 46, 95, nvgBa111numFin.getPreferredSize().height);
      pnlControleBa111.add(btlBa111);
      btlBa111.setBounds(491, 28, 40, 31);
      
      lblAb73codigoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleBa111.add(lblAb73codigoInicial);
      lblAb73codigoInicial.setBounds(151, 21, 45, 20);
      
      lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleBa111.add(lblAb73descrInicial);
      lblAb73descrInicial.setBounds(200, 21, 286, 20);
      
      lblAb73codigoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleBa111.add(lblAb73codigoFinal);
      lblAb73codigoFinal.setBounds(151, 46, 45, 20);
      
      lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
      pnlControleBa111.add(lblAb73descrFinal);
      lblAb73descrFinal.setBounds(200, 46, 286, 20);
      
      // compute preferred size
      Dimension preferredSize = new Dimension();
      for(int i = 0; i < pnlControleBa111.getComponentCount(); i++) {
        Rectangle bounds = pnlControleBa111.getComponent(i).getBounds();
        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
      }
      Insets insets = pnlControleBa111.getInsets();
      preferredSize.width += insets.right;
      preferredSize.height += insets.bottom;
      pnlControleBa111.setMinimumSize(preferredSize);
      pnlControleBa111.setPreferredSize(preferredSize);
    }
    contentPane.add(pnlControleBa111);
    // The sub-document panel occupies the top of the dialog, which matches its place at the start
    // of the focus order.
    pnlControleBa111.setBounds(6, 3, 541, 76);
    
    chkComponentesRastreaveis.setText("Considerar somente componentes rastre\u00e1veis");
    contentPane.add(chkComponentesRastreaveis);
    chkComponentesRastreaveis.setBounds(new Rectangle(new Point(8, 177),chkComponentesRastreaveis.getPreferredSize()));

    //======== pnlDatas2 ========
    {
      pnlDatas2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      pnlDatas2.setLayout(null);
      
      lblDa02DtVctoIni2.setText("Inicial");
      pnlDatas2.add(lblDa02DtVctoIni2);
      lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 24), lblDa02DtVctoIni2.getPreferredSize()));
      
      lblDa02DtVctoFim2.setText("Final");
      pnlDatas2.add(lblDa02DtVctoFim2);
      lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 49), lblDa02DtVctoFim2.getPreferredSize()));

      // The default dates span 01/01/1900 to 31/12/2099, so the report covers practically every
      // date unless the user narrows the range.
      txtDtIni.setText("01/01/1900");
      pnlDatas2.add(txtDtIni);
      txtDtIni.setBounds(38, 18, 100, 20);

      txtDtFim.setText("31/12/2099");
      pnlDatas2.add(txtDtFim);
      txtDtFim.setBounds(38, 43, 100, 20);
      
      // compute preferred size
      Dimension preferredSize = new Dimension();
      for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
    contentPane.add(pnlDatas2);
    pnlDatas2.setBounds(401, 175, 145, 73);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Status Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);
      
      //======== scrollPane1 ========
      {
        // The status list starts empty here. windowLoad fills it.
        scrollPane1.setViewportView(lstStatusBatch);
      }
      panel1.add(scrollPane1);
      scrollPane1.setBounds(5, 13, 134, 55);
      
      // compute preferred size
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
    contentPane.add(panel1);
    panel1.setBounds(257, 175, 145, 73);
    
    rdoDetalhado.setText("Detalhado");
    // Detailed is selected by default, so the detailed report runs unless the user picks Resumido.
    rdoDetalhado.setSelected(true);
    rdoDetalhado.setSelectDefault(true);
    contentPane.add(rdoDetalhado);
    rdoDetalhado.setBounds(new Rectangle(new Point(10, 215), rdoDetalhado.getPreferredSize()));
    
    rdoResumido.setText("Resumido");
    contentPane.add(rdoResumido);
    rdoResumido.setBounds(new Rectangle(new Point(89, 215), rdoResumido.getPreferredSize()));
    
    // compute preferred size
    Dimension preferredSize = new Dimension();
    // Same extent-plus-insets calculation as the inner panels, applied to the whole content pane.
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
    this.setLocationRelativeTo(this.getOwner());
    
    // The ButtonGroup makes the two radio buttons mutually exclusive, so executaImprimir only
    // needs to test rdoDetalhado.
    ButtonGroup buttonGroup1 = new ButtonGroup();
    buttonGroup1.add(rdoDetalhado);
    buttonGroup1.add(rdoResumido);

    // ======================
    // eventos e formatacoes
    // ======================
    
    this.pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

    // The Ab50 lookup joins Aa50 so the description column aa50na can fill the label next to the
    // code. The standard Ab50 where for this client server is appended with AND. The checkbox
    // panel's controllers are registered on both ends of the range.
    controleAb50Ini = new ControleDeNavegacao(Ab50.class,
        "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
    controleAb50Ini.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
    controleAb50Ini.adicionaComponente(this.nvgAb50codigoIni, "ab50codigo");
    controleAb50Ini.adicionaComponente(this.lblAa50naInicial, "aa50na");

    controleAb50Fin = new ControleDeNavegacao(Ab50.class,
        "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
    controleAb50Fin.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
    controleAb50Fin.adicionaComponente(this.nvgAb50codigoFin, "ab50codigo");
    controleAb50Fin.adicionaComponente(this.lblAa50naFinal, "aa50na");

    // Each column entry has the form "field;caption" for the list dialog. Passing both controls
    // lets getWhereInicialFinal later combine the start and end values into one filter.
    btlAb50.configurarButtonList(this, "Itens - Dados Gerais", new String[] {
      "ab50codigo;C\u00f3digo estrutural","aa50na;Descri\u00e7\u00e3o"}, controleAb50Ini, controleAb50Fin);

    // Reruns ControleDeNavegacao.inicialFinal for the item pair whenever the material or product
    // checkbox fires. This is the same call windowLoad makes for the sub-document pair.
    this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
      }
    });

    this.pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
      }
    });
    
    // Both sub-document fields accept integers from 0 to 999999999.
    nvgBa111numIni.setTextField(new TextFieldInteger(false,true,true,Long.valueOf(0),Long.valueOf(999999999)));
    nvgBa111numFin.setTextField(new TextFieldInteger(false,true,true,Long.valueOf(0),Long.valueOf(999999999)));

    // The lookup joins Ab73 for the process code and description shown beside the number, and it
    // joins Ba11 and Ab50/Aa50 as well. The override ignores ordemNavegacao and always returns the
    // standard Ba11 filter for this client server, so navigation is scoped by the batch's owner.
    controleBa111Ini = new ControleDeNavegacao(Ba111.class,
        "INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id") {
      public ParametrosWhere getWhereNavegacao(Integer ordemNavegacao) {
        return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class,
            SPP0704.this.getIdClientServer()));
      }
    };
    controleBa111Ini.adicionaComponente(this.nvgBa111numIni, "ba111num");
    controleBa111Ini.adicionaComponente(this.lblAb73codigoInicial, "ab73codigo");
    controleBa111Ini.adicionaComponente(this.lblAb73descrInicial, "ab73descr");


    // Must stay identical to controleBa111Ini; otherwise the start and end of the range would
    // browse different record sets.
    controleBa111Fin = new ControleDeNavegacao(Ba111.class,
        "INNER JOIN Ab73 ON ba111proc = ab73id INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab50 ON ba111item = ab50id INNER JOIN Aa50 ON ab50item = aa50id") {
      public ParametrosWhere getWhereNavegacao(Integer ordemNavegacao) {
        return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class,
            SPP0704.this.getIdClientServer()));
      }
    };
    controleBa111Fin.adicionaComponente(this.nvgBa111numFin, "ba111num");
    controleBa111Fin.adicionaComponente(this.lblAb73codigoFinal, "ab73codigo");
    controleBa111Fin.adicionaComponente(this.lblAb73descrFinal, "ab73descr");
    

    btlBa111.configurarButtonList(this, "Sub-Documento - Dados Gerais", new String[] {
      "ba111num;N\u00famero", "ab73codigo;Processo", "ab73descr;Descri\u00e7\u00e3o"}, controleBa111Ini, controleBa111Fin);    


    // Both parameters are required. A missing one throws before the report name, initial focus and
    // focus order are set, so the dialog is never completed.
    Decimal acessomat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
    if(acessomat == null){
      throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
    }
    Decimal acessoprod = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
    if(acessoprod == null){
      throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
    }

    // A value of 1 clicks the checkbox programmatically. doClick fires the action listeners above,
    // so the item range is refreshed exactly as it would be after a user click.
    if(acessomat.intValue() == 1){
      this.pnlChkMps.getChkMaterial().doClick();
    }
    if(acessoprod.intValue() == 1){
      this.pnlChkMps.getChkProduto().doClick();
    }
    // Default name of the generated report, shown in the inherited report-name field.
    this.getTxtNomeRelatorio().setText("Itens Reservados");
    
    // Focus starts on the first sub-document field, the first entry in the focus order below.
    this.setComponenteFocoInicial(nvgBa111numIni);
    
    // The status list and the two radio buttons are left out of this order.
    super.setFocusOrder(nvgBa111numIni, nvgBa111numFin, btlBa111, nvgAb50codigoIni, nvgAb50codigoFin, btlAb50,
        chkComponentesRastreaveis, txtDtIni, txtDtFim);
  }

  
  /**
   * Loads the legend names for ba11stat. Each item's id is its position, 0 to n-1, and every item
   * is selected. Example: three legends become items 0, 1 and 2, all selected, and executaImprimir
   * sends [0,1,2] as statuses. An empty legend array leaves the list empty with nothing selected.
   */
  protected void windowLoad() {
    String[] strArray = RootDAO.factory.getAa131DAO().findLegendaByNome("ba11stat");
    int[] arrayIdx = new int[strArray.length];
    int counter = 0;
    for(String nome : strArray){
      ListItem litem = new ListItem(counter,nome);
      this.lstStatusBatch.addItem(litem);
      // Because ids equal positions, the counter also serves as the index to select.
      arrayIdx[counter] = counter;
      counter++;
    }
    this.lstStatusBatch.setSelectedIndices(arrayIdx);

    // Applies the same initial/final setup to the sub-document pair once the window loads.
    ControleDeNavegacao.inicialFinal(this.controleBa111Ini, controleBa111Fin);
  }

  /**
   * Validates in order the movement code, the reservation status and the document type. The first
   * missing one shows an information message and returns false. Fields assigned by earlier steps
   * keep their new values even when a later step fails, so idCodMov can be updated while ab54
   * still holds an older value.
   */
  protected boolean preImprimir() {
    try {
      Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
      Ab59DAO ab59DAO = RootDAO.factory.getAb59DAO();
      Ab59BO ab59BO = ProcessoMultitec.factory.getAb59BO();
      String codMov = null;
      String status = null;
      String processo = null;
      Ab59 ab59 = null;
      
      codMov = ab01DAO.findOneStringByCcp("INIPRODRESENT", "SPP");
      if(codMov == null){
        Mensagem.exibirMensagem("Parâmetro INIPRODRESENT - SPP não cadastrado.",
            TipoMensagem.INFORMATION);
        return false;
      }
      else{
        // May throw ValidacaoException. The first catch below shows it as a warning and cancels
        // printing.
        ab59BO.validarCodigoMovimentacao(codMov, 0);
        // Passing validation does not guarantee the record exists, so the code is still looked up
        // and checked for null.
        ab59 = ab59DAO.findByUniqueKey(codMov);
        if(ab59 == null){
          Mensagem.exibirMensagem("Código de movimentação " + codMov + " não encontrado.", TipoMensagem.INFORMATION);
          return false;
        }
        else{
          this.idCodMov = ab59.getAb59id();
        }
      }
     
      status = ab01DAO.findOneStringByCcp("INIPRODRESSTAT", "SPP");
      if(status == null){
        Mensagem.exibirMensagem("Parâmetro INIPRODRESSTAT - SPP não encontrado.",
            TipoMensagem.INFORMATION);
        return false;
      }
      // Stored in the field because executaImprimir reads ab54.getAb54id(). Leaving it null there
      // would fail inside the print thread.
      ab54 = RootDAO.factory.getAb54DAO().findByUniqueKey(status);
      if(ab54 == null){
        Mensagem.exibirMensagem("Status " + status + " no Parâmetro INIPRODRESSTAT - SPP não encontrado.",
            TipoMensagem.INFORMATION);
        return false;
      }
      
      processo = ab01DAO.findOneStringByCcp("SUBDOCTIPO", "SPP");
      if(processo == null){
        Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.",
            TipoMensagem.INFORMATION);
        return false;
      }
      // Resolves the SUBDOCTIPO value to a document type. Only its id is kept, in idTipoDoc.
      Ab15 ab15 = RootDAO.factory.getAb15DAO().findByUniqueKey(processo);
      if(ab15 == null){
        Mensagem.exibirMensagem("Tipo de documento " + processo + " não encontrado.", 
            TipoMensagem.INFORMATION);
        return false;
      }
      else{
        this.idTipoDoc = ab15.getAb15id();
      }
      
    }
    catch(ValidacaoException v) {
      // Validation failures are caught before the generic Exception, so they appear as a plain
      // warning rather than on the error screen.
      Mensagem.exibirMensagem(v.getMessage(), TipoMensagem.WARNING);
      return false;
    }
    catch(Exception e) {
      // Any other failure, including lookup errors, goes to the error screen and cancels printing.
      TelaErro.trataErro(e, "Erro ao validar impressão.");
      return false;
    }
    return true;
  }

  /**
   * Adds the report title to the shared parameters before the thread starts, so the BO receives it
   * through getParametros. The data query runs in a background MultitecSwingThread. Its result is
   * stored in the dialog's print field, and no other value is returned.
   */
  protected void executaImprimir() throws Exception {
    this.addParametro("TITULO_RELATORIO", "Componentes Reservados");

    new MultitecSwingThread("Aguarde... Imprimindo Itens Reservados", true) {
      public boolean execucao() throws Exception, ThreadCanceladaException {
        SPP0704BO bo = ProcessoMultitec.factory.getSPP0704BO();
        // Hands this thread's control object to the BO before any query runs.
        bo.setControleThread(this.getControleThread());

        // Raw collections. The cast to Integer assumes the ids are Integer, as they are for the
        // int counters given in windowLoad. The order of the statuses follows the selected set's
        // iteration order.
        Set statusSet = lstStatusBatch.getSelectedItens();
        List statusList = new ArrayList();
        for (Iterator iter = statusSet.iterator(); iter.hasNext();) {
          ListItem element = (ListItem) iter.next();
          statusList.add((Integer)element.getItemId());
        }

        // Both BO methods take the same arguments in the same order, so a new filter must be added
        // to both calls.
        if(rdoDetalhado.isSelected()){
          // The arguments are the cached parameter ids, then both ButtonList where fragments, the
          // selected MPS types, the traceable flag, the two dates and the report parameters,
          // including TITULO_RELATORIO.
          SPP0704.this.print = bo.getDadosRelatorioDetalhado(ab54.getAb54id(), statusList, idCodMov,
            idTipoDoc, btlBa111.getWhereInicialFinal(),
            pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), 
            chkComponentesRastreaveis.isSelected(), txtDtIni.getValorDate(), txtDtFim.getValorDate(), 
            SPP0704.this.getParametros());
        }
        else{
          SPP0704.this.print = bo.getDadosRelatorioSintetico(ab54.getAb54id(), statusList, idCodMov,
            idTipoDoc, btlBa111.getWhereInicialFinal(),
            pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), 
            chkComponentesRastreaveis.isSelected(), txtDtIni.getValorDate(), txtDtFim.getValorDate(), 
            SPP0704.this.getParametros());
        }
        // Returns true once the chosen BO method has returned and print has been assigned.
        return true;
      }
    }.iniciaExecucao();
  }

  // Getters de componentes tipo presentation
  public ButtonList getBtlAb50() {
    return this.btlAb50;
  }
  public ButtonList getBtlBa111() {
    return this.btlBa111;
  }
  public CheckBox getChkComponentesRastreaveis() {
    return chkComponentesRastreaveis;
  }
  public Label getLabelAb50codigoFin() {
    return this.labelAb50codigoFin;
  }
  public Label getLabelAb50codigoIni() {
    return this.labelAb50codigoIni;
  }
  public Label getLabelBa111numFin() {
    return this.labelBa111numFin;
  }
  public Label getLabelBa111numIni() {
    return this.labelBa111numIni;
  }
  public Label getLblAa50naFinal() {
    return this.lblAa50naFinal;
  }
  public Label getLblAa50naInicial() {
    return this.lblAa50naInicial;
  }
  public Label getLblAb73codigoFinal() {
    return this.lblAb73codigoFinal;
  }
  public Label getLblAb73codigoInicial() {
    return this.lblAb73codigoInicial;
  }
  public Label getLblAb73descrFinal() {
    return this.lblAb73descrFinal;
  }
  public Label getLblAb73descrInicial() {
    return this.lblAb73descrInicial;
  }
  public TextFieldNavegacao getNvgAb50codigoFin() {
    return this.nvgAb50codigoFin;
  }
  public TextFieldNavegacao getNvgAb50codigoIni() {
    return this.nvgAb50codigoIni;
  }
  public TextFieldNavegacao getNvgBa111numFin() {
    return this.nvgBa111numFin;
  }
  public TextFieldNavegacao getNvgBa111numIni() {
    return this.nvgBa111numIni;
  }
  public Panel getPnlControleAb50() {
    return this.pnlControleAb50;
  }
  public Panel getPnlControleBa111() {
    return this.pnlControleBa111;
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
  public TextFieldData getTxtDtIni() {
    return txtDtIni;
  }
  public TextFieldData getTxtDtFim() {
    return txtDtFim;
  }
  public Panel getPanel1() {
    return panel1;
  }
  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }
  public ListComponent getLstStatusBatch() {
    return lstStatusBatch;
  }
  
  /**
   * Exposes the navigation controls built in initComponents. They are null before it runs.
   */
  public ControleDeNavegacao getControleAb50Ini() {
    return controleAb50Ini;
  }
  public ControleDeNavegacao getControleAb50Fin() {
    return controleAb50Fin;
  }
  public ControleDeNavegacao getControleBa111Ini() {
    return controleBa111Ini;
  }
  public ControleDeNavegacao getControleBa111Fin() {
    return controleBa111Fin;
  }
  /**
   * These three return null until preImprimir first assigns them, and afterwards they keep the
   * values from the latest run.
   */
  public Ab54 getAb54() {
    return ab54;
  }
  public Long getIdCodMov() {
    return idCodMov;
  }
  public Long getIdTipoDoc() {
    return idTipoDoc;
  }
	/**
	 * Returns the material/product checkbox panel whose selection feeds getSelectedMPS in
	 * executaImprimir.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return this.pnlChkMps;
	}
  public RadioButton getRdoDetalhado() {
    return rdoDetalhado;
  }
  public RadioButton getRdoResumido() {
    return rdoResumido;
  }
}
