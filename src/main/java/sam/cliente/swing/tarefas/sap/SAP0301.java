/*
 * Swing dialog that reclassifies one asset record. The user first picks an Ec03 record through a
 * navigation field. That loads its last Ec032 reclassification into read-only labels and fills a
 * grid of linked records, whose sums go into four read-only total fields. The user then picks a
 * new Ec01 classification and an Ab20 cost centre. Contabilizar builds four history texts from
 * parameter templates and pre-fills eight Ab21 debit/credit pickers from the old and new
 * classifications. Gravar validates, asks for confirmation, and hands every selected object and
 * value to SAP0301BO.reclassificarBens on a MultitecSwingThread, closing the dialog on success.
 * windowLoad must run before Contabilizar, because the template keys and the default date it uses
 * are loaded there.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sap.SAP0301BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab23DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.dao.sap.Ec032DAO;
import sam.dao.sap.Ec033DAO;
import sam.dao.sap.Ec03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec01;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec032;
import sam.vo.sap.Ec033;

/**
 * <p>Title: SAP0301</p>
 */

public class SAP0301 extends TelaProcesso
{
  /**
   * DAOs are created from RootDAO.factory near the end of initComponents. They are null until
   * then, so nothing that queries data may run before initComponents finishes.
   */
  private Ab01DAO ab01Dao;
  private Ab23DAO ab23Dao;
  private Ec02DAO ec02Dao;
  private Ec03DAO ec03Dao;
  private Ec032DAO ec032Dao;
  private Ec033DAO ec033Dao;

  /**
   * Holds the Ec03 row chosen through nvgAb25Codigo, inner-joined to Ab25. Its getObjeto() is the
   * record that validar, preencheSpread, Contabilizar and Gravar all read.
   */
  private ControleDeNavegacao controleEc03Bem;
  /**
   * Picker for the new Ec01 classification. Each time it fills its components, the whole
   * accounting area is cleared, so histories and accounts built for an earlier classification
   * never remain.
   */
  private ControleDeNavegacao controleEc01Reclas;
  /**
   * Picker for the Ab20 cost centre sent to reclassificarBens. Gravar requires its code to be
   * present and at least seven characters long.
   */
  private ControleDeNavegacao controleAb20Codigo;
  /**
   * The eight Ab21 pickers below come in pairs, one debit and one credit per accounting panel.
   * Contabilizar fills them, limparContabilizacao empties them, and Gravar passes their objects to
   * reclassificarBens in a fixed order: vfd, vfc, dfd, dfc, vsd, vsc, dsd, dsc.
   */
  private ControleDeNavegacao controleAb21vfd;
  private ControleDeNavegacao controleAb21vfc;
  private ControleDeNavegacao controleAb21dfd;
  private ControleDeNavegacao controleAb21dfc;
  private ControleDeNavegacao controleAb21vsd;
  private ControleDeNavegacao controleAb21vsc;
  private ControleDeNavegacao controleAb21dsd;
  private ControleDeNavegacao controleAb21dsc;

  // Store dados gerais
  private String hpReclasAtual;
  /**
   * Together with hpReclasAtual, these four strings are keys passed to ab23Dao.findByUniqueKey in
   * Contabilizar to fetch history templates. windowLoad reads them as SAP parameters, and a null
   * hpReclasAtual or hpReclasAtualS disables Contabilizar and the lote field.
   */
  private String hpReclasDepr;
  private String hpReclasAtualS;
  private String hpReclasDeprS;
  /**
   * Read from the SGC parameter DATAATUAL in windowLoad. When it is not null, it becomes the
   * starting value of both the reclassification date and the lote date.
   */
  private Date dataAtual;

  /**
   * Builds every component, DAO and navigation controller through initComponents before the dialog
   * is shown. The owner frame is also used to centre the window at the end of initComponents.
   */
  public SAP0301(Frame owner)
  {
    super(owner);
    setTitle("SAP0301 - Reclassificar Bens");
    initComponents();
  }

  /**
   * Runs in this order: absolute-positioned layout of the four regions and two buttons, pack and
   * centring, DAO creation, navigation controllers with their component mappings, grid columns,
   * and focus order. Every later method relies on the fields assigned here, so none of them may
   * run before this one completes.
   */
  protected void initComponents()
  {
    panel1 = new Panel();
    label1 = new Label();
    nvgAb25Codigo = new TextFieldNavegacao();
    lblAb25Nome = new Label();
    label3 = new Label();
    label4 = new Label();
    label5 = new Label();
    label6 = new Label();
    lblAb25cc = new Label();
    txtAb25Aquisicao = new TextFieldData();
    label18 = new Label();
    txtEc03VlrFiscal = new TextFieldDecimal();
    lblEc01CodClass = new Label();
    label8 = new Label();
    lblEc01NomeClass = new Label();
    lblAb25NomeCC = new Label();
    label19 = new Label();
    txtDepFiscal = new TextFieldDecimal();
    txtAb25Chapa = new TextFieldInteger();
    scrBens = new ScrollPane();
    sprBens = new Spread();
    txtDepSocie = new TextFieldDecimal();
    txtEc03VlrSocie = new TextFieldDecimal();
    label27 = new Label();
    label28 = new Label();
    panel2 = new Panel();
    nvgEc01Codigo = new TextFieldNavegacao();
    lblEc01NomeReclass = new Label();
    label2 = new Label();
    label7 = new Label();
    nvgAb20Codigo = new TextFieldNavegacao();
    labelAb25cc = new Label();
    lblAb20Nome = new Label();
    txtDataReclas = new TextFieldData();
    label12 = new Label();
    panel3 = new Panel();
    label13 = new Label();
    txtDataLote = new TextFieldData();
    txtLote = new TextFieldString();
    label14 = new Label();
    panel4 = new Panel();
    scrollPane1 = new ScrollPane();
    txtHistoricoVAF = new TextArea();
    label15 = new Label();
    label11 = new Label();
    label10 = new Label();
    lblAb21vfc = new Label();
    lblAb21vfd = new Label();
    nvgAb21vfd = new TextFieldNavegacao();
    nvgAb21vfc = new TextFieldNavegacao();
    panel5 = new Panel();
    scrollPane2 = new ScrollPane();
    txtHistoricoDeprF = new TextArea();
    label16 = new Label();
    label17 = new Label();
    label20 = new Label();
    lblAb21dfc = new Label();
    lblAb21dfd = new Label();
    nvgAb21dfc = new TextFieldNavegacao();
    nvgAb21dfd = new TextFieldNavegacao();
    label9 = new Label();
    panel6 = new Panel();
    scrollPane3 = new ScrollPane();
    txtHistoricoVAS = new TextArea();
    label21 = new Label();
    label22 = new Label();
    label23 = new Label();
    lblAb21vsc = new Label();
    lblAb21vsd = new Label();
    nvgAb21vsc = new TextFieldNavegacao();
    nvgAb21vsd = new TextFieldNavegacao();
    panel7 = new Panel();
    scrollPane4 = new ScrollPane();
    txtHistoricoDeprS = new TextArea();
    label24 = new Label();
    label25 = new Label();
    label26 = new Label();
    lblAb21dsc = new Label();
    lblAb21dsd = new Label();
    nvgAb21dsc = new TextFieldNavegacao();
    nvgAb21dsd = new TextFieldNavegacao();
    btnGravar = new Button();
    btnContabilizar = new Button();
    Container contentPane = getContentPane();
    // With a null layout, nothing positions children automatically, so every component added below
    // needs its own setBounds call, and each panel computes its own preferred size.
    contentPane.setLayout(null);

    //======== panel1 ========
    {
      panel1.setBorder(new TitledBorder(null, "Bem a Reclassificar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      panel1.setLayout(null);

      //---- label1 ----
      label1.setText("C\u00f3digo");
      panel1.add(label1);
      label1.setBounds(10, 16, label1.getPreferredSize().width, 13);

      //---- nvgAb25Codigo ----
      nvgAb25Codigo.setMaxLength(10);
      panel1.add(nvgAb25Codigo);
      // Width is fixed at 100, while the height comes from the field's own preferred size so it
      // follows the look and feel.
      nvgAb25Codigo.setBounds(10, 30, 100, nvgAb25Codigo.getPreferredSize().height);

      //---- lblAb25Nome ----
      lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb25Nome);
      lblAb25Nome.setBounds(115, 30, 480, 20);

      //---- label3 ----
      label3.setText("Nome - $6");
      panel1.add(label3);
      label3.setBounds(115, 16, 72, label3.getPreferredSize().height);

      //---- label4 ----
      label4.setText("Chapa");
      panel1.add(label4);
      label4.setBounds(711, 16, 42, 13);

      //---- label5 ----
      label5.setText("Aquisi\u00e7\u00e3o");
      panel1.add(label5);
      label5.setBounds(603, 15, 61, label5.getPreferredSize().height);

      //---- label6 ----
      label6.setText("Centro de Custo");
      panel1.add(label6);
      label6.setBounds(10, 89, 150, 13);

      //---- lblAb25cc ----
      lblAb25cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb25cc);
      lblAb25cc.setBounds(10, 103, 53, 20);

      //---- txtAb25Aquisicao ----
      txtAb25Aquisicao.setFont(UIManager.getFont("Label.font"));
      // These read-only fields are disabled because their values come only from the Ec03
      // navigation and from preencheSpread, never from typing.
      txtAb25Aquisicao.setEnabled(false);
      panel1.add(txtAb25Aquisicao);
      txtAb25Aquisicao.setBounds(603, 29, 101, 21);

      //---- label18 ----
      label18.setText("Valor Fiscal");
      label18.setHorizontalAlignment(SwingConstants.RIGHT);
      panel1.add(label18);
      label18.setBounds(576, 53, 76, 13);

      //---- txtEc03VlrFiscal ----
      txtEc03VlrFiscal.setEnabled(false);
      panel1.add(txtEc03VlrFiscal);
      txtEc03VlrFiscal.setBounds(540, 66, 112, 21);

      //---- lblEc01CodClass ----
      lblEc01CodClass.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblEc01CodClass);
      lblEc01CodClass.setBounds(10, 67, 53, 20);

      //---- label8 ----
      label8.setText("Classifica\u00e7\u00e3o Patrimonial  - $1");
      panel1.add(label8);
      label8.setBounds(10, 53, 207, 13);

      //---- lblEc01NomeClass ----
      lblEc01NomeClass.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblEc01NomeClass);
      lblEc01NomeClass.setBounds(65, 67, 465, 20);

