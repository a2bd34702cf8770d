/*
 * A Swing registration screen edits one Ab82 record: code, name, description, local, type,
 * inscription number and an inactivation flag, plus a grid of Ab821 risk-factor rows. The
 * constructor builds a fixed-position layout, defines the grid's three columns and sets the focus
 * order. windowLoad then fills both combos and the grid's combo column with legend lists from
 * Aa131DAO. exibirObjeto copies an entity into the fields and grid, validarRegistro checks them,
 * and comporObjeto writes them back into the entity. Each grid row keeps its Ab821 object in a
 * hidden-purpose "Instancia" column so that saving updates existing factor objects instead of
 * rebuilding them.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab82;
import sam.vo.cgs.Ab821;

/**
 * Screen for one Ab82 entity; the constructor hands a fresh Ab82 to TelaCadastro, and the
 * overridden hooks below cast the entity they receive back to Ab82.
 */
public class CGS5031 extends TelaCadastro {

    private CheckBox chkAb82di;
    private Label label1;
    private Label label2;
    private TextFieldString txtAb82Nome;
    private Label label3;
    private Label label4;
    private ComboBox cmbAb82Local;
    private TextFieldString txtAb82Codigo;
    private ScrollPane scrollPane14;
    private TextArea txtAb82Descr;
    private Panel panel35;
    private ScrollPane scrollPane1;
    private Spread sprAb821Fatores;
    private Panel panel36;
    private Label label6;
    private TextFieldString txtAb82Ni;
    private Label label5;
    private ComboBox cmbAb82Ti;
    /**
     * Assigned near the end of initComponents and used only by windowLoad to fetch the legend
     * lists.
     */
    private Aa131DAO aa131Dao;

    /**
     * initComponents creates every component field, so no other method here can work on this
     * screen before the constructor has finished.
     */
    public CGS5031(Frame pai) {
        super(pai, new Ab82());
        this.setTitle("CGS5031 - Ambientes de Trabalho");
        this.initComponents();
    }

