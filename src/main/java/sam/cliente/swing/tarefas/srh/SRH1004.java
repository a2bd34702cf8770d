/*
 * Edits a header record of type Fa13, joined to an Ab83 row through fa13trab, together with a grid
 * of Fa131 child rows. The constructor calls initComponents, which builds every field, the grid
 * columns and the worker lookup; every other method relies on those fields. windowLoad fills the
 * combo boxes with legends from Aa131DAO. exibirObjeto copies an entity into the fields and grid,
 * validarRegistro demands a worker and a date, and comporObjeto writes the fields back and
 * rebuilds the child collection from the grid rows. Grid column names are string keys shared by
 * initComponents, windowLoad, exibirObjeto and comporObjeto, so a renamed column must change in
 * all of them.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Font;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa13;
import sam.vo.srh.Fa131;

/**
 * SRH1004 (Registros de Exame)
 */
@SuppressWarnings("unchecked")
public class SRH1004 extends TelaCadastro {

    /**
     * Assigned in windowLoad and read only there, to fetch legend lists by name.
     */
    private Aa131DAO aa131dao;

    /** Creates new form SRH1004 */
    public SRH1004(Frame aFrame) {
        // Each entry in the two arrays is "field;label". The second array adds a third element, C
        // for the two ab83 fields and N for every fa13 field. The join clause is what makes the
        // ab83codigo and ab83nome columns available alongside the fa13 columns.
        super(aFrame, new Fa13(), new String[]{"ab83codigo;Código",
                    "ab83nome;Nome", "fa13data;Data",
                    "fa13tipo;Tipo", "fa13exame;Exame",
                    "fa13nat;Natureza", "fa13result;Resultado",
                    "fa13du;Data e Usuário da última manutenção",
                    "fa13nv;Nível de Acesso"},
                new String[]{"ab83codigo;Código;C",
                    "ab83nome;Nome;C", "fa13data;Data;N",
                    "fa13tipo;Tipo;N", "fa13exame;Exame;N",
                    "fa13nat;Natureza;N", "fa13result;Resultado;N",
                    "fa13du;Data e Usuário da última manutenção;N",
                    "fa13nv;Nível de Acesso;N"}, "INNER JOIN Ab83 ON ab83id = fa13trab");

        setTitle("SRH1004 - Registros de Exames Médicos Clínicos");
        // Must run after super and before any other use of the components, because every widget
        // field stays null until initComponents assigns it.
        initComponents();
    }

    @Override
    protected void windowLoad() {

        try {
            // The DAO comes from the RootDAO factory each time the window loads.
            aa131dao = RootDAO.factory.getAa131DAO();
            // Each combo gets its items from the legend list stored under a field name. Exam type
            // uses fa13tipo and the ASO result uses fa13asoresult.
            cmbFa13Tipo.addItens(aa131dao.findLegendaByNome("fa13tipo"));
            // exibirObjeto and comporObjeto later read or select items of this combo through the
            // numeric start of their text, so these legends are what those calls match against.
            cmbFa13asoResult.addItens(aa131dao.findLegendaByNome("fa13asoresult"));
            ((ColunaComboBox) sprFa131s.getColuna("Código NR07")).addItens(aa131dao.findLegendaByNome("fa131cod"));
            ((ColunaComboBox) sprFa131s.getColuna("Ordem")).addItens(aa131dao.findLegendaByNome("fa131ordem"));
            ((ColunaComboBox) sprFa131s.getColuna("Resultado")).addItens(aa131dao.findLegendaByNome("fa131result"));
        } catch (Exception ex) {
            // Any failure while loading legends shows the error and closes the window rather than
            // leaving a form with empty combos. The same applies to the three grid columns, which
            // initComponents creates with no items and which get them only in this block.
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            // dispose is called on the superclass directly, so the window closes after the error
            // is reported.
            super.dispose();
        }
    }

