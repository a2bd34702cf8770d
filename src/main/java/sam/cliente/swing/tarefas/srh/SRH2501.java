/*
 * A registration screen for one Fa25 record and its Fa251 children, built on TelaCadastro.
 * initComponents places every component at fixed coordinates and sets up the cargo grid and its
 * Ab98 navigation control. windowLoad then fills the type combo. In insert mode, operarTela
 * suggests the next code. exibirObjeto copies a record into the fields and grid, and comporObjeto
 * copies them back. Each grid row carries its Fa251 instance in the "Instancia" column, so a
 * record loaded by exibirObjeto keeps its existing child objects when comporObjeto rebuilds the
 * collection. Leaving the code field runs a unique-key check built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srh.Fa25DAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa251;

/**
 * Cadastro de cursos e treinamentos.
 */
public class SRH2501 extends TelaCadastro {

    private Label label1;
    private Label label2;
    private Label label3;
    private TextFieldString txtFa25Codigo;
    private TextFieldString txtFa25Descricao;
    private ComboBox cmbFa25Tipo;
    private Label label4;
    private TextFieldHora txtFa25CHor;
    private Label label5;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * Grid with three columns named "Código", "Nome" and "Instancia". Code reads and writes cells
     * by these names, so renaming a column breaks exibirObjeto and comporObjeto.
     */
    private Spread sprCargos;
    private Label label6;
    private ScrollPane scrollPane8;
    private TextArea txtFa25Ementa;
    private Label label7;
    private TextFieldString txtFa25Classificacao;
    private ScrollPane scrollPane9;
    private TextArea txtFa25Obs;
    /**
     * Binds the code and name columns of sprCargos to Ab98 lookups by row index, so row i in the
     * grid and row i in this control refer to the same cargo.
     */
    private ControleDeNavegacao controleAb98cargo;
    private Aa131DAO aa131dao;
    /**
     * Set in initComponents and read in operarTela to fetch the last course code.
     */
    private Fa25DAO fa25dao;

    /**
     * The new Fa25 passed to the superclass is the entity this screen edits; initComponents must
     * run after it so the fields exist before any display call.
     */
    public SRH2501(Frame owner) {
        super(owner, new Fa25());
        setTitle("SRH2501 - Cursos e Treinamentos");
        initComponents();
    }

