/*
 * Edits one financial launch (Da11) on a cadastro screen. The screen holds header fields, a
 * debit/credit choice, a cost-center grid, a nature grid, a treasury grid of documents and
 * cheques, and a read-only balance grid for the chosen current account. initComponents builds the
 * absolute layout and binds lookup fields and grid columns to ControleDeNavegacao objects, and
 * windowLoad reads general parameters. exibirObjeto copies a record into the widgets;
 * validarRegistro, comporObjeto and executaSalvar carry it back and hand it to Da11BO. Each
 * cost-center row keeps its Da111 and nature set, the nature grid shows one row's natures, and the
 * Fixar button writes them back.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da11BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da101DAO;
import sam.dao.scf.Da112DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da101;
import sam.vo.scf.Da11;
import sam.vo.scf.Da111;
import sam.vo.scf.Da1111;
import sam.vo.scf.Da112;
import sam.vo.scf.Da12;
import sam.vo.scf.Da40;

/**
 * Subclass of TelaCadastro that fills in its hooks: windowLoad, operarTela, exibirObjeto,
 * validarRegistro, comporObjeto, executaSalvar and executaExcluir. The base class picks the
 * current mode, read here through getOperacao as the codes "i", "a", "c" and "b". This class keeps
 * those codes as they stand and only tests them with equals or equalsIgnoreCase.
 */
public class SCF0104 extends sam.cliente.swing.kernel.componentes.tela.TelaCadastro {
    /**
     * The Swing component fields below are all created at the start of initComponents. They are
     * null until construtor has run, so no listener or getter can rely on them before that.
     */
    private sam.cliente.swing.kernel.componentes.Panel panel1;
    private sam.cliente.swing.kernel.componentes.Label labelDa11tipo;
    private sam.cliente.swing.kernel.componentes.Label lblAb15nome;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa11tipo;
    private sam.cliente.swing.kernel.componentes.Label lblDa11num;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtDa11num;
    private sam.cliente.swing.kernel.componentes.Label lblDa11parcela;
    private sam.cliente.swing.kernel.componentes.Label lblDa11serie;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtDa11serie;
    private sam.cliente.swing.kernel.componentes.Label lblDa11dtemis;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDa11dtemis;
    private sam.cliente.swing.kernel.componentes.Label lblDa11quita;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtDa11quita;
    private sam.cliente.swing.kernel.componentes.Label labelDa11ent;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa11ent;
    private sam.cliente.swing.kernel.componentes.Label lblAa80na;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtDa11parcela;
    private sam.cliente.swing.kernel.componentes.Panel panel2;
    private sam.cliente.swing.kernel.componentes.Label lblDa11user;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtDa11movim;
    private sam.cliente.swing.kernel.componentes.Label lblDa11movim;
    private sam.cliente.swing.kernel.componentes.text.TextFieldString txtDa11user;
    private sam.cliente.swing.kernel.componentes.Label lblDa11ci;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtDa11ci;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtDa11valor;
    private sam.cliente.swing.kernel.componentes.Label lblDa11valor;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrDa11hist;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtDa11hist;
    private sam.cliente.swing.kernel.componentes.Label lblDa11hist;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDa11data;
    private sam.cliente.swing.kernel.componentes.Label lblDa11data;
    private sam.cliente.swing.kernel.componentes.Label labelDa11ctac;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa11ctac;
    private sam.cliente.swing.kernel.componentes.Label lblDa10nome;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoDa11dcDeb;
    private sam.cliente.swing.kernel.componentes.RadioButton rdoDa11dcCred;
    private sam.cliente.swing.kernel.componentes.Label label15;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb23hp;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
    private sam.cliente.swing.kernel.componentes.text.TextArea txthPadrao;
    private sam.cliente.swing.kernel.componentes.Label label1;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtDa11agrup;
    private sam.cliente.swing.kernel.componentes.Label label2;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa11adiant;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgDa11codlct;
    private sam.cliente.swing.kernel.componentes.Label lblAb49descr;
    private sam.cliente.swing.kernel.componentes.Label label3;
    private sam.cliente.swing.kernel.componentes.Panel panel3;
    private sam.cliente.swing.kernel.componentes.Button btnMostrar;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane2;
    private sam.cliente.swing.kernel.componentes.spread.Spread sprSaldos;
    private sam.cliente.swing.kernel.componentes.Panel panel4;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane5;
    private sam.cliente.swing.kernel.componentes.spread.Spread sprDa111s;
    private sam.cliente.swing.kernel.componentes.Panel panel5;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane4;
    private sam.cliente.swing.kernel.componentes.spread.Spread sprDa1111s;
    private sam.cliente.swing.kernel.componentes.Button btnComporDa1111;
    private sam.cliente.swing.kernel.componentes.Panel panel6;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane3;
    private sam.cliente.swing.kernel.componentes.spread.Spread sprDa112s;

    /**
     * Each ControleDeNavegacao links one or more components, or spread columns, to properties of
     * one entity class. The controls are built near the end of initComponents, after the spreads
     * have their columns. exibirObjeto loads records through them by id, and comporObjeto reads
     * the selected objects back with getObjeto or getObjetoInSpread.
     */
    private ControleDeNavegacao controleDa11ctac;
    private ControleDeNavegacao controleDa11tipo;
    private ControleDeNavegacao controleDa11codlct;
    private ControleDeNavegacao controleDa11ent;
    private ControleDeNavegacao controleDa11adiant;
    private ControleDeNavegacao controleDa111cc;
    private ControleDeNavegacao controleDa1111nat;
    private ControleDeNavegacao controleDa112tipo;
    private ControleDeNavegacao controleDa112vale;
    private ControleDeNavegacao controleAb23;

    /**
     * Loaded in windowLoad from the general parameter COMPORHISTORICO. It chooses which entity
     * name goes into a built history: 0 uses getAa80na, and any other value uses getAa80nome. It
     * stays 0 until windowLoad has run.
     */
    private int comporHistorico;
    /**
     * Loaded in windowLoad from the parameter DATABLOQLCT. In operarTela, an existing launch whose
     * date is on or before this value cannot be changed.
     */
    private Date dataBloqLct;
    /**
     * DAOs and the business object are taken from their factories inside initComponents. The
     * Dialog constructor's permission check therefore works only because construtor runs before
     * it.
     */
    private Aa33DAO aa33Dao;
    private Ab01DAO ab01Dao;
    private Da101DAO da101Dao;
    private Da112DAO da112Dao;
    private Da11BO da11bo;
    /**
     * Record to open on entry. Only the Dialog constructor sets it. windowLoad sets it as the
     * current record and runs executaAtualizar, so it must be assigned before the window loads.
     */
    private Da11 lancamento = null;

    /**
     * Action attached to the "Cheque" button column of the treasury spread. It delegates to
     * do_botaoCheque_ActionPerformed, which acts on the row that is selected when the button is
     * pressed.
     */
    private Action botaoChequeAction = new AbstractAction() {
        @Override
        public void actionPerformed(ActionEvent e) {
            do_botaoCheque_ActionPerformed(e);
        }
    };

    /**
     * Construtor responsavel por iniciar componentes
     *
     * @param owner
     */
    public SCF0104(Frame owner) {
        // The first array gives 22 "field;title" pairs. The second array lists the same 22 fields
        // in the same order, each with a third ";C" or ";N" element. The SQL fragment left-joins
        // Ab15, Ab80, Aa80, Da10 and Ab49 by id, so the listed fields from those tables can be
        // reached from Da11.
        super(owner, new Da11(), new String[]{"da11dc;Tipo", "da11data;Data", "ab15codigo;Doc",
                "ab15nome;Desc Doc", "da11num;Número", "da11parcela;Parcela", "da11serie;Série", "da11quita;Quita", "da11valor;Valor", "da10codigo;Conta Corrente",
                "da10nome;Nome C. Cor.", "da11dtemis;Emissão", "ab80codigo;Entidade", "aa80na;Nome", "ab49codigo;Lançamento", "ab49descr;Descrição", "da11hist;Histórico",
                "da11ci;CI", "da11agrup;Agrupamento", "da11movim;Movimento", "da11user;Dono", "da11du;Última Manut"},
                new String[]{"da11dc;Tipo;C", "da11data;Data;N", "ab15codigo;Doc;C", "ab15nome;Desc Doc;N",
                        "da11num;Número;C", "da11parcela;Parcela;C", "da11serie;Série;C", "da11quita;Quita;C", "da11valor;Valor;N", "da10codigo;Conta Corrente;N",
                        "da10nome;Nome C. Cor.;N", "da11dtemis;Emissão;N", "ab80codigo;Entidade;N", "aa80na;Nome;N", "ab49codigo;Lançamento;N", "ab49descr;Descrição;N",
                        "da11hist;Histórico;N", "da11ci;CI;N", "da11agrup;Agrupamento;N", "da11movim;Movimento;N", "da11user;Dono;N", "da11du;Última Manut;N"},
                "LEFT JOIN Ab15 ON ab15id = da11tipo " +
                        "LEFT JOIN Ab80 ON ab80id = da11ent " +
                        "LEFT JOIN Aa80 ON aa80id = ab80ent " +
                "LEFT JOIN Da10 ON da10id = da11ctac " +
                "LEFT JOIN Ab49 ON ab49id = da11codlct");
        // construtor builds every component, the DAOs and the navigation controls. Fields used
        // later, such as aa33Dao in the Dialog variant, exist only after this call.
        construtor();
    }

