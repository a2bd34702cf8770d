/*
 * A modal process window that lets the user filter stock movement records by document type, number
 * range, date range, movement code, material/product flags and item code range, lists the matches
 * in a grid, and then creates inspection records for the rows still in the grid. initComponents
 * builds a fixed-position layout and wires navigation controls that turn typed codes into
 * looked-up records with description labels. It presets the dates to the current month and defines
 * the grid columns. The Mostrar action checks the required filters, clears the grid and refills it
 * from one DAO query. The Gravar action collects the hidden bc02id of every remaining row and
 * passes the list to SCQBO.incluirFichas inside a MultitecSwingThread, so the grid is the state
 * the two actions share.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;

/**
 * Window for the inspection-record process; all of its state lives in the components and
 * navigation controls created by initComponents.
 */
public class SCQ1001P1 extends TelaProcesso {

   /**
    * Builds every component before turning on modality, so the window is complete when shown;
    * initComponents also centres it over getOwner().
    */
   public SCQ1001P1(Dialog dialog) {
      super(dialog);
      setTitle("SCQ1001P1 - Incluir Fichas de Inspeção a partir de Lançamentos do SCE");
      initComponents();
      setModal(true);
   }

   /**
    * Result grid filled only by btnMostrarActionPerformed; its current rows, minus any the user
    * removed, are exactly what btnGravarActionPerformed submits.
    */
   private Spread sprLctos;

   /**
    * Creates the components, places each one with absolute bounds, sizes and centres the window,
    * then sets up the DAO, lookups, default dates, grid columns and focus order, in that order.
    */
   protected void initComponents() {

      panel1 = new Panel();
      labelBc02tipo = new Label();
      nvgBc02tipo = new TextFieldNavegacao();
      lblAb15DescrDoc = new Label();
      txtBc02numInicial = new TextFieldInteger();
      lblBc02num = new Label();
      txtBc02numFinal = new TextFieldInteger();
      lblBc02num2 = new Label();
      label1 = new Label();
      txtBc02dataInicial = new TextFieldData();
      txtBc02dataFinal = new TextFieldData();
      label2 = new Label();
      label3 = new Label();
      nvgBc02codmov = new TextFieldNavegacao();
      lblAb59descr = new Label();
      btnMostrar = new Button();
      pnlChkMps = new PanelCheckMPS();
      label5 = new Label();
      nvgAb50codigoInicial = new TextFieldNavegacao();
      label6 = new Label();
      nvgAb50codigoFinal = new TextFieldNavegacao();
      lblAb50naFinal = new Label();
      lblAb50naInicial = new Label();
      btlAb50 = new ButtonList();
      scrollPane1 = new ScrollPane();
      sprLctos = new Spread();
      label4 = new Label();
      btnGravar = new Button();

      //======== this ========
      Container contentPane = getContentPane();
      // With a null layout nothing is placed automatically, so every component added below needs
      // its own setBounds call, and the content pane's preferred size has to be computed by hand
      // further down.
      contentPane.setLayout(null);

      //======== panel1 ========
      {
         panel1.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                                           new Font("Tahoma", Font.BOLD, 11)));
         panel1.setLayout(null);

         //---- labelBc02tipo ----
         labelBc02tipo.setText("Tipo");
         panel1.add(labelBc02tipo);
         labelBc02tipo.setBounds(7, 29, 20, 14);

         //---- nvgBc02tipo ----
         nvgBc02tipo.setMaxLength(2);
         panel1.add(nvgBc02tipo);
         nvgBc02tipo.setBounds(48, 23, 46, 20);

         //---- lblAb15DescrDoc ----
         lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel1.add(lblAb15DescrDoc);
         lblAb15DescrDoc.setBounds(97, 23, 117, 20);

         //---- txtBc02numInicial ----
         txtBc02numInicial.setWorkLong(false);
         // The final number field starts at this same maximum, so by default the upper end of the
         // number range covers every document number the field accepts.
         txtBc02numInicial.setMaxValue(999999999L);
         panel1.add(txtBc02numInicial);
         txtBc02numInicial.setBounds(48, 55, 72, 21);

