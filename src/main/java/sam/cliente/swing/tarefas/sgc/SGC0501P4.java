/*
 * Swing modal dialog for changing the internal control number (CI) on accounting entries (Eb04).
 * The user gives a date range and a CI range, and Mostrar validates them. Mostrar then queries the
 * DAO on a background thread and fills the spread with one row per entry, keeping the entity
 * itself in the hidden "Instancia" column. CI cells can be edited one by one, or Fixar stamps one
 * value onto every selected row. Gravar reads each row back into an entity-to-CI map, passes it to
 * the business object and closes the dialog. The spread is the only state shared between loading
 * and saving, and eb04Dao must be set by initComponents before Mostrar runs.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.sgc.SGC0501P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.sgc.Eb04;

/**
 * Tela que implementa o processo SGC0501P4 (alterar controle interno)
 */
public class SGC0501P4 extends TelaProcesso {

    private Panel panel3;
    private Label label6;
    private TextFieldData dtEb04Inicial;
    private Label label7;
    private TextFieldData dtEb04Final;
    private Panel panel5;
    private Label label9;
    private TextFieldInteger txtEb04CiInicial;
    private Label label10;
    private TextFieldInteger txtEb04CiFinal;
    private Button btnMostrar;
    private Button btnGravar;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * Grid holding the loaded entries; its column names, set in initComponents, are the keys every
     * setValueAt/getValueAt call in this class uses, so renaming a column means changing those
     * strings too.
     */
    private Spread sprEb04s;
    private Label label1;
    private Label label2;
    /**
     * Source of the CI value that btnFixarActionPerformed writes into the selected rows.
     */
    private TextFieldInteger txtCI;
    private Button btnFixar;
    
    /**
     * Assigned at the end of initComponents and read only by the load thread in
     * btnMostrarActionPerformed.
     */
    private Eb04DAO eb04Dao;
    
    /**
     * initComponents runs before setModal(true), so all components, the DAO and the spread columns
     * exist before the dialog can be shown.
     */
    public SGC0501P4(java.awt.Dialog parent) {
        super(parent);
        this.setTitle("SGC0501P4 - Alterar CI");
        initComponents();
        this.setModal(true);
    }