    /**
     * Construtor responsavel por iniciar componentes
     *
     * @param owner
     */
    public SCF0104(Dialog owner, Da11 lancamento) {
        // Same grid setup as the Frame constructor. This variant is modal, restricts the menu by
        // user permission, and remembers the launch to open.
        super(owner, new Da11(), new String[]{"da11dc;Tipo", "da11data;Data", "ab15codigo;Doc",
                "ab15nome;Desc Doc", "da11num;Número", "da11parcela;Parcela", "da11serie;Série", "da11quita;Quita", "da11valor;Valor", "da10codigo;Conta Corrente",
                "da10nome;Nome C. Cor.", "da11dtemis;Emissão", "ab80codigo;Entidade", "aa80na;Nome", "ab49codigo;Lançamento", "ab49descr;Descrição", "da11hist;Histórico",
                "da11ci;CI", "da11agrup;Agrupamento", "da11movim;Movimento", "da11user;Dono", "da11du;Última Manut"},
                new String[]{"da11dc;Tipo;C", "da11data;Data;N", "ab15codigo;Doc;C", "ab15nome;Desc Doc;N",
                        "da11num;Número;C", "da11parcela;Parcela;C", "da11serie;Série;C", "da11quita;Quita;C", "da11valor;Valor;N", "da10codigo;Conta Corrente;N",
                        "da10nome;Nome C. Cor.;N", "da11dtemis;Emissão;N", "ab80codigo;Entidade;N", "aa80na;Nome;N", "ab49codigo;Lançamento;N", "ab49descr;Descrição;N",
                        "da11hist;Histórico;N", "da11ci;CI;N", "da11agrup;Agrupamento;N", "da11movim;Movimento;N", "da11user;Dono;N", "da11du;Última Manut;N"},
                "LEFT JOIN Ab15 ON ab15id = da11tipo " +
                        "LEFT JOIN Ab80 ON ab80id = da11ent " +
                        "LEFT JOIN Aa80 ON aa80id = ab80ent " +
                "LEFT JOIN Da10 ON da10id = da11ctac " +
                "LEFT JOIN Ab49 ON ab49id = da11codlct");
        // Must stay ahead of the aa33Dao call below, because initComponents is what assigns
        // aa33Dao. Moving the permission check above it would dereference a null field.
        construtor();
        setModal(true);
        
        // If the logged user (by Aa30 id) cannot see this screen, searching, deleting, listing,
        // navigating, creating and editing are all switched off. The dialog can still display the
        // launch passed in.
        if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0104", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id() )) {
            super.getMenu().setMenuBuscaEnabled(false);
            super.getMenu().setMenuExcluirEnabled(false);
            super.getMenu().setMenuListaEnabled(false);
            super.getMenu().setMenuNavegaEnabled(false);
            super.getMenu().setMenuNovoEnabled(false);
            super.getMenu().setMenuAlteraEnabled(false);
        }
        