         //---- lblBc02num ----
         lblBc02num.setText("N\u00famero");
         panel1.add(lblBc02num);
         lblBc02num.setBounds(7, 62, 37, 14);

         //---- txtBc02numFinal ----
         txtBc02numFinal.setWorkLong(false);
         txtBc02numFinal.setMaxValue(999999999L);
         txtBc02numFinal.setText("999999999");
         panel1.add(txtBc02numFinal);
         txtBc02numFinal.setBounds(143, 55, 72, 21);

         //---- lblBc02num2 ----
         lblBc02num2.setText("a");
         panel1.add(lblBc02num2);
         lblBc02num2.setBounds(129, 62, 13, 14);

         //---- label1 ----
         label1.setText("Data");
         panel1.add(label1);
         // Labels take their preferred size, so only their top-left corner is fixed here.
         label1.setBounds(new Rectangle(new Point(228, 29), label1.getPreferredSize()));
         panel1.add(txtBc02dataInicial);
         txtBc02dataInicial.setBounds(256, 22, 100, txtBc02dataInicial.getPreferredSize().height);
         panel1.add(txtBc02dataFinal);
         txtBc02dataFinal.setBounds(379, 22, 100, txtBc02dataFinal.getPreferredSize().height);

         //---- label2 ----
         label2.setText("a");
         panel1.add(label2);
         label2.setBounds(364, 29, 10, label2.getPreferredSize().height);

         //---- label3 ----
         label3.setText("Cod. Mov.");
         panel1.add(label3);
         label3.setBounds(new Rectangle(new Point(227, 62), label3.getPreferredSize()));

         //---- nvgBc02codmov ----
         nvgBc02codmov.setMaxLength(2);
         panel1.add(nvgBc02codmov);
         nvgBc02codmov.setBounds(281, 56, 47, 20);

         //---- lblAb59descr ----
         lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel1.add(lblAb59descr);
         lblAb59descr.setBounds(329, 56, 150, 20);

