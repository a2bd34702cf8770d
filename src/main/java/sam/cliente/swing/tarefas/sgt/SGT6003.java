/*
 * Provides a record-maintenance screen for Ed09 entries, each with a grid of Ed091 values. The
 * generic TelaCadastro superclass drives the screen's operations and calls back into operarTela,
 * exibirObjeto, validarRegistro and comporObjeto. exibirObjeto copies an Ed09 and its sorted Ed091
 * children into the header fields and the Spread grid, and comporObjeto copies them back. Three
 * ControleDeNavegacao objects link the code fields to Ab83 and Ab19 lookups, and the two Ab19
 * lookups are limited to groups 24 and 25. getWhereValidacaoUniqueKey and comporObjetoBusca build
 * query criteria from the worker, retention and date fields. initComponents creates every control
 * and controller, so the other methods rely on it having run first.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;

/**
 * Tarefa de manutenção dos lançamentos de IR dos trabalhadores
 */
public class SGT6003 extends TelaCadastro {

    private TextFieldNavegacao nvgEd09trab;
    private Label lblAb83nome;
    private Label label1;
    private Label label4;
    private TextFieldNavegacao nvgEd09cr;
    private Label lblAb19descrCR;
    private Label lblEd09data;
    private TextFieldData txtEd09data;
    private TextFieldString txtEd09origem;
    private Label lblEd09origem;
    private Label lblEd09obs;
    private ScrollPane scrEd091s;
    private Spread sprEd091s;
    private ScrollPane scrollPane1;
    private TextArea txtEd09obs;
    private Label lblAb83cpf;
    private CheckBox chkEd09decTerc;
    private Panel pnlOperacao;
    private Button btnExcluirLctos;

    /**
     * controleEd09trab binds Ab83 to the worker header fields, controleEd09cr binds group-24 Ab19
     * to the retention header fields, and controleEd091cl binds group-25 Ab19 to the grid's Código
     * and Lançamento columns; all three stay null until initComponents runs.
     */
    private ControleDeNavegacao controleEd09trab, controleEd09cr, controleEd091cl;

    /**
     * Construtor
     */
    public SGT6003(final Frame parent) {
        // The join clause brings Ab83 and Ab19 into the query, so the ab83 and ab19 column names
        // listed in both arrays can be read alongside the ed09 columns; each entry pairs a column
        // name with its caption after the semicolon.
        super(parent, new Ed09(), new String[]{
                    "ab83codigo;Trabalhador",
                    "ab83nome;Nome",
                    "ab19codigo;Retenção",
                    "ab19descr;Descrição",
                    "ed09data;Data",
                    "ed09decterc;Décimo Terceiro",
                    "ed09obs;Observação",
                    "ed09du;Última Manutenção"
                }, new String[]{
                    "ab83codigo;Trabalhador;C",
                    "ab83nome;Nome;N",
                    "ab19codigo;Retenção;C",
                    "ab19descr;Descrição;N",
                    "ed09data;Data;C",
                    "ed09decterc;Décimo Terceiro;N",
                    "ed09obs;Observação;N",
                    "ed09du;Última Manutenção;N"
                }, 
                "INNER JOIN Ab83 ON ab83id = ed09trab INNER JOIN Ab19 ON ab19id = ed09cr");

        this.setTitle("SGT6003 - Lançamentos de IR - Trabalhadores");

        // Every control and navigation controller used by the callback methods is created here, so
        // this call must follow the superclass setup.
        initComponents();
    }

    /**
     * Seta o enable dos componentes
     */
    protected void operarTela() {

        // The origin field is read-only in every mode, so its value only changes through code: new
        // records get "DIGITAÇÃO" here, and exibirObjeto shows the stored origin.
        txtEd09origem.setHabilitado(false);

        if (super.getOperacao().equalsIgnoreCase("i")) {
            txtEd09origem.setValor("DIGITAÇÃO");
        }

        // In search mode the worker and retention fields are enabled and the date is cleared, so a
        // search can use any mix of them; comporObjetoBusca adds retention and date only when they
        // are filled.
        if (super.getOperacao().equalsIgnoreCase("b")) {
            nvgEd09trab.setHabilitado(true);
            nvgEd09cr.setHabilitado(true);
            txtEd09data.setValor(null);
        }

        // The delete-entries button is enabled only for the operation string exactly "c", because
        // this check uses case-sensitive equals, unlike the two checks above.
        btnExcluirLctos.setHabilitado(super.getOperacao().equals("c"));
    }