    private void initComponents() {

        //instanciar componentes
        chkAb82di = new CheckBox();
        label1 = new Label();
        label2 = new Label();
        txtAb82Nome = new TextFieldString();
        label3 = new Label();
        label4 = new Label();
        cmbAb82Local = new ComboBox();
        txtAb82Codigo = new TextFieldString();
        scrollPane14 = new ScrollPane();
        txtAb82Descr = new TextArea();
        panel35 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAb821Fatores = new Spread();
        panel36 = new Panel();
        label6 = new Label();
        txtAb82Ni = new TextFieldString();
        label5 = new Label();
        cmbAb82Ti = new ComboBox();

        //
        // TELA
        //
        Container contentPane = getContentPane();
        // With a null layout each component is placed only by its setBounds call, so the preferred
        // sizes must be computed by hand further down.
        contentPane.setLayout(null);

        //---- chkAb82di ----
        chkAb82di.setText("Inativar");
        chkAb82di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAb82di.setCheckDeInativacao(true);
        contentPane.add(chkAb82di);
        chkAb82di.setBounds(301, 20, 151, 17);

        //---- label1 ----
        label1.setText("Código");
        contentPane.add(label1);
        label1.setBounds(4, 0, 33, 14);

        //---- label2 ----
        label2.setText("Nome");
        contentPane.add(label2);
        label2.setBounds(75, 0, 31, 14);

        //---- txtAb82Nome ----
        txtAb82Nome.setMaxLength(30);
        contentPane.add(txtAb82Nome);
        txtAb82Nome.setBounds(75, 17, 218, 20);

        //---- label3 ----
        label3.setText("Descrição");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(4, 46), label3.getPreferredSize()));

        //---- label4 ----
        label4.setText("Local");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(4, 182), label4.getPreferredSize()));
        contentPane.add(cmbAb82Local);
        cmbAb82Local.setBounds(49, 176, 137, 20);

        //---- txtAb82Codigo ----
        txtAb82Codigo.setMaxLength(7);
        // Leaving the code field runs the unique-key check at once, so a duplicate code is
        // reported before the user fills in the rest.
        txtAb82Codigo.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                txtAb82CodigoFocusLost(e);
            }
        });
        contentPane.add(txtAb82Codigo);
        txtAb82Codigo.setBounds(4, 17, 57, 20);

        //---- txtAb82Descr ----
        txtAb82Descr.setMaxLength(200);
        scrollPane14.setViewportView(txtAb82Descr);
        contentPane.add(scrollPane14);
        scrollPane14.setBounds(60, 41, 389, 63);

        //======== panel35 ========
        {
            panel35.setBorder(new TitledBorder(null, "Fatores de Risco", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel35.setLayout(null);

            //---- sprAb821Fatores ----
            sprAb821Fatores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprAb821Fatores);
            panel35.add(scrollPane1);
            scrollPane1.setBounds(6, 17, 237, 161);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge of any child; here the
                // scroll pane gives 6+237=243 wide and 17+161=178 high, then the right and bottom
                // insets are added. Child bounds already include the left and top offsets.
                for(int i = 0; i < panel35.getComponentCount(); i++) {
                    Rectangle bounds = panel35.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel35.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel35.setMinimumSize(preferredSize);
                panel35.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel35);
        panel35.setBounds(203, 107, 248, 183);

        //======== panel36 ========
        {
            panel36.setBorder(new TitledBorder(null, "Inscrição", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel36.setLayout(null);

            //---- label6 ----
            label6.setText("Número");
            panel36.add(label6);
            label6.setBounds(new Rectangle(new Point(6, 44), label6.getPreferredSize()));

            //---- txtAb82Ni ----
            txtAb82Ni.setMaxLength(18);
            panel36.add(txtAb82Ni);
            txtAb82Ni.setBounds(49, 38, 134, 20);

            //---- label5 ----
            label5.setText("Tipo");
            panel36.add(label5);
            label5.setBounds(new Rectangle(new Point(6, 21), label5.getPreferredSize()));
            panel36.add(cmbAb82Ti);
            cmbAb82Ti.setBounds(49, 15, 134, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel36.getComponentCount(); i++) {
                    Rectangle bounds = panel36.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel36.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel36.setMinimumSize(preferredSize);
                panel36.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel36);
        panel36.setBounds(0, 107, 189, 66);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same edge scan over the whole content pane; chkAb82di alone reaches 301+151=452
            // wide, and panel35 reaches 107+183=290 high.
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
        // pack sizes the window from the preferred size set just above, so it must come after that
        // block; the window is then centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        //******************************************************************
        //instanciar DAO
        aa131Dao = RootDAO.factory.getAa131DAO();
        //configurando colunas do spread de fatores de risco
        sprAb821Fatores.adicionaColuna(new ColunaString(10).setNome("Código").setLarguraTexto(10));
        sprAb821Fatores.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Utilização do EPC").setLarguraTexto(20));
        // Holds the Ab821 object behind each row, written by exibirObjeto and read back by
        // comporObjeto.
        sprAb821Fatores.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Called after all three columns are added, so the spread is set up with the full column
        // list.
        sprAb821Fatores.configuraSpread();
        //******************************************************************
        //Foco
        super.setComponenteFocoDefault(txtAb82Codigo);
        super.setFocusOrder(txtAb82Codigo, txtAb82Nome, txtAb82Descr, cmbAb82Ti, txtAb82Ni, cmbAb82Local, chkAb82di);

    }

    @Override
    protected void windowLoad() {
        // Any failure while loading the legend lists shows an error and closes the screen, since
        // the combos would otherwise be left empty.
        try {

            cmbAb82Local.addItens(aa131Dao.findLegendaByNome("ab82Local"));
            cmbAb82Ti.addItens(aa131Dao.findLegendaByNome("ab82ti"));
            ((ColunaComboBox) sprAb821Fatores.getColuna("Utilização do EPC")).addItens(
                    aa131Dao.findLegendaByNome("ab821epc")
            );
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec entidadeMultitec) {
        // The three combos must already hold their legend items, or the selections below find
        // nothing to match.
        Ab82 ambiente = (Ab82) entidadeMultitec;
        //carregando campos
        txtAb82Codigo.setValor(ambiente.getAb82codigo());
        txtAb82Nome.setValor(ambiente.getAb82nome());
        txtAb82Descr.setValor(ambiente.getAb82descr());
        // comporObjeto reads these two combos back with getStartNumber(1), so the argument here
        // and there must stay the same.
        cmbAb82Local.setSelectedByStartText(ambiente.getAb82local(), 1);
        cmbAb82Ti.setSelectedByStartText(ambiente.getAb82ti(), 1);
        txtAb82Ni.setValor(ambiente.getAb82ni());
        // A non-null inactivation date ticks the box and replaces its label with that date in
        // dd/MM/yyyy form; a null date restores the plain "Inativar" label.
        if (ambiente.getAb82di() != null) {
            chkAb82di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ambiente.getAb82di()));
            chkAb82di.setSelected(true);
        } else {
            chkAb82di.setText("Inativar");
            chkAb82di.setSelected(false);
        }
        //preenchendo o spread de fatores de risco
        Set<Ab821> fatoresOrdenada = new TreeSet<>(new Comparator<Ab821>() {

            @Override
            public int compare(Ab821 o1, Ab821 o2) {
                return o1.getAb821codfat().compareTo(o2.getAb821codfat());
            }
        });
        fatoresOrdenada.addAll(ambiente.getAb821s());
        int i = 0;
        // The grid is cleared first so rows from the previously shown record do not stay behind; i
        // tracks the index of the row that addRow has just appended.
        sprAb821Fatores.apagarSpread();
        for (Ab821 entity : fatoresOrdenada) {
            sprAb821Fatores.addRow();
            sprAb821Fatores.setValueAt(entity.getAb821codfat(), i, "Código");
            sprAb821Fatores.setValueAt(entity.getAb821epc(), i, "Utilização do EPC");
            // Storing the entity itself lets comporObjeto update the same Ab821 object and keep
            // its existing date on edit.
            sprAb821Fatores.setValueAt(entity, i, "Instancia");
            i++;
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The code is the only required header field; it is checked before any grid row.
        if (txtAb82Codigo.getValorString() == null) {
            throw new ValidacaoCadastroException("Necessário informar o código.", "ab82codigo");
        }
        // Codes already seen; with rows A1, B2, A1 the third row fails with the duplicate message.
        // The test is exact and case-sensitive, unlike the unique-key query on the header code.
        Set<String> codFatores = new HashSet<>();
        for (int row = 0; row < sprAb821Fatores.getRowCount(); row++) {
            //VALIDAÇÃO DA COLUNA CÓDIGO
            if (sprAb821Fatores.getValorString(row, "Código") == null) {
                throw new ValidacaoSpreadException("Necessário informar o código do fator de risco.", sprAb821Fatores, row, "Código");
            }
            if (codFatores.contains(sprAb821Fatores.getValorString(row, "Código"))) {
                throw new ValidacaoSpreadException("Cógido do fator de risco já existe.", sprAb821Fatores, row, "Código");
            }
            codFatores.add(sprAb821Fatores.getValorString(row, "Código"));
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {
        Ab82 objeto = (Ab82) entidadeMultitec;
        //preencher objetos
        objeto.setAb82codigo(txtAb82Codigo.getValorString());
        objeto.setAb82nome(txtAb82Nome.getValorString());
        objeto.setAb82descr(txtAb82Descr.getValorString());
        objeto.setAb82local(cmbAb82Local.getStartNumber(1));
        objeto.setAb82ti(cmbAb82Ti.getStartNumber(1));
        objeto.setAb82ni(txtAb82Ni.getValorString());
        // The owning company comes from the system variables and is looked up by the entity's
        // centralizing-company name.
        objeto.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(objeto.getNomeEmpCentralizadora()));
        objeto.setAb82du(super.getDataUsrUltimaAlteracao());
        objeto.setAb82nv(txtNivel.getValorInteger());
        // The inactivation date is kept only when editing with the box ticked. An existing date is
        // preserved and only a missing one is set to now. On insert, or with the box cleared, the
        // date is removed.
        if ((!super.getOperacao().equals("i")) && (chkAb82di.isSelected())) {
            if (objeto.getAb82di() == null) {
                objeto.setAb82di(new Date());
            }
        } else {
            objeto.setAb82di(null);
        }
        // The collection is emptied and rebuilt from the grid, so rows deleted in the grid
        // disappear from the entity. The code assumes the grid is the full list of factors.
        if (objeto.getAb821s() != null) {
            objeto.getAb821s().clear();
        }
        for (int i = 0; i < sprAb821Fatores.getRowCount(); i++) {
            // Rows added by the user have no stored instance; they get a new Ab821 dated now,
            // while loaded rows reuse their object.
            Ab821 ab821 = (Ab821) sprAb821Fatores.getValueAt(i, "Instancia");
            if (ab821 == null) {
                ab821 = new Ab821();
                ab821.setAb821esdti(new Date());
            }
            ab821.setAb821codfat(sprAb821Fatores.getValorString(i, "Código"));
            ab821.setAb821epc(sprAb821Fatores.getValorInteger(i, "Utilização do EPC"));
            // The factor date is stamped on insert and for new rows. On edit, reused instances keep
            // the date they already had.
            if (super.getOperacao().equals("i")) {
                ab821.setAb821esdti(new Date());
            }
            objeto.addToAb821s(ab821);
        }
    }

    private void txtAb82CodigoFocusLost(FocusEvent e) {
        // Fires on every focus loss, including when the code field is empty; the where clause then
        // carries a null parameter.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Both sides are uppercased, so a typed "abc" matches a stored "Abc" and is treated as the
        // same code; a null code stays null.
        String tmpAb82Codigo = (txtAb82Codigo.getValorString() != null ? txtAb82Codigo.getValorString().toUpperCase() : null);
        return ParametrosWhere.createWhere(
                "UPPER(ab82codigo) = :codigo" + RootDAO.getWherePadrao("AND", Ab82.class, this.getIdClientServer())
                , "codigo", tmpAb82Codigo
        );
    }

    /**
     * The getters below only return the component fields created in initComponents; they are null
     * until the constructor has run.
     */
    public CheckBox getChkAb82di() {
        return chkAb82di;
    }

    public ScrollPane getScrollPane14() {
        return scrollPane14;
    }

    public Panel getPanel35() {
        return panel35;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb821Fatores() {
        return sprAb821Fatores;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldString getTxtAb82Nome() {
        return txtAb82Nome;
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

    public ComboBox getCmbAb82Ti() {
        return cmbAb82Ti;
    }

    public TextArea getTxtAb82Descr() {
        return txtAb82Descr;
    }

    public ComboBox getCmbAb82Local() {
        return cmbAb82Local;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldString getTxtAb82Ni() {
        return txtAb82Ni;
    }

    public TextFieldString getTxtAb82Codigo() {
        return txtAb82Codigo;
    }

    public Panel getPanel36() {
        return panel36;
    }
}
