/*
 * Lists the NFe and CC-e return XML files found in a configured directory, lets the user pair NFe
 * returns with documents by hand, and hands the result to a business object for processing.
 * windowLoad reads and checks the directory parameters and the denial settings, then
 * exibirRegistros fills three grids: returns, files with errors, and documents still without a
 * return. The '<' and '>' buttons move a document between the returns grid's Instancia column and
 * the documents grid. Processar builds maps from the returns grid, runs
 * SRF0206BO.processarRetornos in a worker thread and then reloads every grid, so it relies on the
 * path fields windowLoad filled.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0206BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.util.StringUtils;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea0128;

/**
 * Tela de Gerenciamento de Retornos de NFe e DANFe
 */
public class SRF0207 extends TelaProcesso {
   
   private Panel panel3;
   private ScrollPane scrollPane2;
   private Spread sprRetorno;
   private Button btnProcessar;
   private ScrollPane scrollPane1;
   private Spread sprErros;
   private Panel panel1;
   private ScrollPane scrollPane3;
   private Spread sprEa01s;
   private Button btnAtrAoRetorno;
   private Button btnDesalocarDoc;
   private Button btnEmitirDanfe;

   private Ab01DAO ab01Dao;
   private Ab19DAO ab19Dao;
   private Ea01DAO ea01Dao;
   private SRF0206BO srf0206bo;

   /**
    * Directory parameters read in windowLoad; they stay null until it runs, and the return and
    * backup paths are required there before any grid is filled.
    */
   private String pathNfeRet;
   private String pathNfeRetBackup;
   private String pathNfeImprimir;
   /**
    * Denial settings passed unchanged to processarRetornos; each stays null when its SRF parameter
    * is absent.
    */
   private Ab19 sitDocNfeDeneg;
   private Ab19 motCancNfeDeneg;
   private Decimal excluirPedNfeDeneg;

   public SRF0207(Frame frame) {
      super(frame);
      setTitle("SRF0207 - Gerenciador Manual de Tráfego de NFe");
      initComponents();
   }
   
   /**
    * Unlike the Frame constructor, this one makes the window modal, so the owning dialog waits
    * until it closes.
    */
   public SRF0207(Dialog dialog) {
      super(dialog);
      setModal(true);
      setTitle("SRF0207 - Gerenciador Manual de Tráfego de NFe");
      initComponents();
   }

