/*
 * Shows a modal dialog for choosing a kit (Ab53) by its code and previewing that kit's items
 * before the choice is confirmed. A navigation control binds the code field and the description
 * label to the selected Ab53. Each time the control fills them, the overridden fill hook clears
 * the items grid, loads the kit's rows through Ab531DAO, writes one grid row per item and sums
 * quantity and value into two read-only total fields. Ok or F9 copies the control's current object
 * into the public ab53 field and hides the dialog, so the code that opened it can read the choice
 * once the modal call returns.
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

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab531DAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab53;

/**
 * SPV0201P3 - Escolha do Kit
 *
 */

public class SPV0201P3 extends TelaProcesso {

    private Label label1;
    private TextFieldNavegacao nvgAb53codigo;
    private Label lblAb53descr;
    private ScrollPane scrItens;
    private Spread sprItens;
    private Button btnOk;
    private Label label2;
    private TextFieldDecimal txtTotalQtde;
    private TextFieldDecimal txtTotalValor;
    private ControleDeNavegacao controleAb53codigo;
    private Ab531DAO ab531Dao;
    /**
     * Holds the kit confirmed with Ok; it stays null until then, and it is also null if Ok is
     * pressed with no kit selected.
     */
    public Ab53 ab53;

    /**
     * Everything is built and packed before modality is set; because the dialog is modal, a
     * caller's setVisible(true) blocks until Ok hides the window.
     */
    public SPV0201P3(Dialog dialog) {
        super(dialog);
        this.setTitle("SPV0201P3 - Kit");
        this.initComponents();
        this.setModal(true);
    }

