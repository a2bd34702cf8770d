/*
 * Modal dialog that edits the Ab4511 options of one Ab451 in a grid. windowLoad builds the columns
 * and fills the rows from ab451, sorted by code. Fixar checks that every code is present and
 * distinct, rebuilds ab451's Ab4511 collection from the rows, stores the same list in the caller's
 * MultiKeyMap under (linha, "ab4511s"), and closes. Importar opens CGS0505P1P1 on the same Ab451
 * and then redraws the grid. isRemessa adds the "Conteúdo Dinâmico" column and sets the option
 * type, and isInclusao disables Importar.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.kernel.TipoMensagem;
import sam.kernel.util.MultiKeyMap;
import sam.vo.cgs.Ab451;
import sam.vo.cgs.Ab4511;

public class CGS0505P1 extends TelaProcesso {

    // <editor-fold defaultstate="collapsed" desc="Atributos">
    private ScrollPane scrollPane1;
    private Spread sprOpcoes;
    private Panel panel1;
    private Label lblContDinamico;
    private Button btnOk;
    private Button btnImportar;

    /**
     * ab451 is edited in place; linha and mapOpcoes tell where the resulting list is handed back
     * to the caller.
     */
    private Ab451 ab451;
    private Integer linha;
    private MultiKeyMap mapOpcoes;
    private boolean isRemessa, isInclusao;
    // </editor-fold>

    public CGS0505P1(Dialog owner, Ab451 ab451, Integer linha, MultiKeyMap mapOpcoes, boolean isRemessa, boolean isInclusao) {
        super(owner);
        setTitle("CGS0505P1 - Opções dos Parâmetros Bancários");
        initComponents();
        // Being modal, a caller's setVisible(true) blocks until the dialog is disposed.
        setModal(true);
        
        // The fields are assigned after initComponents, which does not read them; windowLoad and
        // the button handlers do.
        this.ab451 = ab451;
        this.linha = linha;
        this.mapOpcoes = mapOpcoes;
        this.isRemessa = isRemessa;
        this.isInclusao = isInclusao;
    }

    /** Initialize the dialog */
    protected void initComponents() {

        scrollPane1 = new ScrollPane();
        sprOpcoes = new Spread();
        panel1 = new Panel();
        lblContDinamico = new Label();
        btnOk = new Button();
        btnImportar = new Button();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        scrollPane1.setViewportView(sprOpcoes);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(8, 17, 551, 466);

        panel1.setBorder(new TitledBorder(null, "Opções", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);

        lblContDinamico.setText("Campos com \"Conteúdo Dinâmico\" relacionar a lista de valores separados por ; (ponto e vírgula). ");
        panel1.add(lblContDinamico);
        // The label sits in panel1 below the scroll pane; windowLoad replaces its text depending
        // on isRemessa.
        lblContDinamico.setBounds(8, 485, 551, lblContDinamico.getPreferredSize().height);

        // Compute minimum size
        Dimension minimumSize = new Dimension();
        // panel1 has a null layout, so its size is the farthest child edge plus the right and
        // bottom insets; the bounds set next then place it explicitly.
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
            minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
        }
        Insets insets = panel1.getInsets();
        minimumSize.width += insets.right;
        minimumSize.height += insets.bottom;
        panel1.setMinimumSize(minimumSize);
        panel1.setPreferredSize(minimumSize);
        contentPane.add(panel1);
        panel1.setBounds(2, 1, 563, 506);

        btnOk.setText("Fixar");
        btnOk.setMnemonic('F');
        btnOk.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnOkActionPerformed(evt);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(455, 508, 107, 24);
        
        btnImportar.setText("Importar");
        btnImportar.setMnemonic('I');
        btnImportar.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                btnImportarActionPerformed(evt);
            }
        });
        contentPane.add(btnImportar);
        btnImportar.setBounds(5, 508, 107, 24);

        // Compute minimum size
        minimumSize = new Dimension();
        // A second pass over the content pane, now holding the panel and both buttons, gives the
        // size that pack uses.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
            minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
        }
        insets = contentPane.getInsets();
        minimumSize.width += insets.right;
        minimumSize.height += insets.bottom;
        contentPane.setMinimumSize(minimumSize);
        contentPane.setPreferredSize(minimumSize);

        pack();
        setLocationRelativeTo(getOwner());

        super.setFocusOrder(sprOpcoes, btnOk);
    }

    @Override
    protected void windowLoad() {        
        // Column names act as keys in getValueAt, setValueAt and getValorString, so renaming one
        // breaks those reads. The hidden "Ab451" and "ab4511" columns carry each row's objects so
        // Fixar can reuse an existing Ab4511.
        sprOpcoes.adicionaColuna(new ColunaString(5).setNome("Código").setLarguraTexto(5));
        sprOpcoes.adicionaColuna(new ColunaString(100).setNome("Descrição").setLarguraTexto(50));
        if (isRemessa) {
            sprOpcoes.adicionaColuna(new ColunaString(250).setNome("Conteúdo Dinâmico").setLarguraTexto(10));
        }
        sprOpcoes.adicionaColuna(new ColunaObject().setNome("Ab451"));
        sprOpcoes.adicionaColuna(new ColunaInstancia().setNome("ab4511"));
        sprOpcoes.configuraSpread();
        
        // Without remessa the hint is blanked, since the column it explains is not added.
        lblContDinamico.setText(isRemessa ? "Campos com 'Conteúdo Dinâmico' relacionar a lista de valores separados por ; (ponto e vírgula)." : "");
        
        // Importar is available only when not including.
        btnImportar.setHabilitado(!isInclusao);
        exibirOpcoes();
    }

    private void btnOkActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnOkActionPerformed
        try {
            // The collection is cleared before rebuilding, so rows removed from the grid drop out.
            // Rows loaded from ab451 reuse their Ab4511 instance, and new rows get a new one.
            if (validarRegistros()) {
                ab451.getAb4511s().clear();
                List<Ab4511> list = new ArrayList<Ab4511>();
                for (int i = 0; i < sprOpcoes.getRowCount(); i++) {
                    Ab4511 ab4511 = (Ab4511) sprOpcoes.getValueAt(i, "ab4511");
                    if (ab4511 == null) {
                        ab4511 = new Ab4511();
                    }
                    ab4511.setAb451(ab451);
                    ab4511.setAb4511codigo(sprOpcoes.getValorString(i, "Código"));
                    ab4511.setAb4511descr(sprOpcoes.getValorString(i, "Descrição"));
                    if (isRemessa) {
                        ab4511.setAb4511cdc(sprOpcoes.getValorString(i, "Conteúdo Dinâmico"));
                    }
                    // Type 0 marks remessa options and 1 all others.
                    ab4511.setAb4511tipo(isRemessa ? 0 : 1);

                    ab451.addToAb4511s(ab4511);
                    list.add(ab4511);
                }
                // The same list is stored per grid row of the caller, keyed by linha and
                // "ab4511s".
                mapOpcoes.put(linha, "ab4511s", list);
                
                // Hiding and disposing ends the modal wait in the caller.
                setVisible(false);
                dispose();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao compor opções dos parâmetros - Ab4511.");
        }
    }//GEN-LAST:event_btnOkActionPerformed

    private void btnImportarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnImportarActionPerformed
        try {
            // Afterwards exibirOpcoes rebuilds the grid from ab451's current options, so whatever
            // the import placed in ab451 appears.
            new CGS0505P1P1(this, ab451, isRemessa).setVisible(true);
            exibirOpcoes();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tarefa - CGS0505P1P1.");
        }
    }//GEN-LAST:event_btnImportarActionPerformed

    private void exibirOpcoes() {
        // The grid is cleared first; a null ab451 leaves it empty.
        sprOpcoes.apagarSpread();
        if (ab451 != null) {
            // The TreeSet orders options ascending by code, and two options whose codes compare
            // equal keep only the first one added.
            TreeSet<Ab4511> listTree = new TreeSet<Ab4511>(new Comparator<Ab4511>() {
                public int compare(Ab4511 o1, Ab4511 o2) {
                    return o1.getAb4511codigo().compareTo(o2.getAb4511codigo());
                }
            });
            listTree.addAll(ab451.getAb4511s());

            // i follows addRow, so each value lands on the row just appended.
            int i = 0;
            for (Ab4511 ab4511 : listTree) {
                sprOpcoes.addRow();
                sprOpcoes.setValueAt(ab4511.getAb4511codigo(), i, "Código");
                sprOpcoes.setValueAt(ab4511.getAb4511descr(), i, "Descrição");
                if (isRemessa) {
                    sprOpcoes.setValueAt(ab4511.getAb4511cdc(), i, "Conteúdo Dinâmico");
                }
                sprOpcoes.setValueAt(ab451, i, "Ab451");
                sprOpcoes.setValueAt(ab4511, i, "ab4511");
                i++;
            }
        }
    }

    /**
     * Stops at the first row with no code, or at the first code already seen; for codes "01",
     * "02", "01" the third row fails with the repeated-code message.
     */
    private boolean validarRegistros() {
        Set<String> codigos = new HashSet<String>();
        for (int i = 0; i < sprOpcoes.getRowCount(); i++) {
            String codigo = sprOpcoes.getValorString(i, "Código");            
            if (codigo == null) {
                Mensagem.exibirMensagem("Necessário informar o código.", TipoMensagem.INFORMATION);
                return false;
            } else if (codigos != null && codigos.contains(codigo)) {
                Mensagem.exibirMensagem("Existem códigos repetidos.", TipoMensagem.INFORMATION);
                return false;
            }
            codigos.add(codigo);
        }
        return true;
    }

    // <editor-fold defaultstate="collapsed" desc="getsSets">
    public Button getBtnOk() {
        return btnOk;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Ab451 getAb451() {
        return ab451;
    }

    public Label getLblContDinamico() {
        return lblContDinamico;
    }
    
    public Button getBtnImportar() {
        return btnImportar;
    }

    public Integer getLinha() {
        return linha;
    }

    public MultiKeyMap getMapOpcoes() {
        return mapOpcoes;
    }

    public Spread getSprOpcoes() {
        return sprOpcoes;
    }
    // </editor-fold>
}
