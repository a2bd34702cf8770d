/*
 * Edits the SPVConfig.xml file, read from and written to the process's working directory, through
 * a two-tab dialog ("Geral" and "SAT"). initComponents places every component at fixed coordinates
 * and fills the combos. It also creates the XStream instance that both the load and save paths
 * share. windowLoad calls loadXML, which copies an existing file's values into the fields. The
 * "Gerar Arquivo" button checks the entered codes against the DAOs, asks for confirmation, copies
 * every field into a new SPVConfig and overwrites the file. Load and save touch the same set of
 * properties in the same pairing, so a property added to one must be added to the other.
 */
package sam.cliente.swing.tarefas.spv;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab18DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab35DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab49DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da10DAO;
import sam.kernel.TipoMensagem;
import sam.util.StringToken;
import sam.vo.cgs.Ab49;
import sam.vo.spv.SPVConfig;

/**
 * SPV0102-Arquivo de Configura\u00e7\u00e3o SPVConfig.xml
 */
public class SPV0102 extends TelaProcesso {
  /**
   * Every component field is assigned in initComponents, which the constructor calls, so all of
   * them stay null until that call finishes. Each appears in the layout code, and the editable
   * ones are also read by loadXML and btnGerarArquivoActionPerformed.
   */
  private TabbedPane tab;
  private Panel pnlTabGeral;
  private Label label1;
  private TextFieldString txtCodigoGrupoDefault;
  private Label label2;
  private Label label3;
  private Label label14;
  private TextFieldString txtVendaUNLabel;
  private TextFieldString txtVendaUNDefaultValue;
  private TextFieldString txtVendaElementoUNLabel;
  private Label label4;
  private Label label5;
  private Label label7;
  private Label label8;
  private Label label29;
  private Label label30;
  private Label label15;
  private Label label23;
  private Label label18;
  private Label label20;
  private Label label22;
  private Label label24;
  private Label label26;
  private Label label21;
  private ScrollPane scrollPane1;
  private TextArea txtMensagemCupomFiscal;
  private Button btnCancelar;
  private Button btnGerarArquivo;
  private TextFieldArquivo txtCaminhoNomeIDMNotificacaoContasReceber;
  private TextFieldArquivo txtCaminhoNomeIDMDevolucaoPaga;
  private TextFieldArquivo txtCaminhoNomeIDMVale;
  private TextFieldArquivo txtCaminhoNomeIDMRecibo;
  private TextFieldArquivo txtCaminhoNomeIDMConsumo;
  private TextFieldString txtItemAcrescimoTotalGorgeta;
  private Label label25;
  private Label label19;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMConsumo;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMRecibo;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMVale;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMDevolucaoPaga;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMNotificacaoContasReceber;
  private Panel panel3;
  private Label label27;
  private TextFieldString txtCodigoLctoFinRecebidoCX;
  private TextFieldString txtCodigoLctoFinAReceberCX;
  private Label label13;
  private TextFieldString txtCodigoContaCorrenteLocal;
  private Label label12;
  private Label label10;
  private Label label9;
  private TextFieldString txtCodigoCondicaoPagto;
  private TextFieldString txtCodigoTabelaPreco;
  private ComboBox cmbTecnologiaCupomFiscal;
  private Label label16;
  private TextFieldString txtCodigoTipoDocumentoTroco;
  private TextFieldString txtCodigoPCDNFSe;
  private TextFieldString txtCodigoPCDNFe;
  private TextFieldString txtCodigoPCDCupomFiscal;
  private TextFieldString txtCodigoPCDRecibo;
  private TextFieldString txtCodigoMovimentacaoSCE;
  private TextFieldString txtCentroCusto;
  private CheckBox chkExibeDadosAdicionais;
  private CheckBox chkExibeFormasImpressao;
  private CheckBox chkControleCaixa;
  private CheckBox chkControleVendaPorAgente;
  private CheckBox chkAutoPrint;
  private CheckBox chkInformaElementoUN;
  private Label label6;
  private ComboBox cmbEncerrarVendaComTela;
  private Label label17;
  private ComboBox cmbFormaImpressaoFechamento;
  private CheckBox chkConcatenaUNmensagemCupomFiscal;
  private CheckBox chkConcatenaNAmensagemCupomFiscal;
  private CheckBox chkRepetirItens;
  private TextFieldArquivo txtCaminhoNomeIDMCxFinanceiro;
  private Label label42;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMCxFinanceiro;
  private Label label11;
  private Label label43;
  private TextFieldString txtLocalEstoque;
  private Label label44;
  private TextFieldString txtNomeImpressoraIDM;
  private Label label45;
  private CheckBox chkVerificarSCENegativoItemVenda;
  private Label label28;
  private TextFieldArquivo txtCaminhoLogoEmpresa;
  private Label label48;
  private TextFieldString txtUNInicialOrcamento;
  private CheckBox chkAbrirTelaEncerrarDevTroca;
  private Label label50;
  private TextFieldArquivo txtCaminhoNomeIDMComprovanteDevolucaoTroca;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMComprovanteDevolucaoTroca;
  private Panel panel1;
  private Label label51;
  private TextFieldString txtCodigoLctoFinQuitado;
  private Label label52;
  private Panel pnlTabSAT;
  private Label label31;
  private TextFieldString txtNomeDLLSAT;
  private TextFieldString txtCodigoDeAtivacao;
  private Label label32;
  private Label label33;
  private TextFieldString txtCNPJSoftwareHouse;
  private Label label34;
  private TextFieldSpinnerInteger txtNumeroCaixa;
  private Label label35;
  private TextFieldSpinnerInteger txtAcessoSAT;
  private Label label36;
  private ScrollPane scrollPane2;
  private TextArea txtSignAC;
  private Label label37;
  private TextFieldArquivo txtCaminhoNomeIDMCupomFiscalSAT;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMCupomFiscalSAT;
  private Label label38;
  private Label label39;
  private TextFieldArquivo txtCaminhoNomeIDMCancelamentoSAT;
  private TextFieldSpinnerInteger txtNumeroCopiasIDMCancelamentoSAT;
  private Label label40;
  private TextFieldArquivo txtPathArmazenamentoXMLSAT;
  private Label label41;
  private TextFieldString txtNSerieSAT;
  private Label label46;
  private TextFieldString txtNomeImpressoraIDMSAT;
  private Label label47;
  private Label label49;
  private ComboBox cmbVersaoDadosEntSAT;
  private Label label53;
  private Panel panel2;
  private Label label54;
  private Label label55;
  private TextFieldString txtServidorSAT;
  private TextFieldString txtPortaSAT;

  /**
   * Created near the end of initComponents and used by both loadXML (fromXML) and
   * btnGerarArquivoActionPerformed (toXML), so both directions share the same type permissions.
   */
  private XStream xstream;
  /**
   * The DAOs are created once per dialog from RootDAO.factory when the instance is built, before
   * the constructor body runs. They are only used by the save-time lookups that confirm each
   * entered code exists.
   */
  private Ab35DAO ab35Dao = RootDAO.factory.getAb35DAO();
  private Ab20DAO ab20Dao = RootDAO.factory.getAb20DAO();
  private Ab36DAO ab36Dao = RootDAO.factory.getAb36DAO();
  private Ab59DAO ab59Dao = RootDAO.factory.getAb59DAO();
  private Ab15DAO ab15Dao = RootDAO.factory.getAb15DAO();
  private Ab19DAO ab19Dao = RootDAO.factory.getAb19DAO();
  private Ab31DAO ab31Dao = RootDAO.factory.getAb31DAO();
  private Ab60DAO ab60Dao = RootDAO.factory.getAb60DAO();
  private Ab18DAO ab18Dao = RootDAO.factory.getAb18DAO();
  private Da10DAO da10Dao = RootDAO.factory.getDa10DAO();
  private Ab49DAO ab49Dao = RootDAO.factory.getAb49DAO();
  private Ab50DAO ab50Dao = RootDAO.factory.getAb50DAO();

  /**
   * Construtor da classe <code>SPV0102</code>.
   */
  public SPV0102(Frame frame) {
    // The superclass is built with the owner frame first, because initComponents later calls
    // setLocationRelativeTo(getOwner()) to centre the dialog on it.
    super(frame);
    this.setTitle("SPV0102 - Arquivo de Configura\u00e7\u00e3o SPVConfig.xml");
    // Must run before the dialog is shown, because windowLoad/loadXML write into the fields this
    // call creates.
    this.initComponents();
  }