    @SuppressWarnings("OverridableMethodCallInConstructor")
    private void initComponents() {

        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        txtFa25Codigo = new TextFieldString();
        txtFa25Descricao = new TextFieldString();
        cmbFa25Tipo = new ComboBox();
        label4 = new Label();
        txtFa25CHor = new TextFieldHora();
        label5 = new Label();
        panel1 = new Panel();
        scrollPane1 = new ScrollPane();
        sprCargos = new Spread();
        label6 = new Label();
        scrollPane8 = new ScrollPane();
        txtFa25Ementa = new TextArea();
        label7 = new Label();
        txtFa25Classificacao = new TextFieldString();
        scrollPane9 = new ScrollPane();
        txtFa25Obs = new TextArea();

        Container contentPane = this.getContentPane();
        // With a null layout nothing is sized automatically, so every component below needs
        // explicit bounds and the preferred sizes are computed by hand.
        contentPane.setLayout(null);

        //---- label1 ----
        label1.setText("Código");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(4, 3), label1.getPreferredSize()));

        //---- label2 ----
        label2.setText("Descrição");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(101, 3), label2.getPreferredSize()));

        //---- label3 ----
        label3.setText("Tipo");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(490, 3), label3.getPreferredSize()));

        //---- txtFa25Codigo ----
        txtFa25Codigo.setMaxLength(9);
        // Losing focus on the code field triggers the unique-key check, so a duplicate code is
        // reported before saving.
        txtFa25Codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtFa25CodigoFocusLost(e);
            }
        });
        contentPane.add(txtFa25Codigo);
        txtFa25Codigo.setBounds(4, 18, 71, 20);

        //---- txtFa25Descricao ----
        txtFa25Descricao.setMaxLength(50);
        contentPane.add(txtFa25Descricao);
        txtFa25Descricao.setBounds(101, 18, 358, 20);
        contentPane.add(cmbFa25Tipo);
        cmbFa25Tipo.setBounds(490, 18, 194, 20);

        //---- label4 ----
        label4.setText("Classificação");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(4, 41), label4.getPreferredSize()));

        //---- txtFa25CHor ----
        txtFa25CHor.setMaxHoraValor(999);
        contentPane.add(txtFa25CHor);
        txtFa25CHor.setBounds(391, 56, 50, 20);

        //---- label5 ----
        label5.setText("Carga horária");
        contentPane.add(label5);
        label5.setBounds(new Rectangle(new Point(391, 41), label5.getPreferredSize()));

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Cargos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- sprCargos ----
            sprCargos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprCargos);
            panel1.add(scrollPane1);
            scrollPane1.setBounds(6, 15, 308, 373);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets. For example, scrollPane1 at (6,15) with size 308x373 gives
                // 314x388 before insets.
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
        panel1.setBounds(366, 88, 320, 394);

        //---- label6 ----
        label6.setText("Ementa");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(4, 80), label6.getPreferredSize()));

        //---- txtFa25Ementa ----
        scrollPane8.setViewportView(txtFa25Ementa);
        contentPane.add(scrollPane8);
        scrollPane8.setBounds(4, 95, 356, 185);

        //---- label7 ----
        label7.setText("Observação");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(5, 281), label7.getPreferredSize()));

        //---- txtFa25Classificacao ----
        txtFa25Classificacao.setMaxLength(50);
        contentPane.add(txtFa25Classificacao);
        txtFa25Classificacao.setBounds(4, 56, 356, 20);

        //---- txtFa25Obs ----
        scrollPane9.setViewportView(txtFa25Obs);
        contentPane.add(scrollPane9);
        scrollPane9.setBounds(4, 295, 356, 185);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same computation for the content pane, which pack() uses. Among the components with
            // fixed sizes, panel1 reaches furthest: right edge 366+320=686 and bottom edge
            // 88+394=482, before insets.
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
        // Packing must follow the preferred-size block above; centring on the owner only works
        // once the size is known.
        pack();
        setLocationRelativeTo(getOwner());

        fa25dao = (Fa25DAO) RootDAO.factory.getFa25DAO();

        // Column order and names matter. The navigation column comes first, "Nome" is read-only
        // because it is filled from the lookup, and "Instancia" holds the Fa251 object for each
        // row.
        sprCargos.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(5));
        sprCargos.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(35).setEditavel(false));
        sprCargos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprCargos.configuraSpread();
        controleAb98cargo = new ControleDeNavegacao(Ab98.class);
        // Maps the Ab98 field ab98codigo to the "Código" column and ab98nome to the "Nome" column
        // of the same grid.
        controleAb98cargo.adicionaComponente(sprCargos, "ab98codigo", "Código", true);
        controleAb98cargo.adicionaComponente(sprCargos, "ab98nome", "Nome");

        super.getMenu().setMenuImprimirEnabled(true);
        super.setExibeControleThread(true);
        super.setComponenteFocoDefault(txtFa25Codigo);
        // Tab order runs through the header fields, then the two text areas, and ends in the cargo
        // grid.
        super.setFocusOrder(txtFa25Codigo, txtFa25Descricao, cmbFa25Tipo,
                txtFa25Classificacao, txtFa25CHor, txtFa25Ementa,
                txtFa25Obs, sprCargos);
    }

    @Override
    protected void windowLoad() {
        // Any failure while loading the combo is reported and the window is disposed, so the
        // screen never stays open without its type options.
        try {
            aa131dao = (Aa131DAO) RootDAO.factory.getAa131DAO();
            // Items come from the legend named "fa25tipo". exibirObjeto selects by leading text
            // and comporObjeto reads the leading number, both with argument 1, so both depend on
            // the same item text format.
            cmbFa25Tipo.addItens(aa131dao.findLegendaByNome("fa25tipo"));
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela");
            super.dispose();
        }
    }

    @Override
    protected void operarTela() {
        // Only in operation "i". The code is cleared first, so it stays empty when there is no
        // last code or the last code contains a non-digit.
        if (super.getOperacao().equals("i")) {
            txtFa25Codigo.setText("");
            String codigo = fa25dao.findUltimoCodigoCurso();
            if (codigo != null) {
                boolean todosNumericos = true;
                // Any character failing Character.isDigit stops the scan and skips the suggestion.
                for (int i = 0; i < codigo.length(); i++) {
                    if (!Character.isDigit(codigo.charAt(i))) {
                        todosNumericos = false;
                        break;
                    }
                }
                if (todosNumericos) {
                    Long numero = Long.parseLong(codigo);
                    numero++;
                    // The width of the previous code is kept with zero padding. For example,
                    // "000123" becomes 124, formatted as "%06d", giving "000124". For "999", the
                    // value 1000 simply takes four digits.
                    txtFa25Codigo.setValor(String.format("%0" + codigo.length() + "d", numero));
                }
            }
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec vo) {
        final Fa25 objeto = (Fa25) vo;
        txtFa25Codigo.setValor(objeto.getFa25codigo());
        txtFa25Descricao.setValor(objeto.getFa25descr());
        // Selects the combo item whose leading text matches the stored type.
        cmbFa25Tipo.setSelectedByStartText(objeto.getFa25tipo(), 1);
        txtFa25Classificacao.setValor(objeto.getFa25clas());
        txtFa25CHor.setValor(objeto.getFa25ch());
        txtFa25Ementa.setValor(objeto.getFa25ementa());
        txtFa25Obs.setValor(objeto.getFa25obs());
        //sprCargos
        sprCargos.apagarSpread();
        // Orders children by Ab98 code, so rows appear sorted by code. Two children with the same
        // code compare as equal, and the set keeps only one of them.
        TreeSet<Fa251> set = new TreeSet<Fa251>(new Comparator<Fa251>() {
            public int compare(Fa251 o1, Fa251 o2) {
                return o1.getAb98().getAb98codigo().compareTo(o2.getAb98().getAb98codigo());
            }
        });
        set.addAll(objeto.getFa251s());
        int i = 0;
        for (Fa251 fa251 : set) {
            if (fa251 == null) {
                continue;
            }
            sprCargos.addRow();
            // Loads the Ab98 by id into row i, which fills the code and name cells through the
            // navigation control.
            controleAb98cargo.setObjetoIdSpread(fa251.getAb98().getAb98id(), i);
            // Keeping the existing Fa251 in the row lets comporObjeto update that object instead
            // of creating a new one.
            sprCargos.setValueAt(fa251, i, "Instancia");
            i++;
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The code is the only required field. The second argument names the field the error
        // refers to.
        if (txtFa25Codigo.getValorString() == null) {
            throw new ValidacaoCadastroException("Necessário informar o código", "fa25codigo");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
        final Fa25 objeto = (Fa25) vo;
        objeto.setFa25codigo(txtFa25Codigo.getValorString());
        objeto.setFa25descr(txtFa25Descricao.getValorString());
        // Stores the number read from the leading text of the selected item, the counterpart of
        // setSelectedByStartText in exibirObjeto.
        objeto.setFa25tipo(cmbFa25Tipo.getStartNumber(1));
        objeto.setFa25clas(txtFa25Classificacao.getValorString());
        // The hours field is stored as a total number of minutes.
        objeto.setFa25ch(txtFa25CHor.getValorQtdMinutos());
        objeto.setFa25ementa(txtFa25Ementa.getValorString());
        objeto.setFa25obs(txtFa25Obs.getValorString());
        // The company is resolved from the system variables using the centralizing-company name
        // reported by the entity itself.
        objeto.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(objeto.getNomeEmpCentralizadora()));
        objeto.setFa25du(super.getDataUsrUltimaAlteracao());
        objeto.setFa25nv(txtNivel.getValorInteger());
        // The children are cleared and then rebuilt from the grid rows, so a row deleted in the
        // grid drops its child. The null check covers an entity whose collection was never set.
        if (objeto.getFa251s() != null) {
            objeto.getFa251s().clear();
        }
        for (int i = 0; i < sprCargos.getRowCount(); i++) {
            // Cancellation is checked once per row. Throwing here stops mid-loop, leaving only the
            // rows composed so far in the collection.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // Progress text, for example "Compondo cargos: 2 de 5." on the second of five rows.
            this.setMensagem("Compondo cargos: " + (i + 1) + " de " + sprCargos.getRowCount() + ".");
            // Rows added by the user have no stored instance, so a new Fa251 is created for them.
            Fa251 fa251 = (Fa251) sprCargos.getValueAt(i, "Instancia");
            if (fa251 == null) {
                fa251 = new Fa251();
            }
            fa251.setAb98((Ab98) controleAb98cargo.getObjetoInSpread(i));
            objeto.addToFa251s(fa251);
        }
    }

    @Override
    protected void executaImprimir() {
        // Printing opens SRH2501L1 with this screen as its owner.
        new SRH2501L1(this).setVisible(true);
    }

    private void txtFa25CodigoFocusLost(FocusEvent e) {
        // Builds the filter from the current code text and hands it to the superclass check.
        super.validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Matches rows with the same fa25codigo, plus the default filter for Fa25 and this
        // client-server id, joined with "AND". The parameter "codigo" is bound to the code field's
        // value.
        return ParametrosWhere.createWhere("fa25codigo = :codigo " + RootDAO.getWherePadrao("AND", Fa25.class, getIdClientServer()),
                "codigo", txtFa25Codigo.getValorString());
    }

    /**
     * These accessors return the component instances created in initComponents, which the
     * constructor has already run.
     */
    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldString getTxtFa25Codigo() {
        return txtFa25Codigo;
    }

    public TextFieldString getTxtFa25Descricao() {
        return txtFa25Descricao;
    }

    public ComboBox getCmbFa25Tipo() {
        return cmbFa25Tipo;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldHora getTxtFa25CHor() {
        return txtFa25CHor;
    }

    public Label getLabel5() {
        return label5;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprCargos() {
        return sprCargos;
    }

    public Label getLabel6() {
        return label6;
    }

    public ScrollPane getScrollPane8() {
        return scrollPane8;
    }

    public TextArea getTxtFa25Ementa() {
        return txtFa25Ementa;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldString getTxtFa25Classificacao() {
        return txtFa25Classificacao;
    }

    public ScrollPane getScrollPane9() {
        return scrollPane9;
    }

    public TextArea getTxtFa25Obs() {
        return txtFa25Obs;
    }
}