      //---- lblAb25NomeCC ----
      lblAb25NomeCC.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel1.add(lblAb25NomeCC);
      lblAb25NomeCC.setBounds(65, 103, 465, 20);

      //---- label19 ----
      label19.setText("Deprecia\u00e7\u00e3o Fiscal");
      label19.setHorizontalAlignment(SwingConstants.RIGHT);
      panel1.add(label19);
      label19.setBounds(545, 89, 107, 13);

      //---- txtDepFiscal ----
      txtDepFiscal.setEnabled(false);
      panel1.add(txtDepFiscal);
      txtDepFiscal.setBounds(540, 102, 112, 21);

      //---- txtAb25Chapa ----
      txtAb25Chapa.setWorkLong(false);
      // Limits the chapa value to at most 99999999. The field is disabled, so the value only
      // arrives through the Ec03 navigation mapping to ab25chapa.
      txtAb25Chapa.setMaxValue(99999999L);
      txtAb25Chapa.setEnabled(false);
      panel1.add(txtAb25Chapa);
      txtAb25Chapa.setBounds(711, 29, 64, 21);

      //======== scrBens ========
      {
        // The grid sits inside scrBens, so rows beyond the 87-pixel height scroll instead of being
        // cut off.
        scrBens.setViewportView(sprBens);
      }
      panel1.add(scrBens);
      scrBens.setBounds(9, 128, 766, 87);

      //---- txtDepSocie ----
      txtDepSocie.setEnabled(false);
      panel1.add(txtDepSocie);
      txtDepSocie.setBounds(663, 102, 112, 21);

      //---- txtEc03VlrSocie ----
      txtEc03VlrSocie.setEnabled(false);
      panel1.add(txtEc03VlrSocie);
      txtEc03VlrSocie.setBounds(663, 66, 112, 21);

      //---- label27 ----
      label27.setText("Deprecia\u00e7\u00e3o Societ\u00e1ria");
      label27.setHorizontalAlignment(SwingConstants.RIGHT);
      panel1.add(label27);
      label27.setBounds(664, 89, 111, 13);

      //---- label28 ----
      label28.setText("Valor Societ\u00e1ria");
      label28.setHorizontalAlignment(SwingConstants.RIGHT);
      panel1.add(label28);
      label28.setBounds(699, 53, 76, 13);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the largest right and bottom edge of any child. Example: txtAb25Chapa
        // at x 711 and width 64 reaches 775. Only the right and bottom insets are added, because
        // child bounds already start past the left and top insets.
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
    contentPane.add(panel1);
    // After its preferred size is set, the panel is still placed with explicit bounds, since the
    // content pane also uses a null layout.
    panel1.setBounds(4, 3, 784, 222);