  /**
   * Builds the whole UI in a fixed order. First it creates the components, then lays out the
   * "Geral" and "SAT" panels with absolute bounds. Next it computes preferred sizes by hand, adds
   * both tabs, and packs the window. After packing, it creates the XStream instance and fills the
   * combos, sets file filters, and sets the focus sequence. The combos are filled after pack(), so
   * their content does not affect the computed sizes.
   */
  protected void initComponents() {
    tab = new TabbedPane();
    pnlTabGeral = new Panel();
    label1 = new Label();
    txtCodigoGrupoDefault = new TextFieldString();
    label2 = new Label();
    label3 = new Label();
    label14 = new Label();
    txtVendaUNLabel = new TextFieldString();
    txtVendaUNDefaultValue = new TextFieldString();
    txtVendaElementoUNLabel = new TextFieldString();
    label4 = new Label();
    label5 = new Label();
    label7 = new Label();
    label8 = new Label();
    label29 = new Label();
    label30 = new Label();
    label15 = new Label();
    label23 = new Label();
    label18 = new Label();
    label20 = new Label();
    label22 = new Label();
    label24 = new Label();
    label26 = new Label();
    label21 = new Label();
    scrollPane1 = new ScrollPane();
    txtMensagemCupomFiscal = new TextArea();
    btnCancelar = new Button();
    btnGerarArquivo = new Button();
    txtCaminhoNomeIDMNotificacaoContasReceber = new TextFieldArquivo();
    txtCaminhoNomeIDMDevolucaoPaga = new TextFieldArquivo();
    txtCaminhoNomeIDMVale = new TextFieldArquivo();
    txtCaminhoNomeIDMRecibo = new TextFieldArquivo();
    txtCaminhoNomeIDMConsumo = new TextFieldArquivo();
    txtItemAcrescimoTotalGorgeta = new TextFieldString();
    label25 = new Label();
    label19 = new Label();
    txtNumeroCopiasIDMConsumo = new TextFieldSpinnerInteger();
    txtNumeroCopiasIDMRecibo = new TextFieldSpinnerInteger();
    txtNumeroCopiasIDMVale = new TextFieldSpinnerInteger();
    txtNumeroCopiasIDMDevolucaoPaga = new TextFieldSpinnerInteger();
    txtNumeroCopiasIDMNotificacaoContasReceber = new TextFieldSpinnerInteger();
    panel3 = new Panel();
    label27 = new Label();
    txtCodigoLctoFinRecebidoCX = new TextFieldString();
    txtCodigoLctoFinAReceberCX = new TextFieldString();
    label13 = new Label();
    txtCodigoContaCorrenteLocal = new TextFieldString();
    label12 = new Label();
    label10 = new Label();
    label9 = new Label();
    txtCodigoCondicaoPagto = new TextFieldString();
    txtCodigoTabelaPreco = new TextFieldString();
    cmbTecnologiaCupomFiscal = new ComboBox();
    label16 = new Label();
    txtCodigoTipoDocumentoTroco = new TextFieldString();
    txtCodigoPCDNFSe = new TextFieldString();
    txtCodigoPCDNFe = new TextFieldString();
    txtCodigoPCDCupomFiscal = new TextFieldString();
    txtCodigoPCDRecibo = new TextFieldString();
    txtCodigoMovimentacaoSCE = new TextFieldString();
    txtCentroCusto = new TextFieldString();
    chkExibeDadosAdicionais = new CheckBox();
    chkExibeFormasImpressao = new CheckBox();
    chkControleCaixa = new CheckBox();
    chkControleVendaPorAgente = new CheckBox();
    chkAutoPrint = new CheckBox();
    chkInformaElementoUN = new CheckBox();
    label6 = new Label();
    cmbEncerrarVendaComTela = new ComboBox();
    label17 = new Label();
    cmbFormaImpressaoFechamento = new ComboBox();
    chkConcatenaUNmensagemCupomFiscal = new CheckBox();
    chkConcatenaNAmensagemCupomFiscal = new CheckBox();
    chkRepetirItens = new CheckBox();
    txtCaminhoNomeIDMCxFinanceiro = new TextFieldArquivo();
    label42 = new Label();
    txtNumeroCopiasIDMCxFinanceiro = new TextFieldSpinnerInteger();
    label11 = new Label();
    label43 = new Label();
    txtLocalEstoque = new TextFieldString();
    label44 = new Label();
    txtNomeImpressoraIDM = new TextFieldString();
    label45 = new Label();
    chkVerificarSCENegativoItemVenda = new CheckBox();
    label28 = new Label();
    txtCaminhoLogoEmpresa = new TextFieldArquivo();
    label48 = new Label();
    txtUNInicialOrcamento = new TextFieldString();
    chkAbrirTelaEncerrarDevTroca = new CheckBox();
    label50 = new Label();
    txtCaminhoNomeIDMComprovanteDevolucaoTroca = new TextFieldArquivo();
    txtNumeroCopiasIDMComprovanteDevolucaoTroca = new TextFieldSpinnerInteger();
    panel1 = new Panel();
    label51 = new Label();
    txtCodigoLctoFinQuitado = new TextFieldString();
    label52 = new Label();
    pnlTabSAT = new Panel();
    label31 = new Label();
    txtNomeDLLSAT = new TextFieldString();
    txtCodigoDeAtivacao = new TextFieldString();
    label32 = new Label();
    label33 = new Label();
    txtCNPJSoftwareHouse = new TextFieldString();
    label34 = new Label();
    txtNumeroCaixa = new TextFieldSpinnerInteger();
    label35 = new Label();
    txtAcessoSAT = new TextFieldSpinnerInteger();
    label36 = new Label();
    scrollPane2 = new ScrollPane();
    txtSignAC = new TextArea();
    label37 = new Label();
    txtCaminhoNomeIDMCupomFiscalSAT = new TextFieldArquivo();
    txtNumeroCopiasIDMCupomFiscalSAT = new TextFieldSpinnerInteger();
    label38 = new Label();
    label39 = new Label();
    txtCaminhoNomeIDMCancelamentoSAT = new TextFieldArquivo();
    txtNumeroCopiasIDMCancelamentoSAT = new TextFieldSpinnerInteger();
    label40 = new Label();
    txtPathArmazenamentoXMLSAT = new TextFieldArquivo();
    label41 = new Label();
    txtNSerieSAT = new TextFieldString();
    label46 = new Label();
    txtNomeImpressoraIDMSAT = new TextFieldString();
    label47 = new Label();
    label49 = new Label();
    cmbVersaoDadosEntSAT = new ComboBox();
    label53 = new Label();
    panel2 = new Panel();
    label54 = new Label();
    label55 = new Label();
    txtServidorSAT = new TextFieldString();
    txtPortaSAT = new TextFieldString();

    // ======== this ========
    Container contentPane = this.getContentPane();
    // With a null layout nothing is positioned automatically, so every child needs explicit
    // setBounds. The preferred size must be derived by the "compute preferred size" blocks, or
    // pack() would have nothing to size the window from.
    contentPane.setLayout(null);

    // ======== pnlTabGeral ========
    {
      // Coordinates given to setBounds on children of this panel are relative to the panel's own
      // origin, not to the window.
      pnlTabGeral.setLayout(null);

      // ---- label1 ----
      label1.setText("C\u00f3digo Grupo U.N. Default");
      pnlTabGeral.add(label1);
      // Each label is paired with the field on the same row by y coordinate alone: label at y 7
      // and field at y 2, with the field 5 px higher so their text baselines line up.
      label1.setBounds(6, 7, 128, 14);

      // ---- txtCodigoGrupoDefault ----
      txtCodigoGrupoDefault.setMaxLength(30);
      pnlTabGeral.add(txtCodigoGrupoDefault);
      // Accepts up to 30 characters. On save the text is treated as a comma-separated list, and
      // each entry must exist in ab35Dao, so several group codes can be entered here.
      txtCodigoGrupoDefault.setBounds(179, 2, 220, 19);

      // ---- label2 ----
      label2.setText("Label Unidade de Neg\u00f3cio");
      pnlTabGeral.add(label2);
      label2.setBounds(7, 29, 123, 14);

      // ---- label3 ----
      label3.setText("U. N. Default Valor");
      pnlTabGeral.add(label3);
      label3.setBounds(8, 51, 90, 14);

      // ---- label14 ----
      label14.setText("Label Elemento U. N.");
      pnlTabGeral.add(label14);
      label14.setBounds(8, 73, 100, 14);

      // ---- txtVendaUNLabel ----
      txtVendaUNLabel.setMaxLength(30);
      pnlTabGeral.add(txtVendaUNLabel);
      txtVendaUNLabel.setBounds(179, 24, 220, 19);

      // ---- txtVendaUNDefaultValue ----
      txtVendaUNDefaultValue.setMaxLength(30);
      pnlTabGeral.add(txtVendaUNDefaultValue);
      txtVendaUNDefaultValue.setBounds(179, 46, 220, 19);
      // Unlike its neighbours, this field gets no setMaxLength call, and its value is saved
      // without any DAO lookup.
      pnlTabGeral.add(txtVendaElementoUNLabel);
      txtVendaElementoUNLabel.setBounds(179, 68, 220, 19);

      // ---- label4 ----
      label4.setText("C\u00f3digo Centro de Custo");
      pnlTabGeral.add(label4);
      label4.setBounds(7, 124, 115, 14);

      // ---- label5 ----
      label5.setText("C\u00f3digo Movim. SCE");
      pnlTabGeral.add(label5);
      label5.setBounds(7, 152, 92, 14);

      // ---- label7 ----
      label7.setText("PCD Recibo");
      pnlTabGeral.add(label7);
      label7.setBounds(7, 180, 112, 14);

      // ---- label8 ----
      label8.setText("PCD Cupom Fiscal/NFC-e/SAT");
      pnlTabGeral.add(label8);
      label8.setBounds(7, 208, 167, 14);

      // ---- label29 ----
      label29.setText("PCD NF-e");
      pnlTabGeral.add(label29);
      label29.setBounds(7, 236, 103, 14);

      // ---- label30 ----
      label30.setText("PCD NFS-e");
      pnlTabGeral.add(label30);
      label30.setBounds(7, 264, 109, 14);

      // ---- label15 ----
      label15.setText("Tipo Documento Troco (Dinheiro)");
      pnlTabGeral.add(label15);
      label15.setBounds(7, 292, 157, 14);

      // ---- label23 ----
      label23.setText("C\u00f3digo do Item para Acr\u00e9scimo Total/Gorgeta");
      pnlTabGeral.add(label23);
      label23.setBounds(7, 319, 219, 14);

      // ---- label18 ----
      label18.setText("IDM Consumo");
      pnlTabGeral.add(label18);
      label18.setBounds(7, 346, 66, 14);

      // ---- label20 ----
      label20.setText("IDM Recibo");
      pnlTabGeral.add(label20);
      label20.setBounds(7, 369, 139, 14);

      // ---- label22 ----
      label22.setText("IDM Vale");
      pnlTabGeral.add(label22);
      label22.setBounds(7, 392, 139, 14);

      // ---- label24 ----
      label24.setText("IDM Devolu\u00e7\u00e3o Paga");
      pnlTabGeral.add(label24);
      label24.setBounds(7, 415, 139, 14);

      // ---- label26 ----
      label26.setText("IDM Notifica\u00e7\u00e3o Contas Rec.");
      pnlTabGeral.add(label26);
      label26.setBounds(8, 438, 138, 14);

      // ---- label21 ----
      label21.setText("Mensagem Cupom Fiscal");
      pnlTabGeral.add(label21);
      label21.setBounds(8, 527, 116, 14);

      // ======== scrollPane1 ========
      {
        // The text area is wrapped in the scroll pane so that a message taller than the pane's
        // fixed 53 px height can still be scrolled.
        scrollPane1.setViewportView(txtMensagemCupomFiscal);
      }
      pnlTabGeral.add(scrollPane1);
      scrollPane1.setBounds(8, 542, 742, 53);

      // ---- btnCancelar ----
      btnCancelar.setText("Cancelar");
      btnCancelar.setMnemonic('C');
      // The listener only forwards to btnCancelarActionPerformed, which disposes the dialog
      // without writing anything.
      btnCancelar.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          btnCancelarActionPerformed(e);
        }
      });
      pnlTabGeral.add(btnCancelar);
      btnCancelar.setBounds(762, 566, 115, 28);

      // ---- btnGerarArquivo ----
      btnGerarArquivo.setText("Gerar Arquivo");
      btnGerarArquivo.setMnemonic('G');
      // Forwards to btnGerarArquivoActionPerformed, which does all the validation and the actual
      // file write.
      btnGerarArquivo.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent e) {
          btnGerarArquivoActionPerformed(e);
        }
      });
      pnlTabGeral.add(btnGerarArquivo);
      btnGerarArquivo.setBounds(762, 534, 115, 28);
      // The IDM path fields form a grid at x 179, 660 px wide, one row every 23 px (y 340, 363,
      // 386, 409, 432, 455, 478). Moving one row means shifting its label and copies spinner to
      // the same y.
      pnlTabGeral.add(txtCaminhoNomeIDMNotificacaoContasReceber);
      txtCaminhoNomeIDMNotificacaoContasReceber.setBounds(179, 432, 660, 20);
      pnlTabGeral.add(txtCaminhoNomeIDMDevolucaoPaga);
      txtCaminhoNomeIDMDevolucaoPaga.setBounds(179, 409, 660, 20);
      pnlTabGeral.add(txtCaminhoNomeIDMVale);
      txtCaminhoNomeIDMVale.setBounds(179, 386, 660, 20);
      pnlTabGeral.add(txtCaminhoNomeIDMRecibo);
      txtCaminhoNomeIDMRecibo.setBounds(179, 363, 660, 20);
      pnlTabGeral.add(txtCaminhoNomeIDMConsumo);
      txtCaminhoNomeIDMConsumo.setBounds(179, 340, 660, 20);

      // ---- txtItemAcrescimoTotalGorgeta ----
      txtItemAcrescimoTotalGorgeta.setMaxLength(15);
      pnlTabGeral.add(txtItemAcrescimoTotalGorgeta);
      txtItemAcrescimoTotalGorgeta.setBounds(239, 314, 114, 19);

      // ---- label25 ----
      label25.setText("Se n\u00e3o informado, ser\u00e1 rateado entre os demais itens.");
      pnlTabGeral.add(label25);
      label25.setBounds(356, 319, 262, 14);

      // ---- label19 ----
      label19.setText("N\u00famero de C\u00f3pias");
      pnlTabGeral.add(label19);
      label19.setBounds(795, 318, 87, 14);
      // The copies spinners sit at x 846/847 on the same y as the path field of their row, under
      // the single "Número de Cópias" header (label19 at y 318).
      pnlTabGeral.add(txtNumeroCopiasIDMConsumo);
      txtNumeroCopiasIDMConsumo.setBounds(846, 340, 37, 20);
      pnlTabGeral.add(txtNumeroCopiasIDMRecibo);
      txtNumeroCopiasIDMRecibo.setBounds(846, 363, 37, 20);
      pnlTabGeral.add(txtNumeroCopiasIDMVale);
      txtNumeroCopiasIDMVale.setBounds(846, 386, 37, 20);
      pnlTabGeral.add(txtNumeroCopiasIDMDevolucaoPaga);
      txtNumeroCopiasIDMDevolucaoPaga.setBounds(846, 409, 37, 20);
      pnlTabGeral.add(txtNumeroCopiasIDMNotificacaoContasReceber);
      txtNumeroCopiasIDMNotificacaoContasReceber.setBounds(847, 432, 37, 20);

      // ======== panel3 ========
      {
        // This panel is nested with its own null layout, so the bounds of its children below are
        // relative to panel3, and its titled border takes part of that space as insets.
        panel3.setBorder(new TitledBorder(null, "Caixa Financeiro", TitledBorder.LEADING,
            TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        // ---- label27 ----
        label27.setText("C\u00f3d. Lcto. Fin. Recebido");
        panel3.add(label27);
        label27.setBounds(7, 23, 128, 14);

        // ---- txtCodigoLctoFinRecebidoCX ----
        txtCodigoLctoFinRecebidoCX.setMaxLength(3);
        // These three-character codes are looked up in ab49Dao on save. Beyond existing, they must
        // carry a specific operation value: 0 for "a receber", and 2 or 6 for "recebido".
        panel3.add(txtCodigoLctoFinRecebidoCX);
        txtCodigoLctoFinRecebidoCX.setBounds(138, 18, 30, 19);

        // ---- txtCodigoLctoFinAReceberCX ----
        txtCodigoLctoFinAReceberCX.setMaxLength(3);
        panel3.add(txtCodigoLctoFinAReceberCX);
        txtCodigoLctoFinAReceberCX.setBounds(138, 45, 30, 19);

        // ---- label13 ----
        label13.setText("C\u00f3d. Lcto. Fin. A Receber");
        panel3.add(label13);
        label13.setBounds(8, 50, 130, 14);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = panel3.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel3.setMinimumSize(preferredSize);
          panel3.setPreferredSize(preferredSize);
        }
      }
      pnlTabGeral.add(panel3);
      // The parent panel also uses a null layout, so these bounds (174×71), not the preferred size
      // computed above, decide how large panel3 appears.
      panel3.setBounds(709, 235, 174, 71);

      // ---- txtCodigoContaCorrenteLocal ----
      txtCodigoContaCorrenteLocal.setMaxLength(4);
      pnlTabGeral.add(txtCodigoContaCorrenteLocal);
      txtCodigoContaCorrenteLocal.setBounds(400, 287, 38, 19);

      // ---- label12 ----
      label12.setText("C\u00f3digo Conta Corrente Local");
      pnlTabGeral.add(label12);
      label12.setBounds(254, 292, 138, 14);

      // ---- label10 ----
      label10.setText("C\u00f3digo Tabela de Pre\u00e7o");
      pnlTabGeral.add(label10);
      label10.setBounds(254, 264, 113, 14);

      // ---- label9 ----
      label9.setText("C\u00f3digo Cond. Pagamento");
      pnlTabGeral.add(label9);
      label9.setBounds(254, 236, 122, 14);

      // ---- txtCodigoCondicaoPagto ----
      txtCodigoCondicaoPagto.setMaxLength(3);
      pnlTabGeral.add(txtCodigoCondicaoPagto);
      txtCodigoCondicaoPagto.setBounds(400, 231, 29, 19);

      // ---- txtCodigoTabelaPreco ----
      txtCodigoTabelaPreco.setMaxLength(3);
      pnlTabGeral.add(txtCodigoTabelaPreco);
      txtCodigoTabelaPreco.setBounds(400, 259, 29, 19);
      // Empty at this point; its items are added near the end of initComponents, after pack().
      pnlTabGeral.add(cmbTecnologiaCupomFiscal);
      cmbTecnologiaCupomFiscal.setBounds(240, 203, 200, 21);

      // ---- label16 ----
      label16.setText("Tecnologia para Cupom Fiscal/NFC-e/SAT");
      pnlTabGeral.add(label16);
      label16.setBounds(240, 187, 198, 14);

      // ---- txtCodigoTipoDocumentoTroco ----
      txtCodigoTipoDocumentoTroco.setMaxLength(5);
      pnlTabGeral.add(txtCodigoTipoDocumentoTroco);
      txtCodigoTipoDocumentoTroco.setBounds(179, 287, 44, 19);

      // ---- txtCodigoPCDNFSe ----
      txtCodigoPCDNFSe.setMaxLength(5);
      pnlTabGeral.add(txtCodigoPCDNFSe);
      txtCodigoPCDNFSe.setBounds(179, 259, 44, 19);

      // ---- txtCodigoPCDNFe ----
      txtCodigoPCDNFe.setMaxLength(5);
      pnlTabGeral.add(txtCodigoPCDNFe);
      txtCodigoPCDNFe.setBounds(179, 231, 44, 19);

      // ---- txtCodigoPCDCupomFiscal ----
      txtCodigoPCDCupomFiscal.setMaxLength(5);
      pnlTabGeral.add(txtCodigoPCDCupomFiscal);
      txtCodigoPCDCupomFiscal.setBounds(179, 203, 45, 19);

      // ---- txtCodigoPCDRecibo ----
      txtCodigoPCDRecibo.setMaxLength(5);
      pnlTabGeral.add(txtCodigoPCDRecibo);
      txtCodigoPCDRecibo.setBounds(179, 175, 45, 19);

      // ---- txtCodigoMovimentacaoSCE ----
      txtCodigoMovimentacaoSCE.setMaxLength(2);
      pnlTabGeral.add(txtCodigoMovimentacaoSCE);
      txtCodigoMovimentacaoSCE.setBounds(179, 147, 23, 19);

      // ---- txtCentroCusto ----
      txtCentroCusto.setMaxLength(7);
      pnlTabGeral.add(txtCentroCusto);
      txtCentroCusto.setBounds(179, 119, 59, 19);

      // ---- chkExibeDadosAdicionais ----
      chkExibeDadosAdicionais.setText("Exibe dados Adicionais");
      // Check boxes are stored as plain booleans in SPVConfig, and no check box is validated on
      // save.
      pnlTabGeral.add(chkExibeDadosAdicionais);
      chkExibeDadosAdicionais.setBounds(404, 2, 138, 20);

      // ---- chkExibeFormasImpressao ----
      chkExibeFormasImpressao.setText("Exibe Formas de Impress\u00e3o");
      pnlTabGeral.add(chkExibeFormasImpressao);
      chkExibeFormasImpressao.setBounds(589, 2, 160, 20);

      // ---- chkControleCaixa ----
      chkControleCaixa.setText("Controle de Caixa");
      pnlTabGeral.add(chkControleCaixa);
      chkControleCaixa.setBounds(772, 2, 111, 20);

      // ---- chkControleVendaPorAgente ----
      chkControleVendaPorAgente.setText("Controle de Venda por Agente");
      pnlTabGeral.add(chkControleVendaPorAgente);
      chkControleVendaPorAgente.setBounds(404, 31, 178, 20);

      // ---- chkAutoPrint ----
      chkAutoPrint.setText("Auto Print");
      pnlTabGeral.add(chkAutoPrint);
      chkAutoPrint.setBounds(589, 31, 72, 20);

      // ---- chkInformaElementoUN ----
      chkInformaElementoUN.setText("Informa Elemento U. N. no cabe\u00e7alho");
      pnlTabGeral.add(chkInformaElementoUN);
      chkInformaElementoUN.setBounds(668, 31, 216, 20);

      // ---- label6 ----
      label6.setText("Encerrar Venda com Tela");
      pnlTabGeral.add(label6);
      label6.setBounds(764, 53, 119, 14);
      // Items are added after pack(). Each item text starts with a code followed by "-", and
      // load/save address the items through that leading part.
      pnlTabGeral.add(cmbEncerrarVendaComTela);
      cmbEncerrarVendaComTela.setBounds(656, 67, 227, 21);

      // ---- label17 ----
      label17.setText("Forma Impress\u00e3o Fechamento Default");
      pnlTabGeral.add(label17);
      label17.setBounds(700, 92, 183, 14);
      pnlTabGeral.add(cmbFormaImpressaoFechamento);
      cmbFormaImpressaoFechamento.setBounds(700, 107, 183, 21);

      // ---- chkConcatenaUNmensagemCupomFiscal ----
      chkConcatenaUNmensagemCupomFiscal.setText("Concatena U.N. na mensagem do Cupom Fiscal");
      pnlTabGeral.add(chkConcatenaUNmensagemCupomFiscal);
      chkConcatenaUNmensagemCupomFiscal.setBounds(404, 118, 271, 20);

      // ---- chkConcatenaNAmensagemCupomFiscal ----
      chkConcatenaNAmensagemCupomFiscal.setText("Concatena N.A. na mensagem do Cupom Fiscal");
      pnlTabGeral.add(chkConcatenaNAmensagemCupomFiscal);
      chkConcatenaNAmensagemCupomFiscal.setBounds(404, 90, 271, 20);

      // ---- chkRepetirItens ----
      chkRepetirItens.setText("Permite repetir itens");
      pnlTabGeral.add(chkRepetirItens);
      chkRepetirItens.setBounds(404, 60, 124, 20);
      pnlTabGeral.add(txtCaminhoNomeIDMCxFinanceiro);
      txtCaminhoNomeIDMCxFinanceiro.setBounds(179, 455, 660, 20);

      // ---- label42 ----
      label42.setText("IDM Recibo Cx Financeiro");
      pnlTabGeral.add(label42);
      label42.setBounds(8, 461, 138, 14);
      pnlTabGeral.add(txtNumeroCopiasIDMCxFinanceiro);
      txtNumeroCopiasIDMCxFinanceiro.setBounds(847, 455, 37, 20);

      // ---- label11 ----
      label11.setText("<html>Utilizado para processar SCE antes de encerrar a venda.<br>Deixar em branco para utilizar o do PCD da Venda.</html>");
      pnlTabGeral.add(label11);
      // The HTML label spans two lines, so its height is fixed at 27 px while its width comes from
      // the preferred size of the rendered text.
      label11.setBounds(205, 143, label11.getPreferredSize().width, 27);

      // ---- label43 ----
      label43.setText("Local SCE");
      pnlTabGeral.add(label43);
      // This pattern places a component at a fixed point but lets its own preferred size decide
      // width and height, so longer text grows it without a code change.
      label43.setBounds(new Rectangle(new Point(509, 152), label43.getPreferredSize()));

      // ---- txtLocalEstoque ----
      txtLocalEstoque.setMaxLength(15);
      pnlTabGeral.add(txtLocalEstoque);
      // Only the height is taken from the preferred size; the 114 px width stays fixed. On save a
      // non-null value must be found by ab19Dao.
      txtLocalEstoque.setBounds(561, 147, 114, txtLocalEstoque.getPreferredSize().height);

      // ---- label44 ----
      label44.setText("Nome Impressora IDM (spool)");
      pnlTabGeral.add(label44);
      label44.setBounds(new Rectangle(new Point(8, 507), label44.getPreferredSize()));
      pnlTabGeral.add(txtNomeImpressoraIDM);
      // The spool printer name is saved exactly as typed, and no lookup or format check runs on
      // it.
      txtNomeImpressoraIDM.setBounds(179, 502, 451, txtNomeImpressoraIDM.getPreferredSize().height);

      // ---- label45 ----
      label45.setText("<html>Se n\u00e3o informada ou n\u00e3o encontrada,<br>a impress\u00e3o ser\u00e1 enviada para a impressora padr\u00e3o.</html>");
      pnlTabGeral.add(label45);
      label45.setBounds(633, 501, label45.getPreferredSize().width, 27);

      // ---- chkVerificarSCENegativoItemVenda ----
      chkVerificarSCENegativoItemVenda.setText("<html>Verificar estoque negativo<br>na inclus\u00e3o do item na venda</html>");
      pnlTabGeral.add(chkVerificarSCENegativoItemVenda);
      // HTML text lets the check box wrap onto two lines, so its height is fixed at 32 px while
      // its width follows the preferred size.
      chkVerificarSCENegativoItemVenda.setBounds(700, 128, chkVerificarSCENegativoItemVenda
          .getPreferredSize().width, 32);

      // ---- label28 ----
      label28.setText("Logotipo da Empresa");
      pnlTabGeral.add(label28);
      label28.setBounds(new Rectangle(new Point(456, 187), label28.getPreferredSize()));
      pnlTabGeral.add(txtCaminhoLogoEmpresa);
      // Image extensions are restricted later in initComponents through setExtensoesPermitidas;
      // the path itself is not checked on save.
      txtCaminhoLogoEmpresa.setBounds(454, 203, 430, txtCaminhoLogoEmpresa.getPreferredSize().height);

      // ---- label48 ----
      label48.setText("U. N. Inicial para Or\u00e7amento");
      pnlTabGeral.add(label48);
      label48.setBounds(new Rectangle(new Point(8, 95), label48.getPreferredSize()));

      // ---- txtUNInicialOrcamento ----
      txtUNInicialOrcamento.setMaxLength(20);
      pnlTabGeral.add(txtUNInicialOrcamento);
      txtUNInicialOrcamento.setBounds(179, 90, 220, txtUNInicialOrcamento.getPreferredSize().height);

      // ---- chkAbrirTelaEncerrarDevTroca ----
      chkAbrirTelaEncerrarDevTroca.setText("<html>Abrir tela 'SPV0401P2/P3-Encerrar Devolu\u00e7\u00e3o/Troca'<br>ao concluir SPV0401</html>");
      pnlTabGeral.add(chkAbrirTelaEncerrarDevTroca);
      chkAbrirTelaEncerrarDevTroca.setBounds(592, 169, chkAbrirTelaEncerrarDevTroca
          .getPreferredSize().width, 31);

      // ---- label50 ----
      label50.setText("IDM Comprovante Dev./Troca");
      pnlTabGeral.add(label50);
      label50.setBounds(8, 484, 161, 14);
      pnlTabGeral.add(txtCaminhoNomeIDMComprovanteDevolucaoTroca);
      txtCaminhoNomeIDMComprovanteDevolucaoTroca.setBounds(179, 478, 660, 20);
      pnlTabGeral.add(txtNumeroCopiasIDMComprovanteDevolucaoTroca);
      txtNumeroCopiasIDMComprovanteDevolucaoTroca.setBounds(847, 478, 37, 20);

      // ======== panel1 ========
      {
        // This second nested panel follows the same pattern as panel3: its own null layout,
        // children relative to it, and a titled border whose insets are added to its preferred
        // size.
        panel1.setBorder(new TitledBorder(null, "Conclus\u00e3o de Vendas p/ Rec.",
            TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
            Font.BOLD, 11)));
        panel1.setLayout(null);

        // ---- label51 ----
        label51.setText("C\u00f3d. Lcto. Fin. Quitado");
        panel1.add(label51);
        label51.setBounds(new Rectangle(new Point(8, 22), label51.getPreferredSize()));

        // ---- txtCodigoLctoFinQuitado ----
        txtCodigoLctoFinQuitado.setMaxLength(3);
        panel1.add(txtCodigoLctoFinQuitado);
        // On save, a value here must exist in ab49Dao and have operation 4. A code that exists
        // with any other operation is rejected with its own message.
        txtCodigoLctoFinQuitado.setBounds(126, 17, 30, txtCodigoLctoFinQuitado.getPreferredSize().height);

        // ---- label52 ----
        label52.setText("<html>Se n\u00e3o informado, ser\u00e3o exclu\u00eddos<br>os doc. fin. em aberto<html>");
        // Sized purely by its preferred size, so the two-line HTML text decides both width and
        // height.
        panel1.add(label52);
        label52.setBounds(new Rectangle(new Point(8, 38), label52.getPreferredSize()));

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
      pnlTabGeral.add(panel1);
      // Sits left of panel3 (x 484 + 184 = 668, before 709), on the same 235 row and 71 px height.
      panel1.setBounds(484, 235, 184, 71);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < pnlTabGeral.getComponentCount(); i++) {
          Rectangle bounds = pnlTabGeral.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlTabGeral.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlTabGeral.setMinimumSize(preferredSize);
        pnlTabGeral.setPreferredSize(preferredSize);
      }
    }
    // The tab title is the only link between this panel and the TabbedPane; the tab index follows
    // the order of addTab calls.
    tab.addTab("Geral", pnlTabGeral);

    // ======== pnlTabSAT ========
    {
      // The SAT tab is built exactly like the general one: null layout, absolute bounds, and a
      // manual preferred size at the end.
      pnlTabSAT.setLayout(null);

      // ---- label31 ----
      label31.setText("Nome DLL (Acesso local)");
      // The "local" access mode is the DLL name alone. The save check forbids combining it with
      // the remote server/port fields.
      pnlTabSAT.add(label31);
      label31.setBounds(new Rectangle(new Point(10, 13), label31.getPreferredSize()));
      pnlTabSAT.add(txtNomeDLLSAT);
      txtNomeDLLSAT.setBounds(145, 8, 232, txtNomeDLLSAT.getPreferredSize().height);

      // ---- txtCodigoDeAtivacao ----
      txtCodigoDeAtivacao.setMaxLength(32);
      pnlTabSAT.add(txtCodigoDeAtivacao);
      txtCodigoDeAtivacao.setBounds(145, 36, 232, 19);

      // ---- label32 ----
      label32.setText("C\u00f3digo de Ativa\u00e7\u00e3o");
      pnlTabSAT.add(label32);
      label32.setBounds(10, 41, 101, 14);

      // ---- label33 ----
      label33.setText("CNPJ Software House");
      pnlTabSAT.add(label33);
      label33.setBounds(new Rectangle(new Point(10, 70), label33.getPreferredSize()));

      // ---- txtCNPJSoftwareHouse ----
      txtCNPJSoftwareHouse.setMaxLength(14);
      // Only digits are accepted and at most 14 of them, which matches the fixed length of a CNPJ.
      txtCNPJSoftwareHouse.setCaracteresPermitidos("0123456789");
      pnlTabSAT.add(txtCNPJSoftwareHouse);
      txtCNPJSoftwareHouse.setBounds(145, 65, 107, txtCNPJSoftwareHouse.getPreferredSize().height);

      // ---- label34 ----
      label34.setText("N\u00famero do Caixa");
      pnlTabSAT.add(label34);
      label34.setBounds(new Rectangle(new Point(408, 13), label34.getPreferredSize()));

      // ---- txtNumeroCaixa ----
      txtNumeroCaixa.setMaxValor(999);
      txtNumeroCaixa.setMinValor(1);
      // The spinner is limited to 1..999 and starts showing "001". That default stays only when
      // loadXML finds no file, otherwise the stored number replaces it.
      txtNumeroCaixa.setText("001");
      pnlTabSAT.add(txtNumeroCaixa);
      txtNumeroCaixa.setBounds(499, 7, 42, txtNumeroCaixa.getPreferredSize().height);

      // ---- label35 ----
      label35.setText("Acesso ao SAT");
      pnlTabSAT.add(label35);
      label35.setBounds(new Rectangle(new Point(408, 41), label35.getPreferredSize()));

      // ---- txtAcessoSAT ----
      txtAcessoSAT.setMaxValor(3);
      txtAcessoSAT.setMinValor(1);
      // Limited to 1..3 and defaulting to "1" until loadXML overwrites it.
      txtAcessoSAT.setText("1");
      pnlTabSAT.add(txtAcessoSAT);
      txtAcessoSAT.setBounds(499, 35, 30, txtAcessoSAT.getPreferredSize().height);

      // ---- label36 ----
      label36.setText("Assinatura de CNPJ Software House + CNPJ Emitente ");
      pnlTabSAT.add(label36);
      label36.setBounds(new Rectangle(new Point(10, 97), label36.getPreferredSize()));

      // ======== scrollPane2 ========
      {
        // The signature text is placed in a scroll pane because its content can exceed the pane's
        // fixed 91 px height.
        scrollPane2.setViewportView(txtSignAC);
      }
      pnlTabSAT.add(scrollPane2);
      scrollPane2.setBounds(10, 113, 872, 91);

      // ---- label37 ----
      label37.setText("IDM Cupom Fiscal SAT");
      pnlTabSAT.add(label37);
      label37.setBounds(10, 231, 112, 14);
      pnlTabSAT.add(txtCaminhoNomeIDMCupomFiscalSAT);
      txtCaminhoNomeIDMCupomFiscalSAT.setBounds(180, 225, 661, 20);
      pnlTabSAT.add(txtNumeroCopiasIDMCupomFiscalSAT);
      txtNumeroCopiasIDMCupomFiscalSAT.setBounds(846, 225, 37, 20);

      // ---- label38 ----
      label38.setText("N\u00famero de C\u00f3pias");
      pnlTabSAT.add(label38);
      // This header labels both copies spinners below it, at x 846 on rows y 225 and 256.
      label38.setBounds(795, 209, 87, 14);

      // ---- label39 ----
      label39.setText("IDM Cancelamento SAT");
      pnlTabSAT.add(label39);
      label39.setBounds(10, 262, 112, 14);
      pnlTabSAT.add(txtCaminhoNomeIDMCancelamentoSAT);
      txtCaminhoNomeIDMCancelamentoSAT.setBounds(180, 256, 661, 20);
      pnlTabSAT.add(txtNumeroCopiasIDMCancelamentoSAT);
      txtNumeroCopiasIDMCancelamentoSAT.setBounds(846, 256, 37, 20);

      // ---- label40 ----
      label40.setText("Local Armazenamento XML");
      pnlTabSAT.add(label40);
      label40.setBounds(10, 325, 131, 14);
      pnlTabSAT.add(txtPathArmazenamentoXMLSAT);
      // Saved as the PathArmazenamentoCFeSAT property. Per label49, leaving it blank means nothing
      // is stored.
      txtPathArmazenamentoXMLSAT.setBounds(180, 319, 661, 20);

      // ---- label41 ----
      label41.setText("N\u00fam. S\u00e9rie SAT");
      pnlTabSAT.add(label41);
      label41.setBounds(new Rectangle(new Point(408, 70), label41.getPreferredSize()));

      // ---- txtNSerieSAT ----
      txtNSerieSAT.setMaxLength(9);
      pnlTabSAT.add(txtNSerieSAT);
      // Accepts at most 9 characters and is saved unvalidated.
      txtNSerieSAT.setBounds(499, 65, 72, txtNSerieSAT.getPreferredSize().height);

      // ---- label46 ----
      label46.setText("Nome Impressora IDM SAT (spool)");
      pnlTabSAT.add(label46);
      label46.setBounds(new Rectangle(new Point(10, 293), label46.getPreferredSize()));
      pnlTabSAT.add(txtNomeImpressoraIDMSAT);
      txtNomeImpressoraIDMSAT.setBounds(180, 288, 449, txtNomeImpressoraIDMSAT.getPreferredSize().height);

      // ---- label47 ----
      label47.setText("<html>Se n\u00e3o informada ou n\u00e3o encontrada,<br>a impress\u00e3o ser\u00e1 enviada para a impressora padr\u00e3o.</html>");
      pnlTabSAT.add(label47);
      label47.setBounds(634, 284, 252, 27);

      // ---- label49 ----
      label49.setText("Se n\u00e3o informado, n\u00e3o ser\u00e1 gravado");
      pnlTabSAT.add(label49);
      label49.setBounds(new Rectangle(new Point(10, 340), label49.getPreferredSize()));
      pnlTabSAT.add(cmbVersaoDadosEntSAT);
      // The width is fixed at 59 px, and the height comes from the preferred size read before the
      // version items are added.
      cmbVersaoDadosEntSAT.setBounds(691, 6, 59, cmbVersaoDadosEntSAT.getPreferredSize().height);

      // ---- label53 ----
      label53.setText("Vers\u00e3o Layout");
      pnlTabSAT.add(label53);
      label53.setBounds(new Rectangle(new Point(615, 13), label53.getPreferredSize()));

      // ======== panel2 ========
      {
        // Holds the remote access fields. The save checks require both of them, or neither of them
        // when the DLL name is set.
        panel2.setBorder(new TitledBorder(null, "Acesso Remoto",
            TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma",
            Font.BOLD, 11)));
        panel2.setLayout(null);

        // ---- label54 ----
        label54.setText("I.P. Servidor SAT");
        panel2.add(label54);
        label54.setBounds(new Rectangle(new Point(12, 18), label54.getPreferredSize()));

        // ---- label55 ----
        label55.setText("Porta Servidor SAT");
        panel2.add(label55);
        label55.setBounds(new Rectangle(new Point(12, 42), label55.getPreferredSize()));

        // ---- txtServidorSAT ----
        txtServidorSAT.setMaxLength(15);
        txtServidorSAT.setCaracteresPermitidos("0123456789.");
        panel2.add(txtServidorSAT);
        txtServidorSAT.setBounds(109, 13, 114, txtServidorSAT.getPreferredSize().height);

        // ---- txtPortaSAT ----
        txtPortaSAT.setMaxLength(5);
        // Up to 5 digits, enough for any TCP port number up to 65535. The value is kept and saved
        // as text, not as a number.
        txtPortaSAT.setCaracteresPermitidos("0123456789");
        panel2.add(txtPortaSAT);
        txtPortaSAT.setBounds(109, 37, 45, txtPortaSAT.getPreferredSize().height);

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
      pnlTabSAT.add(panel2);
      // With the null layout these bounds (232×63) set the real size, and the preferred size above
      // only records the content extent.
      panel2.setBounds(612, 32, 232, 63);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // This size follows the same rule as for the general tab. The widest fixed edge is
        // scrollPane2 at 10+872 = 882, and the tallest fixed edge comes from the XML path row and
        // the label49 below it.
        for (int i = 0; i < pnlTabSAT.getComponentCount(); i++) {
          Rectangle bounds = pnlTabSAT.getComponent(i).getBounds();
          preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
          preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = pnlTabSAT.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlTabSAT.setMinimumSize(preferredSize);
        pnlTabSAT.setPreferredSize(preferredSize);
      }
    }
    tab.addTab("SAT", pnlTabSAT);
    contentPane.add(tab);
    // The tab pane is the only child of the content pane, and these bounds decide the visible area
    // of both tabs.
    tab.setBounds(3, 2, 895, 625);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // With the tab as the only child, this gives 3+895 = 898 wide and 2+625 = 627 tall, plus the
      // content pane insets. pack() then sizes the dialog from this preferred size.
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
    // pack() uses the preferred size set just above. Without that manual computation, a
    // null-layout content pane would give pack() nothing to size the window from.
    pack();
    // Centres the dialog over the frame passed to the constructor.
    setLocationRelativeTo(getOwner());

    // DomDriver parses and writes XML through the standard DOM API, so no extra XML pull parser is
    // required.
    xstream = new XStream(new DomDriver());
    // XStream's type permissions only let deserialization build classes whose names match the
    // wildcard. "sam.**" covers every class under the sam package and its subpackages, including
    // SPVConfig.
    xstream.allowTypesByWildcard(new String[] {"sam.**"});
    // The leading digit and dash of each item matter: save reads the value with getStartNumber(1),
    // and load reselects it with setSelectedByStartText(..., 1). Renaming an item's text is
    // harmless, but changing or reordering its prefix changes which item an existing file selects.
    cmbEncerrarVendaComTela.addItem("0-Limpar tela para pr\u00f3xima venda");
    cmbEncerrarVendaComTela.addItem("1-Abrir tela SPV0201P4-Encerrar Venda");
    cmbEncerrarVendaComTela.addItem("2-Abrir tela SPV0203");
    // Built the same way as the previous combo: codes 0 to 4 before the dash, read and reselected
    // through the leading part of the text.
    cmbFormaImpressaoFechamento.addItem("0-Nenhuma");
    cmbFormaImpressaoFechamento.addItem("1-Recibo");
    cmbFormaImpressaoFechamento.addItem("2-Cupom Fiscal/NFC-e/SAT");
    cmbFormaImpressaoFechamento.addItem("3-NF-e");
    cmbFormaImpressaoFechamento.addItem("4-NFS-e");
    // This combo stores its whole item text. Save writes the selected string as is, and load
    // passes the stored string to setSelectedItem. Renaming an item here leaves older files
    // holding text that no item matches.
    cmbTecnologiaCupomFiscal.addItem("Bematech ECF");
    cmbTecnologiaCupomFiscal.addItem("Plataforma Bematech NFCe");
    cmbTecnologiaCupomFiscal.addItem("Plataforma Bematech SAT");
    cmbTecnologiaCupomFiscal.addItem("NFCe MultiNFe");
    cmbTecnologiaCupomFiscal.addItem("SAT Multitec");
    // Only these image extensions are offered for the logo; the IDM fields below are restricted to
    // "jasper".
    txtCaminhoLogoEmpresa.setExtensoesPermitidas(new String[] { "gif", "png", "jpg", "jpeg",
        "bmp" });
    // Each IDM report path gets the "jasper" filter. txtCaminhoNomeIDMComprovanteDevolucaoTroca is
    // not in this list and keeps whatever the component sets by default.
    txtCaminhoNomeIDMConsumo.setExtensoesPermitidas(new String[] { "jasper" });
    txtCaminhoNomeIDMRecibo.setExtensoesPermitidas(new String[] { "jasper" });
    txtCaminhoNomeIDMVale.setExtensoesPermitidas(new String[] { "jasper" });
    txtCaminhoNomeIDMDevolucaoPaga.setExtensoesPermitidas(new String[] { "jasper" });
    txtCaminhoNomeIDMNotificacaoContasReceber.setExtensoesPermitidas(new String[] { "jasper" });
    txtCaminhoNomeIDMCxFinanceiro.setExtensoesPermitidas(new String[] { "jasper" });
    txtCaminhoNomeIDMCupomFiscalSAT.setExtensoesPermitidas(new String[] { "jasper" });
    txtCaminhoNomeIDMCancelamentoSAT.setExtensoesPermitidas(new String[] { "jasper" });
    // The XML storage path field gets this dialog mode instead of an extension filter; the other
    // TextFieldArquivo fields keep their default mode.
    txtPathArmazenamentoXMLSAT.setDialogMode(1);
    // Versions are stored and reselected by their exact text, as with cmbTecnologiaCupomFiscal.
    cmbVersaoDadosEntSAT.addItem("0.06");
    cmbVersaoDadosEntSAT.addItem("0.07");
    /*
     * Define o componente que recebe o foco inicial assim que a tela for exibida.
     */
    super.setComponenteFocoInicial(txtCodigoGrupoDefault);
    /*
     * Ajusta o foco para cada componente apertando TAB. A ordem segue a sequ\u00eancia dos
     * componentes informados.
     */
    super.setFocusOrder(txtCodigoGrupoDefault,
                        txtVendaUNLabel,
                        txtVendaUNDefaultValue,
                        txtVendaElementoUNLabel,
                        txtUNInicialOrcamento,
                        txtCentroCusto,
                        txtCodigoMovimentacaoSCE,
                        txtCodigoPCDRecibo,
                        txtCodigoPCDCupomFiscal,
                        txtCodigoPCDNFe,
                        txtCodigoPCDNFSe,
                        txtCodigoTipoDocumentoTroco,
                        txtCodigoCondicaoPagto,
                        txtCodigoTabelaPreco,
                        txtCodigoContaCorrenteLocal,
                        txtItemAcrescimoTotalGorgeta,
                        txtLocalEstoque,
                        chkVerificarSCENegativoItemVenda,
                        chkExibeDadosAdicionais,
                        chkControleVendaPorAgente,
                        chkRepetirItens,
                        chkConcatenaNAmensagemCupomFiscal,
                        chkConcatenaUNmensagemCupomFiscal,
                        chkExibeFormasImpressao,
                        chkAutoPrint,
                        chkInformaElementoUN,
                        chkControleCaixa,
                        cmbEncerrarVendaComTela,
                        cmbFormaImpressaoFechamento,
                        chkAbrirTelaEncerrarDevTroca,
                        cmbTecnologiaCupomFiscal,
                        txtCaminhoLogoEmpresa,
                        txtCodigoLctoFinQuitado,
                        txtCodigoLctoFinRecebidoCX,
                        txtCodigoLctoFinAReceberCX,
                        txtCaminhoNomeIDMConsumo,
                        txtNumeroCopiasIDMConsumo,
                        txtCaminhoNomeIDMRecibo,
                        txtNumeroCopiasIDMRecibo,
                        txtCaminhoNomeIDMVale,
                        txtNumeroCopiasIDMVale,
                        txtCaminhoNomeIDMDevolucaoPaga,
                        txtNumeroCopiasIDMDevolucaoPaga,
                        txtCaminhoNomeIDMNotificacaoContasReceber,
                        txtNumeroCopiasIDMNotificacaoContasReceber,
                        txtCaminhoNomeIDMCxFinanceiro,
                        txtNumeroCopiasIDMCxFinanceiro,
                        txtCaminhoNomeIDMComprovanteDevolucaoTroca,
                        txtNumeroCopiasIDMComprovanteDevolucaoTroca,
                        txtMensagemCupomFiscal,
                        btnGerarArquivo,
                        btnCancelar);
  }

  protected void windowLoad() {
    // Any failure while loading, including a malformed SPVConfig.xml, is reported and then closes
    // the dialog. This prevents editing a half-filled form and saving it over the existing file.
    try {
      this.loadXML();
    } catch (Exception e) {
      TelaErro.trataErro(e, "Erro ao abrir tela.");
      // Dispose comes after the error is shown, so the user sees the message before the dialog
      // closes.
      this.dispose();
    }
  }

  /**
   * Carrega informa\u00e7\u00f5es oriundas do arquivo XML.
   */
  private void loadXML() throws Exception {
    try {
      // The relative name resolves against the process's working directory, the same place the
      // save path writes to.
      File file = new File("SPVConfig.xml");
      // When no file exists, nothing is copied and no error is raised, so the fields keep the
      // defaults from initComponents, such as caixa "001" and acesso "1".
      if (file.exists()) {
        SPVConfig spvConfig;
        // try-with-resources closes the reader even if fromXML throws, and that exception then
        // reaches the wrapping catch below.
        try (FileReader reader = new FileReader(file)) {
          // If the XML root is not an SPVConfig, the cast throws ClassCastException, which the
          // catch turns into the "check structure and tags" message.
          spvConfig = (SPVConfig) xstream.fromXML(reader);
        }
        // Each property is copied into its matching field in the same pairing that the save path
        // uses, so whatever is loaded is saved back unchanged unless the user edits it.
        txtCodigoGrupoDefault.setValor(spvConfig.getCodigoGrupoDefault());
        txtVendaUNLabel.setValor(spvConfig.getVendaUNLabel());
        txtVendaUNDefaultValue.setValor(spvConfig.getVendaUNDefaultValue());
        txtVendaElementoUNLabel.setValor(spvConfig.getVendaElementoUNLabel());
        txtUNInicialOrcamento.setValor(spvConfig.getUnInicialOrcamento());
        txtCentroCusto.setValor(spvConfig.getCentroCusto());
        txtCodigoMovimentacaoSCE.setValor(spvConfig.getCodigoMovimentacaoSCE());
        txtCodigoPCDRecibo.setValor(spvConfig.getCodigoPCDRecibo());
        txtCodigoPCDCupomFiscal.setValor(spvConfig.getCodigoPCDCupomFiscal());
        txtCodigoPCDNFe.setValor(spvConfig.getCodigoPCDNFe());
        txtCodigoPCDNFSe.setValor(spvConfig.getCodigoPCDNFSe());
        txtCodigoCondicaoPagto.setValor(spvConfig.getCodigoCondicaoPagto());
        txtCodigoTabelaPreco.setValor(spvConfig.getCodigoTabelaPreco());
        txtLocalEstoque.setValor(spvConfig.getLocalEstoque());
        chkVerificarSCENegativoItemVenda.setSelected(spvConfig.isVerificarSCENegativoItemVenda());
        chkAbrirTelaEncerrarDevTroca.setSelected(spvConfig.isAbrirTelaEncerrarDevTroca());
        txtCodigoLctoFinRecebidoCX.setValor(spvConfig.getCodigoLctoFinRecebidoCX());
        txtCodigoLctoFinAReceberCX.setValor(spvConfig.getCodigoLctoFinAReceberCX());
        txtCodigoLctoFinQuitado.setValor(spvConfig.getCodigoLctoFinQuitado());
        txtItemAcrescimoTotalGorgeta.setValor(spvConfig.getItemAcrescimoTotalGorgeta());
        chkExibeDadosAdicionais.setSelected(spvConfig.isExibeDadosAdicionais());
        chkControleVendaPorAgente.setSelected(spvConfig.isControleVendaPorAgente());
        chkRepetirItens.setSelected(spvConfig.isRepetirItens());
        chkControleCaixa.setSelected(spvConfig.isControleCaixa());
        chkConcatenaNAmensagemCupomFiscal.setSelected(spvConfig.isConcatenaNAmensagemCupomFiscal());
        chkConcatenaUNmensagemCupomFiscal.setSelected(spvConfig.isConcatenaUNmensagemCupomFiscal());
        chkExibeFormasImpressao.setSelected(spvConfig.isExibeFormasImpressao());
        chkAutoPrint.setSelected(spvConfig.isAutoPrint());
        chkInformaElementoUN.setSelected(spvConfig.isInformaElementoUN());
        // Selects the item whose leading code matches the stored value, so the stored number, not
        // the full item text, picks the entry.
        cmbEncerrarVendaComTela.setSelectedByStartText(spvConfig.getEncerrarVendaComTela(), 1);
        cmbFormaImpressaoFechamento.setSelectedByStartText(spvConfig
            .getFormaImpressaoFechamento(), 1);
        // The lookup is by the stored text, so it must equal one of the five item strings added in
        // initComponents.
        cmbTecnologiaCupomFiscal.setSelectedItem(spvConfig.getTecnologiaCupomFiscal());
        txtCaminhoLogoEmpresa.setValor(spvConfig.getCaminhoLogoEmpresa());
        txtCodigoContaCorrenteLocal.setValor(spvConfig
            .getCodigoContaCorrenteLocal());
        txtCodigoTipoDocumentoTroco.setValor(spvConfig
            .getCodigoTipoDocumentoTroco());
        txtCaminhoNomeIDMConsumo.setValor(spvConfig
            .getCaminhoNomeIDMConsumo());
        txtNumeroCopiasIDMConsumo.setValor(spvConfig
            .getNumeroCopiasIDMConsumo());
        txtCaminhoNomeIDMRecibo.setValor(spvConfig
            .getCaminhoNomeIDMRecibo());
        txtNumeroCopiasIDMRecibo.setValor(spvConfig
            .getNumeroCopiasIDMRecibo());
        txtCaminhoNomeIDMVale.setValor(spvConfig
            .getCaminhoNomeIDMVale());
        txtNumeroCopiasIDMVale.setValor(spvConfig
            .getNumeroCopiasIDMVale());
        txtCaminhoNomeIDMDevolucaoPaga.setValor(spvConfig
            .getCaminhoNomeIDMDevolucaoPaga());
        txtNumeroCopiasIDMDevolucaoPaga.setValor(spvConfig
            .getNumeroCopiasIDMDevolucaoPaga());
        txtCaminhoNomeIDMNotificacaoContasReceber.setValor(spvConfig
            .getCaminhoNomeIDMNotificacaoContasReceber());
        txtNumeroCopiasIDMNotificacaoContasReceber.setValor(spvConfig
            .getNumeroCopiasIDMNotificacaoContasReceber());
        txtCaminhoNomeIDMCxFinanceiro.setValor(spvConfig
            .getCaminhoNomeIDMCxFinanceiro());
        txtNumeroCopiasIDMCxFinanceiro.setValor(spvConfig
            .getNumeroCopiasIDMCxFinanceiro());
        txtCaminhoNomeIDMComprovanteDevolucaoTroca.setValor(spvConfig
            .getCaminhoNomeIDMComprovanteDevolucaoTroca());
        txtNumeroCopiasIDMComprovanteDevolucaoTroca.setValor(spvConfig
            .getNumeroCopiasIDMComprovanteDevolucaoTroca());
        txtNomeImpressoraIDM.setValor(spvConfig.getNomeImpressoraIDM());
        txtMensagemCupomFiscal.setValor(spvConfig.getMensagemCupomFiscal());
        txtNomeDLLSAT.setValor(spvConfig.getNomeDLLSAT());
        txtCodigoDeAtivacao.setValor(spvConfig.getCodigoDeAtivacao());
        txtCNPJSoftwareHouse.setValor(spvConfig.getCNPJSoftwareHouse());
        // The stored integer replaces the "001" default; the spinner was limited to 1..999 in
        // initComponents.
        txtNumeroCaixa.setValor(spvConfig.getNumeroCaixa());
        txtAcessoSAT.setValor(spvConfig.getAcessoSAT());
        txtNSerieSAT.setValor(spvConfig.getnSerieSAT());
        cmbVersaoDadosEntSAT.setSelectedItem(spvConfig.getVersaoDadosEntSAT());
        txtSignAC.setValor(spvConfig.getSignAC());
        txtCaminhoNomeIDMCupomFiscalSAT.setValor(spvConfig
            .getCaminhoNomeIDMCupomFiscalSAT());
        txtNumeroCopiasIDMCupomFiscalSAT.setValor(spvConfig
            .getNumeroCopiasIDMCupomFiscalSAT());
        txtCaminhoNomeIDMCancelamentoSAT.setValor(spvConfig
            .getCaminhoNomeIDMCancelamentoSAT());
        txtNumeroCopiasIDMCancelamentoSAT.setValor(spvConfig
            .getNumeroCopiasIDMCancelamentoSAT());
        txtNomeImpressoraIDMSAT.setValor(spvConfig.getNomeImpressoraIDMSAT());
        // The field and the property have different names (PathArmazenamentoXMLSAT versus
        // PathArmazenamentoCFeSAT). Any rename has to keep this pairing and its counterpart in the
        // save path in step.
        txtPathArmazenamentoXMLSAT.setValor(spvConfig.getPathArmazenamentoCFeSAT());
        txtServidorSAT.setValor(spvConfig.getServidorSAT());
        txtPortaSAT.setValor(spvConfig.getPortaSAT());
      }
    } catch (Exception e) {
      // Any failure, whether reading, parsing, casting or copying, is wrapped with one user-facing
      // message. The original exception is kept as the cause for TelaErro.
      throw new Exception(
          "Erro ao carregar arquivo de configura\u00e7\u00e3o SPVConfig.xml.\nVerifique estrutura e tags do arquivo.",
          e);
    }
  }

  /**
   * Realiza valida\u00e7\u00f5es finais dos campos para gerar arquivo de configura\u00e7\u00e3o XML.
   */
  private void btnGerarArquivoActionPerformed(ActionEvent e) {
    try {
      // Each non-null field is checked in a fixed order, and the first failing check shows a
      // message and returns. That is why nothing is asked or written until every check passes.
      if (txtCodigoGrupoDefault.getValorString() != null) {
        // The text is split on "," and every resulting code must exist in ab35Dao. For "A,B" where
        // B is missing, the message names B and the save stops. This check does not move focus.
        List texts = new StringToken(txtCodigoGrupoDefault.getValorString(), ",").getTexts();
        if (texts != null && texts.size() > 0) {
          Iterator i = texts.iterator();
          String codigoGrupoDefault;
          while (i.hasNext()) {
            codigoGrupoDefault = (String) i.next();
            if (ab35Dao.findByUniqueKey(codigoGrupoDefault) == null) {
              Mensagem.exibirMensagem("N\u00e3o foi encontrado o grupo " + codigoGrupoDefault
                  + " de unidade de neg\u00f3cio.");
              return;
            }
          }
        }
      }
      if (txtVendaUNDefaultValue.getValorString() != null) {
        // The default business-unit value must exist in ab36Dao. On failure focus returns to the
        // field so it can be corrected at once.
        if (ab36Dao.findByUniqueKey(txtVendaUNDefaultValue.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrada a unidade de neg\u00f3cio default "
              + txtVendaUNDefaultValue.getValorString() + ".");
          txtVendaUNDefaultValue.requestFocus();
          return;
        }
      }
      if (txtUNInicialOrcamento.getValorString() != null) {
        // Same lookup as the default business unit, through the same ab36Dao, applied to the
        // initial business unit for quotes.
        if (ab36Dao.findByUniqueKey(txtUNInicialOrcamento.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrada a unidade de neg\u00f3cio inicial para or\u00e7amento "
              + txtUNInicialOrcamento.getValorString() + ".");
          txtUNInicialOrcamento.requestFocus();
          return;
        }
      }
      if (txtCentroCusto.getValorString() != null) {
        // The length check runs before the lookup, so a code of the wrong size is rejected without
        // a database call.
        if (txtCentroCusto.getValorString().length() != 7) {
          Mensagem.exibirMensagem("O centro de custo deve conter 7 d\u00edgitos.");
          txtCentroCusto.requestFocus();
          return;
        }

        // Only a 7-character code reaches this point, and it must exist in ab20Dao.
        if (ab20Dao.findByUniqueKey(txtCentroCusto.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o centro de custo "
              + txtCentroCusto.getValorString() + ".");
          txtCentroCusto.requestFocus();
          return;
        }
      }
      if (txtCodigoMovimentacaoSCE.getValorString() != null) {
        // The SCE movement code must exist in ab59Dao; a null value skips the check, as label11
        // allows it to be blank.
        if (ab59Dao.findByUniqueKey(txtCodigoMovimentacaoSCE.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o c\u00f3digo de movimenta\u00e7\u00e3o SCE "
              + txtCodigoMovimentacaoSCE.getValorString() + ".");
          txtCodigoMovimentacaoSCE.requestFocus();
          return;
        }
      }
      if (txtCodigoPCDRecibo.getValorString() != null) {
        // This check and the next three all use ab18Dao, once each for the Recibo, Cupom Fiscal,
        // NF-e and NFS-e codes. They differ only in the message and the field that gets focus.
        if (ab18Dao.findByUniqueKey(txtCodigoPCDRecibo.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o PCD Recibo "
              + txtCodigoPCDRecibo.getValorString() + ".");
          txtCodigoPCDRecibo.requestFocus();
          return;
        }
      }
      if (txtCodigoPCDCupomFiscal.getValorString() != null) {
        if (ab18Dao.findByUniqueKey(txtCodigoPCDCupomFiscal.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o PCD Cupom Fiscal "
              + txtCodigoPCDCupomFiscal.getValorString() + ".");
          txtCodigoPCDCupomFiscal.requestFocus();
          return;
        }
      }
      if (txtCodigoPCDNFe.getValorString() != null) {
        if (ab18Dao.findByUniqueKey(txtCodigoPCDNFe.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o PCD NF-e "
              + txtCodigoPCDNFe.getValorString() + ".");
          txtCodigoPCDNFe.requestFocus();
          return;
        }
      }
      if (txtCodigoPCDNFSe.getValorString() != null) {
        if (ab18Dao.findByUniqueKey(txtCodigoPCDNFSe.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o PCD NFS-e "
              + txtCodigoPCDNFSe.getValorString() + ".");
          txtCodigoPCDNFSe.requestFocus();
          return;
        }
      }
      if (txtCodigoCondicaoPagto.getValorString() != null) {
        // Payment condition codes are checked in ab31Dao.
        if (ab31Dao.findByUniqueKey(txtCodigoCondicaoPagto.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrada a condi\u00e7\u00e3o de pagamento "
              + txtCodigoCondicaoPagto.getValorString() + ".");
          txtCodigoCondicaoPagto.requestFocus();
          return;
        }
      }
      if (txtCodigoTabelaPreco.getValorString() != null) {
        // Price table codes are checked in ab60Dao.
        if (ab60Dao.findByUniqueKey(txtCodigoTabelaPreco.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrada a tabela de pre\u00e7o "
              + txtCodigoTabelaPreco.getValorString() + ".");
          txtCodigoTabelaPreco.requestFocus();
          return;
        }
      }
      if (txtLocalEstoque.getValorString() != null) {
        // This lookup passes a fixed 10 together with the entered code, unlike the single-argument
        // lookups above.
        if (ab19Dao.findByUniqueKey(10, txtLocalEstoque.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o local do estoque "
              + txtLocalEstoque.getValorString() + ".");
          txtLocalEstoque.requestFocus();
          return;
        }
      }
      if (txtItemAcrescimoTotalGorgeta.getValorString() != null) {
        // The item code is looked up with findByCodigo and a fixed 0 second argument. A null
        // result rejects the code.
        if (ab50Dao.findByCodigo(txtItemAcrescimoTotalGorgeta.getValorString(), 0) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o item para acr\u00e9scimo total/gorgeta "
              + txtItemAcrescimoTotalGorgeta.getValorString()
              + ".");
          txtItemAcrescimoTotalGorgeta.requestFocus();
          return;
        }
      }
      if (txtCodigoContaCorrenteLocal.getValorString() != null) {
        if (da10Dao.findByUniqueKey(txtCodigoContaCorrenteLocal.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrada a conta corrente local "
              + txtCodigoContaCorrenteLocal.getValorString() + ".");
          txtCodigoContaCorrenteLocal.requestFocus();
          return;
        }
      }
      if (txtCodigoLctoFinQuitado.getValorString() != null) {
        // Two conditions apply: the code must exist in ab49Dao, and its operation must be 4. For
        // example, a code found with operation 0 passes the first check and fails the second, with
        // a different message.
        Ab49 ab49 = ab49Dao.findByUniqueKey(txtCodigoLctoFinQuitado.getValorString());
        if (ab49 == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o c\u00f3digo para lan\u00e7amento financeiro quitado (de baixa de a receber) "
              + txtCodigoLctoFinQuitado.getValorString() + ".");
          txtCodigoLctoFinQuitado.requestFocus();
          return;
        }
        if (ab49.getAb49oper().intValue() != 4) {
          Mensagem.exibirMensagem("O c\u00f3digo de lan\u00e7amento informado n\u00e3o \u00e9 de quitado (de baixa de a receber) "
              + txtCodigoLctoFinQuitado.getValorString() + ".");
          txtCodigoLctoFinQuitado.requestFocus();
          return;
        }
      }
      if (txtCodigoLctoFinAReceberCX.getValorString() != null) {
        // For the "a receber" code the only operation accepted is 0; anything else is reported as
        // not being an "a receber" code.
        Ab49 ab49 = ab49Dao.findByUniqueKey(txtCodigoLctoFinAReceberCX.getValorString());
        if (ab49 == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o c\u00f3digo para lan\u00e7amento financeiro a receber de documentos "
              + txtCodigoLctoFinAReceberCX.getValorString() + ".");
          txtCodigoLctoFinAReceberCX.requestFocus();
          return;
        }
        if (ab49.getAb49oper().intValue() != 0) {
          Mensagem.exibirMensagem("O c\u00f3digo de lan\u00e7amento informado n\u00e3o \u00e9 de a receber "
              + txtCodigoLctoFinAReceberCX.getValorString() + ".");
          txtCodigoLctoFinAReceberCX.requestFocus();
          return;
        }
      }
      if (txtCodigoLctoFinRecebidoCX.getValorString() != null) {
        // This field accepts two operations: 2 or 6 pass, while any other value, such as 0 or 4,
        // fails the second condition.
        Ab49 ab49 = ab49Dao.findByUniqueKey(txtCodigoLctoFinRecebidoCX.getValorString());
        if (ab49 == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o c\u00f3digo para lan\u00e7amento financeiro de recebimento (recebido) de documentos "
              + txtCodigoLctoFinRecebidoCX.getValorString() + ".");
          txtCodigoLctoFinRecebidoCX.requestFocus();
          return;
        }
        if (ab49.getAb49oper().intValue() != 2 && ab49.getAb49oper().intValue() != 6) {
          Mensagem.exibirMensagem("O c\u00f3digo de lan\u00e7amento informado n\u00e3o \u00e9 de recebimento "
              + txtCodigoLctoFinRecebidoCX.getValorString() + ".");
          txtCodigoLctoFinRecebidoCX.requestFocus();
          return;
        }
      }
      if (txtCodigoTipoDocumentoTroco.getValorString() != null) {
        // The change document type must exist in ab15Dao.
        if (ab15Dao.findByUniqueKey(txtCodigoTipoDocumentoTroco.getValorString()) == null) {
          Mensagem.exibirMensagem("N\u00e3o foi encontrado o tipo de documento troco "
              + txtCodigoTipoDocumentoTroco.getValorString() + ".");
          txtCodigoTipoDocumentoTroco.requestFocus();
          return;
        }
      }
      // Local and remote SAT access are mutually exclusive. A DLL name together with either the
      // server or the port is rejected.
      if (txtNomeDLLSAT.getValorString() != null
          && (txtServidorSAT.getValorString() != null || txtPortaSAT.getValorString() != null)) {
        Mensagem.exibirMensagem("O acesso ao SAT deve ser configurado como local (somente nome DLL) ou remoto (somente ip servidor/porta).");
        txtNomeDLLSAT.requestFocus();
        return;
      }
      // With no DLL name, both server and port are required. Together with the check above,
      // exactly two setups pass: DLL only, or server plus port only. Server without port, or
      // nothing at all, fails. This applies on every save, whatever cmbTecnologiaCupomFiscal
      // holds.
      if (txtNomeDLLSAT.getValorString() == null
          && (txtServidorSAT.getValorString() == null || txtPortaSAT.getValorString() == null)) {
        Mensagem.exibirMensagem("Para o acesso ao SAT ser remoto deve ser informado ip do servidor e porta.");
        txtServidorSAT.requestFocus();
        return;
      }
      // Only a result equal to JOptionPane.NO_OPTION cancels; any other value returned by the
      // dialog goes on to the write.
      if (Mensagem.exibirMensagem("Confirma a execu\u00e7\u00e3o do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
        return;
      }
      // A fresh SPVConfig is filled from every field, so the file reflects the screen exactly,
      // including properties whose fields are left empty.
      SPVConfig spvConfig = new SPVConfig();
      spvConfig.setCodigoGrupoDefault(txtCodigoGrupoDefault.getValorString());
      spvConfig.setVendaUNLabel(txtVendaUNLabel.getValorString());
      spvConfig.setVendaUNDefaultValue(txtVendaUNDefaultValue.getValorString());
      spvConfig.setVendaElementoUNLabel(txtVendaElementoUNLabel.getValorString());
      spvConfig.setUnInicialOrcamento(txtUNInicialOrcamento.getValorString());
      spvConfig.setCentroCusto(txtCentroCusto.getValorString());
      spvConfig.setCodigoMovimentacaoSCE(txtCodigoMovimentacaoSCE.getValorString());
      spvConfig.setCodigoPCDRecibo(txtCodigoPCDRecibo.getValorString());
      spvConfig.setCodigoPCDCupomFiscal(txtCodigoPCDCupomFiscal.getValorString());
      spvConfig.setCodigoPCDNFe(txtCodigoPCDNFe.getValorString());
      spvConfig.setCodigoPCDNFSe(txtCodigoPCDNFSe.getValorString());
      spvConfig.setCodigoLctoFinRecebidoCX(txtCodigoLctoFinRecebidoCX.getValorString());
      spvConfig.setCodigoLctoFinAReceberCX(txtCodigoLctoFinAReceberCX.getValorString());
      spvConfig.setCodigoLctoFinQuitado(txtCodigoLctoFinQuitado.getValorString());
      spvConfig.setCodigoCondicaoPagto(txtCodigoCondicaoPagto.getValorString());
      spvConfig.setCodigoTabelaPreco(txtCodigoTabelaPreco.getValorString());
      spvConfig.setLocalEstoque(txtLocalEstoque.getValorString());
      spvConfig.setVerificarSCENegativoItemVenda(chkVerificarSCENegativoItemVenda.isSelected());
      spvConfig.setAbrirTelaEncerrarDevTroca(chkAbrirTelaEncerrarDevTroca.isSelected());
      spvConfig.setItemAcrescimoTotalGorgeta(txtItemAcrescimoTotalGorgeta.getValorString());
      spvConfig.setExibeDadosAdicionais(chkExibeDadosAdicionais.isSelected());
      spvConfig.setControleVendaPorAgente(chkControleVendaPorAgente.isSelected());
      spvConfig.setRepetirItens(chkRepetirItens.isSelected());
      spvConfig.setControleCaixa(chkControleCaixa.isSelected());
      spvConfig.setConcatenaNAmensagemCupomFiscal(chkConcatenaNAmensagemCupomFiscal.isSelected());
      spvConfig.setConcatenaUNmensagemCupomFiscal(chkConcatenaUNmensagemCupomFiscal.isSelected());
      spvConfig.setExibeFormasImpressao(chkExibeFormasImpressao.isSelected());
      spvConfig.setAutoPrint(chkAutoPrint.isSelected());
      spvConfig.setInformaElementoUN(chkInformaElementoUN.isSelected());
      // Stores the leading number of the selected item, for example 1 for "1-Abrir tela
      // SPV0201P4-Encerrar Venda". loadXML reselects the item through that same leading part.
      spvConfig.setEncerrarVendaComTela(cmbEncerrarVendaComTela.getStartNumber(1));
      spvConfig.setFormaImpressaoFechamento(cmbFormaImpressaoFechamento.getStartNumber(1));
      // Stores the full item text, for example "SAT Multitec", not an index.
      spvConfig.setTecnologiaCupomFiscal((String) cmbTecnologiaCupomFiscal.getSelectedItem());
      spvConfig.setCodigoContaCorrenteLocal(txtCodigoContaCorrenteLocal.getValorString());
      spvConfig.setCodigoTipoDocumentoTroco(txtCodigoTipoDocumentoTroco.getValorString());
      spvConfig.setCaminhoLogoEmpresa(txtCaminhoLogoEmpresa.getValorString());
      spvConfig.setCaminhoNomeIDMConsumo(txtCaminhoNomeIDMConsumo.getValorString());
      // The copies spinners are saved as integers through getValorInteger, unlike the text fields,
      // which go through getValorString.
      spvConfig.setNumeroCopiasIDMConsumo(txtNumeroCopiasIDMConsumo.getValorInteger());
      spvConfig.setCaminhoNomeIDMRecibo(txtCaminhoNomeIDMRecibo.getValorString());
      spvConfig.setNumeroCopiasIDMRecibo(txtNumeroCopiasIDMRecibo.getValorInteger());
      spvConfig.setCaminhoNomeIDMVale(txtCaminhoNomeIDMVale.getValorString());
      spvConfig.setNumeroCopiasIDMVale(txtNumeroCopiasIDMVale.getValorInteger());
      spvConfig.setCaminhoNomeIDMDevolucaoPaga(txtCaminhoNomeIDMDevolucaoPaga.getValorString());
      spvConfig.setNumeroCopiasIDMDevolucaoPaga(txtNumeroCopiasIDMDevolucaoPaga.getValorInteger());
      spvConfig
          .setCaminhoNomeIDMNotificacaoContasReceber(txtCaminhoNomeIDMNotificacaoContasReceber
              .getValorString());
      spvConfig
          .setNumeroCopiasIDMNotificacaoContasReceber(txtNumeroCopiasIDMNotificacaoContasReceber
              .getValorInteger());
      spvConfig.setCaminhoNomeIDMCxFinanceiro(txtCaminhoNomeIDMCxFinanceiro.getValorString());
      spvConfig.setNumeroCopiasIDMCxFinanceiro(txtNumeroCopiasIDMCxFinanceiro.getValorInteger());
      spvConfig
          .setCaminhoNomeIDMComprovanteDevolucaoTroca(txtCaminhoNomeIDMComprovanteDevolucaoTroca
              .getValorString());
      spvConfig
          .setNumeroCopiasIDMComprovanteDevolucaoTroca(txtNumeroCopiasIDMComprovanteDevolucaoTroca
              .getValorInteger());
      spvConfig.setNomeImpressoraIDM(txtNomeImpressoraIDM.getValorString());
      spvConfig.setMensagemCupomFiscal(txtMensagemCupomFiscal.getValorString());
      spvConfig.setNomeDLLSAT(txtNomeDLLSAT.getValorString());
      spvConfig.setCodigoDeAtivacao(txtCodigoDeAtivacao.getValorString());
      spvConfig.setCNPJSoftwareHouse(txtCNPJSoftwareHouse.getValorString());
      spvConfig.setNumeroCaixa(txtNumeroCaixa.getValorInteger());
      spvConfig.setAcessoSAT(txtAcessoSAT.getValorInteger());
      spvConfig.setnSerieSAT(txtNSerieSAT.getValorString());
      spvConfig.setVersaoDadosEntSAT((String) cmbVersaoDadosEntSAT.getSelectedItem());
      spvConfig.setSignAC(txtSignAC.getValorString());
      spvConfig.setCaminhoNomeIDMCupomFiscalSAT(txtCaminhoNomeIDMCupomFiscalSAT.getValorString());
      spvConfig
          .setNumeroCopiasIDMCupomFiscalSAT(txtNumeroCopiasIDMCupomFiscalSAT.getValorInteger());
      spvConfig
          .setCaminhoNomeIDMCancelamentoSAT(txtCaminhoNomeIDMCancelamentoSAT.getValorString());
      spvConfig
          .setNumeroCopiasIDMCancelamentoSAT(txtNumeroCopiasIDMCancelamentoSAT.getValorInteger());
      spvConfig.setNomeImpressoraIDMSAT(txtNomeImpressoraIDMSAT.getValorString());
      spvConfig.setPathArmazenamentoCFeSAT(txtPathArmazenamentoXMLSAT.getValorString());
      spvConfig.setServidorSAT(txtServidorSAT.getValorString());
      spvConfig.setPortaSAT(txtPortaSAT.getValorString());
      // This is the same relative path that loadXML reads, resolved against the working directory.
      File file = new File("SPVConfig.xml");
      if (!file.exists()) {
        file.createNewFile();
      }
      // Append is false, so the file is truncated and fully replaced by the new XML rather than
      // extended.
      FileWriter arqXML = new FileWriter(file, false);
      // XStream writes the whole SPVConfig object graph as XML through the writer; the file is
      // complete only after close() flushes it.
      xstream.toXML(spvConfig, arqXML);
      arqXML.close();
      Mensagem.exibirMensagem("Arquivo de configura\u00e7\u00e3o SPVConfig.xml gerado com sucesso!");
      // The dialog closes only after a successful write. On any failure the catch below reports it
      // and leaves the dialog open with the user's input.
      this.dispose();
    } catch (Exception e1) {
      // This catch covers DAO lookups, file creation and serialization alike, so a database or
      // disk error during validation also ends here.
      TelaErro.trataErro(e1, "Erro ao gerar arquivo de configura\u00e7\u00e3o SPVConfig.xml");
    }
  }

  /**
   * Fecha a tela.
   */
  private void btnCancelarActionPerformed(ActionEvent e) {
    try {
      // Closing discards all edits; nothing is written, and any existing SPVConfig.xml stays as it
      // was.
      this.dispose();
    } catch (Exception e1) {
      TelaErro.trataErro(e1, "Erro ao cancelar.");
    }
  }

  public Label getLabel1() {
    // These accessors return the live component instances, so a change made through them is what
    // the screen shows and what the save path reads. They are null only before initComponents has
    // run.
    return label1;
  }

  public TextFieldString getTxtCodigoGrupoDefault() {
    return txtCodigoGrupoDefault;
  }

  public Label getLabel2() {
    return label2;
  }

  public TextFieldString getTxtVendaUNLabel() {
    return txtVendaUNLabel;
  }

  public Label getLabel3() {
    return label3;
  }

  public TextFieldString getTxtVendaUNDefaultValue() {
    return txtVendaUNDefaultValue;
  }

  public Label getLabel4() {
    return label4;
  }

  public TextFieldString getTxtCentroCusto() {
    return txtCentroCusto;
  }

  public Label getLabel5() {
    return label5;
  }

  public TextFieldString getTxtCodigoMovimentacaoSCE() {
    return txtCodigoMovimentacaoSCE;
  }

  public CheckBox getChkExibeDadosAdicionais() {
    return chkExibeDadosAdicionais;
  }

  public CheckBox getChkControleVendaPorAgente() {
    return chkControleVendaPorAgente;
  }

  public CheckBox getChkRepetirItens() {
    return chkRepetirItens;
  }

  public CheckBox getChkExibeFormasImpressao() {
    return chkExibeFormasImpressao;
  }

  public CheckBox getChkAutoPrint() {
    return chkAutoPrint;
  }

  public Label getLabel6() {
    return label6;
  }

  public ComboBox getCmbEncerrarVendaComTela() {
    return cmbEncerrarVendaComTela;
  }

  public CheckBox getChkConcatenaNAmensagemCupomFiscal() {
    return chkConcatenaNAmensagemCupomFiscal;
  }

  public CheckBox getChkConcatenaUNmensagemCupomFiscal() {
    return chkConcatenaUNmensagemCupomFiscal;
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

  public TextFieldString getTxtCodigoCondicaoPagto() {
    return txtCodigoCondicaoPagto;
  }

  public Label getLabel10() {
    return label10;
  }

  public TextFieldString getTxtCodigoTabelaPreco() {
    return txtCodigoTabelaPreco;
  }

  public TextFieldString getTxtCodigoContaCorrenteLocal() {
    return txtCodigoContaCorrenteLocal;
  }

  public Label getLabel12() {
    return label12;
  }

  public Label getLabel13() {
    return label13;
  }

  public TextFieldString getTxtCodigoTipoDocumentoTroco() {
    return txtCodigoTipoDocumentoTroco;
  }

  public Label getLabel15() {
    return label15;
  }

  public ComboBox getCmbFormaImpressaoFechamento() {
    return cmbFormaImpressaoFechamento;
  }

  public Label getLabel17() {
    return label17;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMConsumo() {
    return txtCaminhoNomeIDMConsumo;
  }

  public Label getLabel18() {
    return label18;
  }

  public Label getLabel20() {
    return label20;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMRecibo() {
    return txtCaminhoNomeIDMRecibo;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMRecibo() {
    return txtNumeroCopiasIDMRecibo;
  }

  public Label getLabel22() {
    return label22;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMVale() {
    return txtCaminhoNomeIDMVale;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMVale() {
    return txtNumeroCopiasIDMVale;
  }

  public Label getLabel24() {
    return label24;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMDevolucaoPaga() {
    return txtCaminhoNomeIDMDevolucaoPaga;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMDevolucaoPaga() {
    return txtNumeroCopiasIDMDevolucaoPaga;
  }

  public Label getLabel26() {
    return label26;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMNotificacaoContasReceber() {
    return txtCaminhoNomeIDMNotificacaoContasReceber;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMNotificacaoContasReceber() {
    return txtNumeroCopiasIDMNotificacaoContasReceber;
  }

  public Label getLabel19() {
    return label19;
  }

  public Label getLabel21() {
    return label21;
  }

  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }

  public TextArea getTxtMensagemCupomFiscal() {
    return txtMensagemCupomFiscal;
  }

  public Button getBtnGerarArquivo() {
    return btnGerarArquivo;
  }

  public Button getBtnCancelar() {
    return btnCancelar;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMConsumo() {
    return txtNumeroCopiasIDMConsumo;
  }

  public CheckBox getChkControleCaixa() {
    return chkControleCaixa;
  }

  public XStream getXstream() {
    // Returns the instance built in initComponents, with its "sam.**" type permission, so a caller
    // serializes under the same rules as this dialog.
    return xstream;
  }

  public Ab35DAO getAb35Dao() {
    // Each DAO getter returns the single instance created from RootDAO.factory at construction,
    // the same one used by the save validations.
    return ab35Dao;
  }

  public Ab20DAO getAb20Dao() {
    return ab20Dao;
  }

  public Ab36DAO getAb36Dao() {
    return ab36Dao;
  }

  public Ab59DAO getAb59Dao() {
    return ab59Dao;
  }

  public Ab15DAO getAb15Dao() {
    return ab15Dao;
  }

  public Ab31DAO getAb31Dao() {
    return ab31Dao;
  }

  public Ab60DAO getAb60Dao() {
    return ab60Dao;
  }

  public Ab18DAO getAb18Dao() {
    return ab18Dao;
  }

  public Da10DAO getDa10Dao() {
    return da10Dao;
  }

  public Ab49DAO getAb49Dao() {
    return ab49Dao;
  }

  public Label getLabel14() {
    return label14;
  }

  public TextFieldString getTxtVendaElementoUNLabel() {
    return txtVendaElementoUNLabel;
  }

  public CheckBox getChkInformaElementoUN() {
    return chkInformaElementoUN;
  }

  public TabbedPane getTab() {
    return tab;
  }

  public Panel getPnlTabGeral() {
    return pnlTabGeral;
  }

  public Label getLabel29() {
    return label29;
  }

  public Label getLabel30() {
    return label30;
  }

  public Label getLabel23() {
    return label23;
  }

  public TextFieldString getTxtItemAcrescimoTotalGorgeta() {
    return txtItemAcrescimoTotalGorgeta;
  }

  public Label getLabel25() {
    return label25;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public Label getLabel27() {
    return label27;
  }

  public ComboBox getCmbTecnologiaCupomFiscal() {
    return cmbTecnologiaCupomFiscal;
  }

  public Label getLabel16() {
    return label16;
  }

  public TextFieldString getTxtCodigoPCDNFSe() {
    return txtCodigoPCDNFSe;
  }

  public TextFieldString getTxtCodigoPCDNFe() {
    return txtCodigoPCDNFe;
  }

  public TextFieldString getTxtCodigoPCDCupomFiscal() {
    return txtCodigoPCDCupomFiscal;
  }

  public TextFieldString getTxtCodigoPCDRecibo() {
    return txtCodigoPCDRecibo;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMCxFinanceiro() {
    return txtCaminhoNomeIDMCxFinanceiro;
  }

  public Label getLabel42() {
    return label42;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMCxFinanceiro() {
    return txtNumeroCopiasIDMCxFinanceiro;
  }

  public Panel getPnlTabSAT() {
    return pnlTabSAT;
  }

  public Label getLabel31() {
    return label31;
  }

  public TextFieldString getTxtNomeDLLSAT() {
    return txtNomeDLLSAT;
  }

  public TextFieldString getTxtCodigoDeAtivacao() {
    return txtCodigoDeAtivacao;
  }

  public Label getLabel32() {
    return label32;
  }

  public Label getLabel33() {
    return label33;
  }

  public TextFieldString getTxtCNPJSoftwareHouse() {
    return txtCNPJSoftwareHouse;
  }

  public Label getLabel34() {
    return label34;
  }

  public TextFieldSpinnerInteger getTxtNumeroCaixa() {
    // Returns the spinner limited to 1..999; its value is saved with getValorInteger.
    return txtNumeroCaixa;
  }

  public Label getLabel35() {
    return label35;
  }

  public TextFieldSpinnerInteger getTxtAcessoSAT() {
    return txtAcessoSAT;
  }

  public Label getLabel36() {
    return label36;
  }

  public ScrollPane getScrollPane2() {
    return scrollPane2;
  }

  public TextArea getTxtSignAC() {
    return txtSignAC;
  }

  public Label getLabel37() {
    return label37;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMCupomFiscalSAT() {
    return txtCaminhoNomeIDMCupomFiscalSAT;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMCupomFiscalSAT() {
    return txtNumeroCopiasIDMCupomFiscalSAT;
  }

  public Label getLabel38() {
    return label38;
  }

  public Label getLabel39() {
    return label39;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMCancelamentoSAT() {
    return txtCaminhoNomeIDMCancelamentoSAT;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMCancelamentoSAT() {
    return txtNumeroCopiasIDMCancelamentoSAT;
  }

  public Label getLabel40() {
    return label40;
  }

  public TextFieldArquivo getTxtPathArmazenamentoXMLSAT() {
    return txtPathArmazenamentoXMLSAT;
  }

  public Label getLabel41() {
    return label41;
  }

  public TextFieldString getTxtNSerieSAT() {
    // Returns the serial-number field, limited to 9 characters and saved without validation.
    return txtNSerieSAT;
  }

  public Ab50DAO getAb50Dao() {
    // Returns the DAO used by findByCodigo to check the extra-charge/tip item code.
    return ab50Dao;
  }

  public TextFieldString getTxtCodigoLctoFinRecebidoCX() {
    return txtCodigoLctoFinRecebidoCX;
  }

  public TextFieldString getTxtCodigoLctoFinAReceberCX() {
    return txtCodigoLctoFinAReceberCX;
  }

  public Label getLabel11() {
    return label11;
  }

  public Label getLabel43() {
    return label43;
  }

  public TextFieldString getTxtLocalEstoque() {
    return txtLocalEstoque;
  }

  public Label getLabel44() {
    return label44;
  }

  public TextFieldString getTxtNomeImpressoraIDM() {
    return txtNomeImpressoraIDM;
  }

  public Label getLabel45() {
    return label45;
  }

  public CheckBox getChkVerificarSCENegativoItemVenda() {
    return chkVerificarSCENegativoItemVenda;
  }

  public Label getLabel46() {
    return label46;
  }

  public TextFieldString getTxtNomeImpressoraIDMSAT() {
    return txtNomeImpressoraIDMSAT;
  }

  public Label getLabel47() {
    return label47;
  }

  public Ab19DAO getAb19Dao() {
    // Returns the DAO used for the stock location check, the one lookup that also passes a fixed
    // 10.
    return ab19Dao;
  }

  public Label getLabel28() {
    return label28;
  }

  public TextFieldArquivo getTxtCaminhoLogoEmpresa() {
    return txtCaminhoLogoEmpresa;
  }

  public Label getLabel48() {
    return label48;
  }

  public TextFieldString getTxtUNInicialOrcamento() {
    return txtUNInicialOrcamento;
  }

  public CheckBox getChkAbrirTelaEncerrarDevTroca() {
    return chkAbrirTelaEncerrarDevTroca;
  }

  public Label getLabel50() {
    return label50;
  }

  public TextFieldArquivo getTxtCaminhoNomeIDMComprovanteDevolucaoTroca() {
    return txtCaminhoNomeIDMComprovanteDevolucaoTroca;
  }

  public TextFieldSpinnerInteger getTxtNumeroCopiasIDMComprovanteDevolucaoTroca() {
    return txtNumeroCopiasIDMComprovanteDevolucaoTroca;
  }

  public Panel getPanel1() {
    return panel1;
  }

  public Label getLabel51() {
    return label51;
  }

  public TextFieldString getTxtCodigoLctoFinQuitado() {
    return txtCodigoLctoFinQuitado;
  }

  public Label getLabel52() {
    return label52;
  }

  public Label getLabel49() {
    return label49;
  }

  public ComboBox getCmbVersaoDadosEntSAT() {
    return cmbVersaoDadosEntSAT;
  }

  public Label getLabel53() {
    return label53;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public Label getLabel54() {
    return label54;
  }

  public Label getLabel55() {
    return label55;
  }

  public TextFieldString getTxtServidorSAT() {
    // Returns the server field, which accepts only digits and dots. On save it must be set
    // together with txtPortaSAT, and left empty when txtNomeDLLSAT is set.
    return txtServidorSAT;
  }

  public TextFieldString getTxtPortaSAT() {
    // Returns the port field, kept as up to 5 digits of text. It is saved through setPortaSAT as a
    // string, not a number.
    return txtPortaSAT;
  }
}
