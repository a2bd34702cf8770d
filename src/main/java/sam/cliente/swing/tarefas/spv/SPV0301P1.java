/*
 * Shows a modal dialog in which the user picks cheques from a map of cheque records and sees
 * running totals for all cheques and for the picked ones. The constructor stores the map and the
 * keys to preselect, then builds the layout and grid columns. windowLoad fills one grid row per
 * map key and selects rows whose key is in setCheques. Every selection change or row deletion
 * recomputes both totals through totalizar. Ok rejects the choice if any value is negative;
 * otherwise it replaces setCheques with the keys of the selected rows and hides the dialog.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;

public class SPV0301P1 extends TelaProcesso {

    private ScrollPane scrCheques;

    private Spread sprCheques;

    private Label label1;

    private TextFieldDecimal txtTotalCheques;

    private Label label2;

    private TextFieldDecimal txtTotalChequesSelecionados;

    private Button btnOk;

    private Label label3;

    private Button btnLimparSelecao;

    /**
     * Source records, addressed by cheque key plus field name; windowLoad only reads it.
     */
    private MultiKeyMap mapCheques;

    /**
     * Used for input and output: on load its keys mark rows to preselect, and Ok replaces the
     * reference with a new set of selected keys, or with null when no row is selected.
     */
    public Set<String> setCheques;

    public SPV0301P1(final Dialog dialog, final MultiKeyMap mapCheques, final Set<String> setCheques) {
        super(dialog);
        this.setTitle("SPV0301P1 - Cheques");
        this.mapCheques = mapCheques;
        this.setCheques = setCheques;
        // Components and columns are built here, before the dialog is made modal and fixed-size.
        initComponents();
        this.setModal(true);
        this.setResizable(false);
    }

    protected void initComponents() {
        scrCheques = new ScrollPane();
        sprCheques = new Spread();
        label1 = new Label();
        txtTotalCheques = new TextFieldDecimal();
        label2 = new Label();
        txtTotalChequesSelecionados = new TextFieldDecimal();
        btnOk = new Button();
        label3 = new Label();
        btnLimparSelecao = new Button();
        final Container contentPane = this.getContentPane();
        // The null layout means every component is placed by the absolute bounds set below, so the
        // dialog's size comes from the loop at the end of this method.
        contentPane.setLayout(null);
        scrCheques.setBorder(new TitledBorder("Cheques"));
        scrCheques.setViewportView(sprCheques);
        contentPane.add(scrCheques);
        scrCheques.setBounds(4, 0, 872, 442);
        label1.setText("Total dos Cheques");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(576, 441), label1.getPreferredSize()));
        txtTotalCheques.setEditable(false);
        contentPane.add(txtTotalCheques);
        txtTotalCheques.setBounds(544, 455, 120, txtTotalCheques.getPreferredSize().height);
        label2.setText("Total dos Cheques selecionados");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(386, 441), label2.getPreferredSize()));
        txtTotalChequesSelecionados.setEditable(false);
        contentPane.add(txtTotalChequesSelecionados);
        txtTotalChequesSelecionados.setBounds(419, 455, 120, txtTotalChequesSelecionados.getPreferredSize().height);
        btnOk.setText("Ok");
        btnOk.setMnemonic('O');
        btnOk.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(776, 444, 98, 29);
        label3.setText("Selecione os cheques que deseja considerar.");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(6, 441), label3.getPreferredSize()));
        btnLimparSelecao.setText("Limpar seleção");
        btnLimparSelecao.setMnemonic('L');
        btnLimparSelecao.addActionListener(new ActionListener() {

            public void actionPerformed(final ActionEvent e) {
                btnLimparSelecaoActionPerformed(e);
            }
        });
        contentPane.add(btnLimparSelecao);
        btnLimparSelecao.setBounds(672, 444, 98, 29);
        // The content size is the furthest right and bottom edge of any child plus the right and
        // bottom insets; for width, the scroll pane's 4 + 872 = 876 beats the Ok button's 776 + 98
        // = 874.
        final Dimension dimension = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            final Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimension.width = Math.max(bounds.x + bounds.width, dimension.width);
            dimension.height = Math.max(bounds.y + bounds.height, dimension.height);
        }
        final Insets insets = contentPane.getInsets();
        dimension.width += insets.right;
        dimension.height += insets.bottom;
        contentPane.setMinimumSize(dimension);
        contentPane.setPreferredSize(dimension);
        // pack runs after the preferred size is set, so the window fits the computed dimension
        // before it is centred on its owner.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        sprCheques.adicionaColuna(new ColunaInteger(false, false, 0L, 9999999L).setNome("N. Cheque").setLarguraTexto(9).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(9).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaData().setNome("Vencimento").setLarguraTexto(9).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(8).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(15).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(18).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(30).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-999999.99), new Decimal(999999.99)).setNome("Valor").setLarguraTexto(10).setEditavel(false));
        sprCheques.adicionaColuna(new ColunaString(50).setNome("Código Magnético").setLarguraTexto(50).setEditavel(false));
        // The two hidden columns carry each row's map key and record id, so Ok can map selected
        // rows back to map entries.
        sprCheques.adicionaColuna(new ColunaString().setNome("keyCheque").setVisivel(false));
        sprCheques.adicionaColuna(new ColunaInteger(true).setNome("da112cheque").setVisivel(false));
        sprCheques.setPermiteInclusao(false);
        sprCheques.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprCheques.configuraSpread();
        // Deleting a row changes the sum, so both totals are recomputed; totalizar failures arrive
        // as runtime exceptions and are shown in an error dialog.
        sprCheques.addSpreadRowListner(new SpreadRowAdapter() {

            @Override
            public void rowDeleted() {
                try {
                    totalizar();
                } catch (final Exception e) {
                    TelaErro.trataErro(e, "Erro ao excluir linha da spread.");
                }
            }
        });
        sprCheques.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(final ListSelectionEvent e) {
                // Intermediate events during a drag are skipped, so totals are computed once the
                // selection settles.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                try {
                    totalizar();
                } catch (final Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao modificar lista de documentos.");
                }
            }
        });
        super.setFocusOrder(sprCheques, btnOk);
    }

    @Override
    protected void windowLoad() {
        if (mapCheques != null && mapCheques.size() > 0) {
            // Copying the keys into a TreeSet puts the rows in ascending string order of key,
            // whatever order the map returns.
            final TreeSet<String> keys = new TreeSet<String>();
            keys.addAll(mapCheques.keySet());
            int row = 0;
            String key;
            // The row counter advances in the loop header alongside the iterator, so it always
            // matches the index of the row just added by addRow.
            for (final Iterator<String> it = keys.iterator(); it.hasNext(); row++) {
                key = it.next();
                sprCheques.addRow();
                sprCheques.setValueAt(mapCheques.getValorInteger(key, "da112num"), row, "N. Cheque");
                sprCheques.setValueAt(mapCheques.getValorDate(key, "da112dtemis"), row, "Emissão");
                sprCheques.setValueAt(mapCheques.getValorDate(key, "da112dtvcto"), row, "Vencimento");
                sprCheques.setValueAt(mapCheques.getValorString(key, "da112numbco"), row, "Banco");
                sprCheques.setValueAt(mapCheques.getValorString(key, "da112agebco"), row, "Agência");
                sprCheques.setValueAt(mapCheques.getValorString(key, "da112ctabco"), row, "Conta");
                sprCheques.setValueAt(mapCheques.getValorString(key, "da112clibco"), row, "Cliente do Banco");
                sprCheques.setValueAt(mapCheques.getValorDecimal(key, "valor"), row, "Valor");
                sprCheques.setValueAt(mapCheques.getValorString(key, "da112cm"), row, "Código Magnético");
                sprCheques.setValueAt(key, row, "keyCheque");
                sprCheques.setValueAt(mapCheques.getValorLong(key, "da112cheque"), row, "da112cheque");
                // Adding to the selection fires the selection listener, so totals are refreshed as
                // each preselected row is added.
                if (setCheques != null && setCheques.size() > 0 && setCheques.contains(key)) {
                    sprCheques.addRowSelectionInterval(row, row);
                }
            }

        }
        // Runs even with a null or empty map, so both total fields are reset to zero in that case.
        totalizar();
    }

    /**
     * Sums the Valor column over all rows and over selected rows only; for values 100.00, 50.00
     * and 25.50 with the first and third selected it shows 175.50 and 125.50. Any failure is
     * rethrown unchecked for the caller to report.
     */
    private void totalizar() {
        try {
            // Fields are zeroed first so an empty grid, which returns early, still shows zero
            // totals.
            txtTotalCheques.setValor(0);
            txtTotalChequesSelecionados.setValor(0);
            if (sprCheques.getRowCount() == 0) {
                return;
            }
            Decimal totalCheques = new Decimal(0);
            Decimal totalChequesSelecionados = new Decimal(0);
            Decimal linha = null;
            for (int i = 0; i < sprCheques.getRowCount(); i++) {
                linha = sprCheques.getValorDecimal(i, "Valor");
                totalCheques = totalCheques.sum(linha);
                if (sprCheques.isRowSelected(i)) {
                    totalChequesSelecionados = totalChequesSelecionados.sum(linha);
                }
            }
            txtTotalCheques.setValor(totalCheques);
            txtTotalChequesSelecionados.setValor(totalChequesSelecionados);
        } catch (final Exception e) {
            throw new MultitecRuntimeException("Erro ao totalizar cheques.", e);
        }
    }

    private void btnLimparSelecaoActionPerformed(final ActionEvent e) {
        try {
            // With no rows there is nothing to clear; otherwise clearing fires the selection
            // listener, which recomputes totals and leaves the selected total at zero.
            if (sprCheques.getRowCount() == 0) {
                return;
            }
            sprCheques.clearSelection();
        } catch (final Exception ex) {
            TelaErro.trataErro(ex, "Erro ao limpar seleção.");
        }
    }

    private void btnOkActionPerformed(final ActionEvent e1) {
        try {
            // um valor negativo indica movimentação inconsistente; a escolha não é aceita
            for (int i = 0; i < sprCheques.getRowCount(); i++) {
                if (sprCheques.getValorDecimal(i, "Valor").compareTo(0.0) < 0) {
                    Mensagem.exibirMensagem("Foi encontrado valor negativo indicando que há inconsistência nas movimentações de cheques.\n"
                            + "Não será possível neste momento utilizar a escolha de cheques.");
                    return;
                }
            }
            // The set is rebuilt from scratch, so previously chosen keys whose rows are now
            // unselected are dropped, and it stays null if no row is selected.
            setCheques = null;
            for (int i = 0; i < sprCheques.getRowCount(); i++) {
                if (sprCheques.isRowSelected(i)) {
                    if (setCheques == null) {
                        setCheques = new HashSet<String>();
                    }
                    final String key = sprCheques.getValorString(i, "keyCheque");
                    setCheques.add(key);
                }
            }
            // Hiding rather than disposing keeps the dialog object alive, so the caller can read
            // setCheques after the modal call returns.
            this.setVisible(false);
        } catch (final Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetivar escolha de cheques.");
        }
    }

    /**
     * The getters below expose the dialog's components directly, so callers can read or change
     * them without going through this class.
     */
    public ScrollPane getScrCheques() {
        return scrCheques;
    }

    public Spread getSprCheques() {
        return sprCheques;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldDecimal getTxtTotalCheques() {
        return txtTotalCheques;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldDecimal getTxtTotalChequesSelecionados() {
        return txtTotalChequesSelecionados;
    }

    public Button getBtnOk() {
        return btnOk;
    }

}