         //---- btnMostrar ----
         btnMostrar.setText("Mostrar");
         btnMostrar.setMnemonic('M');
         btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
               btnMostrarActionPerformed(e);
            }
         });
         panel1.add(btnMostrar);
         // Placed at the far right of the filter panel; its right edge, 870 + 60 = 930, is the
         // largest among the panel children with fixed widths.
         btnMostrar.setBounds(870, 39, 60, 30);
         panel1.add(pnlChkMps);
         pnlChkMps.setBounds(522, 10, 185, 22);

         //---- label5 ----
         label5.setText("Inicial");
         panel1.add(label5);
         label5.setBounds(492, 40, 27, 14);

         //---- nvgAb50codigoInicial ----
         nvgAb50codigoInicial.setMaxLength(15);
         panel1.add(nvgAb50codigoInicial);
         nvgAb50codigoInicial.setBounds(522, 34, 136, 20);

         //---- label6 ----
         label6.setText("Final");
         panel1.add(label6);
         label6.setBounds(492, 62, 22, 14);

         //---- nvgAb50codigoFinal ----
         nvgAb50codigoFinal.setMaxLength(15);
         panel1.add(nvgAb50codigoFinal);
         nvgAb50codigoFinal.setBounds(522, 56, 136, 20);

         //---- lblAb50naFinal ----
         lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel1.add(lblAb50naFinal);
         lblAb50naFinal.setBounds(659, 56, 173, 20);

         //---- lblAb50naInicial ----
         lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
         panel1.add(lblAb50naInicial);
         lblAb50naInicial.setBounds(659, 34, 173, 20);
         panel1.add(btlAb50);
         btlAb50.setBounds(835, 42, 30, 25);

         {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right and bottom edge of any child, plus the
            // right and bottom insets; the left and top insets are not added because child
            // positions are already absolute, so the widest child here, btnMostrar, gives 930 plus
            // the right inset.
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
      contentPane.add(panel1);
      // These explicit bounds set the panel's real size inside the null-layout content pane,
      // independent of the preferred size computed above.
      panel1.setBounds(2, 0, 939, 84);

      //======== scrollPane1 ========
      {

         //---- sprLctos ----
         scrollPane1.setViewportView(sprLctos);
      }
      contentPane.add(scrollPane1);
      // The grid sits in a scroll pane because column auto-resize is turned off below, so wide
      // rows scroll horizontally.
      scrollPane1.setBounds(4, 87, 934, 471);

      //---- label4 ----
      label4.setText("F7 para retirar lan\u00e7amentos que n\u00e3o deseja criar ficha de inspe\u00e7\u00e3o");
      contentPane.add(label4);
      // This label is the only on-screen hint that rows can be removed before saving; removed rows
      // are skipped because Gravar reads only the rows the grid still holds.
      label4.setBounds(5, 561, 330, label4.getPreferredSize().height);

      //---- btnGravar ----
      btnGravar.setText("Gravar");
      btnGravar.setMnemonic('G');
      btnGravar.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            btnGravarActionPerformed(e);
         }
      });
      contentPane.add(btnGravar);
      btnGravar.setBounds(787, 565, 150, 30);

      {
         // compute preferred size
         Dimension preferredSize = new Dimension();
         // Same right/bottom-edge rule for the whole window: panel1 ends at 2 + 939 = 941, wider
         // than the scroll pane at 938 or btnGravar at 937, and btnGravar ends lowest at 565 + 30
         // = 595, so pack() below sizes the window to at least 941 by 595 plus insets.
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
      // pack must follow the preferred-size computation, and centring must follow pack, so that
      // centring uses the final window size.
      pack();
      setLocationRelativeTo(getOwner());

      // The DAO is created once here and reused by every Mostrar click.
      bc02Dao = RootDAO.factory.getBc02DAO();

      // Binds the typed document type code to ab15codigo and shows ab15nome in the label beside
      // it; getObjeto() on this control stays null until a code resolves, which Mostrar checks.
      controleBc02tipo = new ControleDeNavegacao(Ab15.class);
      controleBc02tipo.adicionaComponente(nvgBc02tipo, "ab15codigo");
      controleBc02tipo.adicionaComponente(lblAb15DescrDoc, "ab15nome");

      // Same binding for the movement code, whose resolved record supplies the id passed to the
      // query.
      controleAb59codigo = new ControleDeNavegacao(Ab59.class);
      controleAb59codigo.adicionaComponente(nvgBc02codmov, "ab59codigo");
      controleAb59codigo.adicionaComponente(lblAb59descr, "ab59descr");

      // Removing the service checkbox leaves the material and product checkboxes that the
      // listeners below and the Mostrar check rely on.
      pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);

      // Item lookup joined to Aa50 so aa50na can be shown, with RootDAO.getWhereEmpresa adding a
      // company condition for this client-server id; the final-code control below builds the same
      // clause.
      controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,
                                                          "INNER JOIN Aa50 ON ab50item = aa50id " +
                                                          RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
      // Registers the checkbox panel's controllers with this lookup; the final-code control gets
      // the same controllers.
      controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
      controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
      controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

      controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,
                                                        "INNER JOIN Aa50 ON ab50item = aa50id " +
                                                        RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
      controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
      controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
      controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

      // The list button is given both range controls and the columns to display; its
      // getWhereInicialFinal later supplies the item-range condition for the query.
      btlAb50.configurarButtonList(this, "Itens",
                                   new String[]{"ab50codigo;Código",
                                                "aa50na;Descrição"},
                                   controleAb50codigoInicial, controleAb50codigoFinal);

      // Whenever the material checkbox fires, both item range controls are passed to
      // ControleDeNavegacao.inicialFinal; the product checkbox below does the same.
      pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
         }
      });
      pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
         }
      });

      // Default range is the whole current month: day 1 first, then the month's actual last day,
      // so a 30-day month gives day 1 to day 30; both values keep the current time of day.
      Calendar calendar = new GregorianCalendar();
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      txtBc02dataInicial.setValor(calendar.getTime());
      txtBc02dataInicial.setExibeDefault(true);
      calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
      txtBc02dataFinal.setValor(calendar.getTime());
      txtBc02dataFinal.setExibeDefault(true);

      // Column names act as keys in setValueAt and getValorLong below, so renaming a column means
      // changing those calls too.
      sprLctos.adicionaColuna(new ColunaData().setNome("Data")
                              .setEditavel(false)
                              .setLarguraTexto(8));
      // Same 0 to 999999999 bounds as the number filter fields.
      sprLctos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Documento")
                              .setEditavel(false)
                              .setLarguraTexto(8));
      sprLctos.adicionaColuna(new ColunaString(1).setNome("MP")
                              .setEditavel(false)
                              .setLarguraTexto(2));
      sprLctos.adicionaColuna(new ColunaString(15).setNome("Código")
                              .setEditavel(false)
                              .setLarguraTexto(12));
      sprLctos.adicionaColuna(new ColunaString(30).setNome("Descrição")
                              .setEditavel(false)
                              .setLarguraTexto(23));
      sprLctos.adicionaColuna(new ColunaString(6).setNome("UMU")
                              .setEditavel(false)
                              .setLarguraTexto(5));
      sprLctos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.999999)).setNome("Quantidade")
                              .setEditavel(false)
                              .setLarguraTexto(16));
      sprLctos.adicionaColuna(new ColunaString(15).setNome("Status")
                              .setEditavel(false)
                              .setLarguraTexto(12));
      sprLctos.adicionaColuna(new ColunaString(15).setNome("Local")
                              .setEditavel(false)
                              .setLarguraTexto(12));
      sprLctos.adicionaColuna(new ColunaString(15).setNome("Lote")
                              .setEditavel(false)
                              .setLarguraTexto(10));
      sprLctos.adicionaColuna(new ColunaString(15).setNome("Série")
                              .setEditavel(false)
                              .setLarguraTexto(10));
      sprLctos.adicionaColuna(new ColunaString().setNome("Entidade")
                              .setEditavel(false)
                              .setLarguraTexto(30));
      // Hidden id columns keep row identity out of view; bc02id is the value Gravar collects for
      // each row.
      sprLctos.adicionaColuna(new ColunaInteger(true).setNome("ab50id")
                              .setEditavel(false)
                              .setVisivel(false));
      sprLctos.adicionaColuna(new ColunaInteger(true).setNome("bc02id")
                              .setEditavel(false)
                              .setVisivel(false));

      // Rows come only from the query, never from user entry.
      sprLctos.setPermiteInclusao(false);
      // Auto-resize off keeps the widths from setLarguraTexto, so the scroll pane shows a
      // horizontal scrollbar when the columns are wider than it.
      sprLctos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
      sprLctos.configuraSpread();

      super.setComponenteFocoInicial(nvgBc02tipo);
      // Focus moves through the filters in their on-screen order, then to the two buttons.
      super.setFocusOrder(nvgBc02tipo,
                          txtBc02numInicial, txtBc02numFinal,
                          txtBc02dataInicial, txtBc02dataFinal,
                          nvgBc02codmov,
                          pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(),
                          nvgAb50codigoInicial, nvgAb50codigoFinal,
                          btnMostrar,
                          btnGravar);
   }

   private ControleDeNavegacao controleBc02tipo;
   private ControleDeNavegacao controleAb59codigo;
   private ControleDeNavegacao controleAb50codigoInicial;
   private ControleDeNavegacao controleAb50codigoFinal;
   private Bc02DAO bc02Dao;

   /**
    * Clears the grid before validating, so a rejected filter leaves it empty and a following
    * Gravar does nothing; on valid filters each result row i becomes grid row i, and any exception
    * is reported through TelaErro.
    */
   private void btnMostrarActionPerformed(ActionEvent e) {
      try {
         sprLctos.apagarSpread();
         // Type and movement code must both have resolved to records, since their ids go straight
         // into the query.
         if (controleBc02tipo.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
            nvgBc02tipo.requestFocus();
            return;
         }
         if (controleAb59codigo.getObjeto() == null) {
            Mensagem.exibirMensagem("Necessário informar o código de movimentação.");
            nvgBc02codmov.requestFocus();
            return;
         }
         // At least one of material or product must be ticked, because their selection becomes
         // getSelectedMPS() in the query.
         if (!pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected()) {
            Mensagem.exibirMensagem("Necessário informar material e/ou produto.");
            return;
         }
         ListResultSet rsLista = bc02Dao.findLancamentosByTipoBetweenNumeroBetweenDataANDCodMovBetweenItemComEspecificacaoSemFichaSCQ(controleBc02tipo.getObjeto().getValorId(),
                 txtBc02numInicial.getValorInteger(),
                 txtBc02numFinal.getValorInteger(),
                 txtBc02dataInicial.getValorDate(),
                 txtBc02dataFinal.getValorDate(),
                 controleAb59codigo.getObjeto().getValorId(),
                 pnlChkMps.getSelectedMPS(),
                 btlAb50.getWhereInicialFinal());
         // A null or empty result leaves the grid empty.
         if (rsLista != null && rsLista.size() > 0) {
            for (int i = 0; i < rsLista.size(); i++) {
               // addRow comes first so that row i exists; indexes line up because the grid was
               // emptied at the start and each pass adds exactly one row.
               sprLctos.addRow();
               sprLctos.setValueAt(rsLista.getDate(i, "bc02data"), i, "Data");
               sprLctos.setValueAt(rsLista.getInteger(i, "bc02num"), i, "Documento");
               // ab50mps 0 shows as M; any other value shows as P.
               sprLctos.setValueAt(rsLista.getInteger(i, "ab50mps").equals(0) ? "M" : "P", i, "MP");
               sprLctos.setValueAt(rsLista.getString(i, "ab50codigo"), i, "Código");
               sprLctos.setValueAt(rsLista.getString(i, "aa50na"), i, "Descrição");
               sprLctos.setValueAt(rsLista.getString(i, "ab50umu"), i, "UMU");
               sprLctos.setValueAt(rsLista.getDecimal(i, "bc02qt"), i, "Quantidade");
               sprLctos.setValueAt(rsLista.getString(i, "ab54codigo"), i, "Status");
               sprLctos.setValueAt(rsLista.getString(i, "ab19codigo"), i, "Local");
               sprLctos.setValueAt(rsLista.getString(i, "bc02lote"), i, "Lote");
               sprLctos.setValueAt(rsLista.getString(i, "bc02serie"), i, "Série");
               sprLctos.setValueAt(rsLista.getLong(i, "ab50id"), i, "ab50id");
               sprLctos.setValueAt(rsLista.getLong(i, "bc02id"), i, "bc02id");
               // Entidade is filled only when ab80codigo is present, as code-dash-name, so code A1
               // with name X shows "A1-X"; otherwise the cell stays empty.
               String s = rsLista.getString(i, "ab80codigo");
               if (s != null)
                  sprLctos.setValueAt(s + "-" + rsLista.getString(i, "aa80na"), i, "Entidade");
            }
         }
      } catch (Exception erro) {
         TelaErro.trataErro(erro, "Erro ao mostrar lançamentos.");
      }
   }

   /**
    * Does nothing on an empty grid; asks for confirmation, and only a NO_OPTION answer stops here;
    * on success it shows a message and clears the grid so the same records are not submitted
    * twice.
    */
   private void btnGravarActionPerformed(ActionEvent e) {
      try {
         if (sprLctos.getRowCount() == 0) return;
         if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
         // The work runs in execucao under a MultitecSwingThread that shows the wait message;
         // iniciaExecucao returns true only on success, which gates the message and the clearing
         // of the grid.
         if (new MultitecSwingThread("Aguarde... Incluindo Fichas de Inspeção", true) {
            public boolean execucao() throws Exception, ThreadCanceladaException {
               SCQBO scqBO = ProcessoMultitec.factory.getSCQBO();
               // Hands this thread's control object to the business object before it starts the
               // inclusion.
               scqBO.setControleThread(getControleThread());
               List<Object> bc02IDS = new ArrayList<Object>();
               // Collects bc02id in grid row order, one entry per remaining row, and passes them
               // in a single incluirFichas call.
               for (int i = 0; i < sprLctos.getRowCount(); i++)
                  bc02IDS.add(sprLctos.getValorLong(i, "bc02id"));
               scqBO.incluirFichas(bc02IDS);
               return true;
            }
         }.iniciaExecucao()) {
            Mensagem.exibirMensagem("Processo realizado com sucesso!");
            sprLctos.apagarSpread();
         }
      } catch (ValidacaoException validacao) {
         Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
      } catch (Exception erro) {
         TelaErro.trataErro(erro, "Erro ao gravar fichas de inspeção.");
      }
   }

   private Panel panel1;

   /**
    * The accessors below return the components built by initComponents, which the constructor
    * runs, so they are set once the window exists.
    */
   public Panel getPanel1() {
      return panel1;
   }

   private Label labelBc02tipo;

   public Label getLabelBc02tipo() {
      return labelBc02tipo;
   }

   private TextFieldNavegacao nvgBc02tipo;

   public TextFieldNavegacao getNvgBc02tipo() {
      return nvgBc02tipo;
   }

   private Label lblAb15DescrDoc;

   public Label getLblAb15DescrDoc() {
      return lblAb15DescrDoc;
   }

   private TextFieldInteger txtBc02numInicial;

   public TextFieldInteger getTxtBc02numInicial() {
      return txtBc02numInicial;
   }

   private Label  lblBc02num;

   public Label getLblBc02num() {
      return lblBc02num;
   }

   private TextFieldInteger txtBc02numFinal;

   public TextFieldInteger getTxtBc02numFinal() {
      return txtBc02numFinal;
   }

   private Label  lblBc02num2;

   public Label getLblBc02num2() {
      return lblBc02num2;
   }

   private Label label1;

   public Label getLabel1() {
      return label1;
   }

   private TextFieldData txtBc02dataInicial;

   public TextFieldData getTxtBc02dataInicial() {
      return txtBc02dataInicial;
   }

   private TextFieldData txtBc02dataFinal;

   public TextFieldData getTxtBc02dataFinal() {
      return txtBc02dataFinal;
   }

   private Label label2;

   public Label getLabel2() {
      return label2;
   }

   private Label label3;

   public Label getLabel3() {
      return label3;
   }

   private TextFieldNavegacao nvgBc02codmov;

   public TextFieldNavegacao getNvgBc02codmov() {
      return nvgBc02codmov;
   }

   private Label lblAb59descr;

   public Label getLblAb59descr() {
      return lblAb59descr;
   }

   private Button btnMostrar;

   public Button getBtnMostrar() {
      return btnMostrar;
   }

   /**
    * These members have no accessors and are used only inside this window.
    */
   private PanelCheckMPS pnlChkMps;
   private Label  label5;
   private TextFieldNavegacao nvgAb50codigoInicial;
   private Label  label6;
   private TextFieldNavegacao nvgAb50codigoFinal;
   private Label lblAb50naFinal;
   private Label lblAb50naInicial;
   private ButtonList btlAb50;
   private ScrollPane scrollPane1;

   public ScrollPane getScrollPane1() {
      return scrollPane1;
   }

   /**
    * Returns the live grid, so rows changed through it alter what Gravar submits.
    */
   public Spread getSprLctos() {
      return sprLctos;
   }

   private Label label4;

   public Label getLabel4() {
      return label4;
   }

   private Button btnGravar;

   public Button getBtnGravar() {
      return btnGravar;
   }
}