    /**
     * Exibe o objeto na tela ( tela <-- objeto )
     *
     * @param object
     *            Objeto a ser exibido
     */
    protected void exibirObjeto(EntidadeMultitec object) {

        Ed09 ed09 = (Ed09) object;

        // A missing Ab83 or Ab19 relation passes a null id, which leaves the navigation field
        // without an object.
        controleEd09trab.setObjetoIdTextFieldNavegacao(ed09.getAb83() == null ? null : ed09.getAb83().getAb83id());
        controleEd09cr.setObjetoIdTextFieldNavegacao(ed09.getAb19() == null ? null : ed09.getAb19().getAb19id());
        txtEd09data.setValor(ed09.getEd09data());
        txtEd09obs.setValor(ed09.getEd09obs());
        // The flag is stored as an integer, and only the value 1 shows as checked; comporObjeto
        // writes 1 or 0 back.
        chkEd09decTerc.setSelected(ed09.getEd09decterc().equals(1));
        txtEd09origem.setValor(ed09.getEd09origem());
        txtNivel.setValor(ed09.getEd09nv());

        // The grid is emptied before it is refilled so that rows from the previous record do not
        // remain; linha counts grid rows separately because null entries are skipped.
        sprEd091s.apagarSpread();
        int linha = 0;

        // Codes are compared as strings, so for example "10" sorts before "9", and "002" before
        // "010".
        TreeSet<Ed091> lancamentos = new TreeSet<Ed091>(new Comparator<Ed091>() {

            public int compare(Ed091 l1, Ed091 l2) {
                // Lançamentos are ordered by their Ab19 code, so rows appear sorted by code. A
                // TreeSet keeps only one element per comparator key, so two lançamentos with the
                // same code collapse into one row. A lançamento with no Ab19 sorts first.
                String c1 = l1.getAb19() == null ? "" : l1.getAb19().getAb19codigo();
                String c2 = l2.getAb19() == null ? "" : l2.getAb19().getAb19codigo();
                return c1.compareTo(c2);
            }
        });
        // The children are copied into the sorted set, which leaves the entity's own collection
        // untouched.
        lancamentos.addAll(ed09.getEd091s());

        for (Ed091 objLanc : lancamentos) {

            if (objLanc == null) {
                continue;
            }

            // For each entry a row is added, the value is written, the Ab19 id is set through
            // controleEd091cl, which fills the Código and Lançamento cells, and the Ed091 object
            // itself is stored so comporObjeto can reuse it.
            sprEd091s.addRow();
            sprEd091s.setValueAt(objLanc.getEd091valor(), linha, "Valor");
            controleEd091cl.setObjetoIdSpread(objLanc.getAb19() == null ? null : objLanc.getAb19().getAb19id(), linha);
            sprEd091s.setValueAt(objLanc, linha, "instancia");

            linha++;
        }
    }