    protected void initComponents() {
        this.label1 = new Label();
        this.nvgAb53codigo = new TextFieldNavegacao();
        this.lblAb53descr = new Label();
        this.scrItens = new ScrollPane();
        this.sprItens = new Spread();
        this.btnOk = new Button();
        this.label2 = new Label();
        this.txtTotalQtde = new TextFieldDecimal();
        this.txtTotalValor = new TextFieldDecimal();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout, each component below gets explicit bounds right after it is added; a
        // component without bounds would have zero size and not appear.
        contentPane.setLayout(null);

        //---- label1 ----
        this.label1.setText("Kit");
        contentPane.add(this.label1);
        this.label1.setBounds(new Rectangle(new Point(7, 14), this.label1.getPreferredSize()));

        //---- nvgAb53codigo ----
        this.nvgAb53codigo.setMaxLength(5);
        contentPane.add(this.nvgAb53codigo);
        this.nvgAb53codigo.setBounds(25, 8, 66, this.nvgAb53codigo.getPreferredSize().height);

        //---- lblAb53descr ----
        this.lblAb53descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(this.lblAb53descr);
        this.lblAb53descr.setBounds(94, 8, 281, 20);

        //======== scrItens ========
        {
            this.scrItens.setBorder(new TitledBorder("Itens"));
            this.scrItens.setViewportView(this.sprItens);
        }
        contentPane.add(this.scrItens);
        // The items area runs from y=29 down to y=461, so the totals row at y=464 sits just
        // beneath it.
        this.scrItens.setBounds(4, 29, 616, 432);

        //---- btnOk ----
        this.btnOk.setText("Ok <F9>");
        this.btnOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(this.btnOk);
        this.btnOk.setBounds(470, 3, 148, 26);

        //---- label2 ----
        this.label2.setText("Total");
        contentPane.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(301, 469), this.label2.getPreferredSize()));

        //---- txtTotalQtde ----
        this.txtTotalQtde.setMaxCasasDecimais(3);
        this.txtTotalQtde.setEditable(false);
        contentPane.add(this.txtTotalQtde);
        this.txtTotalQtde.setBounds(329, 464, 116, this.txtTotalQtde.getPreferredSize().height);

        //---- txtTotalValor ----
        this.txtTotalValor.setMaxCasasDecimais(3);
        this.txtTotalValor.setEditable(false);
        contentPane.add(this.txtTotalValor);
        this.txtTotalValor.setBounds(501, 464, 116, this.txtTotalValor.getPreferredSize().height);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right and lowest edge of any child; here the
            // width is 620 (scrItens 4+616, wider than btnOk 470+148=618), and the height is at
            // least 461 (scrItens 29+432), plus the totals fields' own height below y=464.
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
        // Pack runs after the preferred size is set, so the window takes the computed size, and
        // centering on the owner runs after pack so it uses that final size.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        // Prende o DAO.
        this.ab531Dao = RootDAO.factory.getAb531DAO();
        /* configura o controle */
        this.controleAb53codigo = new ControleDeNavegacao(Ab53.class) {

            @Override
            protected void preencherComponentes(Object[] arrayObjetos, int operacao) {
                // The base implementation runs first; the grid and totals below are then rebuilt
                // from the newly selected kit.
                super.preencherComponentes(arrayObjetos, operacao);// não apagar

                // Both totals start at zero, so when no kit is selected or the kit has no items,
                // both fields show 0.
                Decimal qtdeTotal = new Decimal(0);
                Decimal valorTotal = new Decimal(0);
                // The grid is emptied on every fill so rows from a previously selected kit never
                // remain, and new rows start again at index 0, matching i.
                sprItens.apagarSpread();
                if ( controleAb53codigo.getObjeto()!=null ) {
                    ListResultSet rsetItens = ab531Dao.findByIdKit(controleAb53codigo.getObjeto().getValorId());
                    if ( rsetItens!=null && rsetItens.size()>0 ) {
                        for ( int i=0 ; i< rsetItens.size() ; i++ ) {
                            // Row i is added before its cells are set; each line total is quantity
                            // times price, e.g. 2.000 × 15.500 = 31.000. The running quantity sums
                            // qtde, while the running value sums the line totals.
                            sprItens.addRow();
                            sprItens.setValueAt(rsetItens.getString(i, "aa50na"), i, "Item");
                            sprItens.setValueAt(rsetItens.getString(i, "ab50umv"), i, "Unid");
                            Decimal qtde = rsetItens.getDecimal(i, "ab531qtde");
                            Decimal preco = rsetItens.getDecimal(i, "ab531preco");
                            Decimal total = qtde.multiply(preco);
                            sprItens.setValueAt(qtde, i, "Qtde");
                            sprItens.setValueAt(preco, i, "Preço");
                            sprItens.setValueAt(total, i, "Total");
                            qtdeTotal = qtdeTotal.sum(qtde);
                            valorTotal = valorTotal.sum(total);
                        }
                    }
                }
                // The totals are written even when no kit was found, which resets them to zero.
                txtTotalQtde.setValor(qtdeTotal);
                txtTotalValor.setValor(valorTotal);
            }


        };
        // Binds the code field and description label to the Ab53 properties named by these
        // strings.
        this.controleAb53codigo.adicionaComponente(this.nvgAb53codigo, "ab53codigo");
        this.controleAb53codigo.adicionaComponente(this.lblAb53descr, "ab53descr");

        /* configura o spread de itens */
        this.sprItens.adicionaColuna(new ColunaString().setNome("Item").setEditavel(false).setLarguraTexto(40));
        this.sprItens.adicionaColuna(new ColunaString().setNome("Unid").setEditavel(false).setLarguraTexto(6));
        this.sprItens.adicionaColuna(new ColunaDecimal(3, true).setNome("Qtde").setEditavel(false).setLarguraTexto(10));
        this.sprItens.adicionaColuna(new ColunaDecimal(3, true).setNome("Preço").setEditavel(false).setLarguraTexto(10));
        this.sprItens.adicionaColuna(new ColunaDecimal(3, true).setNome("Total").setEditavel(false).setLarguraTexto(10));
        // The grid is read-only: columns are not editable and rows cannot be added or removed, so
        // only the fill hook changes its contents.
        this.sprItens.setPermiteExclusao(false);
        this.sprItens.setPermiteInclusao(false);
        // Called after every column has been added, so the grid is configured with its full column
        // set.
        this.sprItens.configuraSpread();
        this.configuraTeclasDeAtalho();
        super.setComponenteFocoInicial(this.nvgAb53codigo);
        super.setFocusOrder(this.nvgAb53codigo, this.btnOk);

    }

    /**
     * Stores the control's current object, whatever it is, and hides the dialog; any exception is
     * shown through TelaErro and the dialog stays open.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            this.ab53 = (Ab53)this.controleAb53codigo.getObjeto();
            this.setVisible(false);
        }
        catch (Exception ue) {
            TelaErro.trataErro(ue, "Erro ao efetivar (Ok) kit.");
        }
    }

    private void configuraTeclasDeAtalho() {
        KeyStroke btnOKKeyStroke = KeyStroke.getKeyStroke("F9");
        Action btnOKAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        };
        // Bound on the root pane with WHEN_IN_FOCUSED_WINDOW, so F9 runs the same handler as the
        // Ok button whichever component in the dialog has focus.
        this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(btnOKKeyStroke, "OK");
        this.rootPane.getActionMap().put("OK", btnOKAction);
    }


    /**
     * The accessors hand out the widgets themselves, so a caller can change their state directly.
     */
    public Label getLabel1() {
        return this.label1;
    }

    public TextFieldNavegacao getNvgAb53codigo() {
        return this.nvgAb53codigo;
    }

    public Label getLblAb53descr() {
        return this.lblAb53descr;
    }

    public ScrollPane getScrItens() {
        return this.scrItens;
    }

    public Spread getSprItens() {
        return this.sprItens;
    }

    public Button getBtnOk() {
        return this.btnOk;
    }

    public Label getLabel2() {
        return this.label2;
    }

    public TextFieldDecimal getTxtTotalQtde() {
        return this.txtTotalQtde;
    }

    public TextFieldDecimal getTxtTotalValor() {
        return this.txtTotalValor;
    }

}
