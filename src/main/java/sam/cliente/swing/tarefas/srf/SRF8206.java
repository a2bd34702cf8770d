/*
 * Builds a Swing report screen that collects filters for an items-sold/projected-by-month report
 * and hands them to SRF8206BO on a background thread. The constructor lays out every panel with
 * absolute coordinates in initComponents. It then wires navigation controls for the item and
 * entity code ranges and applies the logged-in user's ACESSOMAT, ACESSOPROD and ACESSOSERV
 * parameters to the material, product and service checkboxes. The overridden hooks do the rest:
 * windowLoad reads two CAS parameters, preImprimir refuses to print with no category checked, and
 * executaImprimir sends dates, ranges, the radio choice and criteria SQL to the business object.
 * campoDocQtde and campoDocTotal are the only state shared between loading and printing.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF8206BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class SRF8206 extends TelaRelatorio {

   private Panel panel2;

   private Label label6;

   /**
    * Initial item code of the range. initComponents caps it at 15 characters and binds it to
    * controleAb50Ini under the ab50codigo column.
    */
   private TextFieldNavegacao nvgAb50codigoInicial;

   private Label label7;

   private TextFieldNavegacao nvgAb50codigoFinal;

   private Label lblAb50naFinal;

   private Label lblAb50naInicial;

   /**
    * Lookup button for items. It is configured with both item navigation controls, and its
    * getWhereInicialFinal result becomes the item range filter passed to getDadosRelatorio.
    */
   private ButtonList btlAb50;

   /**
    * Material/product/service checkboxes. Their record controllers are attached to both item
    * navigation controls, and their selection is sent to the report through getSelectedMPS.
    */
   private PanelCheckMPS pnlChkMps;

   private Panel pnlControleAa80;

   private Label labelAa80codigoIni;

   /**
    * Initial entity code, capped at 10 characters and bound to controleAb80Ini under ab80codigo.
    */
   private TextFieldNavegacao nvgAb80I;

   private Label labelAa80codigoFin;

   private TextFieldNavegacao nvgAb80F;

   /**
    * Lookup button for entities, wired to both entity controls. Its getWhereInicialFinal result is
    * the entity range filter sent to the business object.
    */
   private ButtonList btlAb80;

   private Label lblAa80naI;

   private Label lblAa80naF;

   private Panel pnlDatas2;

   private Label lblDa02DtVctoIni2;

   private Label lblDa02DtVctoFim2;

   /**
    * Start of the month/year period. Its date value is sent twice: as the DATAINICIAL report
    * parameter and as an argument to getDadosRelatorio.
    */
   private TextFieldData txtPeriodoIni;

   private TextFieldData txtPeriodoFim;

   private Panel panel6;

   /**
    * Selected by default. Because it shares a ButtonGroup with rdoDocumentos, its isSelected value
    * alone tells the business object which of the two sources was chosen.
    */
   private RadioButton rdoPedidos;

   private RadioButton rdoDocumentos;

   private Panel pnlCriteriosSelecao;

   /**
    * Entity criteria panel. Its getSqlWhereEntidade fragment, built with the AND connector, is
    * passed to the report query.
    */
   private PanelCriterio pnlCriterioEnt;

   private Panel pnlCriteriosSelecao2;

   private PanelCriterio pnlCriterioItem;

   /**
    * Navigation controls for the item range. They query Ab50 joined to Aa50, so the description
    * column aa50na can fill the name labels next to the code fields.
    */
   private ControleDeNavegacao controleAb50Ini;

   private ControleDeNavegacao controleAb50Fin;

   /**
    * Navigation controls for the entity range; each binds a code field to ab80codigo and a label
    * to aa80na.
    */
   private ControleDeNavegacao controleAb80Ini;

   private ControleDeNavegacao controleAb80Fin;

   /**
    * Obtained once in initComponents and used only by windowLoad to read the CAS parameters.
    */
   private Ab01DAO ab01Dao;

   private Ab03DAO ab03Dao;

   /**
    * Set by windowLoad from parameter CAMPODOCQTDE under CAS and passed unchanged to
    * getDadosRelatorio. It stays 0 if the parameter was missing and the window was disposed.
    */
   private int campoDocQtde;

   /**
    * Set by windowLoad from CAMPODOCTOTAL under CAS. When CAMPODOCQTDE is missing, this parameter
    * is never read and the field stays 0.
    */
   private int campoDocTotal;

   /**
    * The title must be set before initComponents. initComponents can throw
    * ValidacaoCadastroException when a user access parameter is missing, which aborts
    * construction.
    */
   public SRF8206(Frame pai) {
      super(pai);
      super.setTitle("SRF8206 - Itens Vendidos/Projetados por Mês");
      initComponents();
   }

   protected void initComponents() {

      panel2 = new Panel();
      label6 = new Label();
      nvgAb50codigoInicial = new TextFieldNavegacao();
      label7 = new Label();
      nvgAb50codigoFinal = new TextFieldNavegacao();
      lblAb50naFinal = new Label();
      lblAb50naInicial = new Label();
      btlAb50 = new ButtonList();
      pnlChkMps = new PanelCheckMPS();
      pnlControleAa80 = new Panel();
      labelAa80codigoIni = new Label();
      nvgAb80I = new TextFieldNavegacao();
      labelAa80codigoFin = new Label();
      nvgAb80F = new TextFieldNavegacao();
      btlAb80 = new ButtonList();
      lblAa80naI = new Label();
      lblAa80naF = new Label();
      pnlDatas2 = new Panel();
      lblDa02DtVctoIni2 = new Label();
      lblDa02DtVctoFim2 = new Label();
      txtPeriodoIni = new TextFieldData();
      txtPeriodoFim = new TextFieldData();
      panel6 = new Panel();
      rdoPedidos = new RadioButton();
      rdoDocumentos = new RadioButton();
      pnlCriteriosSelecao = new Panel();
      pnlCriterioEnt = new PanelCriterio();
      pnlCriteriosSelecao2 = new Panel();
      pnlCriterioItem = new PanelCriterio();

      //======== this ========
      Container contentPane = getContentPane();
      // With a null layout, every child below is placed by setBounds, so resizing one panel means
      // editing by hand the coordinates of the panels beside and below it.
      contentPane.setLayout(null);

      //======== panel2 ========
      {
         panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         panel2.setLayout(null);

         //---- label6 ----
         label6.setText("Inicial");
         panel2.add(label6);
         label6.setBounds(5, 42, 27, 14);

         //---- nvgAb50codigoInicial ----
         nvgAb50codigoInicial.setMaxLength(15);
         panel2.add(nvgAb50codigoInicial);
         nvgAb50codigoInicial.setBounds(36, 36, 136, 20);

         //---- label7 ----
         label7.setText("Final");
         panel2.add(label7);
         label7.setBounds(5, 65, 22, 14);

         //---- nvgAb50codigoFinal ----
         nvgAb50codigoFinal.setMaxLength(15);
         panel2.add(nvgAb50codigoFinal);
         nvgAb50codigoFinal.setBounds(36, 59, 136, 20);

         //---- lblAb50naFinal ----
         lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel2.add(lblAb50naFinal);
         lblAb50naFinal.setBounds(176, 59, 364, 20);

         //---- lblAb50naInicial ----
         lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel2.add(lblAb50naInicial);
         lblAb50naInicial.setBounds(176, 36, 364, 20);
         panel2.add(btlAb50);
         btlAb50.setBounds(545, 45, 32, 27);
         panel2.add(pnlChkMps);
         // Positioned at (32,12) at its own preferred size, so its height depends on PanelCheckMPS
         // and not on a fixed number.
         pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the furthest right and bottom edge of any child plus the
            // right/bottom insets. Here btlAb50 ends at 545+32=577, wider than the name labels at
            // 176+364=540.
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
      contentPane.add(panel2);
      // These explicit bounds, not the computed preferred size, decide where panel2 sits. The row
      // of smaller panels below begins at y=86.
      panel2.setBounds(2, 0, 587, 87);

      //======== pnlControleAa80 ========
      {
         pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         pnlControleAa80.setLayout(null);

         //---- labelAa80codigoIni ----
         labelAa80codigoIni.setText("Inicial");
         pnlControleAa80.add(labelAa80codigoIni);
         labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 24), labelAa80codigoIni.getPreferredSize()));

         //---- nvgAb80I ----
         nvgAb80I.setMaxLength(10);
         pnlControleAa80.add(nvgAb80I);
         // Width is fixed at 99 while the height follows the field's own preferred height, so the
         // row spacing of 25 assumes that height fits.
         nvgAb80I.setBounds(38, 18, 99, nvgAb80I.getPreferredSize().height);

         //---- labelAa80codigoFin ----
         labelAa80codigoFin.setText("Final");
         pnlControleAa80.add(labelAa80codigoFin);
         labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 49), labelAa80codigoFin.getPreferredSize()));

         //---- nvgAb80F ----
         nvgAb80F.setMaxLength(10);
         pnlControleAa80.add(nvgAb80F);
         nvgAb80F.setBounds(38, 43, 99, nvgAb80F.getPreferredSize().height);
         pnlControleAa80.add(btlAb80);
         // Placed between the two code rows, to the right of the name labels, which end at
         // 140+167=307.
         btlAb80.setBounds(312, 26, 32, 28);

         //---- lblAa80naI ----
         lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa80.add(lblAa80naI);
         lblAa80naI.setBounds(140, 18, 167, 20);

         //---- lblAa80naF ----
         lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
         pnlControleAa80.add(lblAa80naF);
         lblAa80naF.setBounds(140, 43, 167, 20);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
               Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleAa80.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleAa80.setMinimumSize(preferredSize);
            pnlControleAa80.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlControleAa80);
      // Occupies x 2 to 355, so pnlDatas2 starts at 357 and the three panels share the 86 to 156
      // band.
      pnlControleAa80.setBounds(2, 86, 353, 70);

      //======== pnlDatas2 ========
      {
         pnlDatas2.setBorder(new TitledBorder(null, "Mês/Ano", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         pnlDatas2.setLayout(null);

         //---- lblDa02DtVctoIni2 ----
         lblDa02DtVctoIni2.setText("Inicial");
         pnlDatas2.add(lblDa02DtVctoIni2);
         lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

         //---- lblDa02DtVctoFim2 ----
         lblDa02DtVctoFim2.setText("Final");
         pnlDatas2.add(lblDa02DtVctoFim2);
         lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));
         pnlDatas2.add(txtPeriodoIni);
         txtPeriodoIni.setBounds(38, 17, 82, 20);
         pnlDatas2.add(txtPeriodoFim);
         txtPeriodoFim.setBounds(38, 42, 82, 20);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
      }
      contentPane.add(pnlDatas2);
      // Ends at 357+127=484, leaving panel6 to start at 485.
      pnlDatas2.setBounds(357, 86, 127, 70);

      //======== panel6 ========
      {
         panel6.setBorder(new TitledBorder(null, "Itens Vendidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         panel6.setLayout(null);

         //---- rdoPedidos ----
         rdoPedidos.setText("Pedidos");
         rdoPedidos.setSelected(true);
         rdoPedidos.setSelectDefault(true);
         panel6.add(rdoPedidos);
         rdoPedidos.setBounds(new Rectangle(new Point(8, 18), rdoPedidos.getPreferredSize()));

         //---- rdoDocumentos ----
         rdoDocumentos.setText("Documentos");
         panel6.add(rdoDocumentos);
         rdoDocumentos.setBounds(new Rectangle(new Point(8, 42), rdoDocumentos.getPreferredSize()));

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel6.getComponentCount(); i++) {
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
      contentPane.add(panel6);
      // Ends at 485+104=589, the same right edge as panel2 at 2+587.
      panel6.setBounds(485, 86, 104, 70);

      //======== pnlCriteriosSelecao ========
      {
         pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         pnlCriteriosSelecao.setLayout(null);
         pnlCriteriosSelecao.add(pnlCriterioEnt);
         pnlCriterioEnt.setBounds(5, 15, 576, 110);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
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
      contentPane.add(pnlCriteriosSelecao);
      // Sits under the 86+70=156 band. pnlCriterioEnt inside it is given a fixed 576x110 rather
      // than its preferred size.
      pnlCriteriosSelecao.setBounds(3, 157, 586, 130);

      //======== pnlCriteriosSelecao2 ========
      {
         pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Critérios de Seleção - Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
         pnlCriteriosSelecao2.setLayout(null);
         pnlCriteriosSelecao2.add(pnlCriterioItem);
         pnlCriterioItem.setBounds(5, 15, 577, 111);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
               Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
               preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
               preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlCriteriosSelecao2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlCriteriosSelecao2.setMinimumSize(preferredSize);
            pnlCriteriosSelecao2.setPreferredSize(preferredSize);
         }
      }
      contentPane.add(pnlCriteriosSelecao2);
      pnlCriteriosSelecao2.setBounds(3, 287, 587, 131);

      {
         // compute preferred size
         Dimension preferredSize = new Dimension();
         // For the content pane, the widest edge is pnlCriteriosSelecao2 at 3+587=590 and the
         // lowest is 287+131=418. That gives a 590x418 preferred size before insets, which pack
         // then uses.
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

      // pack depends on the preferred size just computed. Centering comes after pack so it uses
      // the final window size.
      super.pack();
      super.setLocationRelativeTo(super.getOwner());

      // Grouping makes the two radios mutually exclusive; without it both could be selected and
      // isSelected on rdoPedidos would no longer identify the source.
      ButtonGroup group = new ButtonGroup();
      group.add(rdoPedidos);
      group.add(rdoDocumentos);

      // month/year pattern
      txtPeriodoIni.setExibeDefault(true);
      txtPeriodoIni.setPattern(2);

      txtPeriodoFim.setExibeDefault(true);
      txtPeriodoFim.setPattern(2);

      //======== Validações e inicializações ========

      ab01Dao = RootDAO.factory.getAb01DAO();
      ab03Dao = RootDAO.factory.getAb03DAO();

      controleAb80Ini = new ControleDeNavegacao(Ab80.class);
      // Column names tie each component to a column of the Ab80 result: the code field edits
      // ab80codigo and the label shows aa80na.
      controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
      controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

      controleAb80Fin = new ControleDeNavegacao(Ab80.class);
      controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
      controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

      // The lookup dialog is titled Entidades, and its columns are given as column;header pairs.
      btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

      // Pairs the entity controls once here. The item controls are paired only through the
      // checkbox listeners below.
      ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);

      controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id");
      // Both item controls get the same controllers from the checkbox panel, so the initial and
      // final lookups see the same category state.
      controleAb50Ini.adicionaControladorDeRegistro(
         pnlChkMps.getControladores());
      controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
      controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

      controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id");
      controleAb50Fin.adicionaControladorDeRegistro(
         pnlChkMps.getControladores());
      controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
      controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

      // Item lookup with code and description columns, wired to both item controls.
      btlAb50.configurarButtonList(this, "Itens", new String[] {"ab50codigo;Código", "aa50na;Descrição"}, controleAb50Ini, controleAb50Fin);

      // Each of the three category checkboxes re-runs inicialFinal on the item controls when it
      // fires an action. These listeners must exist before the doClick calls below, because those
      // clicks are the only place this method triggers the item pairing.
      pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent e) {
            ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
         }
      });
      pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent e) {
            ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
         }
      });
      pnlChkMps.getChkServico().addActionListener(new ActionListener() {

         @Override
         public void actionPerformed(ActionEvent e) {
            ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
         }
      });

      // Each missing parameter aborts with ValidacaoCadastroException. ACESSOMAT is checked first,
      // so when several are missing only the first is reported.
      Decimal acessomat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
      if (acessomat == null) {
         throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
      }
      Decimal acessoprod = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
      if (acessoprod == null) {
         throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
      }
      Decimal acessoserv = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
      if (acessoserv == null) {
         throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
      }
      // doClick toggles the box as a user click would and fires the listeners registered above, so
      // an enabled category also re-pairs the item controls.
      if (acessomat.intValue() == 1) {
         pnlChkMps.getChkMaterial().doClick();
         // Initial focus goes to the first enabled category. Later blocks only override it when
         // every category before them is disabled.
         super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
      }
      // Example: with ACESSOMAT 0, ACESSOPROD 1 and ACESSOSERV 1, product is clicked and gets
      // focus, then service is clicked but focus stays on product because ACESSOPROD is 1.
      if (acessoprod.intValue() == 1) {
         pnlChkMps.getChkProduto().doClick();
         if (acessomat.intValue() == 0) {
            super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
         }
      }
      if (acessoserv.intValue() == 1) {
         pnlChkMps.getChkServico().doClick();
         if (acessomat.intValue() != 1 && acessoprod.intValue() != 1) {
            super.setComponenteFocoInicial(pnlChkMps.getChkServico());
         }
      }

      // Loads the entity and item criteria definitions from ab03Dao. The SQL these panels build
      // later is appended to the report query.
      pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
      pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

      super.getTxtNomeRelatorio().setText("Itens Vendidos/Projetados por Mês");
      // Tab order covers the range fields, dates and radios. The checkboxes and criteria panels
      // are left out of it.
      super.setFocusOrder(nvgAb50codigoInicial, nvgAb50codigoFinal, nvgAb80I, nvgAb80F, txtPeriodoIni, txtPeriodoFim, rdoPedidos, rdoDocumentos);
   }

   @Override
   protected void windowLoad() {

      // Parameters are read in order. If the first is missing, the window is closed before the
      // second is queried.
      Decimal campodocqtde = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
      if (campodocqtde == null) {
         Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE-CAS não encontrado.", TipoMensagem.INFORMATION);
         // dispose plus return ends loading here, so campoDocTotal is never set for this window.
         dispose();
         return;
      }
      campoDocQtde = campodocqtde.intValue();

      Decimal campodoctotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
      if (campodoctotal == null) {
         Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL-CAS não encontrado.", TipoMensagem.INFORMATION);
         dispose();
         return;
      }
      campoDocTotal = campodoctotal.intValue();
   }

   @Override
   protected  boolean preImprimir() {
      // Printing is refused only when all three category boxes are clear. The user is told why,
      // and false is returned; otherwise true.
      if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected() &&
          !pnlChkMps.getChkServico().isSelected()) {
         Mensagem.exibirMensagem("Necessário selecionar material e/ou produto e/ou serviço.");
         return false;
      }
      return true;
   }

   @Override
   protected void executaImprimir() throws Exception {
      // Report parameters are added on the calling thread before the background work starts, so
      // getParametros inside the thread already holds them.
      super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
      super.addParametro("DATAINICIAL", txtPeriodoIni.getValorDate());
      super.addParametro("DATAFINAL", txtPeriodoFim.getValorDate());
      // Path of the SRF8206R1S1 compiled report, passed as a parameter so the main report can
      // locate it.
      super.addParametro("srf8206r1s1Path", super.getCaminhoRelatorio("SRF8206R1S1.jasper"));

      // Runs the query on a worker thread showing the "Aguarde..." message. iniciaExecucao starts
      // it after the anonymous subclass is built.
      new MultitecSwingThread("Aguarde...", true) {

         @Override
         public boolean execucao() throws Exception, ThreadCanceladaException {
            SRF8206BO srf8206BO = ProcessoMultitec.factory.getSRF8206BO();
            // The thread's control object is handed to the business object before the query, so
            // the long call runs under the same control that execucao may be cancelled through.
            srf8206BO.setControleThread(getControleThread());

            // The boolean from rdoPedidos picks pedidos when true and documentos when false. The
            // two criteria SQL fragments use AND as connector, and the result is stored in print.
            print = srf8206BO.getDadosRelatorio(campoDocQtde, campoDocTotal, txtPeriodoIni.getValorDate(), txtPeriodoFim.getValorDate(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(), rdoPedidos.isSelected(), pnlCriterioEnt.getSqlWhereEntidade("AND"), pnlCriterioItem.getSqlWhereItem("AND"), getParametros());

            return true;
         }
      }.iniciaExecucao();
   }

   /**
    * Accessors return the components built by initComponents. The constructor calls it, so they
    * are set once construction succeeds.
    */
   public Panel getPanel2() {
      return panel2;
   }

   public Label getLabel6() {
      return label6;
   }

   public TextFieldNavegacao getNvgAb50codigoInicial() {
      return nvgAb50codigoInicial;
   }

   public Label getLabel7() {
      return label7;
   }

   public TextFieldNavegacao getNvgAb50codigoFinal() {
      return nvgAb50codigoFinal;
   }

   public Label getLblAb50naFinal() {
      return lblAb50naFinal;
   }

   public Label getLblAb50naInicial() {
      return lblAb50naInicial;
   }

   public ButtonList getBtlAb50() {
      return btlAb50;
   }

   public PanelCheckMPS getPnlChkMps() {
      return pnlChkMps;
   }

   public Panel getPnlDatas2() {
      return pnlDatas2;
   }

   public Panel getPanel6() {
      return panel6;
   }

   public RadioButton getRdoPedidos() {
      return rdoPedidos;
   }

   public RadioButton getRdoDocumentos() {
      return rdoDocumentos;
   }

   public Panel getPnlControleAa80() {
      return pnlControleAa80;
   }

   public Label getLabelAa80codigoIni() {
      return labelAa80codigoIni;
   }

   public TextFieldNavegacao getNvgAb80I() {
      return nvgAb80I;
   }

   public Label getLabelAa80codigoFin() {
      return labelAa80codigoFin;
   }

   public TextFieldNavegacao getNvgAb80F() {
      return nvgAb80F;
   }

   public ButtonList getBtlAb80() {
      return btlAb80;
   }

   public Label getLblAa80naI() {
      return lblAa80naI;
   }

   public Label getLblAa80naF() {
      return lblAa80naF;
   }

   public Label getLblDa02DtVctoIni2() {
      return lblDa02DtVctoIni2;
   }

   public Label getLblDa02DtVctoFim2() {
      return lblDa02DtVctoFim2;
   }

   public TextFieldData getTxtPeriodoIni() {
      return txtPeriodoIni;
   }

   public TextFieldData getTxtPeriodoFim() {
      return txtPeriodoFim;
   }

}
