/*
 * A registration screen for Ab97 records, each a code, a name, a calculation-base choice, an
 * additional-type choice and a grid of Ab971 items pairing a day count with an additional amount.
 * initComponents builds the fixed layout, radio groups, grid columns and focus order once, in the
 * constructor. exibirObjeto copies an Ab97 into the controls, and comporObjeto copies the controls
 * back into an entity, reusing any Ab971 object found in a row's instance column. Leaving the code
 * field runs a case-insensitive uniqueness check built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab97;
import sam.vo.cgs.Ab971;

/**
 * Edits an Ab97 through the TelaCadastro base; the radio buttons encode the integer fields bc (0,
 * 1, 2) and tipo (0, 1).
 */
public class CGS5008 extends TelaCadastro {

    private ScrollPane scrAb971s;
    private Spread sprAb971s;
    private TextFieldString txtAb97nome;
    private Label lblAb97nome;
    private TextFieldString txtAb97codigo;
    private Label lblAb97codigo;
    private Panel pnlTipo;
    private RadioButton rdoAb97tipo0;
    private RadioButton rdoAb97tipo1;
    private Panel pnlBC;
    private RadioButton rdoAb97bc0;
    private RadioButton rdoAb97bc1;
    private RadioButton rdoAb97bc2;

    /**
     * A fresh Ab97 is handed to the base screen, and the title is set before the components are
     * built.
     */
    public CGS5008(Frame parent) {
        super(parent, new Ab97());
        setTitle("CGS5008 - Tempo de Servi\u00e7o");
        initComponents();
    }