    //======== panel2 ========
    {
      panel2.setBorder(new TitledBorder(null, "Reclassifica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      panel2.setLayout(null);

      //---- nvgEc01Codigo ----
      nvgEc01Codigo.setMaxLength(7);
      panel2.add(nvgEc01Codigo);
      // Up to seven characters; validar rejects shorter values as a group code, so only a
      // full-length code passes.
      nvgEc01Codigo.setBounds(7, 30, 82, nvgEc01Codigo.getPreferredSize().height);

      //---- lblEc01NomeReclass ----
      lblEc01NomeReclass.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblEc01NomeReclass);
      lblEc01NomeReclass.setBounds(91, 30, 258, 20);

      //---- label2 ----
      label2.setText("Classifica\u00e7\u00e3o");
      panel2.add(label2);
      label2.setBounds(7, 16, 79, 13);

      //---- label7 ----
      label7.setText("$5");
      panel2.add(label7);
      label7.setBounds(91, 15, 72, 14);

      //---- nvgAb20Codigo ----
      nvgAb20Codigo.setMaxLength(7);
      panel2.add(nvgAb20Codigo);
      // Up to seven characters, matching the check in Gravar that rejects a shorter cost-centre
      // code as a group.
      nvgAb20Codigo.setBounds(355, 30, 82, 20);

      //---- labelAb25cc ----
      labelAb25cc.setText("Centro de Custo");
      panel2.add(labelAb25cc);
      labelAb25cc.setBounds(355, 15, 79, 14);

      //---- lblAb20Nome ----
      lblAb20Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
      panel2.add(lblAb20Nome);
      lblAb20Nome.setBounds(440, 29, 230, 21);

      //---- txtDataReclas ----
      txtDataReclas.setFont(UIManager.getFont("Label.font"));
      panel2.add(txtDataReclas);
      txtDataReclas.setBounds(676, 29, 101, 21);

      //---- label12 ----
      label12.setText("Data");
      panel2.add(label12);
      label12.setBounds(676, 16, 40, 13);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel2.getComponentCount(); i++) {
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
    contentPane.add(panel2);
    panel2.setBounds(4, 226, 784, 58);

    //======== panel3 ========
    {
      panel3.setBorder(new TitledBorder(null, "Contabiliza\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
      panel3.setLayout(null);

      //---- label13 ----
      label13.setText("Data do Lote");
      panel3.add(label13);
      label13.setBounds(120, 24, 64, 13);

      //---- txtDataLote ----
      txtDataLote.setFont(UIManager.getFont("Label.font"));
      panel3.add(txtDataLote);
      txtDataLote.setBounds(185, 16, 101, 21);

      //---- txtLote ----
      txtLote.setPattern('U');
      // The lote may be left empty. In that case Gravar asks whether to continue without the
      // accounting step and passes a null lote onward.
      txtLote.setMaxLength(10);
      panel3.add(txtLote);
      txtLote.setBounds(35, 16, 80, 21);

      //---- label14 ----
      label14.setText("Lote");
      label14.setVerticalAlignment(SwingConstants.BOTTOM);
      panel3.add(label14);
      label14.setBounds(11, 24, 24, 13);

      //======== panel4 ========
      {
        panel4.setBorder(new TitledBorder(null, "Valor Fiscal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        //======== scrollPane1 ========
        {

          //---- txtHistoricoVAF ----
          txtHistoricoVAF.setMaxLength(500);
          // The history text area sits in a scroll pane and is capped at 500 characters.
          // Contabilizar overwrites its text, and the user may edit it before Gravar reads it.
          scrollPane1.setViewportView(txtHistoricoVAF);
        }
        panel4.add(scrollPane1);
        scrollPane1.setBounds(7, 85, 372, 56);

        //---- label15 ----
        label15.setText("Hist\u00f3rico");
        label15.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label15);
        label15.setBounds(7, 71, 57, 13);

        //---- label11 ----
        label11.setText("Cr\u00e9dito");
        label11.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label11);
        label11.setBounds(7, 48, 36, 13);

        //---- label10 ----
        label10.setText("D\u00e9bito");
        label10.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label10);
        label10.setBounds(7, 25, 31, 13);

        //---- lblAb21vfc ----
        lblAb21vfc.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb21vfc);
        lblAb21vfc.setBounds(159, 41, 220, 20);

        //---- lblAb21vfd ----
        lblAb21vfd.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblAb21vfd);
        lblAb21vfd.setBounds(159, 18, 220, 20);

        //---- nvgAb21vfd ----
        nvgAb21vfd.setMaxLength(11);
        panel4.add(nvgAb21vfd);
        nvgAb21vfd.setBounds(45, 18, 111, 20);

        //---- nvgAb21vfc ----
        nvgAb21vfc.setMaxLength(11);
        panel4.add(nvgAb21vfc);
        nvgAb21vfc.setBounds(45, 41, 111, 20);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for(int i = 0; i < panel4.getComponentCount(); i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = panel4.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel4.setMinimumSize(preferredSize);
          panel4.setPreferredSize(preferredSize);
        }
      }
      panel3.add(panel4);
      panel4.setBounds(6, 42, 385, 147);

      //======== panel5 ========
      {
        panel5.setBorder(new TitledBorder(null, "Deprecia\u00e7\u00e3o Fiscal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        //======== scrollPane2 ========
        {

          //---- txtHistoricoDeprF ----
          txtHistoricoDeprF.setMaxLength(500);
          scrollPane2.setViewportView(txtHistoricoDeprF);
        }
        panel5.add(scrollPane2);
        scrollPane2.setBounds(7, 85, 372, 56);

        //---- label16 ----
        label16.setText("Hist\u00f3rico");
        label16.setVerticalAlignment(SwingConstants.BOTTOM);
        panel5.add(label16);
        label16.setBounds(7, 71, 57, 13);

        //---- label17 ----
        label17.setText("Cr\u00e9dito");
        label17.setVerticalAlignment(SwingConstants.BOTTOM);
        panel5.add(label17);
        label17.setBounds(7, 48, 36, 13);

        //---- label20 ----
        label20.setText("D\u00e9bito");
        label20.setVerticalAlignment(SwingConstants.BOTTOM);
        panel5.add(label20);
        label20.setBounds(7, 25, 31, 13);

        //---- lblAb21dfc ----
        lblAb21dfc.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel5.add(lblAb21dfc);
        lblAb21dfc.setBounds(158, 41, 221, 20);

        //---- lblAb21dfd ----
        lblAb21dfd.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel5.add(lblAb21dfd);
        lblAb21dfd.setBounds(158, 18, 221, 20);

        //---- nvgAb21dfc ----
        nvgAb21dfc.setMaxLength(11);
        panel5.add(nvgAb21dfc);
        nvgAb21dfc.setBounds(45, 41, 111, 20);

        //---- nvgAb21dfd ----
        nvgAb21dfd.setMaxLength(11);
        panel5.add(nvgAb21dfd);
        nvgAb21dfd.setBounds(45, 18, 111, 20);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for(int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = panel5.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel5.setMinimumSize(preferredSize);
          panel5.setPreferredSize(preferredSize);
        }
      }
      panel3.add(panel5);
      panel5.setBounds(393, 42, 385, 147);

      //---- label9 ----
      label9.setText("A data dos lan\u00e7amentos ser\u00e1 igual a data da reclassifica\u00e7\u00e3o");
      panel3.add(label9);
      // Bounds take the label's own preferred size at a fixed point, so the full text is shown
      // whatever its rendered width.
      label9.setBounds(new Rectangle(new Point(293, 23), label9.getPreferredSize()));

      //======== panel6 ========
      {
        panel6.setBorder(new TitledBorder(null, "Valor Societ\u00e1ria", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel6.setLayout(null);

        //======== scrollPane3 ========
        {

          //---- txtHistoricoVAS ----
          txtHistoricoVAS.setMaxLength(500);
          scrollPane3.setViewportView(txtHistoricoVAS);
        }
        panel6.add(scrollPane3);
        scrollPane3.setBounds(7, 85, 372, 56);

        //---- label21 ----
        label21.setText("Hist\u00f3rico");
        label21.setVerticalAlignment(SwingConstants.BOTTOM);
        panel6.add(label21);
        label21.setBounds(7, 71, 57, 13);

        //---- label22 ----
        label22.setText("Cr\u00e9dito");
        label22.setVerticalAlignment(SwingConstants.BOTTOM);
        panel6.add(label22);
        label22.setBounds(7, 48, 36, 13);

        //---- label23 ----
        label23.setText("D\u00e9bito");
        label23.setVerticalAlignment(SwingConstants.BOTTOM);
        panel6.add(label23);
        label23.setBounds(7, 25, 31, 13);

        //---- lblAb21vsc ----
        lblAb21vsc.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel6.add(lblAb21vsc);
        lblAb21vsc.setBounds(158, 41, 221, 20);

        //---- lblAb21vsd ----
        lblAb21vsd.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel6.add(lblAb21vsd);
        lblAb21vsd.setBounds(158, 18, 221, 20);

        //---- nvgAb21vsc ----
        nvgAb21vsc.setMaxLength(11);
        panel6.add(nvgAb21vsc);
        nvgAb21vsc.setBounds(45, 41, 111, 20);

        //---- nvgAb21vsd ----
        nvgAb21vsd.setMaxLength(11);
        panel6.add(nvgAb21vsd);
        nvgAb21vsd.setBounds(45, 18, 111, 20);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for(int i = 0; i < panel6.getComponentCount(); i++) {
            Rectangle bounds = panel6.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = panel6.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel6.setMinimumSize(preferredSize);
          panel6.setPreferredSize(preferredSize);
        }
      }
      panel3.add(panel6);
      panel6.setBounds(6, 189, 385, 147);

      //======== panel7 ========
      {
        panel7.setBorder(new TitledBorder(null, "Deprecia\u00e7\u00e3o Societ\u00e1ria", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel7.setLayout(null);

        //======== scrollPane4 ========
        {

          //---- txtHistoricoDeprS ----
          txtHistoricoDeprS.setMaxLength(500);
          scrollPane4.setViewportView(txtHistoricoDeprS);
        }
        panel7.add(scrollPane4);
        scrollPane4.setBounds(7, 85, 372, 56);

        //---- label24 ----
        label24.setText("Hist\u00f3rico");
        label24.setVerticalAlignment(SwingConstants.BOTTOM);
        panel7.add(label24);
        label24.setBounds(7, 71, 57, 13);

        //---- label25 ----
        label25.setText("Cr\u00e9dito");
        label25.setVerticalAlignment(SwingConstants.BOTTOM);
        panel7.add(label25);
        label25.setBounds(7, 48, 36, 13);

        //---- label26 ----
        label26.setText("D\u00e9bito");
        label26.setVerticalAlignment(SwingConstants.BOTTOM);
        panel7.add(label26);
        label26.setBounds(7, 25, 31, 13);

        //---- lblAb21dsc ----
        lblAb21dsc.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel7.add(lblAb21dsc);
        lblAb21dsc.setBounds(158, 41, 222, 20);

        //---- lblAb21dsd ----
        lblAb21dsd.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel7.add(lblAb21dsd);
        lblAb21dsd.setBounds(158, 18, 222, 20);

        //---- nvgAb21dsc ----
        nvgAb21dsc.setMaxLength(11);
        panel7.add(nvgAb21dsc);
        nvgAb21dsc.setBounds(45, 41, 111, 20);

        //---- nvgAb21dsd ----
        nvgAb21dsd.setMaxLength(11);
        panel7.add(nvgAb21dsd);
        nvgAb21dsd.setBounds(45, 18, 111, 20);

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for(int i = 0; i < panel7.getComponentCount(); i++) {
            Rectangle bounds = panel7.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
          }
          Insets insets = panel7.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel7.setMinimumSize(preferredSize);
          panel7.setPreferredSize(preferredSize);
        }
      }
      panel3.add(panel7);
      panel7.setBounds(393, 189, 385, 147);

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel3.getComponentCount(); i++) {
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
    contentPane.add(panel3);
    panel3.setBounds(4, 315, 784, 341);

    //---- btnGravar ----
    btnGravar.setText("Gravar");
    btnGravar.setMnemonic('G');
    // Both button listeners only delegate to the private handlers below, which hold all of the
    // logic.
    btnGravar.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        btnGravarActionPerformed(e);
      }
    });
    contentPane.add(btnGravar);
    // Gravar and Contabilizar sit in the gap between the reclassification panel (ending at y 284)
    // and the accounting panel (starting at y 315).
    btnGravar.setBounds(661, 287, 125, 25);

    //---- btnContabilizar ----
    btnContabilizar.setText("Contabilizar");
    btnContabilizar.setMnemonic('C');
    btnContabilizar.addActionListener(new ActionListener() {
      @Override
      public void actionPerformed(ActionEvent e) {
        btnContabilizarActionPerformed(e);
      }
    });
    contentPane.add(btnContabilizar);
    btnContabilizar.setBounds(527, 287, 125, 25);

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // Same preferred-size rule as the panels, applied to the content pane so that pack() can
      // size the window to fit every region.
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
    // pack() must come after the content pane's preferred size is set, otherwise the null-layout
    // pane would report no useful size. The dialog is then centred over its owner.
    pack();
    setLocationRelativeTo(getOwner());

    //Instanciando DAO's
    ab01Dao = RootDAO.factory.getAb01DAO();
    ab23Dao = RootDAO.factory.getAb23DAO();
    ec02Dao = RootDAO.factory.getEc02DAO();
    ec03Dao = RootDAO.factory.getEc03DAO();
    ec032Dao = RootDAO.factory.getEc032DAO();
    ec033Dao = RootDAO.factory.getEc033DAO();

    //Realiza a configuração dos navegadores
    controleEc03Bem = new ControleDeNavegacao(Ec03.class, "INNER JOIN Ab25 ON ec03bem = ab25id")
    {
      // Restricts Ec03 navigation to rows whose ab25baixa is null. The company condition from
      // RootDAO.getWhereEmpresa is appended with an AND prefix, using this dialog's client server
      // id.
      @Override
      public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao)
      {
        return ParametrosWhere.createWhere("ab25baixa is Null " + RootDAO.getWhereEmpresa("AND",Ec03.class,SAP0301.this.getIdClientServer()));
      }

      @Override
      protected void preencherComponentes(Object[] attHidden, int tipoNavegacao)
      {
        // The superclass fills the mapped components first, so controleEc03Bem.getObjeto() already
        // returns the newly chosen record when the lines below read it.
        super.preencherComponentes(attHidden, tipoNavegacao);
        // When attHidden is null, none of the steps below run: the classification labels, pickers,
        // histories and grid keep whatever they showed before.
        if (attHidden != null)
        {
          try
          {
            Ec03 consulta = (Ec03) controleEc03Bem.getObjeto();
            // Takes the classification and cost centre currently in force for the asset from its
            // latest Ec032 row, looked up by ec03id.
            Ec032 ultimaReclas = ec032Dao.findUltimaReclassificacao(consulta.getEc03id());
            if (ultimaReclas != null)
            {
              lblEc01CodClass.setText(ultimaReclas.getEc01().getEc01codigo());
              lblEc01NomeClass.setText(ultimaReclas.getEc01().getEc01nome());
              lblAb25cc.setText(ultimaReclas.getAb20().getAb20codigo());
              lblAb25NomeCC.setText(ultimaReclas.getAb20().getAb20nome());
              // Both reclassification pickers start with the asset's current Ec01 and Ab20. If the
              // user keeps them, the new values equal the old ones.
              controleEc01Reclas.setObjetoIdTextFieldNavegacao(ultimaReclas == null ? null : ultimaReclas.getEc01().getEc01id());
              controleAb20Codigo.setObjetoIdTextFieldNavegacao(ultimaReclas == null ? null : ultimaReclas.getAb20().getAb20id());
            }
            else
            {
              // With no earlier reclassification, the current-classification labels and both
              // pickers are emptied, so the user must choose a classification and centre.
              lblEc01CodClass.setText("");
              lblEc01NomeClass.setText("");
              lblAb25cc.setText("");
              lblAb25NomeCC.setText("");
              controleEc01Reclas.setObjetoIdTextFieldNavegacao(null);
              controleAb20Codigo.setObjetoIdTextFieldNavegacao(null);
            }

            // Histories from a previously chosen asset are discarded. The eight account pickers
            // are left as they are here; only a fresh Ec01 fill or Contabilizar clears them.
            txtHistoricoVAF.setText("");
            txtHistoricoDeprF.setText("");
            txtHistoricoVAS.setText("");
            txtHistoricoDeprS.setText("");
            // Must run after super.preencherComponentes, because it reads the selected Ec03 and
            // overwrites the value and depreciation totals with grid sums.
            preencheSpread();
          }
          catch (Exception e)
          {
            // Failures are reported here and not propagated, so the screen can stay partly filled:
            // the mapped fields set, but labels or grid not refreshed.
            TelaErro.trataErro(e, "Erro ao selecionar a reclassificação do bem na navegação.");
          }
        }
      }

    };

    // The second argument of each call names the attribute copied into that component. ec03dtimob
    // is kept hidden and read back by validar through getValorOculto.
    controleEc03Bem.adicionaComponente(this.nvgAb25Codigo, "ab25codigo");
    controleEc03Bem.adicionaComponente(this.lblAb25Nome, "ab25nome");
    controleEc03Bem.adicionaComponente(this.txtAb25Chapa, "ab25chapa");
    controleEc03Bem.adicionaComponente(this.txtAb25Aquisicao, "ab25aquis");
    controleEc03Bem.adicionaComponente(this.txtEc03VlrFiscal, "ec03va");
    controleEc03Bem.adicionaAtributoOculto("ec03dtimob");

    // The override runs the default fill and then clears histories and accounts, so any change of
    // classification, including the preset from the Ec03 fill, requires Contabilizar to be pressed
    // again.
    controleEc01Reclas = new ControleDeNavegacao(Ec01.class)
    {
      @Override
      protected void preencherComponentes(Object[] attHidden, int tipoNavegacao)
      {
        super.preencherComponentes(attHidden, tipoNavegacao);
        limparContabilizacao();
      }
    };
    // Attribute paths here carry an ec01. prefix, unlike the plain names mapped for the other
    // controllers.
    controleEc01Reclas.adicionaComponente(this.nvgEc01Codigo, "ec01.ec01codigo");
    controleEc01Reclas.adicionaComponente(this.lblEc01NomeReclass, "ec01.ec01nome");

    controleAb20Codigo = new ControleDeNavegacao(Ab20.class);
    controleAb20Codigo.adicionaComponente(this.nvgAb20Codigo, "ab20codigo");
    controleAb20Codigo.adicionaComponente(this.lblAb20Nome, "ab20nome");

    // Every account picker maps the same two Ab21 attributes, code into the navigation field and
    // name into the label beside it.
    controleAb21vfd = new ControleDeNavegacao(Ab21.class);
    controleAb21vfd.adicionaComponente(this.nvgAb21vfd, "ab21codigo");
    controleAb21vfd.adicionaComponente(this.lblAb21vfd, "ab21nome");
    controleAb21vfc = new ControleDeNavegacao(Ab21.class);
    controleAb21vfc.adicionaComponente(this.nvgAb21vfc, "ab21codigo");
    controleAb21vfc.adicionaComponente(this.lblAb21vfc, "ab21nome");
    controleAb21dfd = new ControleDeNavegacao(Ab21.class);
    controleAb21dfd.adicionaComponente(this.nvgAb21dfd, "ab21codigo");
    controleAb21dfd.adicionaComponente(this.lblAb21dfd, "ab21nome");
    controleAb21dfc = new ControleDeNavegacao(Ab21.class);
    controleAb21dfc.adicionaComponente(this.nvgAb21dfc, "ab21codigo");
    controleAb21dfc.adicionaComponente(this.lblAb21dfc, "ab21nome");
    controleAb21vsd = new ControleDeNavegacao(Ab21.class);
    controleAb21vsd.adicionaComponente(this.nvgAb21vsd, "ab21codigo");
    controleAb21vsd.adicionaComponente(this.lblAb21vsd, "ab21nome");
    controleAb21vsc = new ControleDeNavegacao(Ab21.class);
    controleAb21vsc.adicionaComponente(this.nvgAb21vsc, "ab21codigo");
    controleAb21vsc.adicionaComponente(this.lblAb21vsc, "ab21nome");
    controleAb21dsd = new ControleDeNavegacao(Ab21.class);
    controleAb21dsd.adicionaComponente(this.nvgAb21dsd, "ab21codigo");
    controleAb21dsd.adicionaComponente(this.lblAb21dsd, "ab21nome");
    controleAb21dsc = new ControleDeNavegacao(Ab21.class);
    controleAb21dsc.adicionaComponente(this.nvgAb21dsc, "ab21codigo");
    controleAb21dsc.adicionaComponente(this.lblAb21dsc, "ab21nome");

    // Both date fields are set to show a default value; windowLoad then puts dataAtual into them
    // when the parameter exists.
    txtDataReclas.setExibeDefault(true);
    txtDataLote.setExibeDefault(true);
    // Column names act as keys in preencheSpread's setValueAt calls and must match exactly. The
    // last column holds the Ec03 object itself. Every visible column is read-only.
    sprBens.adicionaColuna(new ColunaString(10).setNome("Código").setLarguraTexto(10).setEditavel(false));
    sprBens.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(20).setEditavel(false));
    sprBens.adicionaColuna(new ColunaDecimal(2).setNome("Fiscal").setLarguraTexto(10).setEditavel(false));
    sprBens.adicionaColuna(new ColunaDecimal(2).setNome("Dep. Fiscal").setLarguraTexto(10).setEditavel(false));
    sprBens.adicionaColuna(new ColunaDecimal(2).setNome("Societária").setLarguraTexto(10).setEditavel(false));
    sprBens.adicionaColuna(new ColunaDecimal(2).setNome("Dep. Societária").setLarguraTexto(10).setEditavel(false));
    sprBens.adicionaColuna(new ColunaInteger().setNome("Chapa").setLarguraTexto(5).setEditavel(false));
    sprBens.adicionaColuna(new ColunaData().setNome("Aquisição").setLarguraTexto(8).setEditavel(false));
    sprBens.adicionaColuna(new ColunaInstancia().setNome("Ec03"));
    // Rows are only added by preencheSpread; the user can neither insert nor delete them.
    sprBens.setPermiteInclusao(false);
    sprBens.setPermiteExclusao(false);
    // configuraSpread is called after all columns are added, so the column list is complete when
    // the grid is set up.
    sprBens.configuraSpread();

    setComponenteFocoInicial(nvgAb25Codigo);
    // Tab order skips the account pickers and the two societária history areas, so these are
    // reached only by clicking.
    setFocusOrder(this.nvgAb25Codigo, this.nvgEc01Codigo,
                  this.nvgAb20Codigo, this.txtDataReclas, this.btnContabilizar, this.txtLote,
                  this.txtDataLote, this.txtHistoricoVAF, this.txtHistoricoDeprF,
                  this.btnGravar);
  }

  /**
   * Loads the general parameters when the window opens. If any lookup throws, the error is shown
   * and the dialog closes before any default is applied.
   */
  @Override
  protected void windowLoad()
  {
    try
    {
      dataAtual = ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");
      hpReclasAtual = ab01Dao.findOneStringByCcp("HPRECLASATUAL", "SAP");
      hpReclasDepr = ab01Dao.findOneStringByCcp("HPRECLASDEPR", "SAP");
      hpReclasAtualS = ab01Dao.findOneStringByCcp("HPRECLASATUALS", "SAP");
      hpReclasDeprS = ab01Dao.findOneStringByCcp("HPRECLASDEPRS", "SAP");
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao carregar dados dos parâmetros gerais.");
      this.dispose();
      return;
    }

    // A missing DATAATUAL leaves both date fields with whatever default they show.
    if (dataAtual != null)
    {
      txtDataReclas.setValor(dataAtual);
      txtDataLote.setValor(dataAtual);
    }

    // Only these two template keys disable accounting. hpReclasDepr and hpReclasDeprS may be null
    // and still reach findByUniqueKey in Contabilizar.
    if (hpReclasAtual == null || hpReclasAtualS == null)
    {
      btnContabilizar.setHabilitado(false);
      txtLote.setHabilitado(false);
    }
  }

  /**
   * After validar passes, fills the accounting area: four history texts built from Ab23 templates,
   * then the eight account pickers. Old-classification accounts come from the asset's last Ec032,
   * and new-classification accounts from the chosen Ec01.
   */
  private void btnContabilizarActionPerformed(ActionEvent e)
  {
    try
    {
      if (validar())
      {
        // Clearing first means any picker that the branches below do not touch stays empty,
        // instead of keeping an account from an earlier press.
        limparContabilizacao();

        //Monta os históricos da reclassificação
        Ab23 ab23 = ab23Dao.findByUniqueKey(hpReclasAtual);
        // When the Ab23 template is not found, its redaction becomes an empty string. The old
        // classification name, the reclassification date, the new classification name and the
        // asset name are fed into montarHistorico; the four calls differ only in the template.
        String hst = DiversosLBO.montarHistorico(ab23 != null ? ab23.getAb23redacao() : "", lblEc01NomeClass.getText(), 0, "", txtDataReclas.getValorDate(), lblEc01NomeReclass.getText(), lblAb25Nome.getText(), null, null);
        txtHistoricoVAF.setText(hst);

        Ab23 ab23Depr = ab23Dao.findByUniqueKey(hpReclasDepr);
        hst = DiversosLBO.montarHistorico(ab23Depr != null ? ab23Depr.getAb23redacao() : "", lblEc01NomeClass.getText(), 0, "", txtDataReclas.getValorDate(), lblEc01NomeReclass.getText(), lblAb25Nome.getText(), null, null);
        txtHistoricoDeprF.setText(hst);

        Ab23 ab23S = ab23Dao.findByUniqueKey(hpReclasAtualS);
        hst = DiversosLBO.montarHistorico(ab23S != null ? ab23S.getAb23redacao() : "", lblEc01NomeClass.getText(), 0, "", txtDataReclas.getValorDate(), lblEc01NomeReclass.getText(), lblAb25Nome.getText(), null, null);
        txtHistoricoVAS.setText(hst);

        Ab23 ab23DeprS = ab23Dao.findByUniqueKey(hpReclasDeprS);
        hst = DiversosLBO.montarHistorico(ab23DeprS != null ? ab23DeprS.getAb23redacao() : "", lblEc01NomeClass.getText(), 0, "", txtDataReclas.getValorDate(), lblEc01NomeReclass.getText(), lblAb25Nome.getText(), null, null);
        txtHistoricoDeprS.setText(hst);

        //Verifica o sinal da última avaliação do bem
        boolean ultimaAvalPositiva = false;
        Ec03 ec03Objeto = (Ec03) controleEc03Bem.getObjeto();
        // The flag ends up true only when the last Ec033 row's ec033vcf compares below zero, and
        // false when there is no evaluation or the value is zero or positive. It chooses which
        // Ab21 of each classification goes into the societária pickers.
        Ec033 ultimaAvaliacao = ec033Dao.findUltimaAvaliacao(ec03Objeto.getEc03id());
        if (ultimaAvaliacao == null)
          ultimaAvalPositiva = false;
        else
          ultimaAvalPositiva = (ultimaAvaliacao.getEc033vcf().compareTo(0.0) < 0); //se < 0 = negativa

        Ec032 ultimaRec = ec032Dao.findUltimaReclassificacao(ec03Objeto.getEc03id());
        if (ultimaRec != null)
        {
          // The old classification feeds the fiscal-value credit and the fiscal-depreciation
          // debit. With no last reclassification, these and the old societária pickers stay empty
          // after the clear above.
          controleAb21vfc.setObjetoIdTextFieldNavegacao(ultimaRec.getEc01().getAb21ByEc01ctabem() == null ? null : ultimaRec.getEc01().getAb21ByEc01ctabem().getAb21id());
          controleAb21dfd.setObjetoIdTextFieldNavegacao(ultimaRec.getEc01().getAb21ByEc01ctada() == null ? "" : ultimaRec.getEc01().getAb21ByEc01ctada().getAb21id());

          // With the flag true, old ctacvp goes to vsd and old ctadap to dsc. Otherwise old ctadvg
          // goes to vsc and old ctadag to dsd, so the old classification sits on the opposite side
          // of each pair in the two cases.
          if (ultimaAvalPositiva)
          {
            controleAb21vsd.setObjetoIdTextFieldNavegacao(ultimaRec.getEc01().getAb21ByEc01ctacvp() == null ? null : ultimaRec.getEc01().getAb21ByEc01ctacvp().getAb21id());
            controleAb21dsc.setObjetoIdTextFieldNavegacao(ultimaRec.getEc01().getAb21ByEc01ctadap() == null ? null : ultimaRec.getEc01().getAb21ByEc01ctadap().getAb21id());
          }
          else
          {
            controleAb21vsc.setObjetoIdTextFieldNavegacao(ultimaRec.getEc01().getAb21ByEc01ctadvg() == null ? null : ultimaRec.getEc01().getAb21ByEc01ctadvg().getAb21id());
            controleAb21dsd.setObjetoIdTextFieldNavegacao(ultimaRec.getEc01().getAb21ByEc01ctadag() == null ? null : ultimaRec.getEc01().getAb21ByEc01ctadag().getAb21id());
          }
        }

        // The new classification mirrors the old on the other side. The fiscal-value debit and the
        // fiscal-depreciation credit take its ctabem and ctada. Example with the flag false: old
        // ctadvg id 10 fills vsc, and new ctadvg id 20 fills vsd.
        Ec01 ec01 = (Ec01) controleEc01Reclas.getObjeto();
        if (ec01 != null)
        {
          controleAb21vfd.setObjetoIdTextFieldNavegacao(ec01.getAb21ByEc01ctabem() == null ? null : ec01.getAb21ByEc01ctabem().getAb21id());
          controleAb21dfc.setObjetoIdTextFieldNavegacao(ec01.getAb21ByEc01ctada() == null ? null : ec01.getAb21ByEc01ctada().getAb21id());

          if (ultimaAvalPositiva)
          {
            controleAb21vsc.setObjetoIdTextFieldNavegacao(ec01.getAb21ByEc01ctacvp() == null ? null : ec01.getAb21ByEc01ctacvp().getAb21id());
            controleAb21dsd.setObjetoIdTextFieldNavegacao(ec01.getAb21ByEc01ctadap() == null ? null : ec01.getAb21ByEc01ctadap().getAb21id());
          }
          else
          {
            controleAb21vsd.setObjetoIdTextFieldNavegacao(ec01.getAb21ByEc01ctadvg() == null ? null : ec01.getAb21ByEc01ctadvg().getAb21id());
            controleAb21dsc.setObjetoIdTextFieldNavegacao(ec01.getAb21ByEc01ctadag() == null ? null : ec01.getAb21ByEc01ctadag().getAb21id());
          }
        }
        // Focus moves to the lote field, the next input needed for the accounting to be recorded.
        txtLote.requestFocus();
      }
    }
    catch (ValidacaoException ex)
    {
      // Validation failures show as a warning, while other exceptions go to the generic error
      // screen; either way the fields already filled keep their values.
      Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
    }
    catch (Exception ex)
    {
      TelaErro.trataErro(ex, "Erro ao selecionar dados da contabilização.");
    }
  }

  /**
   * Runs validar, asks for confirmation, checks the cost centre, warns when the lote is empty, and
   * then performs the reclassification on a worker. The dialog closes only after the worker
   * returns without throwing.
   */
  private void btnGravarActionPerformed(ActionEvent e)
  {
    if (validar())
    {
      // Only an explicit NO_OPTION answer stops here; any other return value continues to the
      // checks below.
      if (Mensagem.exibirMensagem("Confirma a reclassificação do bem " + nvgAb25Codigo.getValorString() + " - " + lblAb25Nome.getText() + "?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
        return;

      // The cost centre is checked only here, after confirmation and not in validar, so
      // Contabilizar works without one. A code shorter than seven characters, for example four, is
      // rejected as a group.
      if (nvgAb20Codigo.getValorString() == null)
      {
        Mensagem.exibirMensagem("É necessário informar o centro de custo.", TipoMensagem.INFORMATION);
        nvgAb20Codigo.requestFocus();
        return;
      }
      else if (nvgAb20Codigo.getValorString().length() < 7)
      {
        Mensagem.exibirMensagem("O centro de custo não pode ser grupo.", TipoMensagem.INFORMATION);
        nvgAb20Codigo.requestFocus();
        return;
      }

      // The third argument makes NO_OPTION the default button. If the user continues, the lote
      // passed on is null and, as the message states, no accounting entries are made.
      if (txtLote.getValorString() == null && Mensagem.exibirMensagem("O lote não foi informado. Se desejar continuar desta maneira, será realizada a reclassificação mas \n" +
                                                                      "a contabilização não será efetuada. Deseja continuar?", TipoMensagem.QUESTION, JOptionPane.NO_OPTION) == JOptionPane.NO_OPTION)
      {
        txtLote.requestFocus();
        return;
      }

      try
      {
        // The worker is labelled "Aguarde... " and its execucao does the work. The success message
        // and dispose run only if iniciaExecucao returns without an exception.
        new MultitecSwingThread("Aguarde... ", false)
        {
          // One flag per worker instance, so the retry below can happen at most once per Gravar
          // press.
          private boolean repetiu = false;

          @Override
          public boolean execucao() throws Exception, ThreadCanceladaException
          {
            // A business object is fetched from ProcessoMultitec.factory on each run of execucao,
            // including the repeated run.
            SAP0301BO sap0301BO = ProcessoMultitec.factory.getSAP0301BO();
            try
            {
              // Argument order matters: new Ec01, Ab20, selected Ec03, eight Ab21 in the order
              // vfd, vfc, dfd, dfc, vsd, vsc, dsd, dsc, four histories, reclassification date,
              // lote, lote date, then the four totals. The totals are the field values that
              // preencheSpread last wrote as grid sums.
              sap0301BO.reclassificarBens((Ec01) controleEc01Reclas.getObjeto(), (Ab20) controleAb20Codigo.getObjeto(),
                                          (Ec03) controleEc03Bem.getObjeto(), (Ab21) controleAb21vfd.getObjeto(),
                                          (Ab21) controleAb21vfc.getObjeto(), (Ab21) controleAb21dfd.getObjeto(),
                                          (Ab21) controleAb21dfc.getObjeto(), (Ab21) controleAb21vsd.getObjeto(),
                                          (Ab21) controleAb21vsc.getObjeto(), (Ab21) controleAb21dsd.getObjeto(),
                                          (Ab21) controleAb21dsc.getObjeto(), txtHistoricoVAF.getValorString(),
                                          txtHistoricoDeprF.getValorString(), txtHistoricoVAS.getValorString(),
                                          txtHistoricoDeprS.getValorString(), txtDataReclas.getValorDate(),
                                          txtLote.getValorString(), txtDataLote.getValorDate(),
                                          txtEc03VlrFiscal.getValorDecimal(), txtDepFiscal.getValorDecimal(),
                                          txtEc03VlrSocie.getValorDecimal(), txtDepSocie.getValorDecimal());

            }
            catch (UniqueConstraintException ue)
            {
              // Only a first violation of the constraint named Eb071uk (compared ignoring case)
              // restarts the work. Any other UniqueConstraintException is rethrown and reaches the
              // error handler of the Gravar action.
              if (!repetiu && ue.getConstraintName().equalsIgnoreCase("Eb071uk"))
              {
                // This runs the whole execucao again: it fetches a fresh business object and calls
                // reclassificarBens with the same screen values. The repeat is a complete new
                // call, not a resume of the failed one.
                repetiu = true;
                return execucao();
              }
              throw ue;
            }

            // Reached only when reclassificarBens returns without an exception, either on the
            // first call or on the single repeat.
            return true;
          }
        }.iniciaExecucao();

        // Shown only after the worker finishes without an exception; the dialog then closes,
        // dropping every selection on screen.
        Mensagem.exibirMensagem("Reclassificação de bens efetuada com sucesso.");
        this.dispose();
      }
      catch (ValidacaoException ex)
      {
        // A ValidacaoException raised during the work is shown as a warning and the dialog stays
        // open with all values, so the user can correct them and press Gravar again.
        Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
      }
      catch (Exception ex)
      {
        TelaErro.trataErro(ex, "Erro ao executar processo de reclassificação de bens.");
      }
    }
  }

  /**
   * Checks are made in order, and the first failure shows a message, focuses the offending field
   * and returns false: asset missing, classification missing, classification code shorter than
   * seven characters, hidden ec03dtimob later than now. The result is never null.
   */
  private Boolean validar()
  {
    if (nvgAb25Codigo.getValorString() == null)
    {
      Mensagem.exibirMensagem("Necessário informar o bem a reclassificar.", TipoMensagem.INFORMATION);
      nvgAb25Codigo.requestFocus();
      return false;
    }
    else if (nvgEc01Codigo.getValorString() == null)
    {
      Mensagem.exibirMensagem("Necessário informar o código da nova classificação.", TipoMensagem.INFORMATION);
      nvgEc01Codigo.requestFocus();
      return false;
    }
    else if (nvgEc01Codigo.getValorString().length() < 7)
    {
      // A code shorter than seven characters, such as "1.2", is treated as a group and refused,
      // because only full-length classification codes are accepted.
      Mensagem.exibirMensagem("O código da reclassificação não pode ser grupo.", TipoMensagem.INFORMATION);
      nvgEc01Codigo.requestFocus();
      return false;
    }
    else if (((Date)controleEc03Bem.getValorOculto("ec03dtimob")).compareTo(new Date()) > 0)
    {
      // Reached when the hidden ec03dtimob of the selected Ec03 is later than the current time.
      // Focus returns to the asset field so another record can be chosen.
      Mensagem.exibirMensagem("O bem não pode ser reclassificado pois a data de imobilização é superior a data corrente.", TipoMensagem.INFORMATION);
      nvgAb25Codigo.requestFocus();
      return false;
    }
    return true;
  }

  /**
   * Rebuilds the grid for the selected Ec03. When its Ab25 code has seven or more characters, the
   * Ec03 rows found for that code are listed, their values and depreciations summed, and the sums
   * written to the four total fields.
   */
  private void preencheSpread()
  {
    try
    {
      sprBens.apagarSpread();
      // Totals start at zero, so with no selected record or a short code the four fields show zero
      // rather than the values mapped from ec03va.
      Decimal vlrFiscal = new Decimal(0);
      Decimal depFiscal = new Decimal(0);
      Decimal valorSoc = new Decimal(0);
      Decimal depSoc = new Decimal(0);
      int posicao = 0;
      Ec03 ec03Obj = (Ec03) controleEc03Bem.getObjeto();
      // A null selection gives a null Ab25 and skips the whole lookup, leaving an empty grid and
      // zero totals.
      Ab25 ab25Principal = ec03Obj == null ? null : ec03Obj.getAb25ByEc03bem();

      //Se for bem principal, procura os bens secundários
      if (ab25Principal != null && ab25Principal.getAb25codigo().length() >= 7)
      {
        // Maps each ec03id to its grid row, so the depreciation query, which returns rows in its
        // own order, can be merged into the right line.
        Map<Long,Integer> mapa = new HashMap<Long,Integer>();
        List<Ec03> listImob = ec03Dao.findAllImobByBemPrincipal(ab25Principal.getAb25codigo());
        for (Ec03 ec03 : listImob)
        {
          sprBens.addRow();
          sprBens.setValueAt(ec03.getAb25ByEc03bem().getAb25codigo(), posicao, "Código");
          sprBens.setValueAt(ec03.getAb25ByEc03bem().getAb25nome(), posicao, "Nome");
          sprBens.setValueAt(ec03.getEc03va(), posicao, "Fiscal");
          // Fiscal and societária values are summed as rows are added. Example: rows with ec03va
          // 100.00 and 50.00 give a fiscal total of 150.00.
          vlrFiscal = vlrFiscal.sum(ec03.getEc03va());
          sprBens.setValueAt(ec03.getEc03vas(), posicao, "Societária");
          valorSoc = valorSoc.sum(ec03.getEc03vas());
          sprBens.setValueAt(ec03.getAb25ByEc03bem().getAb25chapa(), posicao, "Chapa");
          sprBens.setValueAt(ec03.getAb25ByEc03bem().getAb25aquis(), posicao, "Aquisição");
          sprBens.setValueAt(ec03, posicao, "Ec03");
          mapa.put(ec03.getEc03id(), posicao);
          posicao++;
        }

        // Depreciation sums are requested using the month count of the last accounting run from
        // ec02Dao, for the same principal code, with the boolean set to true.
        ListResultSet rs = ec03Dao.findSumDepreciacoesMenorIgualUltimaContabilizacao(ec02Dao.findNumMesesDaUltimaContabilizacao(), ab25Principal.getAb25codigo(), true);
        if (rs != null && rs.size() > 0)
        {
          Integer pos;
          for (int i = 0; i < rs.size(); i++)
          {
            pos = mapa.get(rs.getLong(i, "ec03id"));
            // Rows whose ec03id is not in the grid, or whose ec031dd is null, are skipped
            // entirely; ec031dds is added only when ec031dd is present. Example: ec031dd 30.00 for
            // row 1 puts 30.00 in that row and raises the fiscal depreciation total by 30.00.
            if (pos != null && rs.getDecimal(i, "ec031dd") != null)
            {
              sprBens.setValueAt(rs.getDecimal(i, "ec031dd"), pos, "Dep. Fiscal");
              depFiscal = depFiscal.sum(rs.getDecimal(i, "ec031dd"));
              sprBens.setValueAt(rs.getDecimal(i, "ec031dds"), pos, "Dep. Societária");
              depSoc = depSoc.sum(rs.getDecimal(i, "ec031dds"));
            }
          }
        }
      }
      // Written unconditionally, so these fields always hold the latest grid sums that Gravar
      // sends, replacing the single ec03va mapped by navigation.
      txtEc03VlrFiscal.setValor(vlrFiscal);
      txtDepFiscal.setValor(depFiscal);
      txtEc03VlrSocie.setValor(valorSoc);
      txtDepSocie.setValor(depSoc);
    }
    catch (Exception ex)
    {
      // An error here leaves the grid and totals partly filled, and Gravar would then send
      // whatever the total fields hold.
      TelaErro.trataErro(ex, "Erro ao exibir imobilizações.");
    }
  }

  /**
   * Empties the four histories and all eight account pickers. It is called when a new Ec01 is
   * filled in and at the start of Contabilizar, so accounting always matches the current
   * classification.
   */
  private void limparContabilizacao()
  {
    txtHistoricoVAF.setText("");
    txtHistoricoDeprF.setText("");
    txtHistoricoVAS.setText("");
    txtHistoricoDeprS.setText("");

    controleAb21vfd.setObjetoIdTextFieldNavegacao(null);
    controleAb21vfc.setObjetoIdTextFieldNavegacao(null);
    controleAb21dfd.setObjetoIdTextFieldNavegacao(null);
    controleAb21dfc.setObjetoIdTextFieldNavegacao(null);
    controleAb21vsd.setObjetoIdTextFieldNavegacao(null);
    controleAb21vsc.setObjetoIdTextFieldNavegacao(null);
    controleAb21dsd.setObjetoIdTextFieldNavegacao(null);
    controleAb21dsc.setObjetoIdTextFieldNavegacao(null);
  }

  /**
   * Getters return the component instances created in initComponents; they are null before that
   * runs.
   */
  public Panel getPanel1() {
    return panel1;
  }

  public Label getLabel1() {
    return label1;
  }

  public TextFieldNavegacao getNvgAb25Codigo() {
    return nvgAb25Codigo;
  }

  public Label getLblAb25Nome() {
    return lblAb25Nome;
  }

  public Label getLabel3() {
    return label3;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLabel5() {
    return label5;
  }

  public Label getLabel6() {
    return label6;
  }

  public Label getLblAb25cc() {
    return lblAb25cc;
  }

  public TextFieldData getTxtAb25Aquisicao() {
    return txtAb25Aquisicao;
  }

  public Label getLabel18() {
    return label18;
  }

  public TextFieldDecimal getTxtEc03VlrFiscal() {
    return txtEc03VlrFiscal;
  }

  public Label getLblEc01CodClass() {
    return lblEc01CodClass;
  }

  public Label getLabel8() {
    return label8;
  }

  public Label getLblEc01NomeClass() {
    return lblEc01NomeClass;
  }

  public Label getLblAb25NomeCC() {
    return lblAb25NomeCC;
  }

  public Label getLabel19() {
    return label19;
  }

  public TextFieldDecimal getTxtDepFiscal() {
    return txtDepFiscal;
  }

  public TextFieldInteger getTxtAb25Chapa() {
    return txtAb25Chapa;
  }

  public ScrollPane getScrBens() {
    return scrBens;
  }

  public Spread getSprBens() {
    return sprBens;
  }

  public TextFieldDecimal getTxtDepSocie() {
    return txtDepSocie;
  }

  public TextFieldDecimal getTxtEc03VlrSocie() {
    return txtEc03VlrSocie;
  }

  public Label getLabel27() {
    return label27;
  }

  public Label getLabel28() {
    return label28;
  }

  public Panel getPanel2() {
    return panel2;
  }

  public TextFieldNavegacao getNvgEc01Codigo() {
    return nvgEc01Codigo;
  }

  public Label getLblEc01NomeReclass() {
    return lblEc01NomeReclass;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLabel7() {
    return label7;
  }

  public TextFieldNavegacao getNvgAb20Codigo() {
    return nvgAb20Codigo;
  }

  public Label getLabelAb25cc() {
    return labelAb25cc;
  }

  public Label getLblAb20Nome() {
    return lblAb20Nome;
  }

  public TextFieldData getTxtDataReclas() {
    return txtDataReclas;
  }

  public Label getLabel12() {
    return label12;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public Label getLabel13() {
    return label13;
  }

  public TextFieldData getTxtDataLote() {
    return txtDataLote;
  }

  public TextFieldString getTxtLote() {
    return txtLote;
  }

  public Label getLabel14() {
    return label14;
  }

  public Panel getPanel4() {
    return panel4;
  }

  public ScrollPane getScrollPane1() {
    return scrollPane1;
  }

  public TextArea getTxtHistoricoVAF() {
    return txtHistoricoVAF;
  }

  public Label getLabel15() {
    return label15;
  }

  public Label getLabel11() {
    return label11;
  }

  public Label getLabel10() {
    return label10;
  }

  public Label getLblAb21vfc() {
    return lblAb21vfc;
  }

  public Label getLblAb21vfd() {
    return lblAb21vfd;
  }

  public TextFieldNavegacao getNvgAb21vfd() {
    return nvgAb21vfd;
  }

  public TextFieldNavegacao getNvgAb21vfc() {
    return nvgAb21vfc;
  }

  public Panel getPanel5() {
    return panel5;
  }

  public ScrollPane getScrollPane2() {
    return scrollPane2;
  }

  public TextArea getTxtHistoricoDeprF() {
    return txtHistoricoDeprF;
  }

  public Label getLabel16() {
    return label16;
  }

  public Label getLabel17() {
    return label17;
  }

  public Label getLabel20() {
    return label20;
  }

  public Label getLblAb21dfc() {
    return lblAb21dfc;
  }

  public Label getLblAb21dfd() {
    return lblAb21dfd;
  }

  public TextFieldNavegacao getNvgAb21dfc() {
    return nvgAb21dfc;
  }

  public TextFieldNavegacao getNvgAb21dfd() {
    return nvgAb21dfd;
  }

  public Label getLabel9() {
    return label9;
  }

  public Panel getPanel6() {
    return panel6;
  }

  public ScrollPane getScrollPane3() {
    return scrollPane3;
  }

  public TextArea getTxtHistoricoVAS() {
    return txtHistoricoVAS;
  }

  public Label getLabel21() {
    return label21;
  }

  public Label getLabel22() {
    return label22;
  }

  public Label getLabel23() {
    return label23;
  }

  public Label getLblAb21vsc() {
    return lblAb21vsc;
  }

  public Label getLblAb21vsd() {
    return lblAb21vsd;
  }

  public TextFieldNavegacao getNvgAb21vsc() {
    return nvgAb21vsc;
  }

  public TextFieldNavegacao getNvgAb21vsd() {
    return nvgAb21vsd;
  }

  public Panel getPanel7() {
    return panel7;
  }

  public ScrollPane getScrollPane4() {
    return scrollPane4;
  }

  public TextArea getTxtHistoricoDeprS() {
    return txtHistoricoDeprS;
  }

  public Label getLabel24() {
    return label24;
  }

  public Label getLabel25() {
    return label25;
  }

  public Label getLabel26() {
    return label26;
  }

  public Label getLblAb21dsc() {
    return lblAb21dsc;
  }

  public Label getLblAb21dsd() {
    return lblAb21dsd;
  }

  public TextFieldNavegacao getNvgAb21dsc() {
    return nvgAb21dsc;
  }

  public TextFieldNavegacao getNvgAb21dsd() {
    return nvgAb21dsd;
  }

  /**
   * The two buttons are returned with their listeners already attached, so a click on either one
   * runs the private Gravar or Contabilizar handler.
   */
  public Button getBtnGravar() {
    return btnGravar;
  }

  public Button getBtnContabilizar() {
    return btnContabilizar;
  }

  /**
   * Component fields are all assigned at the start of initComponents and then laid out; their
   * values are read by the handlers above.
   */
  private Panel panel1;
  private Label label1;
  private TextFieldNavegacao nvgAb25Codigo;
  private Label lblAb25Nome;
  private Label label3;
  private Label label4;
  private Label label5;
  private Label label6;
  private Label lblAb25cc;
  private TextFieldData txtAb25Aquisicao;
  private Label label18;
  private TextFieldDecimal txtEc03VlrFiscal;
  private Label lblEc01CodClass;
  private Label label8;
  private Label lblEc01NomeClass;
  private Label lblAb25NomeCC;
  private Label label19;
  private TextFieldDecimal txtDepFiscal;
  private TextFieldInteger txtAb25Chapa;
  private ScrollPane scrBens;
  private Spread sprBens;
  private TextFieldDecimal txtDepSocie;
  private TextFieldDecimal txtEc03VlrSocie;
  private Label label27;
  private Label label28;
  private Panel panel2;
  private TextFieldNavegacao nvgEc01Codigo;
  private Label lblEc01NomeReclass;
  private Label label2;
  private Label label7;
  private TextFieldNavegacao nvgAb20Codigo;
  private Label labelAb25cc;
  private Label lblAb20Nome;
  private TextFieldData txtDataReclas;
  private Label label12;
  private Panel panel3;
  private Label label13;
  private TextFieldData txtDataLote;
  private TextFieldString txtLote;
  private Label label14;
  private Panel panel4;
  private ScrollPane scrollPane1;
  private TextArea txtHistoricoVAF;
  private Label label15;
  private Label label11;
  private Label label10;
  private Label lblAb21vfc;
  private Label lblAb21vfd;
  private TextFieldNavegacao nvgAb21vfd;
  private TextFieldNavegacao nvgAb21vfc;
  private Panel panel5;
  private ScrollPane scrollPane2;
  private TextArea txtHistoricoDeprF;
  private Label label16;
  private Label label17;
  private Label label20;
  private Label lblAb21dfc;
  private Label lblAb21dfd;
  private TextFieldNavegacao nvgAb21dfc;
  private TextFieldNavegacao nvgAb21dfd;
  private Label label9;
  private Panel panel6;
  private ScrollPane scrollPane3;
  private TextArea txtHistoricoVAS;
  private Label label21;
  private Label label22;
  private Label label23;
  private Label lblAb21vsc;
  private Label lblAb21vsd;
  private TextFieldNavegacao nvgAb21vsc;
  private TextFieldNavegacao nvgAb21vsd;
  private Panel panel7;
  private ScrollPane scrollPane4;
  private TextArea txtHistoricoDeprS;
  private Label label24;
  private Label label25;
  private Label label26;
  private Label lblAb21dsc;
  private Label lblAb21dsd;
  private TextFieldNavegacao nvgAb21dsc;
  private TextFieldNavegacao nvgAb21dsd;
  private Button btnGravar;
  private Button btnContabilizar;
}