    @Override
    protected void exibirObjeto(EntidadeMultitec objeto) {
        // The caller passes the entity being edited. This method and comporObjeto both cast it to
        // Fa13.
        Fa13 fa13 = ((Fa13) objeto);
        // The worker is located by its ab83id through the navigation controller, which then fills
        // the code, name and auxiliary-code fields. fa13.getAb83() must therefore be non-null
        // here.
        controleAb83trab.setObjetoIdTextFieldNavegacao(fa13.getAb83().getAb83id());
        txtFa13Data.setValor(fa13.getFa13data());
        // The second argument 1 is also passed to getStartNumber in comporObjeto. Keep both in
        // step so that a stored number selects the item it was saved from.
        cmbFa13Tipo.setSelectedByStartText(fa13.getFa13tipo(), 1);
        cmbFa13asoResult.setSelectedByStartText(fa13.getFa13asoresult(), 1);
        // fa13exame 0 selects Referencial and 1 selects Sequencial, the reverse of the mapping in
        // comporObjeto. The value must be non-null, since equals is called on it.
        rdoFa13Referencial.setSelected(fa13.getFa13exame().equals(0));
        rdoFa13Sequencial.setSelected(fa13.getFa13exame().equals(1));
        txtFa13Natureza.setValor(fa13.getFa13nat());
        txtFa13Resultado.setValor(fa13.getFa13result());
        txtFa13cnes.setValor(fa13.getFa13cnes());
        txtFa13email.setValor(fa13.getFa13email());
        txtFa13contato.setValor(fa13.getFa13contato());
        txtFa13nome.setValor(fa13.getFa13nome());
        txtFa13ni.setValor(fa13.getFa13ni());
        txtFa13uf.setValor(fa13.getFa13uf());

        // The row index i starts at 0, which assumes the grid holds no rows once limpaComponente
        // returns. Each turn of the loop then appends row i and fills it.
        sprFa131s.limpaComponente();
        int i = 0;

        // Itens ordenados da data mais recente para a mais antiga
        List<Fa131> fa131List = new ArrayList<Fa131>(fa13.getFa131s());
        // Sorting a copy leaves the entity's own collection order untouched. Swapping o1 and o2
        // gives descending order, so a row with a later date is placed before one with an earlier
        // date. Every Fa131 needs a non-null date, because compareTo is called on it.
        Collections.sort(fa131List, new Comparator<Fa131>() {
            public int compare(Fa131 o1, Fa131 o2) {
                return o2.getFa131data().compareTo(o1.getFa131data());
            }
        });

        // Each child becomes one grid row, with each column addressed by its name as declared in
        // initComponents.
        for (Fa131 r : fa131List) {
            sprFa131s.addRow();
            sprFa131s.setValueAt(r.getFa131data(), i, "Data");
            sprFa131s.setValueAt(r.getFa131proc(), i, "Código TUSS");
            sprFa131s.setValueAt(r.getFa131obs(), i, "Observações");
            sprFa131s.setValueAt(r.getFa131cod(), i, "Código NR07");
            sprFa131s.setValueAt(r.getFa131ordem(), i, "Ordem");
            sprFa131s.setValueAt(r.getFa131dti(), i, "Inicio da monitoração");
            sprFa131s.setValueAt(r.getFa131dtf(), i, "Fim da monitoração");
            sprFa131s.setValueAt(r.getFa131result(), i, "Resultado");
            sprFa131s.setValueAt(r.getFa131respnis(), i, "NIS Responsável");
            sprFa131s.setValueAt(r.getFa131respreg(), i, "Registro Responsável");
            sprFa131s.setValueAt(r.getFa131respuf(), i, "UF");
            // The hidden Instancia column keeps a reference to the Fa131 itself. comporObjeto uses
            // it to update the existing object instead of creating a new one.
            sprFa131s.setValueAt(r, i, "Instancia");
            i++;
        }
    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The second argument names the field tied to the message. The first check fails when no
        // worker has been chosen in the navigation fields.
        if (controleAb83trab.getObjeto() == null) {
            throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "fa13codigo");
        }
        // A date that is blank or cannot be read gives null here and stops the save with its own
        // message.
        if (txtFa13Data.getValorDate() == null) {
            throw new ValidacaoCadastroException("Necessário informar a data.", "fa13data");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        // Copies every form value onto the entity that the caller passes in. This is the reverse
        // of exibirObjeto.
        Fa13 fa13 = ((Fa13) objeto);
        fa13.setAb83((Ab83) controleAb83trab.getObjeto());
        fa13.setFa13data(txtFa13Data.getValorDate());
        // Stores the number at the start of the selected item's text, reading the same start
        // position 1 that exibirObjeto uses to select the item.
        fa13.setFa13tipo(cmbFa13Tipo.getStartNumber(1));
        fa13.setFa13asoresult(cmbFa13asoResult.getStartNumber(1));
        // Referencial gives 0 and anything else gives 1. The group set up in initComponents lets
        // only one button be selected at a time.
        fa13.setFa13exame(rdoFa13Referencial.isSelected() ? 0 : 1);
        fa13.setFa13nat(txtFa13Natureza.getValorString());
        fa13.setFa13result(txtFa13Resultado.getValorString());
        fa13.setFa13cnes(txtFa13cnes.getValorString());
        fa13.setFa13email(txtFa13email.getValorString());
        fa13.setFa13contato(txtFa13contato.getValorString());
        fa13.setFa13nome(txtFa13nome.getValorString());
        fa13.setFa13ni(txtFa13ni.getValorString());
        fa13.setFa13uf(txtFa13uf.getValorString());
        // The start timestamp is set only when the operation is an insert ("i"). On later saves
        // fa13esdti keeps the value it was first given.
        if (super.getOperacao().equals("i")) {
            fa13.setFa13esdti(new Date());
        }
        // The related Aa65 comes from the system variables, looked up with the centralizing
        // company name that the entity itself reports.
        fa13.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fa13.getNomeEmpCentralizadora()));
        // Records the maintenance date and user supplied by the superclass on every save, whether
        // insert or edit.
        fa13.setFa13du(super.getDataUsrUltimaAlteracao());
        fa13.setFa13nv(txtNivel.getValorInteger());

        // The child collection is emptied and refilled from the grid, so a row removed from the
        // grid drops out of the entity. When the collection is null, addToFa131s below is relied
        // on to create it.
        if (fa13.getFa131s() != null) {
            fa13.getFa131s().clear();
        }

        Fa131 fa131;
        for (int i = 0; i < sprFa131s.getRowCount(); i++) {
            // Checked once per row, so a cancelled save stops partway with
            // ThreadCanceladaException and the collection holds only the rows already re-added.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // A row loaded by exibirObjeto carries its Fa131 and is updated in place, while a row
            // added by the user has no instance and gets a new Fa131. For example, with two loaded
            // rows and one new row, two existing objects are updated and one is created.
            fa131 = sprFa131s.getValueAt(i, "Instancia") == null ? new Fa131() : (Fa131) sprFa131s.getValueAt(i, "Instancia");
            fa131.setFa131data(sprFa131s.getValorDate(i, "Data"));
            fa131.setFa131proc(sprFa131s.getValorString(i, "Código TUSS"));
            fa131.setFa131obs(sprFa131s.getValorString(i, "Observações"));
            fa131.setFa131cod(sprFa131s.getValorInteger(i, "Código NR07"));
            fa131.setFa131ordem(sprFa131s.getValorInteger(i, "Ordem"));
            fa131.setFa131dti(sprFa131s.getValorDate(i, "Inicio da monitoração"));
            fa131.setFa131dtf(sprFa131s.getValorDate(i, "Fim da monitoração"));
            fa131.setFa131result(sprFa131s.getValorInteger(i, "Resultado"));
            fa131.setFa131respnis(sprFa131s.getValorString(i, "NIS Responsável"));
            fa131.setFa131respreg(sprFa131s.getValorString(i, "Registro Responsável"));
            fa131.setFa131respuf(sprFa131s.getValorString(i, "UF"));
            // Rows are added in grid order, which starts as the descending date order set up by
            // exibirObjeto.
            fa13.addToFa131s(fa131);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        // Components are created first and positioned afterwards; the navigation controller and
        // grid columns are attached only after pack.
        panel1 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgFa13codigo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        nvgFa13nome = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgFa13codaux = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13Data = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        cmbFa13Tipo = new sam.cliente.swing.kernel.componentes.ComboBox();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        panel2 = new sam.cliente.swing.kernel.componentes.Panel();
        rdoFa13Referencial = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoFa13Sequencial = new sam.cliente.swing.kernel.componentes.RadioButton();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13Natureza = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        txtFa13Resultado = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        cmbFa13asoResult = new sam.cliente.swing.kernel.componentes.ComboBox();
        scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprFa131s = new sam.cliente.swing.kernel.componentes.spread.Spread();
        panel7 = new sam.cliente.swing.kernel.componentes.Panel();
        label13 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13cnes = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label15 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13email = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label14 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13contato = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        panel8 = new sam.cliente.swing.kernel.componentes.Panel();
        label16 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13nome = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label17 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13ni = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label18 = new sam.cliente.swing.kernel.componentes.Label();
        txtFa13uf = new sam.cliente.swing.kernel.componentes.text.TextFieldString();

        // With no layout manager, every component is placed only by its own setBounds call, so
        // each position below is absolute.
        getContentPane().setLayout(null);

        panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        // Maximum lengths here limit what can be typed into the three worker lookup fields.
        nvgFa13codigo.setMaxLength(10);
        panel1.add(nvgFa13codigo);
        nvgFa13codigo.setBounds(9, 30, 99, 20);

        label6.setText("Código");
        panel1.add(label6);
        // The label keeps its preferred size and is only given a position, 15 pixels from the top,
        // just above its field at 30.
        label6.setBounds(new Rectangle(new Point(9, 15), label6.getPreferredSize()));

        nvgFa13nome.setMaxLength(70);
        panel1.add(nvgFa13nome);
        nvgFa13nome.setBounds(120, 30, 457, 20);

        nvgFa13codaux.setMaxLength(15);
        panel1.add(nvgFa13codaux);
        nvgFa13codaux.setBounds(590, 30, 135, 20);

        label1.setText("Nome");
        panel1.add(label1);
        label1.setBounds(new Rectangle(new Point(120, 15), label1.getPreferredSize()));

        label2.setText("Código Auxiliar");
        panel1.add(label2);
        label2.setBounds(new Rectangle(new Point(590, 15), label2.getPreferredSize()));

        java.awt.Dimension panel1Size = new java.awt.Dimension();
        // The preferred size is the farthest right and bottom edge of any child. Here
        // nvgFa13codaux ends at 590+135=725 and every field ends at 30+20=50 down, before the
        // insets are added.
        for(int i = 0; i < panel1.getComponentCount(); i++){
            java.awt.Rectangle rect = panel1.getComponent(i).getBounds();
            panel1Size.width = Math.max(rect.x + rect.width, panel1Size.width);
            panel1Size.height = Math.max(rect.y + rect.height, panel1Size.height);
        }
        java.awt.Insets insets = panel1.getInsets();
        panel1Size.width += insets.right;
        panel1Size.height += insets.bottom;
        panel1.setMinimumSize(panel1Size);
        panel1.setPreferredSize(panel1Size);
        getContentPane().add(panel1);
        // The explicit bounds of 734 by 60 are what place and size the panel inside the content
        // pane, which has no layout manager.
        panel1.setBounds(1, 0, 734, 60);

        label4.setText("Data");
        getContentPane().add(label4);
        label4.setBounds(4, 63, 23, 14);
        getContentPane().add(txtFa13Data);
        txtFa13Data.setBounds(4, 77, 102, 20);

        getContentPane().add(cmbFa13Tipo);
        cmbFa13Tipo.setBounds(121, 77, 170, 20);

        label3.setText("Tipo");
        getContentPane().add(label3);
        label3.setBounds(new Rectangle(new Point(121, 63), label3.getPreferredSize()));

        // A second titled panel holds the two radio buttons that set fa13exame.
        panel2.setBorder(new TitledBorder(null, "Exame", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        rdoFa13Referencial.setText("Referencial");
        rdoFa13Referencial.setSelectDefault(true);
        // Starting with Referencial selected means a new record saves fa13exame as 0 unless the
        // user picks Sequencial.
        rdoFa13Referencial.setSelected(true);
        panel2.add(rdoFa13Referencial);
        rdoFa13Referencial.setBounds(new Rectangle(new Point(7, 16), rdoFa13Referencial.getPreferredSize()));

        rdoFa13Sequencial.setText("Sequencial");
        panel2.add(rdoFa13Sequencial);
        rdoFa13Sequencial.setBounds(new Rectangle(new Point(99, 16), rdoFa13Sequencial.getPreferredSize()));

        // Sized the same way as the worker panel: the far edge of the Sequencial button, plus the
        // right and bottom insets.
        java.awt.Dimension panel2Size = new java.awt.Dimension();
        for(int i = 0; i < panel2.getComponentCount(); i++){
            java.awt.Rectangle rect = panel2.getComponent(i).getBounds();
            panel2Size.width = Math.max(rect.x + rect.width, panel2Size.width);
            panel2Size.height = Math.max(rect.y + rect.height, panel2Size.height);
        }
        java.awt.Insets insets1 = panel2.getInsets();
        panel2Size.width += insets1.right;
        panel2Size.height += insets1.bottom;
        panel2.setMinimumSize(panel2Size);
        panel2.setPreferredSize(panel2Size);
        getContentPane().add(panel2);
        panel2.setBounds(308, 63, 176, 39);

        label5.setText("Natureza");
        getContentPane().add(label5);
        label5.setBounds(new Rectangle(new Point(5, 103), label5.getPreferredSize()));

        label7.setText("Resultado");
        getContentPane().add(label7);
        label7.setBounds(new Rectangle(new Point(373, 103), label7.getPreferredSize()));

        // Natureza and Resultado both accept at most 50 characters and sit side by side, each 360
        // pixels wide.
        txtFa13Natureza.setMaxLength(50);
        getContentPane().add(txtFa13Natureza);
        txtFa13Natureza.setBounds(4, 118, 360, 20);

        txtFa13Resultado.setMaxLength(50);
        getContentPane().add(txtFa13Resultado);
        txtFa13Resultado.setBounds(373, 118, 360, 20);

        label8.setText("Resultado do ASO");
        getContentPane().add(label8);
        label8.setBounds(500, 63, 87, 14);

        getContentPane().add(cmbFa13asoResult);
        cmbFa13asoResult.setBounds(500, 77, 170, 20);

        // Automatic resizing of the grid columns is off, so the scroll pane scrolls
        // sideways instead of squeezing them.
        sprFa131s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // The grid sits inside the scroll pane, so rows and columns beyond 730 by 221 pixels
        // scroll.
        scrollPane1.setViewportView(sprFa131s);

        getContentPane().add(scrollPane1);
        // Placed at y 325, below the Médico panel, which ends at 251+65=316.
        scrollPane1.setBounds(3, 325, 730, 221);

        panel7.setBorder(new TitledBorder(null, "Serviço de Saúde - Responsável", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel7.setLayout(null);

        label13.setText("Código da unidade");
        panel7.add(label13);
        label13.setBounds(9, 19, 95, 14);

        // The unit code field accepts at most 7 characters and is 58 pixels wide.
        txtFa13cnes.setMaxLength(7);
        panel7.add(txtFa13cnes);
        txtFa13cnes.setBounds(9, 34, 58, 20);

        label15.setText("Email");
        panel7.add(label15);
        label15.setBounds(120, 19, 35, 14);

        txtFa13email.setMaxLength(60);
        panel7.add(txtFa13email);
        txtFa13email.setBounds(120, 34, 430, 20);

        label14.setText("Forma de contato");
        panel7.add(label14);
        label14.setBounds(9, 59, 95, 14);

        txtFa13contato.setMaxLength(100);
        panel7.add(txtFa13contato);
        txtFa13contato.setBounds(9, 74, 710, 20);

        // Same size calculation again. The widest child is txtFa13contato, ending at 9+710=719 to
        // the right and 74+20=94 down.
        java.awt.Dimension panel7Size = new java.awt.Dimension();
        for(int i = 0; i < panel7.getComponentCount(); i++){
            java.awt.Rectangle rect = panel7.getComponent(i).getBounds();
            panel7Size.width = Math.max(rect.x + rect.width, panel7Size.width);
            panel7Size.height = Math.max(rect.y + rect.height, panel7Size.height);
        }
        java.awt.Insets insets2 = panel7.getInsets();
        panel7Size.width += insets2.right;
        panel7Size.height += insets2.bottom;
        panel7.setMinimumSize(panel7Size);
        panel7.setPreferredSize(panel7Size);
        getContentPane().add(panel7);
        panel7.setBounds(1, 145, 734, 104);

        panel8.setBorder(new TitledBorder(null, "Médico", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel8.setLayout(null);

        label16.setText("Nome");
        panel8.add(label16);
        label16.setBounds(9, 20, 90, 14);

        // The doctor's name, CRM and UF fields accept at most 70, 8 and 2 characters.
        txtFa13nome.setMaxLength(70);
        panel8.add(txtFa13nome);
        txtFa13nome.setBounds(9, 35, 500, 20);

        label17.setText("CRM");
        panel8.add(label17);
        label17.setBounds(531, 20, 30, 14);

        txtFa13ni.setMaxLength(8);
        panel8.add(txtFa13ni);
        txtFa13ni.setBounds(531, 35, 65, 20);

        label18.setText("UF");
        panel8.add(label18);
        label18.setBounds(617, 20, 20, 14);

        txtFa13uf.setMaxLength(2);
        panel8.add(txtFa13uf);
        txtFa13uf.setBounds(617, 35, 23, 20);

        java.awt.Dimension panel8Size = new java.awt.Dimension();
        for(int i = 0; i < panel8.getComponentCount(); i++){
            java.awt.Rectangle rect = panel8.getComponent(i).getBounds();
            panel8Size.width = Math.max(rect.x + rect.width, panel8Size.width);
            panel8Size.height = Math.max(rect.y + rect.height, panel8Size.height);
        }
        java.awt.Insets insets3 = panel8.getInsets();
        panel8Size.width += insets3.right;
        panel8Size.height += insets3.bottom;
        panel8.setMinimumSize(panel8Size);
        panel8.setPreferredSize(panel8Size);
        getContentPane().add(panel8);
        panel8.setBounds(1, 251, 734, 65);

        java.awt.Dimension contentSize = new java.awt.Dimension();
        // The content size covers every panel and the grid. The widest edge is 1+734=735 and the
        // lowest is 325+221=546, and pack sizes the window from this preferred size.
        for(int i = 0; i < getContentPane().getComponentCount(); i++){
            java.awt.Rectangle rect = getContentPane().getComponent(i).getBounds();
            contentSize.width = Math.max(rect.x + rect.width, contentSize.width);
            contentSize.height = Math.max(rect.y + rect.height, contentSize.height);
        }
        java.awt.Insets insets4 = getContentPane().getInsets();
        contentSize.width += insets4.right;
        contentSize.height += insets4.bottom;
        getContentPane().setMinimumSize(contentSize);
        getContentPane().setPreferredSize(contentSize);
        pack();

        // Centring must follow pack, because the position is worked out from the final window
        // size.
        setLocationRelativeTo(getOwner());

        // Grouping the radio buttons makes selecting one deselect the other, which the 0/1 mapping
        // in comporObjeto depends on.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoFa13Referencial);
        group.add(rdoFa13Sequencial);

        // The controller ties the three lookup fields to Ab83 properties. Choosing a worker in any
        // of them yields the object read by validarRegistro and comporObjeto.
        controleAb83trab = new ControleDeNavegacao(Ab83.class);
        controleAb83trab.adicionaComponente(nvgFa13codigo, "ab83codigo");
        controleAb83trab.adicionaComponente(nvgFa13nome, "ab83nome");
        controleAb83trab.adicionaComponente(nvgFa13codaux, "ab83codaux");

        // Column names are the keys used by setValueAt, getValor* and getColuna elsewhere in the
        // class; renaming one means changing each of those calls. The number given to each
        // ColunaString stays as given.
        sprFa131s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(12).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaString(8).setNome("Código TUSS").setLarguraTexto(10).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaString(200).setNome("Observações").setLarguraTexto(20).setEditavel(true));
        // The three combo columns start with no items, and windowLoad adds their legends by
        // looking up these exact names.
        sprFa131s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Código NR07").setLarguraTexto(10).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Ordem").setLarguraTexto(12).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaData().setNome("Inicio da monitoração").setLarguraTexto(16).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaData().setNome("Fim da monitoração").setLarguraTexto(15).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Resultado").setLarguraTexto(14).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaString(11).setNome("NIS Responsável").setLarguraTexto(15).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaString(8).setNome("Registro Responsável").setLarguraTexto(16).setEditavel(true));
        sprFa131s.adicionaColuna(new ColunaString(2).setNome("UF").setLarguraTexto(4).setEditavel(true));
        // Holds the Fa131 object for each row and has no width or editable setting. exibirObjeto
        // fills it and comporObjeto reads it.
        sprFa131s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

        // Called once after all columns are added, so every column is in place when it runs.
        sprFa131s.configuraSpread();

        //Configurações de foco
        super.setComponenteFocoDefault(nvgFa13codigo);
        // Focus starts on the worker code field and then moves down the form. The grid is not in
        // the list.
        super.setFocusOrder(nvgFa13codigo, nvgFa13nome, nvgFa13codaux,
                txtFa13Data, cmbFa13Tipo, rdoFa13Referencial, rdoFa13Sequencial,
                cmbFa13asoResult, txtFa13Natureza, txtFa13Resultado,
                txtFa13cnes, txtFa13email, txtFa13contato, txtFa13nome,
                txtFa13ni, txtFa13uf);

    }//GEN-END:initComponents

    // Variables declaration//GEN-BEGIN:variables
    private sam.cliente.swing.kernel.componentes.Label label1;
    private sam.cliente.swing.kernel.componentes.Label label13;
    private sam.cliente.swing.kernel.componentes.Label label14;
    private sam.cliente.swing.kernel.componentes.Label label15;
    private sam.cliente.swing.kernel.componentes.Label label16;
    private sam.cliente.swing.kernel.componentes.Label label17;
    private sam.cliente.swing.kernel.componentes.Label label18;
    private sam.cliente.swing.kernel.componentes.Label label2;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private sam.cliente.swing.kernel.componentes.Label label5;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private sam.cliente.swing.kernel.componentes.Label label7;
    private sam.cliente.swing.kernel.componentes.Label label8;
    private sam.cliente.swing.kernel.componentes.Panel panel1;
    private sam.cliente.swing.kernel.componentes.Panel panel2;
    private sam.cliente.swing.kernel.componentes.Panel panel7;
    private sam.cliente.swing.kernel.componentes.Panel panel8;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoFa13Referencial;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoFa13Sequencial;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgFa13codaux;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgFa13codigo;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgFa13nome;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbFa13Tipo;
    private sam.cliente.swing.kernel.componentes.ComboBox cmbFa13asoResult;
    /**
     * Not created with the other widgets; initComponents assigns it after pack, together with the
     * three fields it controls.
     */
    private sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao controleAb83trab;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtFa13Data;
    /**
     * The grid is the only source from which comporObjeto rebuilds the child rows on save.
     */
    private sam.cliente.swing.kernel.componentes.spread.Spread sprFa131s;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13Natureza;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13Resultado;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13cnes;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13contato;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13email;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13nome;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13ni;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtFa13uf;
    // End of variables declaration//GEN-END:variables

    /**
     * @return the panel1
     */
    public Panel getPanel1() {
        // The getters return the live components. A change made through them, such as new text or
        // grid rows, is what comporObjeto reads on the next save.
        return panel1;
    }

    /**
     * @return the nvgFa13codigo
     */
    public TextFieldNavegacao getNvgFa13codigo() {
        return nvgFa13codigo;
    }

    /**
     * @return the label6
     */
    public Label getLabel6() {
        return label6;
    }

    /**
     * @return the nvgFa13nome
     */
    public TextFieldNavegacao getNvgFa13nome() {
        return nvgFa13nome;
    }

    /**
     * @return the nvgFa13codaux
     */
    public TextFieldNavegacao getNvgFa13codaux() {
        return nvgFa13codaux;
    }

    /**
     * @return the label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @return the label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * @return the label4
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * @return the txtFa13Data
     */
    public TextFieldData getTxtFa13Data() {
        return txtFa13Data;
    }

    /**
     * @return the cmbFa13Tipo
     */
    public ComboBox getCmbFa13Tipo() {
        return cmbFa13Tipo;
    }

    /**
     * @return the label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * @return the panel2
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * @return the rdoFa13Referencial
     */
    public RadioButton getRdoFa13Referencial() {
        return rdoFa13Referencial;
    }

    /**
     * @return the rdoFa13Sequencial
     */
    public RadioButton getRdoFa13Sequencial() {
        return rdoFa13Sequencial;
    }

    /**
     * @return the label5
     */
    public Label getLabel5() {
        return label5;
    }

    /**
     * @return the label7
     */
    public Label getLabel7() {
        return label7;
    }

    /**
     * @return the txtFa13Natureza
     */
    public TextFieldString getTxtFa13Natureza() {
        return txtFa13Natureza;
    }

    /**
     * @return the txtFa13Resultado
     */
    public TextFieldString getTxtFa13Resultado() {
        return txtFa13Resultado;
    }

    /**
     * @return the cmbFa13asoResult
     */
    public ComboBox getCmbFa13asoResult() {
        return cmbFa13asoResult;
    }

    /**
     * @return the label8
     */
    public Label getLabel8() {
        return label8;
    }

    /**
     * @return the scrollPane1
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * @return the sprFa131s
     */
    public Spread getSprFa131s() {
        // Rows added or removed through this grid change the child collection, because
        // comporObjeto clears it and rebuilds it from every row.
        return sprFa131s;
    }

    /**
     * @return the panel7
     */
    public Panel getPanel7() {
        return panel7;
    }

    /**
     * @return the label13
     */
    public Label getLabel13() {
        return label13;
    }

    /**
     * @return the txtFa13cnes
     */
    public TextFieldString getTxtFa13cnes() {
        return txtFa13cnes;
    }

    /**
     * @return the label15
     */
    public Label getLabel15() {
        return label15;
    }

    /**
     * @return the txtFa13email
     */
    public TextFieldString getTxtFa13email() {
        return txtFa13email;
    }

    /**
     * @return the label14
     */
    public Label getLabel14() {
        return label14;
    }

    /**
     * @return the txtFa13contato
     */
    public TextFieldString getTxtFa13contato() {
        return txtFa13contato;
    }

    /**
     * @return the panel8
     */
    public Panel getPanel8() {
        return panel8;
    }

    /**
     * @return the label16
     */
    public Label getLabel16() {
        return label16;
    }

    /**
     * @return the txtFa13nome
     */
    public TextFieldString getTxtFa13nome() {
        return txtFa13nome;
    }

    /**
     * @return the label17
     */
    public Label getLabel17() {
        return label17;
    }

    /**
     * @return the txtFa13ni
     */
    public TextFieldString getTxtFa13ni() {
        return txtFa13ni;
    }

    /**
     * @return the label18
     */
    public Label getLabel18() {
        return label18;
    }

    /**
     * @return the txtFa13uf
     */
    public TextFieldString getTxtFa13uf() {
        // Holds at most 2 characters, the limit set in initComponents.
        return txtFa13uf;
    }

}