    protected void initComponents() {

        scrAb971s = new ScrollPane();
        sprAb971s = new Spread();
        txtAb97nome = new TextFieldString();
        lblAb97nome = new Label();
        txtAb97codigo = new TextFieldString();
        lblAb97codigo = new Label();
        pnlTipo = new Panel();
        rdoAb97tipo0 = new RadioButton();
        rdoAb97tipo1 = new RadioButton();
        pnlBC = new Panel();
        rdoAb97bc0 = new RadioButton();
        rdoAb97bc1 = new RadioButton();
        rdoAb97bc2 = new RadioButton();

        Container contentPane = getContentPane();
        // With a null layout nothing is arranged automatically, so every added component needs its
        // own setBounds call, as done below.
        contentPane.setLayout(null);

        scrAb971s.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
        scrAb971s.setViewportView(sprAb971s);

        contentPane.add(scrAb971s);
        scrAb971s.setBounds(156, 41, 248, 150);

        txtAb97nome.setMaxLength(50);
        contentPane.add(txtAb97nome);
        txtAb97nome.setBounds(46, 16, 358, 21);

        lblAb97nome.setText("Nome");
        contentPane.add(lblAb97nome);
        lblAb97nome.setBounds(46, 1, 27, 14);

        txtAb97codigo.setMaxLength(3);
        // Losing focus on the code field triggers the unique-key check at once, before the record
        // is saved.
        txtAb97codigo.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent e) {
                txtAb97codigoFocusLost(e);
            }
        });

        contentPane.add(txtAb97codigo);
        txtAb97codigo.setBounds(4, 16, 29, 21);

        lblAb97codigo.setText("C\u00f3digo");
        contentPane.add(lblAb97codigo);
        lblAb97codigo.setBounds(4, 1, 33, 14);

        pnlTipo.setBorder(new TitledBorder(null, "Tipo do Adicional", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        pnlTipo.setLayout(null);

        rdoAb97tipo0.setText("\u00cdndice");
        rdoAb97tipo0.setSelectDefault(true);
        rdoAb97tipo0.setSelected(true);

        pnlTipo.add(rdoAb97tipo0);
        rdoAb97tipo0.setBounds(new Rectangle(new Point(8, 17), rdoAb97tipo0.getPreferredSize()));

        rdoAb97tipo1.setText("Valor");

        pnlTipo.add(rdoAb97tipo1);
        rdoAb97tipo1.setBounds(new Rectangle(new Point(8, 38), rdoAb97tipo1.getPreferredSize()));

        // Sizes the panel to its farthest child edge plus the right and bottom insets; left and
        // top insets are not added because the child positions already include that offset.
        java.awt.Dimension d = new java.awt.Dimension();
        for (int compIndex = 0; compIndex < pnlTipo.getComponentCount(); compIndex++) {
            Rectangle r = pnlTipo.getComponent(compIndex).getBounds();
            d.width = Math.max(r.x + r.width, d.width);
            d.height = Math.max(r.y + r.height, d.height);
        }
        java.awt.Insets insets = pnlTipo.getInsets();
        d.width += insets.right;
        d.height += insets.bottom;
        pnlTipo.setMinimumSize(d);
        pnlTipo.setPreferredSize(d);

        contentPane.add(pnlTipo);
        // Under the content pane's null layout these fixed bounds, not the preferred size computed
        // above, decide where and how large the panel is drawn.
        pnlTipo.setBounds(3, 128, 112, 63);

        pnlBC.setBorder(new TitledBorder(null, "Base de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
        pnlBC.setLayout(null);

        rdoAb97bc0.setText("Sal\u00e1rio base");
        rdoAb97bc0.setSelectDefault(true);
        rdoAb97bc0.setSelected(true);

        pnlBC.add(rdoAb97bc0);
        rdoAb97bc0.setBounds(new Rectangle(new Point(8, 17), rdoAb97bc0.getPreferredSize()));

        rdoAb97bc1.setText("Sal\u00e1rio m\u00ednimo");

        pnlBC.add(rdoAb97bc1);
        rdoAb97bc1.setBounds(new Rectangle(new Point(8, 37), rdoAb97bc1.getPreferredSize()));

        rdoAb97bc2.setText("Remunera\u00e7\u00e3o");

        pnlBC.add(rdoAb97bc2);
        rdoAb97bc2.setBounds(new Rectangle(new Point(8, 57), rdoAb97bc2.getPreferredSize()));

        d = new java.awt.Dimension();
        for (int compIndex = 0; compIndex < pnlBC.getComponentCount(); compIndex++) {
            Rectangle r = pnlBC.getComponent(compIndex).getBounds();
            d.width = Math.max(r.x + r.width, d.width);
            d.height = Math.max(r.y + r.height, d.height);
        }
        insets = pnlBC.getInsets();
        d.width += insets.right;
        d.height += insets.bottom;
        pnlBC.setMinimumSize(d);
        pnlBC.setPreferredSize(d);

        contentPane.add(pnlBC);
        pnlBC.setBounds(3, 41, 112, 82);

        // Same extent calculation for the whole window: scrAb971s ends at x 156+248=404 and y
        // 41+150=191, txtAb97nome also reaches x 404 and pnlTipo reaches y 191, so the preferred
        // size is 404x191 plus the insets.
        d = new java.awt.Dimension();
        for (int compIndex = 0; compIndex < contentPane.getComponentCount(); compIndex++) {
            Rectangle r = contentPane.getComponent(compIndex).getBounds();
            d.width = Math.max(r.x + r.width, d.width);
            d.height = Math.max(r.y + r.height, d.height);
        }
        insets = contentPane.getInsets();
        d.width += insets.right;
        d.height += insets.bottom;
        contentPane.setMinimumSize(d);
        contentPane.setPreferredSize(d);

        // pack relies on the preferred size just set, and the window is then centred over its
        // owner.
        pack();
        setLocationRelativeTo(getOwner());

        //REGISTRAR GRUPOS DE BOTOES
        ButtonGroup btgComboTipo = new ButtonGroup();
        // Each group makes its radio buttons mutually exclusive, so at most one tipo and one
        // base-of-calculation option is selected at a time.
        btgComboTipo.add(rdoAb97tipo0);
        btgComboTipo.add(rdoAb97tipo1);

        ButtonGroup btgBaseCalc = new ButtonGroup();
        btgBaseCalc.add(rdoAb97bc0);
        btgBaseCalc.add(rdoAb97bc1);
        btgBaseCalc.add(rdoAb97bc2);

        //CONFIGURAR TABELA
        sprAb971s.adicionaColuna(new ColunaInteger().setNome("Dias").setLarguraTexto(5));
        sprAb971s.adicionaColuna(new ColunaDecimal().setNome("Adicional").setLarguraTexto(16));
        sprAb971s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called once, after all three columns have been added.
        sprAb971s.configuraSpread();

        //FOCO DEFAULT
        super.setComponenteFocoDefault(txtAb97codigo);

        //ORDEM DOS FOCOS
        super.setFocusOrder(txtAb97codigo, txtAb97nome, rdoAb97bc0, rdoAb97bc1, rdoAb97bc2, rdoAb97tipo0, rdoAb97tipo1, sprAb971s);

    }

    /**
     * Clears the form's grid and refills every control from the entity; the day-ordering of the
     * rows comes from a sort on a copy, so the entity's own item collection keeps its order.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {

        Ab97 ab97 = (Ab97) entidade;
        txtAb97codigo.setValor(ab97.getAb97codigo());
        txtAb97nome.setValor(ab97.getAb97nome());

        // The Integer getters are compared with equals, so bc and tipo must be non-null here or a
        // NullPointerException is thrown.
        rdoAb97bc0.setSelected(ab97.getAb97bc().equals(0));
        rdoAb97bc1.setSelected(ab97.getAb97bc().equals(1));
        rdoAb97bc2.setSelected(ab97.getAb97bc().equals(2));

        rdoAb97tipo0.setSelected(ab97.getAb97tipo().equals(0));
        rdoAb97tipo1.setSelected(ab97.getAb97tipo().equals(1));

        // txtNivel belongs to the base screen and shows the record's nv value.
        txtNivel.setValor(ab97.getAb97nv());

        // Old rows are removed first so that showing another record never leaves stale items
        // behind.
        sprAb971s.apagarSpread();
        // Starts at -1 and is incremented before use, so the first item lands in row 0 and skipped
        // null items do not leave empty rows.
        int row = -1;
        // Sorts the items by day count so the grid lists them in ascending order. Items with the
        // same day count are all kept and shown.
        List<Ab971> treeSet = new ArrayList<Ab971>(ab97.getAb971s());
        Collections.sort(treeSet, new Comparator<Ab971>() {

            public int compare(Ab971 o1, Ab971 o2) {
                return o1.getAb971dias().compareTo(o2.getAb971dias());
            }
        });

        for (Ab971 ab971 : treeSet) {

            if (ab971 == null) {
                continue;
            }
            row++;
            sprAb971s.addRow();
            sprAb971s.setValueAt(ab971.getAb971dias(), row, "Dias");
            sprAb971s.setValueAt(ab971.getAb971adicional(), row, "Adicional");
            sprAb971s.setValueAt(ab971, row, "instancia");
        }

    }

    /**
     * Rebuilds the entity from the screen; the item collection is emptied and repopulated from the
     * grid rows, so rows deleted from the grid are dropped from the entity.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {

        Ab97 ab97 = (Ab97) entidade;
        ab97.setAb97codigo(txtAb97codigo.getValorString());
        ab97.setAb97nome(txtAb97nome.getValorString());

        // Falls through in order: bc0 gives 0, bc1 gives 1, and anything else, including no
        // selection, gives 2.
        ab97.setAb97bc(rdoAb97bc0.isSelected() ? 0 : rdoAb97bc1.isSelected() ? 1 : 2);
        // Only an explicit rdoAb97tipo1 selection yields 1; every other state yields 0.
        ab97.setAb97tipo(rdoAb97tipo1.isSelected() ? 1 : 0);

        //VARIAVEIS DE SISTEMA
        ab97.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(ab97.getNomeEmpCentralizadora()));
        // Besides the company, the entity's du value is filled from the base screen's last-change
        // date and its nv value from txtNivel.
        ab97.setAb97du(super.getDataUsrUltimaAlteracao());
        ab97.setAb97nv(txtNivel.getValorInteger());

        // If the collection is null nothing is cleared, and the items are still added through
        // addToAb971s.
        if (ab97.getAb971s() != null) {
            ab97.getAb971s().clear();
        }

        for (int row = 0; row < sprAb971s.getRowCount(); row++) {
            // Checked once per row; by then the collection has already been cleared, so cancelling
            // leaves the entity holding only the rows processed so far.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Ab971 ab971 = (Ab971) sprAb971s.getValueAt(row, "Instancia");
            // Rows without a stored instance, such as newly typed rows, get a new Ab971; existing
            // ones are updated in place.
            if (ab971 == null) {
                ab971 = new Ab971();
            }
            ab971.setAb971dias(sprAb971s.getValorInteger(row, "Dias"));
            ab971.setAb971adicional(sprAb971s.getValorDecimal(row, "Adicional"));
            ab97.addToAb971s(ab971);
        }
    }

    /**
     * Runs the base screen's unique-key validation with the filter built from the current code.
     */
    private void txtAb97codigoFocusLost(FocusEvent e) {

        validaUniqueKey(this.getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {

        // Uppercasing both sides makes the check case-insensitive, so "ab1" and "AB1" count as the
        // same code; an empty field stays null.
        String codigo = txtAb97codigo.getValorString() == null ? null : txtAb97codigo.getValorString().toUpperCase();
        // The company restriction from RootDAO.getWhereEmpresa is appended after an "AND", so the
        // code only has to be unique within the current company.
        return ParametrosWhere.createWhere("UPPER(ab97codigo) = :codigo "
                + RootDAO.getWhereEmpresa("AND", Ab97.class, super.getIdClientServer()),
                "codigo", codigo);
    }

    /**
     * The getters below expose the screen's components directly, with no copying.
     */
    public TextFieldString getTxtAb97codigo() {
        return txtAb97codigo;
    }

    public TextFieldString getTxtAb97nome() {
        return txtAb97nome;
    }

    public ScrollPane getScrAb971s() {
        return scrAb971s;
    }

    public Label getLblAb97nome() {
        return lblAb97nome;
    }

    public Label getLblAb97codigo() {
        return lblAb97codigo;
    }

    public RadioButton getRdoAb97tipo0() {
        return rdoAb97tipo0;
    }

    public Panel getPnlTipo() {
        return pnlTipo;
    }

    public Panel getPnlBC() {
        return pnlBC;
    }

    public RadioButton getRdoAb97tipo1() {
        return rdoAb97tipo1;
    }

    public RadioButton getRdoAb97bc0() {
        return rdoAb97bc0;
    }

    public RadioButton getRdoAb97bc1() {
        return rdoAb97bc1;
    }

    public Spread getSprAb971s() {
        return sprAb971s;
    }

    public RadioButton getRdoAb97bc2() {
        return rdoAb97bc2;
    }
}