   protected void initComponents() {
      //GEN-BEGIN:initComponents
      // JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
      panel3 = new Panel();
      scrollPane2 = new ScrollPane();
      sprRetorno = new Spread();
      btnProcessar = new Button();
      scrollPane1 = new ScrollPane();
      sprErros = new Spread();
      panel1 = new Panel();
      scrollPane3 = new ScrollPane();
      sprEa01s = new Spread();
      btnAtrAoRetorno = new Button();
      btnDesalocarDoc = new Button();
      btnEmitirDanfe = new Button();

      //======== this ========
      Container contentPane = getContentPane();
      // A null layout means every component is placed by the setBounds calls below, and the
      // preferred sizes are computed by hand.
      contentPane.setLayout(null);

      //======== panel3 ========
      {
         panel3.setBorder(new TitledBorder(null, "Retorno das Notas Fiscais", TitledBorder.LEADING, TitledBorder.TOP));
         panel3.setLayout(new BorderLayout());

         //======== scrollPane2 ========
         {
            scrollPane2.setViewportView(sprRetorno);
         }
         panel3.add(scrollPane2, BorderLayout.CENTER);
      }
      contentPane.add(panel3);
      panel3.setBounds(2, 2, 548, 547);

      //---- btnProcessar ----
      btnProcessar.setText("Processar Retorno");
      btnProcessar.setMnemonic('P');
      btnProcessar.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            btnProcessarActionPerformed(e);
         }
      });
      contentPane.add(btnProcessar);
      btnProcessar.setBounds(704, 586, 129, 32);

      //======== scrollPane1 ========
      {
         scrollPane1.setBorder(new TitledBorder("XML's com Erros de Processamento"));
         scrollPane1.setViewportView(sprErros);
      }
      contentPane.add(scrollPane1);
      scrollPane1.setBounds(2, 550, 698, 109);

      //======== panel1 ========
      {
         panel1.setBorder(new TitledBorder("Documentos"));
         panel1.setLayout(null);

         //======== scrollPane3 ========
         {
            scrollPane3.setViewportView(sprEa01s);
         }
         panel1.add(scrollPane3);
         scrollPane3.setBounds(6, 20, 199, 522);

         { // compute preferred size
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
      }
      contentPane.add(panel1);
      panel1.setBounds(624, 2, 210, 547);

      //---- btnAtrAoRetorno ----
      btnAtrAoRetorno.setText("<");
      btnAtrAoRetorno.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            btnAtrAoRetornoActionPerformed(e);
         }
      });
      contentPane.add(btnAtrAoRetorno);
      btnAtrAoRetorno.setBounds(560, 222, 53, 36);

      //---- btnDesalocarDoc ----
      btnDesalocarDoc.setText(">");
      btnDesalocarDoc.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            btnDesalocarDocActionPerformed(e);
         }
      });
      contentPane.add(btnDesalocarDoc);
      btnDesalocarDoc.setBounds(560, 270, 53, 36);

      //---- btnEmitirDanfe ----
      btnEmitirDanfe.setText("Emitir DANFE");
      btnEmitirDanfe.setMnemonic('D');
      btnEmitirDanfe.addActionListener(new ActionListener() {
         public void actionPerformed(ActionEvent e) {
            btnEmitirDanfeActionPerformed(e);
         }
      });
      contentPane.add(btnEmitirDanfe);
      btnEmitirDanfe.setBounds(704, 624, 129, 32);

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
      pack();
      setLocationRelativeTo(getOwner());
      // JFormDesigner - End of component initialization  //GEN-END:initComponents
      //GEN-END:initComponents
      
      ab01Dao = RootDAO.factory.getAb01DAO();
      ab19Dao = RootDAO.factory.getAb19DAO();
      ea01Dao = RootDAO.factory.getEa01DAO();
      srf0206bo = ProcessoMultitec.factory.getSRF0206BO();
      
      // Column names are the keys every handler uses in getValueAt and setValueAt. The hidden XML
      // column holds the File, Instancia holds the matched Ea01, and Ea0128 is filled only for
      // CC-e rows.
      sprRetorno.adicionaColuna(new ColunaCheckBox().setNome("CC-e").setLarguraTexto(4).setEditavel(false));
      sprRetorno.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(8).setEditavel(false));
      sprRetorno.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(3).setEditavel(false));
      sprRetorno.adicionaColuna(new ColunaString().setNome("Arquivo").setLarguraTexto(45).setEditavel(false));
      sprRetorno.adicionaColuna(new ColunaString().setNome("Documento Atribuído").setLarguraTexto(16).setEditavel(false));
      sprRetorno.adicionaColuna(new ColunaObject().setNome("XML").setVisivel(false));
      sprRetorno.adicionaColuna(new ColunaInstancia().setNome("Ea0128"));
      sprRetorno.adicionaColuna(new ColunaInstancia().setNome("Instancia").setVisivel(false));
      sprRetorno.setPermiteExclusao(false);
      sprRetorno.setPermiteInclusao(false);
      sprRetorno.configuraSpread();
      
      // The document grid keeps the Ea01 object in Instancia so it can be handed back to the
      // returns grid without another lookup.
      sprEa01s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
      sprEa01s.adicionaColuna(new ColunaString(4).setNome("Série").setLarguraTexto(5).setEditavel(false));
      sprEa01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
      sprEa01s.setPermiteExclusao(false);
      sprEa01s.setPermiteInclusao(false);
      sprEa01s.configuraSpread();
      
      sprErros.adicionaColuna(new ColunaString().setNome("XML").setLarguraTexto(40).setEditavel(false));
      sprErros.adicionaColuna(new ColunaString().setNome("Erro").setLarguraTexto(55).setEditavel(false));
      sprErros.setPermiteExclusao(false);
      sprErros.setPermiteInclusao(false);
      sprErros.configuraSpread();
      
      // Single selection means getSelectedRow in the '<' and '>' handlers points at exactly one
      // return and one document.
      sprRetorno.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      sprEa01s.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      super.setComponenteFocoInicial(btnProcessar);
      super.setFocusOrder(sprRetorno, sprEa01s, btnProcessar, btnEmitirDanfe);
   }

   /**
    * Checks run in order and stop at the first failure, which shows a warning and disposes the
    * window before any grid is filled. PATHNFERET and PATHNFERETBACKUP are required, while
    * PATHNFEIMPRIMIR is checked only when present.
    */
   protected void windowLoad() {
      pathNfeRet = ab01Dao.findOneStringByCcp("PATHNFERET", "SRF");
      pathNfeRetBackup = ab01Dao.findOneStringByCcp("PATHNFERETBACKUP", "SRF");
      pathNfeImprimir = ab01Dao.findOneStringByCcp("PATHNFEIMPRIMIR", "SRF");
      
      if (pathNfeRet == null) {
         Mensagem.exibirMensagem("É necessário informar o local do arquivo no parâmetro PATHNFERET - SRF.", TipoMensagem.WARNING);
         dispose();
         return;
      } else {
         File dirRet = new File(pathNfeRet);
         if (!dirRet.isDirectory()) {
            Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFERET' não encontrado.", TipoMensagem.WARNING);
            dispose();
            return;
         }
         if (!dirRet.exists()) {
            Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
            dispose();
            return;
         }
      }
      
      if (pathNfeRetBackup == null) {
         Mensagem.exibirMensagem("É necessário informar o local do arquivo no parâmetro PATHNFERETBACKUP - SRF.", TipoMensagem.WARNING);
         dispose();
         return;
      } else {
         File dirBackup = new File(pathNfeRetBackup);
         if (!dirBackup.isDirectory()) {
            Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFERETBACKUP' não encontrado.", TipoMensagem.WARNING);
            dispose();
            return;
         }
         if (!dirBackup.exists()) {
            Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
            dispose();
            return;
         }
         // The paths are compared as plain strings.
         if (pathNfeRetBackup.equals(pathNfeRet)) {
            Mensagem.exibirMensagem("Os diretórios de retorno e backup de NFe devem ser diferentes, favor verificar os parâmetros 'PATHNFERET' e 'PATHNFERETBACKUP'.", TipoMensagem.WARNING);
            dispose();
            return; 
         }
      }
      
      // The print directory is optional, but when it is set it must be an existing directory
      // different from both the backup and the return paths.
      if (pathNfeImprimir != null) {
         File dirImprimir = new File(pathNfeImprimir);
         if (!dirImprimir.isDirectory()) {
            Mensagem.exibirMensagem("Diretório informado no parâmetro 'PATHNFEIMPRIMIR' não encontrado.", TipoMensagem.WARNING);
            dispose();
            return;
         }
         if (!dirImprimir.exists()) {
            Mensagem.exibirMensagem("Diretório inexistente.", TipoMensagem.WARNING);
            dispose();
            return;
         }
         if (pathNfeRetBackup.equals(pathNfeImprimir)) {
            Mensagem.exibirMensagem("Os diretórios de impressão e backup de NFe devem ser diferentes, favor verificar os parâmetros 'PATHNFEIMPRIMIR' e 'PATHNFERETBACKUP'.", TipoMensagem.WARNING);
            dispose();
            return;
         }
         if (pathNfeRet.equals(pathNfeImprimir)) {
            Mensagem.exibirMensagem("Os diretórios de impressão e retorno de NFe devem ser diferentes, favor verificar os parâmetros 'PATHNFEIMPRIMIR' e 'PATHNFERET'.", TipoMensagem.WARNING);
            dispose();
            return; 
         }
      }
      
      // Each denial parameter is resolved to an Ab19 record only when the SRF parameter has a
      // value; otherwise the field stays null.
      String sitDocNfeDenegValor = ab01Dao.findOneStringByCcp("SITDOCNFEDENEG", "SRF");
      if (sitDocNfeDenegValor != null) {
         sitDocNfeDeneg = ab19Dao.findByUniqueKey(4, sitDocNfeDenegValor);
      }
      
      String motCancNfeDenegValor = ab01Dao.findOneStringByCcp("MOTCANCNFEDENEG", "SRF");
      if (motCancNfeDenegValor != null) {
         motCancNfeDeneg = ab19Dao.findByUniqueKey(15, motCancNfeDenegValor);
      }
      
      // Read as a Decimal and passed unchanged to processarRetornos, so null is possible when the
      // parameter is missing.
      excluirPedNfeDeneg = ab01Dao.findOneDecimalByCcp("EXCLUIRPEDNFEDENEG", "SRF");
      
      exibirRegistros();
   }

   /**
    * Verifica os XML's de retorno de NFe situados no diretório do parâmetro PATHNFERET
    * e exibe os mesmos no spread sprRetorno. Também identifica os documentos que possuem 
    * status 1 e ainda não possuem arquivo de retorno e atualiza 
    * o spread sprEa01s.
    */
   private void exibirRegistros() {
      // Both verifier calls write into the same erros map, which is later read as file-name keys
      // mapped to error text. Any exception is reported through TelaErro and leaves the grids as
      // far as they got.
      try {
         Map erros = new HashMap();
         Map retornosNfe = srf0206bo.verificarXMLRetornoNFe(pathNfeRet, erros);
         Map retornosCCe = srf0206bo.verificarXMLRetornoCCe(pathNfeRet, erros);
         
         Set idsRelacionados = new HashSet();
         // All three grids are cleared before refilling, so the running row counters below equal
         // the index of the row just added by addRow.
         sprEa01s.apagarSpread();
         sprRetorno.apagarSpread();
         sprErros.apagarSpread();
         int linhaRetorno = 0;

         // Ordena o retorno pelo id do documento
         TreeSet ordenados = new TreeSet(new Comparator<Ea01>() {
            public int compare(Ea01 o1, Ea01 o2) {
               return o1.getEa01id().compareTo(o2.getEa01id());
            }
         });
         ordenados.addAll(retornosNfe.keySet());
         for (Iterator i = ordenados.iterator(); i.hasNext(); ) {
            Ea01 ea = (Ea01) i.next();
            
            sprRetorno.addRow();
            sprRetorno.setValueAt(ea.getEa01num(), linhaRetorno, "Número");
            sprRetorno.setValueAt(obterSerie(ea.getEa01serie()), linhaRetorno, "Série");

            File file = (File) retornosNfe.get(ea);
            sprRetorno.setValueAt(file.getName(), linhaRetorno, "Arquivo");
            sprRetorno.setValueAt("N°: " + ea.getEa01num() + " Série: " + obterSerie(ea.getEa01serie()), linhaRetorno, "Documento Atribuído");
            sprRetorno.setValueAt(file, linhaRetorno, "XML");
            sprRetorno.setValueAt(ea, linhaRetorno, "Instancia");
            
            // Documents that already have an NFe return are recorded here so the document grid
            // below leaves them out. CC-e rows are not recorded.
            idsRelacionados.add(ea.getEa01id());
            linhaRetorno++;
         }
         
         sprErros.apagarSpread();
         int linhaErro = 0;
         // One red row per file that either verifier could not use, showing the name and the
         // message they stored.
         for (Iterator i = erros.keySet().iterator(); i.hasNext(); ) {
            String arquivo = (String) i.next();

            sprErros.addRow();
            sprErros.setValueAt(arquivo, linhaErro, "XML");
            sprErros.setValueAt(erros.get(arquivo), linhaErro, "Erro");
            sprErros.setRowColor(linhaErro, null, new Color(255, 50, 50));
            
            linhaErro++;
         }
         
         // CC-e rows are appended after the NFe rows and continue the same linhaRetorno counter.
         // They are flagged in the CC-e column, which is how btnProcessarActionPerformed tells
         // them apart.
         for (Iterator i = retornosCCe.keySet().iterator(); i.hasNext(); ) {
            Ea0128 ea = (Ea0128) i.next();
            // The document shown for a CC-e comes from its Ea0128 parent chain rather than from a
            // separate lookup.
            Ea01 ea01 = ea.getEa012().getEa01();

            sprRetorno.addRow();
            sprRetorno.setValueAt(true, linhaRetorno, "CC-e");
            sprRetorno.setValueAt(ea01.getEa01num(), linhaRetorno, "Número");
            sprRetorno.setValueAt(obterSerie(ea01.getEa01serie()), linhaRetorno, "Série");

            File file = (File) retornosCCe.get(ea);
            sprRetorno.setValueAt(file.getName(), linhaRetorno, "Arquivo");
            sprRetorno.setValueAt("N°: " + ea01.getEa01num() + " Série: " + obterSerie(ea01.getEa01serie()), linhaRetorno, "Documento Atribuído");
            sprRetorno.setValueAt(file, linhaRetorno, "XML");
            sprRetorno.setValueAt(ea, linhaRetorno, "Ea0128");
            sprRetorno.setValueAt(ea01, linhaRetorno, "Instancia");
            
            linhaRetorno++;
         }
         
         // Documents with status 1 become candidates for manual pairing unless an NFe return
         // already claimed their id.
         List ea01List = ea01Dao.findNFeByStatus(1); 
         int linhaDocumento = 0;
         for (Iterator i = ea01List.iterator(); i.hasNext(); ) {
            Ea01 ea = (Ea01) i.next();
            
            if (idsRelacionados.contains(ea.getEa01id())) {
               continue;
            }
            
            sprEa01s.addRow();
            sprEa01s.setValueAt(ea.getEa01num(), linhaDocumento, "Número");
            sprEa01s.setValueAt(obterSerie(ea.getEa01serie()), linhaDocumento, "Série");
            sprEa01s.setValueAt(ea, linhaDocumento, "Instancia");
            linhaDocumento++;
         }
      } catch (Exception e) {
         TelaErro.trataErro(e, "Erro ao verificar retornos das NFe's.");
      }
   }

   // EVENTOS DOS BOTÕES

   /**
    * Relaciona o documento selecionado no spread sprEa01s ao retorno de 
    * NFe selecionado no spread sprRetorno
    */
   private void btnAtrAoRetornoActionPerformed(ActionEvent event) {
      // Pairing only happens when both grids have a selection and the selected return has no
      // document yet; each failed check shows a message and returns without changes.
      try {
         int selectedRow = sprRetorno.getSelectedRow();
         if (selectedRow == -1) {
            Mensagem.exibirMensagem("Necessário selecionar o retorno correspondente ao documento.", TipoMensagem.INFORMATION);
            return;
         }
         
         int linhaDocumento = sprEa01s.getSelectedRow();
         if (linhaDocumento == -1) {
            Mensagem.exibirMensagem("Necessário selecionar o documento correspondente ao retorno.", TipoMensagem.INFORMATION);
            return;
         }
         
         if (((Ea01)sprRetorno.getValueAt(selectedRow, "Instancia")) != null) {
            Mensagem.exibirMensagem("O retorno selecionado já está relacionado a um documento.", TipoMensagem.INFORMATION);
            return;
         }
         
         HashMap erros = new HashMap();
         // The verifier checks the return file against the chosen document. The grid row is
         // updated only when it returns a document, and it writes the returned object, not the
         // selected one.
         Ea01 ea01 = srf0206bo.verificarXMLRetornoNFe((File) sprRetorno.getValueAt(selectedRow, "XML"), (Ea01) sprEa01s.getValueAt(linhaDocumento, "Instancia"), erros);
         if (ea01 != null) {
            sprRetorno.setValueAt("N°: " + ea01.getEa01num() + " Série: " + obterSerie(ea01.getEa01serie()), selectedRow, "Documento Atribuído");
            sprRetorno.setValueAt(ea01, selectedRow, "Instancia");
         } 
         
         // The document row is removed whether or not a document came back; exibirRegistros
         // rebuilds the list from the database on the next reload.
         sprEa01s.removeRow(linhaDocumento);
      } catch (Exception e) {
         TelaErro.trataErro(e, "Erro ao relacionar o documento ao retorno.");
      }
   }

   /**
    * Desvincula o documento alocado no spread sprRetorno e o insere no spread sprEa01s
    * para permitir outra alocação
    */
   private void btnDesalocarDocActionPerformed(ActionEvent event) {
      // Reverses a pairing. A return with no document is ignored silently, and otherwise the
      // document is appended as the last row of sprEa01s.
      try {
         int selectedRow = sprRetorno.getSelectedRow();
         if (selectedRow == -1) {
            Mensagem.exibirMensagem("Necessário selecionar o retorno correspondente ao documento.", TipoMensagem.INFORMATION);
            return;
         }
         
         Ea01 valueAt = (Ea01) sprRetorno.getValueAt(selectedRow, "Instancia");
         if (valueAt == null) {
            return;
         }
         
         sprEa01s.addRow();
         // getRowCount()-1 addresses the row addRow just appended.
         sprEa01s.setValueAt(valueAt.getEa01num(), sprEa01s.getRowCount()-1, "Número");
         sprEa01s.setValueAt(obterSerie(valueAt.getEa01serie()), sprEa01s.getRowCount()-1, "Série");
         sprEa01s.setValueAt(valueAt, sprEa01s.getRowCount()-1, "Instancia");
         
         // Clearing Instancia makes the return eligible again for the '<' button.
         sprRetorno.setValueAt(null, selectedRow, "Documento Atribuído");
         sprRetorno.setValueAt(null, selectedRow, "Instancia");
      } catch (Exception e) {
         TelaErro.trataErro(e, "Erro ao desvincular o documento do retorno.");
      }
   }

   /**
    * Processo que invoca a BO para atualizar os registros de NFe e gerenciar 
    * as ações a serem tomadas pós processamentos
    */
   private void btnProcessarActionPerformed(ActionEvent event) {
      // Because exibirRegistros sits in finally, the grids are reloaded on every path, including
      // when the user answers No or a ValidacaoException is shown as a warning.
      try {
         if (Mensagem.exibirMensagem("Confirma processamento das NFe's?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
            return;
         }
         
         Map ea01s = new HashMap();
         Map ea0128s = new HashMap();
         // Each returns-grid row goes into one of two maps according to its CC-e flag: CC-e rows
         // are keyed by their Ea0128 and the others by their Ea01, each mapped to the XML File.
         // Rows whose Instancia was cleared are put under a null key, which HashMap allows.
         for (int i = 0; i < sprRetorno.getRowCount(); i++) {
            if (sprRetorno.getValorBoolean(i, "CC-e")) {
               ea0128s.put((Ea0128) sprRetorno.getValueAt(i, "Ea0128"), (File) sprRetorno.getValueAt(i, "XML"));
            } else {
               ea01s.put((Ea01) sprRetorno.getValueAt(i, "Instancia"), (File) sprRetorno.getValueAt(i, "XML"));
            }
         }
         
         // The business object receives the thread's control object before processing starts. The
         // second constructor argument and the cancellation handling belong to
         // MultitecSwingThread.
         new MultitecSwingThread("Aguarde...", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
               srf0206bo.setControleThread(getControleThread());
               // Both maps and all the parameters loaded in windowLoad are passed as they are; the
               // null print path and the null denial settings reach the business object unchanged.
               srf0206bo.processarRetornos(ea01s, ea0128s, pathNfeRetBackup, pathNfeImprimir, sitDocNfeDeneg, motCancNfeDeneg, excluirPedNfeDeneg);
               return true;
            }
            
         }.iniciaExecucao();
         
      } catch (ValidacaoException e) {
         Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
         return;
      } catch (Exception e) {
         TelaErro.trataErro(e, "Erro ao processar NFe.");
      } finally {
         exibirRegistros();
      }
   }

   /**
    * Exibe a tela de impressão de documentos (SRF3001) que possibilita a impressão 
    * de DANFE's
    */
   private void btnEmitirDanfeActionPerformed(ActionEvent event) {
      // The print screen is created with this window as its owner, so it uses the Dialog
      // constructor chain of SRF3001.
      try {
         new SRF3001(this).setVisible(true);
      } catch (Exception e) {
         TelaErro.trataErro(e, "Erro ao exibir tela de impressão de documentos.");
      }
   }
   
   /**
    * Formata série do documento
    */
   private String obterSerie(String serie) {
      String serieAjustada = serie == null ? "000" : serie.length() <= 3 ? serie : serie.substring(0, 3);
      try {
         Integer.parseInt(serieAjustada);
      } catch (NumberFormatException e) {
         // Séries não numéricas (inclusive vazias) são tratadas como 000
         serieAjustada = "000";
      }
      return StringUtils.ajustarCampo(serieAjustada, 3, '0', true);
   }

   /**
    * The accessors below return the live components and DAOs, so changes made by callers show on
    * this screen.
    */
   public Panel getPanel3() {
      return panel3;
   }

   public ScrollPane getScrollPane2() {
      return scrollPane2;
   }

   public ScrollPane getScrollPane1() {
      return scrollPane1;
   }

   public Spread getSprErros() {
      return sprErros;
   }

   public Panel getPanel1() {
      return panel1;
   }

   public ScrollPane getScrollPane3() {
      return scrollPane3;
   }

   public Spread getSprEa01s() {
      return sprEa01s;
   }

   public Button getBtnAtrAoRetorno() {
      return btnAtrAoRetorno;
   }

   public Button getBtnDesalocarDoc() {
      return btnDesalocarDoc;
   }

   public Ab01DAO getAb01Dao() {
      return ab01Dao;
   }

   public Ea01DAO getEa01Dao() {
      return ea01Dao;
   }

   /**
    * Returns null until windowLoad has read the PATHNFERET parameter.
    */
   public String getPathNfeRet() {
      return pathNfeRet;
   }

   /**
    * Returns null until windowLoad has read PATHNFERETBACKUP, which windowLoad requires to be an
    * existing directory different from the return path.
    */
   public String getPathNfeRetBackup() {
      return pathNfeRetBackup;
   }

   public Button getBtnEmitirDanfe() {
      return btnEmitirDanfe;
   }

   public Spread getSprRetorno() {
      return sprRetorno;
   }

   public Button getBtnProcessar() {
      return btnProcessar;
   }

}