    /**
     * Valida tela ( tela --> validação )
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        
        // An empty grid gets one blank row so the exception can point the user at row 0, column
        // Código.
        if (sprEd091s.getRowCount() == 0) {
            sprEd091s.addRow();
            throw new ValidacaoSpreadException("Necessário informar os valores de IR.", sprEd091s, 0, "Código");
        }

        // Collects the codes already seen; for rows "003", "005", "003" the third row fails with
        // the duplicate message at row index 2.
        Set<String> set = new HashSet<String>();

        for (int i = 0; i < sprEd091s.getRowCount(); i++) {

            // Verifica se o código da retenção não existe mais de uma vez
            String valor = sprEd091s.getValorString(i, "Código");
            if (set.size() > 0 && set.contains(valor)) {
                throw new ValidacaoSpreadException("Existem códigos de lançamentos para valores de IR repetidos.", sprEd091s, i, "Código");
            }
            set.add(valor);

            // Verifica se o valor é zero
            if (sprEd091s.getValorDecimal(i, "Valor").equals(0.0)) {
                throw new ValidacaoSpreadException("O valor de IR não pode ser zero.", sprEd091s, i, "Valor");
            }
        }
    }

    /**
     * Compoe um objeto a partir da tela ( tela --> objeto )
     * 
     * @param object
     *            objeto a ser composto
     */
    protected void comporObjeto(EntidadeMultitec object) throws ThreadCanceladaException {

        // Header fields are copied first; the grid rows follow after the child list is reset.
        Ed09 ed09 = (Ed09) object;

        ed09.setAb83((Ab83) controleEd09trab.getObjeto());
        ed09.setAb19((Ab19) controleEd09cr.getObjeto());
        ed09.setEd09data(txtEd09data.getValorDate());
        // Same 1/0 encoding that exibirObjeto reads and getWhereValidacaoUniqueKey queries on.
        ed09.setEd09decterc(chkEd09decTerc.isSelected() ? 1 : 0);
        ed09.setEd09obs(txtEd09obs.getValorString());
        ed09.setEd09origem(txtEd09origem.getValorString());
        // The company is looked up from the system variables by the entity's own
        // centralizing-company name.
        ed09.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed09.getNomeEmpCentralizadora()));
        ed09.setEd09du(super.getDataUsrUltimaAlteracao());
        ed09.setEd09nv(txtNivel.getValorInteger());
        
        // The children are rebuilt from the grid, so an entry whose row was removed from the grid
        // is no longer in the list; rows loaded by exibirObjeto reuse their stored Ed091, and new
        // rows get a fresh one.
        if (ed09.getEd091s() != null) {
            ed09.getEd091s().clear();
        }
        
        for (int i = 0; i < sprEd091s.getRowCount(); i++) {

            // Cancellation is checked once per row; if the exception is thrown, the child list has
            // already been cleared and holds only the rows composed so far.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }

            Ed091 iEd091 = (Ed091) sprEd091s.getValueAt(i, "Instancia");
            
            if (iEd091 == null) {
                iEd091 = new Ed091();
            }

            super.setMensagem("Compondo valor do lançamento: " + sprEd091s.getValorString(i, "Código"));
            
            // The row's Ab19 comes from the grid's navigation controller rather than from the code
            // text, so the cell must already resolve to a group-25 record.
            iEd091.setAb19((Ab19) controleEd091cl.getObjetoInSpread(i));
            iEd091.setEd091valor(sprEd091s.getValorDecimal(i, "Valor"));
            ed09.addToEd091s(iEd091);
        }

    }

    /**
     * Exibe o relatorio
     */
    protected void executaImprimir() {
        // The report window is created with this screen as its owner.
        SGT6003L1 report = new SGT6003L1(this);
        report.setVisible(true);
    }

    // GEN-BEGIN:initComponents
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    protected void initComponents() {
        nvgEd09trab = new TextFieldNavegacao();
        lblAb83nome = new Label();
        label1 = new Label();
        label4 = new Label();
        nvgEd09cr = new TextFieldNavegacao();
        lblAb19descrCR = new Label();
        lblEd09data = new Label();
        txtEd09data = new TextFieldData();
        txtEd09origem = new TextFieldString();
        lblEd09origem = new Label();
        lblEd09obs = new Label();
        scrEd091s = new ScrollPane();
        sprEd091s = new Spread();
        scrollPane1 = new ScrollPane();
        txtEd09obs = new TextArea();
        lblAb83cpf = new Label();
        chkEd09decTerc = new CheckBox();
        pnlOperacao = new Panel();
        btnExcluirLctos = new Button();

        Container contentPane = getContentPane();
        // With a null layout, every control is placed by the explicit setBounds calls below.
        contentPane.setLayout(null);

        nvgEd09trab.setMaxLength(10);
        // Leaving the worker field triggers a fill of the default retention from the chosen
        // worker.
        nvgEd09trab.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgEd09trabFocusLost(e);
            }
        });

        contentPane.add(nvgEd09trab);
        nvgEd09trab.setBounds(66, 5, 101, 20);

        lblAb83nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb83nome);
        lblAb83nome.setBounds(169, 5, 363, 20);

        label1.setText("Trabalhador");
        contentPane.add(label1);
        label1.setBounds(5, 10, 61, 14);

        label4.setText("Retenção");
        contentPane.add(label4);
        label4.setBounds(5, 35, 50, 14);

        nvgEd09cr.setMaxLength(4);
        nvgEd09cr.setUnique(true);
        nvgEd09cr.setValor((String) null);
        contentPane.add(nvgEd09cr);
        nvgEd09cr.setBounds(66, 30, 59, 20);

        lblAb19descrCR.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb19descrCR);
        lblAb19descrCR.setBounds(127, 30, 558, 20);

        lblEd09data.setText("Data");
        contentPane.add(lblEd09data);
        lblEd09data.setBounds(5, 61, 30, 14);
        contentPane.add(txtEd09data);
        txtEd09data.setBounds(66, 55, 99, 20);

        txtEd09origem.setMaxLength(15);
        contentPane.add(txtEd09origem);
        txtEd09origem.setBounds(572, 54, 113, 21);

        lblEd09origem.setText("Origem");
        contentPane.add(lblEd09origem);
        lblEd09origem.setBounds(535, 61, 35, 14);

        lblEd09obs.setText("Observações");
        contentPane.add(lblEd09obs);
        lblEd09obs.setBounds(5, 81, 63, 14);

        // The grid sits inside a titled scroll pane so that long lists of values scroll.
        scrEd091s.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP));
        scrEd091s.setViewportView(sprEd091s);

        contentPane.add(scrEd091s);
        scrEd091s.setBounds(4, 225, 683, 394);

        scrollPane1.setViewportView(txtEd09obs);

        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 96, 682, 125);

        lblAb83cpf.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb83cpf);
        lblAb83cpf.setBounds(534, 5, 153, 20);

        chkEd09decTerc.setText("Lançamento de 13° salário");
        chkEd09decTerc.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                chkEd09decTercFocusLost(e);
            }
        });

        contentPane.add(chkEd09decTerc);
        chkEd09decTerc.setBounds(175, 59, chkEd09decTerc.getPreferredSize().width, 16);

        pnlOperacao.setBorder(new TitledBorder(null, "Operações Auxiliares", TitledBorder.LEADING, TitledBorder.TOP));
        pnlOperacao.setLayout(null);

        btnExcluirLctos.setText("Excluir Lançamentos");
        btnExcluirLctos.setMnemonic('X');
        btnExcluirLctos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirLctosActionPerformed(e);
            }
        });

        pnlOperacao.add(btnExcluirLctos);
        btnExcluirLctos.setBounds(5, 15, 225, 23);

        // The panel size is taken as the largest right and bottom edge of its children plus the
        // right and bottom insets: the button at 5,15 with size 225x23 gives 230x38 before the
        // insets.
        Dimension pnlOperacaoSize = new Dimension();
        for (int i = 0; i < pnlOperacao.getComponentCount(); i++) {
            Rectangle bounds = pnlOperacao.getComponent(i).getBounds();
            pnlOperacaoSize.width = Math.max(bounds.x + bounds.width, pnlOperacaoSize.width);
            pnlOperacaoSize.height = Math.max(bounds.y + bounds.height, pnlOperacaoSize.height);
        }
        Insets insets = pnlOperacao.getInsets();
        pnlOperacaoSize.width += insets.right;
        pnlOperacaoSize.height += insets.bottom;
        pnlOperacao.setMinimumSize(pnlOperacaoSize);
        pnlOperacao.setPreferredSize(pnlOperacaoSize);
        contentPane.add(pnlOperacao);
        pnlOperacao.setBounds(4, 618, 683, 45);

        // Same calculation for the whole window: the operations panel at 4,618 with size 683x45
        // and the grid at x 4 with width 683 give 687x663 before the insets.
        Dimension contentPaneSize = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
            contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
        }
        Insets insets1 = contentPane.getInsets();
        contentPaneSize.width += insets1.right;
        contentPaneSize.height += insets1.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        // pack sizes the window from the preferred size computed above, and the window is then
        // centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        txtEd09data.setExibeDefault(true);

        /* Configuração dos componentes de navegação */
        controleEd09trab = new ControleDeNavegacao(Ab83.class);
        // The worker code field drives the lookup, and the name and CPF labels show the matching
        // Ab83 columns.
        controleEd09trab.adicionaComponente(nvgEd09trab, "ab83codigo");
        controleEd09trab.adicionaComponente(lblAb83nome, "ab83nome");
        controleEd09trab.adicionaComponente(lblAb83cpf, "ab83cpf");

        // Retention lookups are restricted to Ab19 records with group 24, plus the default
        // criteria RootDAO builds for Ab19 and this client.
        controleEd09cr = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(final Integer tipoDeNavegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 24 " +
                        RootDAO.getWherePadrao("AND", Ab19.class, SGT6003.this.getIdClientServer()));
            }
        };

        controleEd09cr.adicionaComponente(nvgEd09cr, "ab19codigo");
        controleEd09cr.adicionaComponente(lblAb19descrCR, "ab19descr");

        /* Configuracao dos componentes do sprEd091s */
        sprEd091s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true))
                .setNome("Código").setLarguraTexto(5));
        sprEd091s.adicionaColuna(new ColunaString().setNome("Lançamento")
                .setEditavel(false).setLarguraTexto(85));
        sprEd091s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor")
                .setLarguraTexto(15));
        sprEd091s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // configuraSpread runs once all four columns are added; the column names "Código", "Valor"
        // and "Instancia" are the keys the other methods use to read and write cells.
        sprEd091s.configuraSpread();

        // Grid code lookups use group 25, which keeps row codes apart from the group-24 header
        // retention.
        controleEd091cl = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(final Integer tipoDeNavegacao) {
                return ParametrosWhere.createWhere("ab19grupo = 25 " + RootDAO.getWherePadrao("AND", Ab19.class, SGT6003.this.getIdClientServer()));
            }
        };

        // The code column drives the row lookup, and the matched description is written into the
        // read-only Lançamento column.
        controleEd091cl.adicionaComponente(sprEd091s, "ab19codigo", "Código", true);
        controleEd091cl.adicionaComponente(sprEd091s, "ab19descr", "Lançamento");

        super.getMenu().setMenuImprimirEnabled(true);
        super.setEntidadesObrigatorias(Ab83.class, Ab19.class, Ab15.class);
        super.setComponenteFocoDefault(nvgEd09trab);
        // The checkbox follows the worker, retention and date fields in this order, so its
        // focus-lost unique-key check normally runs after all the key fields are filled.
        super.setFocusOrder(nvgEd09trab, nvgEd09cr, txtEd09data, txtEd09origem, chkEd09decTerc, txtEd09obs, sprEd091s);
        super.setExibeControleThread(true);
    }// </editor-fold>
    // GEN-END:initComponents

    // GEN-BEGIN:Getters
    // <editor-fold defaultstate="collapsed" desc="Getters">
    public TextFieldNavegacao getNvgEd09trab() {
        return nvgEd09trab;
    }

    public Label getLblAb83nome() {
        return lblAb83nome;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldNavegacao getNvgEd09cr() {
        return nvgEd09cr;
    }

    public Label getLblAb19descrCR() {
        return lblAb19descrCR;
    }

    public Label getLblEd09data() {
        return lblEd09data;
    }

    public TextFieldData getTxtEd09data() {
        return txtEd09data;
    }

    public TextFieldString getTxtEd09origem() {
        return txtEd09origem;
    }

    public Label getLblEd09origem() {
        return lblEd09origem;
    }

    public Label getLblEd09obs() {
        return lblEd09obs;
    }

    public ScrollPane getScrEd091s() {
        return scrEd091s;
    }

    public Spread getSprEd091s() {
        return sprEd091s;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtEd09obs() {
        return txtEd09obs;
    }

    public Label getLblAb83cpf() {
        return lblAb83cpf;
    }

    public CheckBox getChkEd09decTerc() {
        return chkEd09decTerc;
    }
    // </editor-fold>
    // GEN-END:Getters

    /**
     * Preenche a retenção com a retenção padrão do trabalhador, quando ainda não informada
     */
    private void nvgEd09trabFocusLost(FocusEvent evt) {// GEN-FIRST:event_nvgEd09trabFocusLost

        try {
            // The retention is filled only when a worker is selected and no retention is set yet,
            // so a retention the user already chose is kept; a worker without a default retention
            // passes a null id.
            Ab83 ab83 = (Ab83) controleEd09trab.getObjeto();
            if (ab83 != null && controleEd09cr.getObjeto() == null) {
                controleEd09cr.setObjetoIdTextFieldNavegacao(ab83.getAb19ByAb83cr() == null ? null : ab83.getAb19ByAb83cr().getAb19id());
            }
        } catch (Exception e) {
            // Any failure during the lookup is shown to the user instead of being propagated out
            // of the focus event.
            TelaErro.trataErro(e, "Erro ao exibir dados do trabalhador.");
        }
    }// GEN-LAST:event_nvgEd09trabFocusLost

    private void chkEd09decTercFocusLost(FocusEvent evt) {// GEN-FIRST:event_chkEd09decTercFocusLost

        // Checks whether another Ed09 already has the same worker, date, retention and 13th-salary
        // flag.
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }// GEN-LAST:event_chkEd09decTercFocusLost

    /**
     * Retorna o critério de validação do uniquekey.
     * Deve ser utilizado pelos eventos de focusLost dos componentes que compõem a chave primária da entidade
     * 
     * @return WhereValidacaoUniqueKey
     */
    protected ParametrosWhere getWhereValidacaoUniqueKey() {

        // Unset worker or retention values are passed as null parameters rather than left out of
        // the criteria.
        Ab83 obj1 = (Ab83) controleEd09trab.getObjeto();
        Ab19 obj2 = (Ab19) controleEd09cr.getObjeto();

        // The four key columns are combined with RootDAO's company filter for Ed09; the flag uses
        // the same 1/0 encoding as comporObjeto.
        ParametrosWhere p = ParametrosWhere.createWhere(
                "ed09trab = :trab AND ed09data = :data AND ed09cr = :cr AND ed09decterc = :decTerc " +
                RootDAO.getWhereEmpresa("AND", Ed09.class, getIdClientServer()), 
                new String[]{"trab", "data", "cr", "decTerc"},
                new Object[]{
                    obj1 == null ? null : obj1.getAb83id(),
                    txtEd09data.getValorDate(),
                    obj2 == null ? null : obj2.getAb19id(),
                    chkEd09decTerc.isSelected() ? 1 : 0
                });

        return p;
    }

    /**
     * Retorna o critério de pesquisa dos componentes que compõem a chave primária da entidade
     *
     * @param object
     *            O objeto a ser pesquisado na base
     * 
     * @return ParametrosWhere
     */
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec object) {
        
        // The worker is always part of the criteria, while retention and date are added only when
        // filled: with only a worker and a retention set, the criteria hold ed09trab and ed09cr
        // and no date.
        Ab83 ab83 = (Ab83) controleEd09trab.getObjeto();
        Ab19 ab19 = (Ab19) controleEd09cr.getObjeto();
        Date data = txtEd09data.getValorDate();
        
        ParametrosWhere p = ParametrosWhere.createWhere("ed09trab = :trab " +
                RootDAO.getWhereEmpresa("AND", Ed09.class, getIdClientServer()),
                "trab", ab83 == null ? null : ab83.getAb83id());

        if (ab19 != null) {
            p.addWhere("AND", "ed09cr = :cr", "cr", ab19.getAb19id());
        }
        
        if (data != null) {
            p.addWhere("AND", "ed09data = :data", "data", data);
        }

        return p;
    }

    /**
     * Exibe a tarefa SGT6003P1 - Exclusão de Lançamentos
     */
    private void btnExcluirLctosActionPerformed(ActionEvent evt) {// GEN-FIRST:event_btnExcluirLctosActionPerformed

        try {

            // The exclusion task opens with this screen as its owner, and once setVisible returns
            // the current record is refreshed through executaAtualizar.
            SGT6003P1 tarefaSGT6003P1 = new SGT6003P1(this);
            tarefaSGT6003P1.setVisible(true);
            super.executaAtualizar();

        } catch (Exception e) {
            // Errors while opening the exclusion task are shown to the user through TelaErro
            // rather than propagated out of the button event.
            TelaErro.trataErro(e, "Erro ao carregar tarefa SGT6003P1 - Exclusão de Lançamentos.");
        }
    }// GEN-LAST:event_btnExcluirLctosActionPerformed

}