        // Assigned after construtor, which does not read it. windowLoad is the method that uses
        // it.
        this.lancamento = lancamento;
    }

    /**
     * Shared by both constructors. It sets the title, builds all components, then fixes the window
     * at 1024 by 768 pixels at position (100, 100).
     */
    private void construtor() {
        setTitle("SCF0104 - Lançamentos");

        //Constrói componentes
        initComponents();

        //Configura dimensões
        setBounds(100, 100, 1024, 768);

    }

    //<editor-fold defaultstate="collapsed" desc="Componentes">
    /**
     * Método responsavel por iniciar os componentes da tela
     */
    protected void initComponents() {
        // All components are created first, so the anonymous listeners and the navigation controls
        // built later can refer to any field. The layout code and the bindings come afterwards.
        panel1 = new sam.cliente.swing.kernel.componentes.Panel();
        labelDa11tipo = new sam.cliente.swing.kernel.componentes.Label();
        lblAb15nome = new sam.cliente.swing.kernel.componentes.Label();
        nvgDa11tipo = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblDa11num = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11num = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        lblDa11parcela = new sam.cliente.swing.kernel.componentes.Label();
        lblDa11serie = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11serie = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        lblDa11dtemis = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11dtemis = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        lblDa11quita = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11quita = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        labelDa11ent = new sam.cliente.swing.kernel.componentes.Label();
        nvgDa11ent = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAa80na = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11parcela = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        panel2 = new sam.cliente.swing.kernel.componentes.Panel();
        lblDa11user = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11movim = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        lblDa11movim = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11user = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        lblDa11ci = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11ci = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        txtDa11valor = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        lblDa11valor = new sam.cliente.swing.kernel.componentes.Label();
        scrDa11hist = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txtDa11hist = new sam.cliente.swing.kernel.componentes.text.TextArea();
        lblDa11hist = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11data = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        lblDa11data = new sam.cliente.swing.kernel.componentes.Label();
        labelDa11ctac = new sam.cliente.swing.kernel.componentes.Label();
        nvgDa11ctac = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblDa10nome = new sam.cliente.swing.kernel.componentes.Label();
        rdoDa11dcDeb = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoDa11dcCred = new sam.cliente.swing.kernel.componentes.RadioButton();
        label15 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb23hp = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txthPadrao = new sam.cliente.swing.kernel.componentes.text.TextArea();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        txtDa11agrup = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        nvgDa11adiant = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgDa11codlct = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb49descr = new sam.cliente.swing.kernel.componentes.Label();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        panel3 = new sam.cliente.swing.kernel.componentes.Panel();
        btnMostrar = new sam.cliente.swing.kernel.componentes.Button();
        scrollPane2 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        // Clearing the balance spread through the base-class hook only empties its rows with
        // apagarSpread. The columns built at the end of initComponents stay in place.
        sprSaldos = new sam.cliente.swing.kernel.componentes.spread.Spread() {

            @Override
            public void limpaComponente() {
                sprSaldos.apagarSpread();
            }
        };
        panel4 = new sam.cliente.swing.kernel.componentes.Panel();
        scrollPane5 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprDa111s = new sam.cliente.swing.kernel.componentes.spread.Spread() {

            @Override
            public void limpaComponente() {
                super.limpaComponente();
            }
        };
        panel5 = new sam.cliente.swing.kernel.componentes.Panel();
        scrollPane4 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprDa1111s = new sam.cliente.swing.kernel.componentes.spread.Spread() {

            @Override
            public void limpaComponente() {
                super.limpaComponente();
            }
        };
        btnComporDa1111 = new sam.cliente.swing.kernel.componentes.Button();
        panel6 = new sam.cliente.swing.kernel.componentes.Panel();
        scrollPane3 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprDa112s = new sam.cliente.swing.kernel.componentes.spread.Spread() {

            @Override
            public void limpaComponente() {
                super.limpaComponente();
            }
        };

        //======== this ========
        Container contentPane = getContentPane();
        // Null layouts are used throughout. Every component is placed with setBounds, and each
        // container's preferred size is computed by hand from its children's bounds.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Dados do Documento",
                                              TitledBorder.LEADING, TitledBorder.TOP,
                                              new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- labelDa11tipo ----
            labelDa11tipo.setText("Tipo - $1");
            panel1.add(labelDa11tipo);
            // Only the origin is fixed; the size comes from the label's preferred size, so it
            // follows the text "Tipo - $1".
            labelDa11tipo.setBounds(new Rectangle(new Point(10, 16), labelDa11tipo.getPreferredSize()));

            //---- lblAb15nome ----
            lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb15nome);
            lblAb15nome.setBounds(78, 32, 175, 20);

            //---- nvgDa11tipo ----
            nvgDa11tipo.setMaxLength(5);
            panel1.add(nvgDa11tipo);
            nvgDa11tipo.setBounds(10, 32, 67, 20);

            //---- lblDa11num ----
            lblDa11num.setText("Número - $2");
            panel1.add(lblDa11num);
            lblDa11num.setBounds(277, 16, 59, 14);

            //---- txtDa11num ----
            txtDa11num.setWorkLong(false);
            // setMaxValue(999999999L) caps the document number at nine digits, which stays below
            // the int maximum.
            txtDa11num.setMaxValue(999999999L);
            panel1.add(txtDa11num);
            txtDa11num.setBounds(277, 31, txtDa11num.getPreferredSize().width, 21);

            //---- lblDa11parcela ----
            lblDa11parcela.setText("Parcela - $8");
            panel1.add(lblDa11parcela);
            lblDa11parcela.setBounds(892, 16, 57, 14);

            //---- lblDa11serie ----
            lblDa11serie.setText("Série - $3");
            panel1.add(lblDa11serie);
            lblDa11serie.setBounds(370, 16, 46, 14);

            //---- txtDa11serie ----
            txtDa11serie.setMaxLength(4);
            panel1.add(txtDa11serie);
            txtDa11serie.setBounds(370, 31, 36, 21);

            //---- lblDa11dtemis ----
            lblDa11dtemis.setText("Data - $4");
            panel1.add(lblDa11dtemis);
            lblDa11dtemis.setBounds(441, 16, 47, 14);
            panel1.add(txtDa11dtemis);
            txtDa11dtemis.setBounds(441, 32, 99, 20);

            //---- lblDa11quita ----
            lblDa11quita.setText("Quita");
            panel1.add(lblDa11quita);
            lblDa11quita.setBounds(964, 16, 30, 14);

            //---- txtDa11quita ----
            txtDa11quita.setWorkLong(false);
            txtDa11quita.setMaxValue(999L);
            // The quita field does not fill in its default value, unlike txtDa11data, which is set
            // to show its default later in initComponents.
            txtDa11quita.setExibeDefault(false);
            panel1.add(txtDa11quita);
            txtDa11quita.setBounds(964, 31, 29, 21);

            //---- labelDa11ent ----
            labelDa11ent.setText("Entidade - $5");
            panel1.add(labelDa11ent);
            labelDa11ent.setBounds(561, 16, 66, 14);

            //---- nvgDa11ent ----
            nvgDa11ent.setMaxLength(10);
            panel1.add(nvgDa11ent);
            nvgDa11ent.setBounds(561, 32, 99, 20);

            //---- lblAa80na ----
            lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAa80na);
            lblAa80na.setBounds(662, 32, 213, 20);

            //---- txtDa11parcela ----
            txtDa11parcela.setMaxLength(5);
            panel1.add(txtDa11parcela);
            txtDa11parcela.setBounds(892, 31, 43, 21);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right and bottom edge of any child, plus the
            // right and bottom insets. For panel1 the rightmost child is txtDa11quita, at 964 + 29
            // = 993. The lowest children, nvgDa11tipo and txtDa11num, both reach 52. So the
            // preferred size is 993 + insets.right by 52 + insets.bottom.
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
        contentPane.add(panel1);
        // The panels stack top to bottom. panel1 covers 0 to 63 and panel2 covers 63 to 275.
        // panel4 and panel5 sit side by side from 274 to 484, and panel6 and panel3 from 482 to
        // 637.
        panel1.setBounds(4, 0, 1006, 63);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Lan\u00e7amento",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- lblDa11user ----
            lblDa11user.setText("Dono Movim.");
            panel2.add(lblDa11user);
            lblDa11user.setBounds(852, 105, 64, 14);

            //---- txtDa11movim ----
            txtDa11movim.setMaxLength(10);
            txtDa11movim.setPattern('U');
            panel2.add(txtDa11movim);
            txtDa11movim.setBounds(919, 70, 78, 21);

            //---- lblDa11movim ----
            lblDa11movim.setText("Movimento");
            panel2.add(lblDa11movim);
            lblDa11movim.setBounds(852, 77, 55, 14);

            //---- txtDa11user ----
            txtDa11user.setMaxLength(10);
            panel2.add(txtDa11user);
            txtDa11user.setBounds(919, 98, 78, 21);

            //---- lblDa11ci ----
            lblDa11ci.setText("CI");
            panel2.add(lblDa11ci);
            lblDa11ci.setBounds(899, 51, 15, 14);

            //---- txtDa11ci ----
            txtDa11ci.setWorkLong(false);
            txtDa11ci.setMaxValue(99L);
            panel2.add(txtDa11ci);
            txtDa11ci.setBounds(919, 44, 22, 21);
            panel2.add(txtDa11valor);
            txtDa11valor.setBounds(38, 44, 106, 21);

            //---- lblDa11valor ----
            lblDa11valor.setText("Valor");
            panel2.add(lblDa11valor);
            lblDa11valor.setBounds(10, 51, 24, 14);
            // The history text is capped at 500 characters. Both the typed text and the text built
            // in nvgAb23hpFocusLost are kept in this one field.
            txtDa11hist.setMaxLength(500);
            scrDa11hist.setViewportView(txtDa11hist);
            panel2.add(scrDa11hist);
            scrDa11hist.setBounds(83, 122, 762, 82);

            //---- lblDa11hist ----
            lblDa11hist.setText("Hist\u00f3rico");
            panel2.add(lblDa11hist);
            lblDa11hist.setBounds(10, 122, 41, 14);
            panel2.add(txtDa11data);
            txtDa11data.setBounds(38, 18, 99, 20);

            //---- lblDa11data ----
            lblDa11data.setText("Data");
            panel2.add(lblDa11data);
            lblDa11data.setBounds(10, 24, 27, 14);

            //---- labelDa11ctac ----
            labelDa11ctac.setText("Conta Corrente");
            panel2.add(labelDa11ctac);
            labelDa11ctac.setBounds(new Rectangle(new Point(174, 26), labelDa11ctac.getPreferredSize()));

            //---- nvgDa11ctac ----
            nvgDa11ctac.setMaxLength(4);
            panel2.add(nvgDa11ctac);
            nvgDa11ctac.setBounds(254, 20, 57,
                    nvgDa11ctac.getPreferredSize().height);

            //---- lblDa10nome ----
            lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblDa10nome);
            lblDa10nome.setBounds(314, 20, 352, 20);

            //---- rdoDa11dcDeb ----
            rdoDa11dcDeb.setText("D\u00e9bito");
            // Débito starts selected, and setSelectDefault(true) also makes debit this button
            // pair's default. comporObjeto stores debit as 0 and credit as 1.
            rdoDa11dcDeb.setSelectDefault(true);
            rdoDa11dcDeb.setSelected(true);
            panel2.add(rdoDa11dcDeb);
            rdoDa11dcDeb.setBounds(new Rectangle(new Point(155, 47), rdoDa11dcDeb.getPreferredSize()));

            //---- rdoDa11dcCred ----
            rdoDa11dcCred.setText("Cr\u00e9dito");
            panel2.add(rdoDa11dcCred);
            rdoDa11dcCred.setBounds(new Rectangle(new Point(210, 47), rdoDa11dcCred.getPreferredSize()));

            //---- label15 ----
            label15.setText("H. Padr\u00e3o");
            label15.setVerticalAlignment(SwingConstants.BOTTOM);
            panel2.add(label15);
            label15.setBounds(10, 70, 55, 20);

            //---- nvgAb23hp ----
            nvgAb23hp.setMaxLength(5);
            // On focus loss, the standard-history code triggers nvgAb23hpFocusLost. That method
            // rebuilds the history text from the template now shown in txthPadrao.
            nvgAb23hp.addFocusListener(new FocusAdapter() {

                @Override
                public void focusLost(FocusEvent e) {
                    nvgAb23hpFocusLost(e);
                }
            });
            panel2.add(nvgAb23hp);
            nvgAb23hp.setBounds(10, 90, 69, 20);

            //---- txthPadrao ----
            txthPadrao.setEnabled(false);
            scrollPane1.setViewportView(txthPadrao);
            panel2.add(scrollPane1);
            scrollPane1.setBounds(83, 70, 762, 49);

            //---- label1 ----
            label1.setText("Agrupamento");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(852, 133), label1.getPreferredSize()));

            //---- txtDa11agrup ----
            txtDa11agrup.setMaxValue(999L);
            panel2.add(txtDa11agrup);
            txtDa11agrup.setBounds(new Rectangle(new Point(920, 126), txtDa11agrup.getPreferredSize()));

            //---- label2 ----
            label2.setText("Adiantamento");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(696, 26), label2.getPreferredSize()));
            panel2.add(nvgDa11adiant);
            nvgDa11adiant.setBounds(765, 20, 232, 20);
            panel2.add(nvgDa11codlct);
            nvgDa11codlct.setBounds(501, 45, 52,
                    nvgDa11codlct.getPreferredSize().height);

            //---- lblAb49descr ----
            lblAb49descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb49descr);
            lblAb49descr.setBounds(555, 45, 290, 20);

            //---- label3 ----
            label3.setText("C\u00f3d. Lcto.");
            panel2.add(label3);
            label3.setBounds(new Rectangle(new Point(448, 51), label3.getPreferredSize()));

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel2.getComponentCount(); i++) {
                Rectangle bounds = panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
        }
        contentPane.add(panel2);
        panel2.setBounds(4, 63, 1006, 212);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Saldos",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- btnMostrar ----
            btnMostrar.setText("Mostrar Saldos");
            btnMostrar.setMnemonic('M');
            // The balance button loads the Da101 balances for the current account now chosen in
            // nvgDa11ctac, not the one saved on the record.
            btnMostrar.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    btnMostrarActionPerformed(e);
                }
            });
            panel3.add(btnMostrar);
            btnMostrar.setBounds(127, 133, 92, 17);

            //======== scrollPane2 ========
            {
                scrollPane2.setViewportView(sprSaldos);
            }
            panel3.add(scrollPane2);
            scrollPane2.setBounds(8, 15, 329, 116);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bounds = panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(panel3);
        panel3.setBounds(665, 482, 345, 155);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Centros de Custo",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //======== scrollPane5 ========
            {

                //---- sprDa111s ----
                sprDa111s.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent e) {
                        sprDa111sMouseClicked(e);
                    }
                });
                scrollPane5.setViewportView(sprDa111s);
            }
            panel4.add(scrollPane5);
            scrollPane5.setBounds(5, 15, 420, 189);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel4.getComponentCount(); i++) {
                Rectangle bounds = panel4.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel4.setMinimumSize(preferredSize);
            panel4.setPreferredSize(preferredSize);
        }
        contentPane.add(panel4);
        panel4.setBounds(4, 274, 431, 210);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Naturezas",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //======== scrollPane4 ========
            {

                //---- sprDa1111s ----
                scrollPane4.setViewportView(sprDa1111s);
            }
            panel5.add(scrollPane4);
            scrollPane4.setBounds(5, 15, 435, 189);

            //---- btnComporDa1111 ----
            btnComporDa1111.setText("Fixar");
            btnComporDa1111.setMnemonic('F');
            // Fixar checks the natures shown in the nature spread and composes them onto the
            // selected cost-center row's Da111.
            btnComporDa1111.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    btnComporDa1111ActionPerformed(e);
                }
            });
            panel5.add(btnComporDa1111);
            btnComporDa1111.setBounds(445, 177, 120, 25);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel5.getComponentCount(); i++) {
                Rectangle bounds = panel5.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel5.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel5.setMinimumSize(preferredSize);
            panel5.setPreferredSize(preferredSize);
        }
        contentPane.add(panel5);
        panel5.setBounds(440, 274, 570, 210);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Tesouraria",
                    TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //======== scrollPane3 ========
            {

                //---- sprDa112s ----
                sprDa112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane3.setViewportView(sprDa112s);
            }
            panel6.add(scrollPane3);
            scrollPane3.setBounds(6, 15, 649, 135);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel6.getComponentCount(); i++) {
                Rectangle bounds = panel6.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel6.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel6.setMinimumSize(preferredSize);
            panel6.setPreferredSize(preferredSize);
        }
        contentPane.add(panel6);
        panel6.setBounds(4, 482, 661, 155);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The same max-edge calculation is run over the panels. The farthest edges are panel1,
        // panel2, panel3 and panel5 at x 1010, and panel6 and panel3 at y 637.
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
        setLocationRelativeTo(getOwner());

        // Grouping the two radio buttons makes selecting one deselect the other. exibirObjeto and
        // comporObjeto rely on that to map da11dc 0 and 1.
        ButtonGroup grupoDebCred = new ButtonGroup();
        grupoDebCred.add(rdoDa11dcDeb);
        grupoDebCred.add(rdoDa11dcCred);

        aa33Dao = RootDAO.factory.getAa33DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        da101Dao = RootDAO.factory.getDa101DAO();
        da112Dao = RootDAO.factory.getDa112DAO();
        da11bo = ProcessoMultitec.factory.getDa11BO();

        // The minimum of 0.0 keeps the value field from going negative. validarRegistro separately
        // rejects exactly zero, so a saved value must be positive.
        txtDa11valor.setMinValue(0.0);
        txtDa11data.setExibeDefault(true);

        // Configuração dos controles de navegação.
        controleDa11ctac = new ControleDeNavegacao(Da10.class);
        controleDa11ctac.adicionaComponente(nvgDa11ctac, "da10codigo");
        controleDa11ctac.adicionaComponente(lblDa10nome, "da10nome");

        controleDa11codlct = new ControleDeNavegacao(Ab49.class);
        controleDa11codlct.adicionaComponente(nvgDa11codlct, "ab49codigo");
        controleDa11codlct.adicionaComponente(lblAb49descr, "ab49descr");

        controleDa11tipo = new ControleDeNavegacao(Ab15.class);
        controleDa11tipo.adicionaComponente(nvgDa11tipo, "ab15codigo");
        controleDa11tipo.adicionaComponente(lblAb15nome, "ab15nome");

        controleDa11ent = new ControleDeNavegacao(Ab80.class);
        controleDa11ent.adicionaComponente(nvgDa11ent, "ab80codigo");
        controleDa11ent.adicionaComponente(lblAa80na, "aa80na");

        // Only the code field is bound for the Da40 lookup; no description label is attached.
        controleDa11adiant = new ControleDeNavegacao(Da40.class);
        controleDa11adiant.adicionaComponente(nvgDa11adiant, "da40codigo");

        // Both txtDa11hist and txthPadrao are bound to ab23redacao. Choosing a standard history
        // first copies the raw template into the history field, then focus loss replaces it with
        // the built text.
        controleAb23 = new ControleDeNavegacao(Ab23.class);
        controleAb23.adicionaComponente(nvgAb23hp, "ab23codigo");
        controleAb23.adicionaComponente(txtDa11hist, "ab23redacao");
        controleAb23.adicionaComponente(txthPadrao, "ab23redacao");

        // Inserting a cost-center row empties the nature spread, because those natures belong to
        // whichever row was shown before. The new row then gets the value still left to assign.
        // Deleting a row also empties the nature spread before the base delete runs.
        sprDa111s.addSpreadRowListner(new SpreadRowAdapter() {

            @Override
            public void rowInserted(SpreadRowEvent e) {
                super.rowInserted(e);
                sprDa1111s.apagarSpread();
                calcularValorCCusto(e.getRow());
            }

            @Override
            public boolean deleteRow(SpreadRowEvent e) {
                sprDa1111s.apagarSpread();
                return super.deleteRow(e);
            }
        });

        // The columns are, in order, C. Custo (lookup code), Nome (read-only), Valor, Da1111s (the
        // row's nature collection) and instancia (the row's Da111). exibirObjeto, the Fixar button
        // and the click handler all use these names.
        sprDa111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao(new TextFieldString(7, true))
            .setNome("C. Custo")
            .setLarguraTexto(8));
        sprDa111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString().setNome("Nome")
            .setLarguraTexto(30).setEditavel(false));
        sprDa111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal().setNome("Valor")
            .setLarguraTexto(14));
        sprDa111s.adicionaColuna(new ColunaObject().setNome("Da1111s"));
        sprDa111s.adicionaColuna(new ColunaInstancia().setNome("instancia"));
        sprDa111s.configuraSpread();

        // The code column is bound with the extra true flag, and Nome receives ab20nome from the
        // same Ab20 record.
        controleDa111cc = new ControleDeNavegacao(Ab20.class);
        controleDa111cc.adicionaComponente(sprDa111s, "ab20codigo", "C. Custo", true);
        controleDa111cc.adicionaComponente(sprDa111s, "ab20nome", "Nome");

        // A new nature row is filled with the selected cost center's value minus the natures
        // already entered. See calcularValorNatureza.
        sprDa1111s.addSpreadRowListner(new SpreadRowAdapter() {

            @Override
            public void rowInserted(SpreadRowEvent e) {
                super.rowInserted(e);
                calcularValorNatureza(e.getRow());
            }
        });

        sprDa1111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao(new TextFieldString(9,true))
            .setNome("Natureza")
            .setLarguraTexto(10));
        sprDa1111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString().setNome("Nome")
            .setLarguraTexto(35).setEditavel(false));
        sprDa1111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal().setNome("Valor")
            .setLarguraTexto(14));
        sprDa1111s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
        sprDa1111s.configuraSpread();
        
        // The nature code and name columns of sprDa1111s are bound to Ab40's ab40codigo and
        // ab40nome.
        controleDa1111nat = new ControleDeNavegacao(Ab40.class);
      controleDa1111nat.adicionaComponente(sprDa1111s, "ab40codigo", "Natureza", true);
      controleDa1111nat.adicionaComponente(sprDa1111s, "ab40nome", "Nome");

      // The magnetic-code editor is built apart from the other columns so a focus listener can be
      // attached to its editor component before it is added as column "Código Magnético".
      ColunaString codigoMag = new ColunaString(50);
        codigoMag.getEditorComponent().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                try {
                    // Nothing happens for a null cell. Otherwise the value is passed through
                    // StringUtils.filtrarNumeros and written back, so the later checks and the
                    // saved value use the filtered text.
                    String cm = sprDa112s.getValorString(sprDa112s.getSelectedRow(), "Código Magnético");
                    if (cm != null) {
                        int linha = sprDa112s.getSelectedRow();
                        cm = StringUtils.filtrarNumeros(cm);
                        sprDa112s.setValueAt(cm, linha, "Código Magnético");

                        // A filtered length other than 30 shows a message and reopens the cell for
                        // editing. Only exactly 30 characters go on to be split into fields.
                        if (cm.length() != 30) {
                            Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
                            sprDa112s.editarCelula(linha, "Código Magnético");
                        }
                        if (cm.length() == 30) {
                            // Fixed slices of the 30-character code fill four columns: characters
                            // 0 to 2 go to Banco, 3 to 6 to Agência, 11 to 16 to Número, and 20 to
                            // 28 to Conta. Positions 7 to 10, 17 to 19 and 29 are not copied.
                            sprDa112s.setValueAt(cm.substring(11, 17), linha, "Número");
                            sprDa112s.setValueAt(cm.substring(0, 3), linha, "Banco");
                            sprDa112s.setValueAt(cm.substring(3, 7), linha, "Agência");
                            sprDa112s.setValueAt(cm.substring(20, 29), linha, "Conta");

                            //Se encontrar um cheque com os dados exatos, carregar os dados deste cheque
                            //na grade.
                            ListResultSet rs = da112Dao.findTesourariaByCM(cm, rdoDa11dcDeb.isSelected());
                            if (rs != null && rs.size() > 0) {
                                if (rs.size() > 1) {
                                    Mensagem.exibirMensagem("O cheque informado está constando em diversos lançamentos com informações divergentes, portanto os dados do mesmo não serão exibidos.", TipoMensagem.INFORMATION);
                                } else {
                                    sprDa112s.setValueAt(rs.getDecimal(0, "da112valor"), linha, "Valor");
                                    sprDa112s.setValueAt(rs.getDate(0, "da112dtvcto"), linha, "Vencimento");
                                    sprDa112s.setValueAt(rs.getDate(0, "da112dtemis"), linha, "Emissão");
                                    sprDa112s.setValueAt(rs.getString(0, "da112clibco"), linha, "Cliente do Banco");
                                }
                            }
                        }
                    }
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao verificar código magnético.");
                }
            }
        });
        
        // A new treasury row gets the launch date as both Emissão and Vencimento. Those cells
        // therefore start from the header date at the time the row is added, not from any later
        // change to it.
        sprDa112s.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowInserted(SpreadRowEvent e) {
                super.rowInserted(e);
                sprDa112s.setValueAt(txtDa11data.getValorDate(), e.getRow(), "Emissão");
                sprDa112s.setValueAt(txtDa11data.getValorDate(), e.getRow(), "Vencimento");
            }
        });
        
        // Ticking Conc. sets Data Conc. to the launch date, and unticking it clears Data Conc. to
        // null. controleDa112tipo applies the same rule when a document type is chosen.
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox(false, new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                int row = sprDa112s.getSelectedRow();
                sprDa112s.setValueAt((sprDa112s.getValorBoolean(row, "Conc.") ? txtDa11data.getValorDate() : null), row, "Data Conc.");
            }
        }).setNome("Conc.")
            .setLarguraTexto(4));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao(new TextFieldString(5,true))
            .setNome("Doc.")
            .setLarguraTexto(5));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Nome")
            .setLarguraTexto(15).setEditavel(false));
        // The "..." button runs botaoChequeAction for the selected row, letting a Da12 cheque be
        // linked to or unlinked from it.
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao("...", botaoChequeAction).setNome("Cheque"));
        // Cheque numbers are limited to 0 through 999999, which matches the six-character slice
        // taken from the magnetic code.
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger(false, true, 0L, 999999L)
            .setNome("Número").setLarguraTexto(7));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData(0,true).setNome("Emissão").setLarguraTexto(10));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData(0,true).setNome("Vencimento").setLarguraTexto(10));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal().setNome("Valor").setLarguraTexto(18));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao(new TextFieldInteger(false,false))
            .setNome("Vale").setLarguraTexto(10));
        sprDa112s.adicionaColuna(codigoMag.setNome("Código Magnético").setLarguraTexto(50));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(4).setNome("Banco").setLarguraTexto(5));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Agência").setLarguraTexto(15));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(15).setNome("Conta").setLarguraTexto(15));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData(0).setNome("Data Conc.").setLarguraTexto(10));
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia().setNome("Instancia"));
        // The hidden-purpose Da12 column holds the linked cheque object. configurarDadosCheque
        // locks the cheque detail cells whenever it is not null.
        sprDa112s.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject().setNome("Da12"));
        sprDa112s.configuraSpread();
        // After the base fill, choosing a document type marks the row as reconciled when its
        // ab15liquidez is 1. In that case the row also gets the launch date as Data Conc.;
        // otherwise both are cleared.
        controleDa112tipo = new ControleDeNavegacao(Ab15.class) {
            
            @Override
            protected void preencherComponentes(Object[] results, int linha) {
              super.preencherComponentes(results, linha);

              if (results == null) {
                  return;
              }

              try {
                // Nothing is set in mode "c" or when no row is selected, so a record that is only
                // being displayed keeps its stored reconciliation values.
                if (SCF0104.this.getOperacao().equals("c") || sprDa112s.getSelectedRow() < 0) {return;}

                Ab15 obj = (Ab15)controleDa112tipo.getObjetoInSpread(sprDa112s.getSelectedRow());
                
                if (obj != null) {
                  sprDa112s.setValueAt(obj.getAb15liquidez() == 1, sprDa112s.getSelectedRow(), "Conc.");
                  sprDa112s.setValueAt((obj.getAb15liquidez() == 1 ? txtDa11data.getValorDate() : null), sprDa112s.getSelectedRow(), "Data Conc.");
                }
              }
              catch (Exception ex) {
                TelaErro.trataErro(ex, "Erro ao preencher dados do tipo do documento da tesouraria.");
              }
            }
        };

        controleDa112tipo.adicionaComponente(sprDa112s, "ab15codigo", "Doc.", true);
        controleDa112tipo.adicionaComponente(sprDa112s, "ab15nome", "Nome");

        // The vale lookup is limited to Ab39 records of the entity chosen in the header. In mode
        // "i" it also requires ab39quita = 0, and RootDAO.getWherePadrao adds the standard filter
        // for this client/server id. With no entity chosen, :ent is bound to null.
        controleDa112vale = new ControleDeNavegacao(Ab39.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer idComponente) {
                Ab80 ent = (Ab80) controleDa11ent.getObjeto();
                String where = (SCF0104.this.getOperacao().equals("i") ? "ab39quita = 0 AND " : "");
                return ParametrosWhere.createWhere(where + "ab39ent = :ent " + RootDAO.getWherePadrao("AND", Ab39.class, SCF0104.this.getIdClientServer()), "ent",
                        (ent == null ? null : ent.getAb80id()));
            }
        };
        controleDa112vale.adicionaComponente(sprDa112s, "ab39num", "Vale", true);
        controleDa112vale.adicionaComponente(sprDa112s, "ab39valor", "Valor");

        //Coluna usada no spread de consulta de saldos.
        sprSaldos.adicionaColuna(new ColunaInteger().setNome("Mês").setLarguraTexto(4).setEditavel(false));
        sprSaldos.adicionaColuna(new ColunaInteger().setNome("Ano").setLarguraTexto(4).setEditavel(false));
        sprSaldos.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal().setNome("Débito").setLarguraTexto(14).setEditavel(false));
        sprSaldos.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal().setNome("Crédito").setLarguraTexto(14).setEditavel(false));
        sprSaldos.adicionaColuna(new sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal()
            .setNome("Saldo")
            .setLarguraTexto(14)
            .setEditavel(false));
        sprSaldos.setPermiteInclusao(false);
        sprSaldos.setPermiteExclusao(false);
        sprSaldos.configuraSpread();

        super.setEntidadesObrigatorias(Da10.class, Ab15.class);
        super.setComponenteFocoDefault(nvgDa11tipo);
        // Focus moves through the header and launch fields in reading order, then through the
        // cost-center, nature and treasury spreads.
        super.setFocusOrder(
        nvgDa11tipo,
        txtDa11num,
        txtDa11serie,
        txtDa11dtemis,
        nvgDa11ent,
        txtDa11parcela,
        txtDa11quita,
        txtDa11data,
        nvgDa11ctac,
        txtDa11valor,
        rdoDa11dcDeb,
        rdoDa11dcCred,
        nvgDa11codlct,
        nvgAb23hp,
        txtDa11hist,
        txtDa11ci,
        txtDa11movim,
        txtDa11user,
        txtDa11agrup,
        sprDa111s,
        sprDa1111s,
        sprDa112s);
        super.setExibeControleThread(true);
    }

    /**
     * Runs when the window loads. It reads the history and blocking parameters, then opens the
     * launch passed to the Dialog constructor, if any.
     */
    @Override
    protected void windowLoad() {
        try {
            // findOneDecimalByCcp returns a Decimal that is reduced to an int here. Only whether
            // it equals 0 matters, in nvgAb23hpFocusLost.
            comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
            dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SCF");

        } catch (Exception ex) {
            // If the parameters cannot be read, the error is shown and the window is disposed.
            TelaErro.trataErro(ex, "Erro ao carregar dados dos Parâmetros Gerais.");
            dispose();
        }

        // With a launch supplied, the screen makes it the current record and enters update mode
        // straight away. operarTela's blocking-date check then applies to it.
        if (lancamento != null) {
            super.setRegistro(lancamento);
            super.executaAtualizar();
        }
    }

    /**
     * Called by the base class when the mode changes. It enforces the blocking date and sets
     * whether the cost-center cells and the date default can be used.
     */
    @Override
    protected void operarTela() {

        btnMostrar.setHabilitado(true);

        //Caso o usuário tente atualiar um lançamento de um período bloqueado
        if (super.getOperacao().equalsIgnoreCase("a")) {
            // A launch dated on or before dataBloqLct cannot be edited. compareTo returns 0 for
            // the same date, so a launch dated exactly on the blocking date is also refused and
            // the mode is cancelled.
            if (((Da11) super.getRegistro()).getDa11data().compareTo(dataBloqLct) <= 0) {
                Mensagem.exibirMensagem("Lançamento bloqueado para edição.", TipoMensagem.INFORMATION);
                super.executaCancelar();
            }
        }

        // In mode "c" the cost-center spread stays enabled but every cell is disabled. Rows can
        // still be clicked to view their natures, but nothing can be edited.
        if (super.getOperacao().equals("c")) {
            sprDa111s.setHabilitado(true);
            sprDa111s.setDisableAllCells(true);
        } else {
            sprDa111s.setDisableAllCells(false);
        }

        // In mode "b" the date field starts empty instead of showing its default. Every other mode
        // turns the default back on.
        if (super.getOperacao().equals("b")) {
            txtDa11data.setExibeDefault(false);
            txtDa11data.setValor(null);
        }
        else {
            txtDa11data.setExibeDefault(true);
        }
    }

    /**
     * Copies the record into the header fields, then rebuilds the three grids in a stable order.
     * The row counter advances only for non-null entries, so it matches the index of the row just
     * appended.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec registro) {
        Da11 da11 = (Da11) registro;

        controleDa11ctac.setObjetoIdTextFieldNavegacao(da11.getDa10() == null ? null : da11.getDa10().getDa10id());
        // da11dc 0 selects Débito and 1 selects Credit. Any other value leaves both buttons
        // unselected.
        rdoDa11dcDeb.setSelected(da11.getDa11dc().equals(0));
        rdoDa11dcCred.setSelected(da11.getDa11dc().equals(1));
        txtDa11data.setValor(da11.getDa11data());
        controleDa11codlct.setObjetoIdTextFieldNavegacao(da11.getAb49() == null ? null : da11.getAb49().getAb49id());
        controleDa11tipo.setObjetoIdTextFieldNavegacao(da11.getAb15() == null ? null : da11.getAb15().getAb15id());
        txtDa11num.setValor(da11.getDa11num());
        txtDa11parcela.setValor(da11.getDa11parcela());
        txtDa11serie.setValor(da11.getDa11serie());
        txtDa11dtemis.setValor(da11.getDa11dtemis());
        txtDa11quita.setValor(da11.getDa11quita());
        controleDa11ent.setObjetoIdTextFieldNavegacao(da11.getAb80() == null ? null : da11.getAb80().getAb80id());
        controleDa11adiant.setObjetoIdTextFieldNavegacao(da11.getDa40() == null ? null : da11.getDa40().getDa40id());
        txtDa11valor.setValor(da11.getDa11valor());
        txtDa11hist.setValor(da11.getDa11hist());
        txtDa11ci.setValor(da11.getDa11ci());
        txtDa11agrup.setValor(da11.getDa11agrup());
        txtDa11movim.setValor(da11.getDa11movim());
        txtDa11user.setValor(da11.getDa11user());
        txtNivel.setValor(da11.getDa11nv());

        // The grids must be empty before refilling, because rows are addressed by the counter
        // starting at 0. Leftover rows would shift every index.
        sprSaldos.apagarSpread();
        sprDa111s.apagarSpread();
        sprDa1111s.apagarSpread();
        // Cost centers are sorted by Ab20 code. A TreeSet treats entries with equal codes as one,
        // so only the first of two cost centers with the same code is kept.
        TreeSet<Da111> da111ordenado = new TreeSet<Da111>(new Comparator<Da111>() {
            public int compare(Da111 o1, Da111 o2) {
                return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
            }
        });
        da111ordenado.addAll(da11.getDa111s());

        int cnt = 0;
        for (Da111 da111 : da111ordenado) {
            if (da111 == null) {
            continue;
        }
            // Each row stores the Da111's own nature set in Da1111s and the Da111 itself in
            // instancia. Later clicks and Fixar read both back from these cells.
            sprDa111s.addRow();
        sprDa111s.setValueAt(da111.getDa111valor(), cnt,"Valor");
        controleDa111cc.setObjetoIdSpread(da111.getAb20() == null ? null : da111.getAb20().getAb20id(), cnt);
            sprDa111s.setValueAt(da111.getDa1111s(), cnt, "Da1111s");
            sprDa111s.setValueAt(da111, cnt, "instancia");

            //Apenas as naturezas da primeira linha são exibidas no spread de natureza.
            if (cnt == 0) {
                int natCnt = 0;
                // Natures are sorted by Ab40 code, and as with the cost centers, two natures
                // sharing a code collapse into one in the TreeSet.
                TreeSet<Da1111> da1111ordenado = new TreeSet<Da1111>(new Comparator<Da1111>() {
                    public int compare(Da1111 o1, Da1111 o2) {
                        return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
                    }
                });
                da1111ordenado.addAll(da111.getDa1111s());
                for (Da1111 da1111 : da1111ordenado) {
                    if (da1111 == null) {
                    continue;
                }
                sprDa1111s.addRow();
                sprDa1111s.setValueAt(da1111.getDa1111valor(), natCnt, "Valor");
                controleDa1111nat.setObjetoIdSpread(da1111.getAb40() == null ? null : da1111.getAb40().getAb40id(), natCnt);
                    sprDa1111s.setValueAt(da1111, natCnt, "instancia");

                    natCnt++;
                }
            }
            cnt++;
        }


        // Treasury entries are sorted by Da112 id, so they reappear in the same order each time
        // the record is displayed.
        TreeSet<Da112> da112ordenado = new TreeSet<Da112>(new Comparator<Da112>() {
            public int compare(Da112 o1, Da112 o2) {
                return o1.getDa112id().compareTo(o2.getDa112id());
            }
        });
        da112ordenado.addAll(da11.getDa112s());

        //Popula tesouraria
        cnt = 0;
        sprDa112s.apagarSpread();
        for (Da112 da112 : da112ordenado) {
            if (da112 == null) {
                continue;
            }
            sprDa112s.addRow();
            sprDa112s.setValueAt(da112.getDa112conc() == 1, cnt, "Conc.");
            sprDa112s.setValueAt(da112.getDa112num(), cnt, "Número");
            sprDa112s.setValueAt(da112.getDa112dtemis(), cnt, "Emissão");
            sprDa112s.setValueAt(da112.getDa112dtvcto(), cnt, "Vencimento");
            controleDa112vale.setObjetoIdSpread(da112.getAb39() == null ? null : da112.getAb39().getAb39id(), cnt);
            sprDa112s.setValueAt(da112.getDa112valor(), cnt, "Valor");
            sprDa112s.setValueAt(da112.getDa112cm(), cnt, "Código Magnético");
            sprDa112s.setValueAt(da112.getDa112numbco(), cnt, "Banco");
            sprDa112s.setValueAt(da112.getDa112agebco(), cnt, "Agência");
            sprDa112s.setValueAt(da112.getDa112ctabco(), cnt, "Conta");
            sprDa112s.setValueAt(da112.getDa112clibco(), cnt, "Cliente do Banco");
            controleDa112tipo.setObjetoIdSpread(da112.getAb15() == null ? null : da112.getAb15().getAb15id(), cnt);
            sprDa112s.setValueAt(da112.getDa112dtconc(), cnt, "Data Conc.");
            sprDa112s.setValueAt(da112.getDa12(), cnt, "Da12");
            sprDa112s.setValueAt(da112, cnt, "instancia");
            // Locks or unlocks the cheque detail cells of the row just filled, according to
            // whether a Da12 is linked.
            configurarDadosCheque(cnt);

            cnt++;
        }
    }

    /**
     * Checks run in order and stop at the first failure. Value and current account are checked
     * first, then each of the three spreads must have at least one row.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, 
        ValidacaoSpreadException {

        // Only exactly zero is rejected here; negatives are already blocked by the field's minimum
        // of 0.0.
        if (txtDa11valor.getValorDecimal().compareTo(0.0) == 0) {
            throw new ValidacaoCadastroException("O valor do lançamento deve ser maior que zero.",
                    "da11valor");
        }

        if ((Da10) controleDa11ctac.getObjeto() == null) {
            throw new ValidacaoCadastroException("Necessário informar a conta corrente.",
                    "da11ctac");
        }

        // An empty row is added before throwing so the exception can point at row 0, column "C.
        // Custo", and focus lands on a cell that exists. The nature and treasury checks below do
        // the same.
        if (sprDa111s.getRowCount() == 0) {
            sprDa111s.addRow();
            throw new ValidacaoSpreadException("Necessário informar ao menos um centro de custo.",
                    sprDa111s, 0, "C. Custo");
        }

        if (sprDa1111s.getRowCount() == 0) {
            sprDa1111s.addRow();
            throw new ValidacaoSpreadException("Necessário informar ao menos uma natureza.",
                    sprDa1111s, 0, "Natureza");
        }

        if (sprDa112s.getRowCount() ==0) {
            sprDa112s.addRow();
            throw new ValidacaoSpreadException("Necessário informar ao menos um lançamento na tesouraria.",
                    sprDa112s, 0, "Doc.");
        }
    }

    /**
     * Writes the widgets into the given Da11 and rebuilds its cost-center and treasury collections
     * from the spreads. Natures are not rebuilt here; they come with each Da111 taken from the
     * cost-center rows.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec registro) throws
        ThreadCanceladaException {

        Da11 da11 = (Da11) registro;
        // Débito becomes da11dc 0 and Crédito 1, the reverse of exibirObjeto. The maintenance
        // stamp comes from getDataUsrUltimaAlteracao and the level from txtNivel.
        da11.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(da11.getNomeEmpCentralizadora()),
          (Da10)controleDa11ctac.getObjeto(),
        rdoDa11dcDeb.isSelected() ? 0 : 1,
        txtDa11data.getValorDate(),
        (Ab49)controleDa11codlct.getObjeto(),
        (Ab15)controleDa11tipo.getObjeto(),
        txtDa11num.getValorInteger(),
        txtDa11parcela.getValorString(),
        txtDa11serie.getValorString(),
        txtDa11dtemis.getValorDate(),
        txtDa11quita.getValorInteger(),
        (Ab80)controleDa11ent.getObjeto(),
        (Da40)controleDa11adiant.getObjeto(),
        txtDa11valor.getValorDecimal(),
        txtDa11hist.getValorString(),
        txtDa11ci.getValorInteger(),
        txtDa11agrup.getValorInteger(),
        txtDa11movim.getValorString(),
        txtDa11user.getValorString(),
        super.getDataUsrUltimaAlteracao(),
        txtNivel.getValorInteger());

        //Apaga e adiciona centros de custos.
        if (da11.getDa111s() != null) {
            // The collection is emptied first so removed rows disappear, then each row's Da111
            // composes itself against da11 again.
            da11.getDa111s().clear();
        }
        for (int i = 0; i < sprDa111s.getRowCount(); i++) {
            // Cancelling the background task is checked once per row. It stops composition with
            // ThreadCanceladaException, leaving the record partly rebuilt.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // A row that already holds a Da111 reuses it, keeping its nature set from Fixar or
            // from loading; a new row gets a fresh Da111.
            Da111 da111 = (Da111) sprDa111s.getValueAt(i, "Instancia");
            if (da111 == null) {
                da111 = new Da111();
            }
            super.setMensagem("Compondo centro de custo: " + sprDa111s.getValorString(i, "C. Custo"));
            da111.comporEntidade(da11,
            (Ab20) controleDa111cc.getObjetoInSpread(i),
            sprDa111s.getValorDecimal(i, "Valor"));
        }

        // The treasury collection is cleared and rebuilt the same way, reusing each row's stored
        // Da112 where present.
        if (da11.getDa112s() != null) {
            da11.getDa112s().clear();
        }
        for (int i = 0; i < sprDa112s.getRowCount(); i++) {
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            Da112 da112 = (Da112) sprDa112s.getValueAt(i, "Instancia");
            if (da112 == null) {
                da112 = new Da112();
            }
            super.setMensagem("Compondo tesouraria: " + sprDa112s.getValorString(i, "Doc."));
            // Conc. maps to 1 or 0, and Da12 and the vale come from the row's hidden column and
            // lookup control.
            da112.comporEntidade(da11,
            sprDa112s.getValorBoolean(i, "Conc.")?1:0,
            (Ab15) controleDa112tipo.getObjetoInSpread(i),
            sprDa112s.getValorInteger(i, "Número"),
            sprDa112s.getValorDate(i, "Emissão"),
            sprDa112s.getValorDate(i, "Vencimento"),
            sprDa112s.getValorDecimal(i, "Valor"),
            sprDa112s.getValorString(i, "Código Magnético"),
            sprDa112s.getValorString(i, "Banco"),
            sprDa112s.getValorString(i, "Agência"),
            sprDa112s.getValorString(i, "Conta"),
            sprDa112s.getValorString(i, "Cliente do Banco"),
            sprDa112s.getValorDate(i, "Data Conc."),
            (Da12) sprDa112s.getValueAt(i, "Da12"),
            (Ab39) controleDa112vale.getObjetoInSpread(i));
        }
    }

    /**
     * Builds a new Da11 in mode "i" and otherwise reuses the current record, composes it, and
     * saves it through Da11BO.gravaLancamento. The composed object is returned to the base class.
     */
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception,
        ThreadCanceladaException {
        Da11 da11;
        if (getOperacao().equals("i")) {
            da11 = new Da11();
        } else {
            da11 = (Da11) super.getRegistro();
        }

        //Composição do objeto.
        comporObjeto(da11);
        da11bo.gravaLancamento(da11);
        return da11;
    }

    /**
     * Deletion goes through Da11BO first; the base-class handling runs only if that call does not
     * throw.
     */
    @Override
    protected void executaExcluir() throws Exception {

        da11bo.excluirLancamento((Da11) super.getRegistro());

        super.executaExcluir();
    }

    // <editor-fold defaultstate="collapsed" desc="Eventos">
    private void btnComporDa1111ActionPerformed(ActionEvent e) {
        // The selected cost-center row must exist. Its Da111 is created and stored in the row if
        // missing, so the natures have an owner to attach to.
        try {
        //Verificar se foi selecionado um centro de custo.
        int linhaCC = sprDa111s.getSelectedRow();
        if (linhaCC == -1) {
            Mensagem.exibirMensagem("Necessário selecionar um centro de custo.", TipoMensagem.INFORMATION);
            return;
        }
        //Verificar se centro de custo possui instancia.
        Da111 da111 = (Da111) sprDa111s.getValueAt(linhaCC, "instancia");
        if (da111 == null) {
            da111 = new Da111();
            sprDa111s.setValueAt(da111, linhaCC, "instancia");
        }

        //Validar se as naturezas estão duplicadas
        // A row without a nature, or with a nature code already seen in this grid, stops
        // composition at that row and focuses its cell, before the owner's list is touched.
        Set<String> naturezas = new HashSet<String>();
        // total is the cost center's Valor, and valorAtual sums the nature values as they are
        // composed. Both are compared once all natures are attached.
        Decimal total = sprDa111s.getValorDecimal(linhaCC, "Valor");
        Decimal valorAtual = new Decimal(0);
        for (int i = 0; i < sprDa1111s.getRowCount(); i++) {
            Ab40 ab40 = (Ab40) controleDa1111nat.getObjetoInSpread(i);
            if (ab40 == null) {
                Mensagem.exibirMensagem("É necessário informar a natureza.", TipoMensagem.WARNING);
                sprDa1111s.editarCelula(i, "Natureza");
                return;
            }
            if (!naturezas.add(ab40.getAb40codigo())) {
                Mensagem.exibirMensagem("Existem naturezas repetidas no lançamento financeiro.", TipoMensagem.WARNING);
                sprDa1111s.editarCelula(i, "Natureza");
                return;
            }
        }
        // The owner's existing natures are cleared and rebuilt from the spread. Each row's stored
        // Da1111 is reused, or a new one is made, and composed with this Da111.
        if (da111.getDa1111s() != null) {
            da111.getDa1111s().clear();
        }
        for (int i = 0; i < sprDa1111s.getRowCount(); i++) {
            Da1111 da1111 = (Da1111) sprDa1111s.getValueAt(i, "instancia");
            if (da1111 == null) {
                da1111 = new Da1111();
            }
            Ab40 ab40 = (Ab40) controleDa1111nat.getObjetoInSpread(i);
            da1111.comporEntidade(da111, ab40, sprDa1111s.getValorDecimal(i, "Valor"));
            valorAtual = valorAtual.sum(sprDa1111s.getValorDecimal(i, "Valor"));
        }
        // Writing the updated set into Da1111s keeps the row in step with its instance, for the
        // next click or reload.
        sprDa111s.setValueAt(da111.getDa1111s(), linhaCC, "Da1111s");

        // A mismatch only warns after the natures are already composed. With a cost center of 100
        // and natures of 70 and 20, the message asks for 100; with 70 and 30, nothing is shown.
        if (total.compareTo(valorAtual) != 0) {
            Mensagem.exibirMensagem("A soma dos valores das naturezas deve ser igual a " + total + ".", TipoMensagem.INFORMATION);
            return;
        }

         }
         catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao compor naturezas do centro de custo.");
          return;
        }
    }

    /**
     * Rebuilds the nature spread for the clicked cost-center row, sorted by Ab40 code.
     */
    private void sprDa111sMouseClicked(MouseEvent e) {
        try {
        //Limpa spread de naturezas.
        sprDa1111s.apagarSpread();
        // With no selection, row 0's instance is used.
        Da111 da111 = (Da111) sprDa111s.getValueAt(sprDa111s.getSelectedRow() == -1 ? 0 : sprDa111s.getSelectedRow(), "Instancia");
        // When the row has no Da111 or no natures, one empty nature row is added and given the
        // selected cost center's Valor, as the single nature covering it.
        if (da111 == null || da111.getDa1111s() == null || da111.getDa1111s().size() <= 0) {
            sprDa1111s.addRow();
            sprDa1111s.setValueAt(sprDa111s.getValorDecimal(sprDa111s.getSelectedRow(), "Valor"), sprDa1111s.getRowCount() - 1, "Valor");
        } else {

            int cnt = 0;
            TreeSet<Da1111> da1111ordenado = new TreeSet<Da1111>(new Comparator<Da1111>() {
                public int compare(Da1111 o1, Da1111 o2) {
                    return o1.getAb40().getAb40codigo().compareTo(o2.getAb40().getAb40codigo());
                }
            });
            da1111ordenado.addAll(da111.getDa1111s());

            for (Da1111 da1111 : da1111ordenado) {
                sprDa1111s.addRow();
                sprDa1111s.setValueAt(da1111.getDa1111valor(), cnt,"Valor");
                controleDa1111nat.setObjetoIdSpread(da1111.getAb40() == null ? null : da1111.getAb40().getAb40id(),cnt);
            sprDa1111s.setValueAt(da1111, cnt, "instancia");
            cnt++;
        }
        }
        }
        catch (Exception ex) {
          TelaErro.trataErro(ex,"Erro ao exibir naturezas.");
        }
      }

    /**
     * Fills the balance grid for the chosen current account. Each row's Saldo is the sum of debit
     * minus credit from that row to the last.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            //Limpa spread
            sprSaldos.apagarSpread();

            //Pesquisa saldos da conta selecionada.
            Da10 da10 = (Da10) controleDa11ctac.getObjeto();
            // With no current account chosen, a message is shown and the grid stays empty.
            if (da10 != null) {
                List<Da101> listaSaldos = da101Dao.findSdosByCtaC(da10.getDa10id());
                if (listaSaldos != null && listaSaldos.size() > 0) {

                    int cnt = 0;
                    for (Da101 da101 : listaSaldos) {
                        sprSaldos.addRow();
                        sprSaldos.setValueAt(da101.getDa101ano(), cnt,"Ano");
                        sprSaldos.setValueAt(da101.getDa101mes(), cnt,"Mês");
                        sprSaldos.setValueAt(da101.getDa101vlrdeb(), cnt,"Débito");
                        sprSaldos.setValueAt(da101.getDa101vlrcred(), cnt,"Crédito");
                        cnt++;
                    }

                    //Exibir saldos correntes
                    Decimal saldo = new Decimal(0);
                    if (sprSaldos.getRowCount() > 0) {
                        // The running total is taken from the last row upward. With rows (debit
                        // 100, credit 40) then (debit 10, credit 50), the last row's Saldo is -40,
                        // shown in red, and the first row's is -40 + 60 = 20.
                        for (int i = sprSaldos.getRowCount() - 1; i >= 0; i--) {
                            saldo = saldo.sum(sprSaldos.getValorDecimal(i, "Débito").subtract(sprSaldos.getValorDecimal(i, "Crédito")));
                            sprSaldos.setValueAt(saldo, i, "Saldo");
                            if (saldo.compareTo(0.0) < 0) {
                                sprSaldos.setCellColor(i, "Saldo", null, Color.RED);
                            }
                        }
                    }
                }
            } else {
                Mensagem.exibirMensagem("Nenhuma conta corrente foi informada.", TipoMensagem.INFORMATION);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar saldos.");
        }
    }

    private void nvgAb23hpFocusLost(FocusEvent e) {
        try {
            //Montar histórico padrão.
            if (txthPadrao.getValorString() != null) {
                // apl is always null here and is passed through to montarHistorico as is.
                String apl = null;
                Ab80 ab80 = (Ab80)controleDa11ent.getObjeto();
                // Builds the history from the template, the document name label text, the number,
                // series, emission date, entity name and parcela. With no entity the name is null;
                // otherwise comporHistorico 0 picks getAa80na and any other value picks
                // getAa80nome.
                String historicoMontado = DiversosLBO.montarHistorico(txthPadrao.getValorString(),
                lblAb15nome.getText(),
                txtDa11num.getValorInteger(),
                txtDa11serie.getValorString(),
                txtDa11dtemis.getValorDate(),
                (ab80 == null ? null : (comporHistorico == 0 ? ab80.getAa80().getAa80na() : ab80.getAa80().getAa80nome())),
                apl,
                txtDa11parcela.getValorString(),
                null);

                txtDa11hist.setValor(historicoMontado);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao montar histórico.");
        }
    }

    //<editor-fold defaultstate="collapsed" desc="Métodos do Cheque">
    private void do_botaoCheque_ActionPerformed(ActionEvent e) {
        try {
            // A cheque can only be picked for a selected treasury row; with none selected, the
            // button does nothing.
            int linha = sprDa112s.getSelectedRow();
            if (linha < 0) {
                return;
            }

            // The chooser is opened, and its result is read after setVisible returns. If the user
            // did not confirm a choice, the row is left untouched.
            SCF0105A1 tela = new SCF0105A1(this);
            tela.setVisible(true);

            //Caso o usuário não tenha confirmado a seleção, não alterar nada.
            if (tela.isNaoSelecionouCh()) {
                return;
            }

            //Seta o cheque escolhido, que pode ser nulo.
            Da12 da12 = tela.getCheque();
            // Confirming with no cheque unlinks it. Linking copies the cheque's number, dates,
            // value and bank details into the row; unlinking resets Número to 0, Valor to zero and
            // the other detail cells to null.
            sprDa112s.setValueAt(da12, linha, "Da12");
            if (da12 != null) {

                //pegar valores do cheque.
                sprDa112s.setValueAt(da12.getDa12num(), linha, "Número");
                sprDa112s.setValueAt(da12.getDa12dtemis(), linha, "Emissão");
                sprDa112s.setValueAt(da12.getDa12dtvcto(), linha, "Vencimento");
                sprDa112s.setValueAt(da12.getDa12valor(), linha, "Valor");
                sprDa112s.setValueAt(da12.getDa12cm(), linha, "Código Magnético");
                sprDa112s.setValueAt(da12.getDa12banco(), linha, "Banco");
                sprDa112s.setValueAt(da12.getDa12agencia(), linha, "Agência");
                sprDa112s.setValueAt(da12.getDa12conta(), linha, "Conta");
                sprDa112s.setValueAt(da12.getDa12correntista(), linha, "Cliente do Banco");
            } else {

                //Limpar dados
                sprDa112s.setValueAt(0, linha, "Número");
                sprDa112s.setValueAt(null, linha, "Emissão");
                sprDa112s.setValueAt(null, linha, "Vencimento");
                sprDa112s.setValueAt(new Decimal(0), linha, "Valor");
                sprDa112s.setValueAt(null, linha, "Código Magnético");
                sprDa112s.setValueAt(null, linha, "Banco");
                sprDa112s.setValueAt(null, linha, "Agência");
                sprDa112s.setValueAt(null, linha, "Conta");
                sprDa112s.setValueAt(null, linha, "Cliente do Banco");
            }

            // Re-applies the cell locks, since the row has just gained or lost its cheque.
            configurarDadosCheque(linha);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir tela de seleção de cheques.");
        }
    }

    /**
     * A linked Da12 makes its eight detail cells read-only so they stay equal to the cheque.
     * Without one they can be edited. Conc., Doc., Valor and Vale are not affected.
     */
    private void configurarDadosCheque(int linha) {
        Da12 da12 = (Da12) sprDa112s.getValueAt(linha, "Da12");
        sprDa112s.setCellEnabled(da12 == null, linha, "Número");
        sprDa112s.setCellEnabled(da12 == null, linha, "Emissão");
        sprDa112s.setCellEnabled(da12 == null, linha, "Vencimento");
        sprDa112s.setCellEnabled(da12 == null, linha, "Código Magnético");
        sprDa112s.setCellEnabled(da12 == null, linha, "Banco");
        sprDa112s.setCellEnabled(da12 == null, linha, "Agência");
        sprDa112s.setCellEnabled(da12 == null, linha, "Conta");
        sprDa112s.setCellEnabled(da12 == null, linha, "Cliente do Banco");
    }
    //</editor-fold>

    /**
     * Calcular o valor do centro de custo conforme valor do lançamento.
     *
     * @param linha
     */
    private void calcularValorCCusto(Integer linha) {
        // Starts from the launch value. The first cost-center row therefore receives the whole
        // launch value, and a zero launch value is written unchanged.
        Decimal valorTotal = txtDa11valor.getValorDecimal();

        //Somar o total dos centros de custos já lançados e efetuar subtração com o valor do lançamento.
        if (sprDa111s.getRowCount() > 1 && valorTotal.compareTo(0.0) != 0) {
            // Every row's Valor is subtracted, the new row included. With a launch of 100, an
            // existing row of 60 and a new row reading zero, the new row gets 40.
            for (int i = 0; i < sprDa111s.getRowCount(); i++) {
                valorTotal = valorTotal.subtract(sprDa111s.getValorDecimal(i, "Valor"));
            }
        }

        sprDa111s.setValueAt(valorTotal, linha, "Valor");
    }

    /**
     * Works like calcularValorCCusto but against the selected cost center's Valor, and it
     * subtracts even when only one nature row exists. With no cost center selected, nothing is
     * written.
     */
    private void calcularValorNatureza(Integer linha) {
        if (sprDa111s.getSelectedRow() >= 0) {
            Decimal valorTotal = sprDa111s.getValorDecimal(sprDa111s.getSelectedRow(), "Valor");

            if (valorTotal.compareTo(0.0) != 0) {
                for (int i = 0; i < sprDa1111s.getRowCount(); i++) {
                    valorTotal = valorTotal.subtract(sprDa1111s.getValorDecimal(i, "Valor"));
                }
            }

            sprDa1111s.setValueAt(valorTotal, linha, "Valor");
        }
    }

    /**
     * @return the nvgDa11ctac
     */
    public TextFieldNavegacao getNvgDa11ctac() {
        return nvgDa11ctac;
    }

    /**
     * @return the txtDa11data
     */
    public TextFieldData getTxtDa11data() {
        return txtDa11data;
    }

    /**
     * @return the label15
     */
    public Label getLabel15() {
        return label15;
    }

    /**
     * @return the label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @return the txtDa11agrup
     */
    public TextFieldInteger getTxtDa11agrup() {
        return txtDa11agrup;
    }

    /**
     * @return the comporHistorico
     */
    public int getComporHistorico() {
        // Holds 0 until windowLoad reads the parameter.
        return comporHistorico;
    }

    /**
     * @return the labelDa11ctac
     */
    public Label getLabelDa11ctac() {
        return labelDa11ctac;
    }

    /**
     * @return the labelDa11ent
     */
    public Label getLabelDa11ent() {
        return labelDa11ent;
    }

    /**
     * @return the labelDa11tipo
     */
    public Label getLabelDa11tipo() {
        return labelDa11tipo;
    }

    /**
     * @return the lblAa80na
     */
    public Label getLblAa80na() {
        return lblAa80na;
    }

    /**
     * @return the lblAb15nome
     */
    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    /**
     * @return the lblDa10nome
     */
    public Label getLblDa10nome() {
        return lblDa10nome;
    }

    /**
     * @return the lblDa11ci
     */
    public Label getLblDa11ci() {
        return lblDa11ci;
    }

    /**
     * @return the lblDa11data
     */
    public Label getLblDa11data() {
        return lblDa11data;
    }

    /**
     * @return the lblDa11dtemis
     */
    public Label getLblDa11dtemis() {
        return lblDa11dtemis;
    }

    /**
     * @return the lblDa11hist
     */
    public Label getLblDa11hist() {
        return lblDa11hist;
    }

    /**
     * @return the lblDa11movim
     */
    public Label getLblDa11movim() {
        return lblDa11movim;
    }

    /**
     * @return the lblDa11num
     */
    public Label getLblDa11num() {
        return lblDa11num;
    }

    /**
     * @return the lblDa11parcela
     */
    public Label getLblDa11parcela() {
        return lblDa11parcela;
    }

    /**
     * @return the lblDa11quita
     */
    public Label getLblDa11quita() {
        return lblDa11quita;
    }

    /**
     * @return the lblDa11serie
     */
    public Label getLblDa11serie() {
        return lblDa11serie;
    }

    /**
     * @return the lblDa11user
     */
    public Label getLblDa11user() {
        return lblDa11user;
    }

    /**
     * @return the lblDa11valor
     */
    public Label getLblDa11valor() {
        return lblDa11valor;
    }

    /**
     * @return the nvgAb23hp
     */
    public TextFieldNavegacao getNvgAb23hp() {
        return nvgAb23hp;
    }

    /**
     * @return the panel1
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * @return the panel2
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * @return the panel3
     */
    public Panel getPanel3() {
        return panel3;
    }

    /**
     * @return the rdoDa11dcCred
     */
    public RadioButton getRdoDa11dcCred() {
        return rdoDa11dcCred;
    }

    /**
     * @return the rdoDa11dcDeb
     */
    public RadioButton getRdoDa11dcDeb() {
        return rdoDa11dcDeb;
    }

    /**
     * @return the scrDa11hist
     */
    public ScrollPane getScrDa11hist() {
        return scrDa11hist;
    }

    /**
     * @return the scrollPane1
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * @return the txthPadrao
     */
    public TextArea getTxthPadrao() {
        return txthPadrao;
    }

    /**
     * @return the nvgDa11tipo
     */
    public TextFieldNavegacao getNvgDa11tipo() {
        return nvgDa11tipo;
    }

    /**
     * @return the txtDa11num
     */
    public TextFieldInteger getTxtDa11num() {
        return txtDa11num;
    }

    /**
     * @return the txtDa11serie
     */
    public TextFieldString getTxtDa11serie() {
        return txtDa11serie;
    }

    /**
     * @return the txtDa11dtemis
     */
    public TextFieldData getTxtDa11dtemis() {
        return txtDa11dtemis;
    }

    /**
     * @return the btnMostrar
     */
    public Button getBtnMostrar() {
        return btnMostrar;
    }

    /**
     * @return the scrollPane2
     */
    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    /**
     * @return the ab01Dao
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    /**
     * @return the controleAb23
     */
    public ControleDeNavegacao getControleAb23() {
        return controleAb23;
    }

    /**
     * @return the controleDa1111nat
     */
    public ControleDeNavegacao getControleDa1111nat() {
        return controleDa1111nat;
    }

    /**
     * @return the controleDa111cc
     */
    public ControleDeNavegacao getControleDa111cc() {
        return controleDa111cc;
    }

    /**
     * @return the controleDa112tipo
     */
    public ControleDeNavegacao getControleDa112tipo() {
        return controleDa112tipo;
    }

    /**
     * @return the controleDa11ctac
     */
    public ControleDeNavegacao getControleDa11ctac() {
        return controleDa11ctac;
    }

    /**
     * @return the controleDa11ent
     */
    public ControleDeNavegacao getControleDa11ent() {
        return controleDa11ent;
    }

    /**
     * @return the controleDa11tipo
     */
    public ControleDeNavegacao getControleDa11tipo() {
        return controleDa11tipo;
    }

    /**
     * @return the da101Dao
     */
    public Da101DAO getDa101Dao() {
        return da101Dao;
    }

    /**
     * @return the da11bo
     */
    public Da11BO getDa11bo() {
        return da11bo;
    }

    /**
     * @return the dataBloqLct
     */
    public Date getDataBloqLct() {
        // Null until windowLoad has read the blocking-date parameter.
        return dataBloqLct;
    }

    /**
     * @return the lancamento
     */
    public Da11 getLancamento() {
        // Null when the screen was opened with the Frame constructor.
        return lancamento;
    }

    /**
     * @return the sprSaldos
     */
    public Spread getSprSaldos() {
        return sprSaldos;
    }

    /**
     * @return the txtDa11parcela
     */
    public TextFieldString getTxtDa11parcela() {
        return txtDa11parcela;
    }

    /**
     * @return the btnComporDa1111
     */
    public Button getBtnComporDa1111() {
        return btnComporDa1111;
    }

    /**
     * @return the panel4
     */
    public Panel getPanel4() {
        return panel4;
    }

    /**
     * @return the panel5
     */
    public Panel getPanel5() {
        return panel5;
    }

    /**
     * @return the panel6
     */
    public Panel getPanel6() {
        return panel6;
    }

    /**
     * @return the scrollPane3
     */
    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    /**
     * @return the scrollPane4
     */
    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    /**
     * @return the scrollPane5
     */
    public ScrollPane getScrollPane5() {
        return scrollPane5;
    }

    /**
     * @return the sprDa1111s
     */
    public Spread getSprDa1111s() {
        return sprDa1111s;
    }

    /**
     * @return the txtDa11quita
     */
    public TextFieldInteger getTxtDa11quita() {
        return txtDa11quita;
    }

    /**
     * @return the nvgDa11ent
     */
    public TextFieldNavegacao getNvgDa11ent() {
        return nvgDa11ent;
    }

    /**
     * @return the txtDa11valor
     */
    public TextFieldDecimal getTxtDa11valor() {
        return txtDa11valor;
    }

    /**
     * @return the txtDa11hist
     */
    public TextArea getTxtDa11hist() {
        return txtDa11hist;
    }

    /**
     * @return the txtDa11ci
     */
    public TextFieldInteger getTxtDa11ci() {
        return txtDa11ci;
    }

    /**
     * @return the txtDa11movim
     */
    public TextFieldString getTxtDa11movim() {
        return txtDa11movim;
    }

    /**
     * @return the txtDa11user
     */
    public TextFieldString getTxtDa11user() {
        return txtDa11user;
    }

    /**
     * @return the sprDa111s
     */
    public Spread getSprDa111s() {
        return sprDa111s;
    }

    /**
     * @return the sprDa112s
     */
    public Spread getSprDa112s() {
        return sprDa112s;
    }

    /**
     * @return the label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * @return the nvgDa11adiant
     */
    public TextFieldNavegacao getNvgDa11adiant() {
        return nvgDa11adiant;
    }

    /**
     * @return the nvgDa11codlct
     */
    public TextFieldNavegacao getNvgDa11codlct() {
        return nvgDa11codlct;
    }

    /**
     * @return the lblAb49descr
     */
    public Label getLblAb49descr() {
        return lblAb49descr;
    }

    /**
     * @return the label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * @return the controleDa11adiant
     */
    public ControleDeNavegacao getControleDa11adiant() {
        return controleDa11adiant;
    }

    /**
     * @return the controleDa112vale
     */
    public ControleDeNavegacao getControleDa112vale() {
        return controleDa112vale;
    }

    /**
     * @return the aa33Dao
     */
    public Aa33DAO getAa33Dao() {
        return aa33Dao;
    }

    /**
     * @return the da112Dao
     */
    public Da112DAO getDa112Dao() {
        return da112Dao;
    }

    /**
     * Exposes the same action instance that the treasury spread's "Cheque" column runs.
     */
    public Action getBotaoChequeAction() {
        return botaoChequeAction;
    }

}