    /**
     * Builds the whole dialog with null layouts and fixed pixel bounds, then adds the spread
     * columns and fetches the DAO; nothing here can be reordered past pack() without changing the
     * computed sizes.
     */
    protected void initComponents() {
        this.panel3 = new Panel();
        this.label6 = new Label();
        this.dtEb04Inicial = new TextFieldData();
        this.label7 = new Label();
        this.dtEb04Final = new TextFieldData();
        this.panel5 = new Panel();
        this.label9 = new Label();
        this.txtEb04CiInicial = new TextFieldInteger();
        this.label10 = new Label();
        this.txtEb04CiFinal = new TextFieldInteger();
        this.btnMostrar = new Button();
        this.btnGravar = new Button();
        this.panel1 = new Panel();
        this.scrollPane1 = new ScrollPane();
        this.sprEb04s = new Spread();
        this.label1 = new Label();
        this.label2 = new Label();
        this.txtCI = new TextFieldInteger();
        this.btnFixar = new Button();
        
        Container contentPane = this.getContentPane();
        // With a null layout no manager positions children, so every component added below must
        // get explicit setBounds or it stays at size zero and is invisible.
        contentPane.setLayout(null);
        this.panel3
                .setBorder(new TitledBorder(null, "Período dos Lançamentos",
                        TitledBorder.LEADING, TitledBorder.TOP));
        this.panel3.setLayout(null);
        this.label6.setText("Inicial");
        this.panel3.add(this.label6);
        this.label6.setBounds(12, 23, this.label6.getPreferredSize().width,
                13);
        this.panel3.add(this.dtEb04Inicial);
        this.dtEb04Inicial.setBounds(44, 16, 101, 20);
        this.label7.setText("Final");
        this.panel3.add(this.label7);
        this.label7.setBounds(155, 23, this.label7.getPreferredSize().width,
                13);
        this.panel3.add(this.dtEb04Final);
        this.dtEb04Final.setBounds(182, 16, 101, 20);
        // Preferred size is the furthest right and bottom edge of any child plus the right/bottom
        // insets; left/top insets are not added because child coordinates already start inside the
        // border area. For example, dtEb04Final at x 182, width 101 gives width 283 before the
        // right inset.
        Dimension preferredSize1 = new Dimension();
        for (int i = 0; i < this.panel3.getComponentCount(); i++) {
            Rectangle bounds = this.panel3.getComponent(i).getBounds();
            preferredSize1.width = Math.max(bounds.x + bounds.width,
                    preferredSize1.width);
            preferredSize1.height = Math.max(bounds.y + bounds.height,
                    preferredSize1.height);
        }
        Insets insets1 = this.panel3.getInsets();
        preferredSize1.width += insets1.right;
        preferredSize1.height += insets1.bottom;
        this.panel3.setMinimumSize(preferredSize1);
        this.panel3.setPreferredSize(preferredSize1);
        contentPane.add(this.panel3);
        // In the null-layout content pane only these explicit bounds decide where and how big the
        // panel is drawn; the preferred size computed above does not move it.
        this.panel3.setBounds(2, 0, 293, 45);
        this.panel5
                .setBorder(new TitledBorder(null, "C.I. - Controle Interno",
                        TitledBorder.LEADING, TitledBorder.TOP));
        this.panel5.setLayout(null);
        this.label9.setText("Inicial");
        this.panel5.add(this.label9);
        this.label9.setBounds(13, 23, this.label9.getPreferredSize().width,
                13);
        // Caps the CI at two digits, the same upper bound (99) used by txtEb04CiFinal, txtCI and
        // the editable CI column.
        this.txtEb04CiInicial.setMaxValue(99L);
        this.panel5.add(this.txtEb04CiInicial);
        this.txtEb04CiInicial.setBounds(45, 16, 24, 20);
        this.label10.setText("Final");
        this.panel5.add(this.label10);
        this.label10.setBounds(109, 23,
                this.label10.getPreferredSize().width, 13);
        this.txtEb04CiFinal.setMaxValue(99L);
        // The final CI starts at 99, the top of the allowed range, so the user usually only has to
        // type the initial CI.
        this.txtEb04CiFinal.setText("99");
        this.panel5.add(this.txtEb04CiFinal);
        this.txtEb04CiFinal.setBounds(136, 16, 24,
                this.txtEb04CiFinal.getPreferredSize().height);
        Dimension preferredSize2 = new Dimension();
        for (int i = 0; i < this.panel5.getComponentCount(); i++) {
            Rectangle bounds = this.panel5.getComponent(i).getBounds();
            preferredSize2.width = Math.max(bounds.x + bounds.width,
                    preferredSize2.width);
            preferredSize2.height = Math.max(bounds.y + bounds.height,
                    preferredSize2.height);
        }
        Insets insets2 = this.panel5.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        this.panel5.setMinimumSize(preferredSize2);
        this.panel5.setPreferredSize(preferredSize2);
        contentPane.add(this.panel5);
        this.panel5.setBounds(298, 0, 173, 45);
        this.btnMostrar.setText("Mostrar");
        this.btnMostrar.setMnemonic('M');
        // Each button listener only forwards to a private handler of this dialog; the handlers
        // hold all the logic.
        this.btnMostrar.addActionListener(new ActionListener() {
            
            public void actionPerformed(final ActionEvent e) {
                SGC0501P4.this.btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(this.btnMostrar);
        this.btnMostrar.setBounds(474, 16, 103, 27);
        this.btnGravar.setText("Gravar");
        this.btnGravar.setMnemonic('G');
        this.btnGravar.addActionListener(new ActionListener() {
            
            public void actionPerformed(final ActionEvent e) {
                SGC0501P4.this.btnGravarActionPerformed(e);
            }
        });
        contentPane.add(this.btnGravar);
        this.btnGravar.setBounds(582, 16, 103, 27);
        this.panel1.setBorder(new TitledBorder("Lançamentos"));
        this.panel1.setLayout(null);
        // With auto-resize off, JTable keeps each column at its own width instead of squeezing
        // them into the viewport, so the scroll pane shows a horizontal scrollbar for the sixteen
        // columns.
        this.sprEb04s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.scrollPane1.setViewportView(this.sprEb04s);
        this.panel1.add(this.scrollPane1);
        this.scrollPane1.setBounds(5, 41, 675, 378);
        this.label1
                .setText("<html><b>F7 para excluir lançamentos que não serão alterados.</b></html>");
        this.panel1.add(this.label1);
        this.label1.setBounds(new Rectangle(new Point(377, 421), this.label1
                .getPreferredSize()));
        this.label2.setText("CI");
        this.panel1.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(9, 23), this.label2
                .getPreferredSize()));
        this.txtCI.setMaxValue(99L);
        this.panel1.add(this.txtCI);
        this.txtCI.setBounds(new Rectangle(new Point(25, 16), this.txtCI
                .getPreferredSize()));
        this.btnFixar.setText("Fixar");
        this.btnFixar.addActionListener(new ActionListener() {
            
            public void actionPerformed(final ActionEvent e) {
                SGC0501P4.this.btnFixarActionPerformed(e);
            }
        });
        this.panel1.add(this.btnFixar);
        this.btnFixar.setBounds(52, 16, 60, 21);
        Dimension preferredSize3 = new Dimension();
        for (int i = 0; i < this.panel1.getComponentCount(); i++) {
            Rectangle bounds = this.panel1.getComponent(i).getBounds();
            preferredSize3.width = Math.max(bounds.x + bounds.width,
                    preferredSize3.width);
            preferredSize3.height = Math.max(bounds.y + bounds.height,
                    preferredSize3.height);
        }
        Insets insets3 = this.panel1.getInsets();
        preferredSize3.width += insets3.right;
        preferredSize3.height += insets3.bottom;
        this.panel1.setMinimumSize(preferredSize3);
        this.panel1.setPreferredSize(preferredSize3);
        contentPane.add(this.panel1);
        // This panel sets the dialog's overall size: its right edge 2+685 = 687 is wider than
        // btnGravar's 582+103 = 685, and its bottom 44+440 = 484 is the lowest edge.
        this.panel1.setBounds(2, 44, 685, 440);
        // Same max-edge calculation for the content pane, based on the fixed bounds set above;
        // with the numbers here it gives 687 by 484 plus the right/bottom insets.
        Dimension preferredSize4 = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize4.width = Math.max(bounds.x + bounds.width,
                    preferredSize4.width);
            preferredSize4.height = Math.max(bounds.y + bounds.height,
                    preferredSize4.height);
        }
        Insets insets4 = contentPane.getInsets();
        preferredSize4.width += insets4.right;
        preferredSize4.height += insets4.bottom;
        contentPane.setMinimumSize(preferredSize4);
        contentPane.setPreferredSize(preferredSize4);
        // pack() sizes the window from the content pane's preferred size computed just above, so
        // that size must be set first; the dialog is then centred on its owner.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        // The DAO comes from the shared factory once per dialog and is reused on every Mostrar
        // click.
        eb04Dao = RootDAO.factory.getEb04DAO();
        // Only the CI column is left editable; every other column calls setEditavel(false). Its
        // constructor gets 0L and 99L, matching the 99 cap on the CI text fields.
        this.sprEb04s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("CI").setLarguraTexto(3));
        this.sprEb04s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Débito").setEditavel(false).setLarguraTexto(11));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Crédito").setEditavel(false).setLarguraTexto(11));
        this.sprEb04s.adicionaColuna(new ColunaDecimal().setNome("Valor").setEditavel(false).setLarguraTexto(14));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Tipo Documento").setEditavel(false).setLarguraTexto(12));
        this.sprEb04s.adicionaColuna(new ColunaInteger( true).setNome("Nº Docto").setEditavel(false).setLarguraTexto(9));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Série Docto").setEditavel(false).setLarguraTexto(12));
        this.sprEb04s.adicionaColuna(new ColunaData().setNome("Data Docto").setEditavel(false).setLarguraTexto(10));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Emitente").setEditavel(false).setLarguraTexto(20));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(10));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Conc. Déb.").setEditavel(false).setLarguraTexto(10));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Conc. Créd.").setEditavel(false).setLarguraTexto(10));        
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("CC").setEditavel(false).setLarguraTexto(10));
        this.sprEb04s.adicionaColuna(new ColunaString().setNome("Histórico").setEditavel(false).setLarguraTexto(50));
        // Hidden carrier for the Eb04 object of each row; btnGravarActionPerformed casts it back
        // to Eb04, so it must always hold an Eb04.
        this.sprEb04s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        
        // Rows cannot be inserted or deleted through the spread's own controls, so the row set
        // only changes when Mostrar reloads it.
        this.sprEb04s.setPermiteExclusao(false);
        this.sprEb04s.setPermiteInclusao(false);
        // configuraSpread is called only after all columns and the insert/delete flags have been
        // set.
        this.sprEb04s.configuraSpread();
        
        this.dtEb04Inicial.setExibeDefault(true);
        this.dtEb04Final.setExibeDefault(true);
        
        // txtCI and btnFixar are not in this focus sequence; they are reached by mouse or by the
        // default focus handling.
        this.setFocusOrder(dtEb04Inicial, dtEb04Final, txtEb04CiInicial, txtEb04CiFinal, 
                btnMostrar, btnGravar, sprEb04s);
    }

    /**
     * Checks run in a fixed order, and the first failure shows a message, focuses the offending
     * field and returns without querying. Equal start and end dates pass, because only compareTo >
     * 0 is rejected. The CI fields are checked only for being empty.
     */
    private void btnMostrarActionPerformed(final ActionEvent e) {
        try {
            if (this.dtEb04Inicial.getValorDate() == null) {
                Mensagem.exibirMensagem("É necessário informar uma data inicial.");
                this.dtEb04Inicial.requestFocus();
                return;
            }
            if (this.dtEb04Final.getValorDate() == null) {
                Mensagem.exibirMensagem("É necessário informar uma data final.");
                this.dtEb04Final.requestFocus();
                return;
            }
            if (this.dtEb04Inicial.getValorDate().compareTo(
                    this.dtEb04Final.getValorDate()) > 0) {
                Mensagem.exibirMensagem(
                        "A data inicial não pode ser maior que a final.",
                        TipoMensagem.WARNING);
                this.dtEb04Inicial.requestFocus();
                return;
            }
            if (this.txtEb04CiInicial.getValorInteger() == null) {
                Mensagem
                        .exibirMensagem("É necessário informar um CI inicial.");
                this.txtEb04CiInicial.requestFocus();
                return;
            }
            if (this.txtEb04CiFinal.getValorInteger() == null) {
                Mensagem.exibirMensagem("É necessário informar um CI final.");
                this.txtEb04CiFinal.requestFocus();
                return;
            }

            // The query and the row filling run inside the framework thread shown with the
            // "Aguarde..." message; exceptions thrown while starting it are caught below and shown
            // through TelaErro.
            MultitecSwingThread thread = new MultitecSwingThread(
                    "Aguarde...", false) {
                
                @Override
                public boolean execucao() throws MultitecException {
                   // Clearing first makes every Mostrar a full reload, so rows from an earlier
                   // search, and any CI edits not yet saved, are dropped instead of accumulating.
                   SGC0501P4.this.sprEb04s.apagarSpread();
                   // Arguments go in the order CI start, CI end, date start, date end; all four
                   // are read again from the fields here instead of reusing the values already
                   // validated.
                   List<Eb04> listaEb04 = 
                       eb04Dao.findBetweenDataBetweenCI(
                               SGC0501P4.this.txtEb04CiInicial.getValorInteger(), 
                               SGC0501P4.this.txtEb04CiFinal.getValorInteger(),
                               SGC0501P4.this.dtEb04Inicial.getValorDate(), 
                               SGC0501P4.this.dtEb04Final.getValorDate());
                                      
                   // A null result and an empty list are handled the same way: a message is shown
                   // and the spread stays empty after the clear above.
                   if (listaEb04 != null && listaEb04.size() > 0) {
                       this.setMensagem("Carregando lançamentos");
                       // linha must follow the index of the row just created by addRow; after
                       // apagarSpread the first appended row is 0, the second 1, and so on.
                       int linha = 0;
                       for (Eb04 eb04 : listaEb04) {
                            SGC0501P4.this.sprEb04s.addRow();
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04ci(), linha, "CI");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04data(), linha, "Data");
                            // The debit and credit accounts are dereferenced directly, so every
                            // returned entry must carry both related account objects.
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getAb21ByEb04ctadeb().getAb21codigo(), linha, "Débito");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getAb21ByEb04ctacred().getAb21codigo(), linha, "Crédito");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04valor(), linha, "Valor");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04docnome(), linha, "Tipo Documento");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04docnum(), linha, "Nº Docto");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04docser(), linha, "Série Docto");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04docdata(), linha, "Data Docto");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04docemit(), linha, "Emitente");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04lote(), linha, "Lote");
                            // Only a flag value of exactly 1 shows "S"; 0 or any other number
                            // shows "N".
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04concdeb().intValue() == 1? "S" : "N", linha, "Conc. Déb.");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04conccred().intValue() == 1 ? "S" : "N", linha, "Conc. Créd.");
                            // Mapping of the cost-centre field: 0 becomes "Nenhuma", 1 becomes
                            // "Débito", and any other value, for example 2, becomes "Crédito".
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04ctacc().intValue() == 0? "Nenhuma" : 
                                eb04.getEb04ctacc().intValue() == 1? "Débito" : "Crédito", linha, "CC");
                            SGC0501P4.this.sprEb04s.setValueAt(eb04.getEb04historico(), linha, "Histórico");
                            // The entity itself is kept in the row so saving can change exactly
                            // the entries shown, without another lookup.
                            SGC0501P4.this.sprEb04s.setValueAt(eb04, linha, "Instancia");
                            linha++;
                       }
                   } else {
                       Mensagem.exibirMensagem("Nenhum registro encontrado no filtro selecionado.");
                   }
                   return true;
                }
                
            };
            
            thread.iniciaExecucao();
        } catch (Exception ex) {
            TelaErro.trataErro(ex,"Erro ao mostrar lançamentos.");
        }
    }

    /**
     * An empty spread, whether nothing was loaded or the last search found nothing, stops here
     * with an information message before any confirmation is asked.
     */
    private void btnGravarActionPerformed(final ActionEvent e) {
        if (this.sprEb04s.getRowCount() == 0) {
           Mensagem.exibirMensagem("É necessário selecionar ao menos um lançamento para alteração.", TipoMensagem.INFORMATION);
           return;
        }
        try {
            // 1 = resposta negativa
            if (Mensagem.exibirMensagem("Confirma alteração de CI's?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
             
              // Saving goes ahead for any answer other than NO_OPTION. This worker is built with
              // true, where the load worker used false.
              MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                
                @Override
                public boolean execucao() throws Exception,
                        ThreadCanceladaException {
                    
                    // Each row contributes one entity→CI pair. If two rows held equal Eb04 keys,
                    // HashMap.put would keep the later row's CI.
                    Map<Eb04, Integer> ci = new HashMap<Eb04, Integer>();
                    for (int linha=0; linha < SGC0501P4.this.sprEb04s.getRowCount(); linha++) {
                        // The CI read here is whatever the cell holds now, whether it came from
                        // the database, was edited directly, or was set by Fixar.
                        ci.put((Eb04)SGC0501P4.this.sprEb04s.getValueAt(linha, "Instancia"), 
                                SGC0501P4.this.sprEb04s.getValorInteger(linha, "CI"));
                    }
                    SGC0501P4BO bo = ProcessoMultitec.factory.getSGC0501P4BO();
                    // The business object receives this worker's control object before alteraCI
                    // runs, so both work under the same thread control.
                    bo.setControleThread(this.getControleThread());
                    bo.alteraCI(ci);
                    return true;
                }
            };
            // A false start result returns at once: no success message is shown and the dialog
            // stays open with its rows intact.
            if (!thread.iniciaExecucao()) {
                return;
            }
            Mensagem.exibirMensagem("Alteração dos controles internos realizada com sucesso.", TipoMensagem.INFORMATION);
            // After a successful save the dialog closes, so the edited rows are not kept for
            // another save.
            this.dispose();
          }
        
        }catch(ValidacaoException ex){
            // A ValidacaoException that reaches this handler is shown as a plain warning with its
            // own message; any other exception goes to the error screen.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao alterar controle interno dos lançamentos.");
        }
    }
    /**
     * Writes txtCI's current value into the CI cell of every selected row; with no selection the
     * loop does nothing, and nothing is saved until Gravar.
     */
    private void btnFixarActionPerformed(final ActionEvent e) {
        for (int linha : this.sprEb04s.getSelectedRows()) {
            this.sprEb04s.setValueAt(this.txtCI.getValorInteger(), linha, "CI");
        }
    }

    /**
     * These getters return the components created in initComponents without wrapping them.
     */
    public Button getBtnGravar() {
        return btnGravar;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public TextFieldData getDtEb04Final() {
        return dtEb04Final;
    }

    public TextFieldData getDtEb04Inicial() {
        return dtEb04Inicial;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel9() {
        return label9;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprEb04s() {
        return sprEb04s;
    }

    public Label getLabel1() {
        return label1;
    }

    /**
     * Returns the same spread instance as getSprEb04s.
     */
    public Spread getsprEb04() {
        return sprEb04s;
    }

    public TextFieldInteger getTxtEb04CiFinal() {
        return txtEb04CiFinal;
    }

    public TextFieldInteger getTxtEb04CiInicial() {
        return txtEb04CiInicial;
    }
}
