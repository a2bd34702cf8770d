/*
 * Swing maintenance screen for accounting entries (Eb04). It builds a form with fixed coordinates
 * and lets the inherited TelaCadastro drive each operation through the hook methods windowLoad,
 * operarTela, exibirObjeto, validarRegistro, comporObjeto, executaSalvar, posSalvar and
 * executaExcluir, with Eb04BO doing the writes and deletes. Debit and credit accounts, standard
 * entries, standard histories, the document entity and cost centres are chosen through
 * ControleDeNavegacao objects bound to the fields, and choosing a standard entry pushes its
 * accounts and history into the other controllers. Cost-centre apportionment lives in the
 * sprEb041s grid: exibirRateio seeds it from the account group's rates, key and delete listeners
 * keep the Total, % Rateio and Diferença fields in step, and comporObjeto turns its rows into
 * Eb041 children of the entry. The COMPORHISTORICO and DATABLOQLCT parameters are read once in
 * windowLoad and then shared by the entity controller and operarTela.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.sgc.Eb04BO;
import sam.cliente.business.kernel.DiversosLBO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS0307;
import sam.cliente.swing.tarefas.sap.SAP0103;
import sam.cliente.swing.tarefas.sgt.SGT6001;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb041DAO;
import sam.dao.sgc.Eb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab22;
import sam.vo.cgs.Ab221;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.sgc.Eb04;
import sam.vo.sgc.Eb041;

/**
 * Every component, DAO and controller field below is created in initComponents, so none of them
 * may be used before construtorPadrao has run from a constructor.
 */
public class SGC0501 extends TelaCadastro {
    /**
     * Holds the access-mode radio pair. Its limpaComponente is overridden to do nothing, so
     * clearing the screen keeps the user's choice.
     */
    private Panel pnlAcesso;
    private RadioButton rdoAcessaReduzido;
    private RadioButton rdoAcessaCodigo;

    /**
     * Holds the three save modes. txtEb04valorKeyPressed reads which one is selected each time
     * Enter or Tab is pressed on the value field.
     */
    private Panel pnlGravacao;
    private RadioButton rdoGravManual;
    private RadioButton rdoGravAutLimpa;
    private RadioButton rdoGravAutMantem;

    /**
     * Cost-centre panel. Its enabled state follows the integration check boxes through the
     * state-change handlers and operarTela.
     */
    private Panel pnlCC;
    private ScrollPane scrollPane4;
    /**
     * Cost-centre grid with the columns C. Custo, Nome, % Rateio, Valor and Instancia. The
     * Instancia cell holds the Eb041 already tied to a row, or null for a row typed by hand.
     */
    private Spread sprEb041s;
    /**
     * Refills the grid from the account group's rates through exibirRateio.
     */
    private Button btnRateio;
    private Label label28;
    /**
     * Entry value minus the grid's value total. It is kept read-only by the setHabilitado override
     * in initComponents.
     */
    private TextFieldDecimal txtDiferenca;
    private Label label30;
    /**
     * Sum of the grid's % Rateio column, as last written by atualizaTotaisCC or somaTotalCC.
     */
    private TextFieldDecimal txtARatear;
    private Label label31;
    /**
     * Sum of the grid's Valor column.
     */
    private TextFieldDecimal txtTotal;

    private Panel panel4;
    private Label label1;
    private TextFieldString txtEb04docnome;
    private Label label2;
    private TextFieldInteger txtEb04docnum;
    private Label label3;
    private TextFieldString txtEb04docser;
    private Label label4;
    private TextFieldData txtEb04docdata;
    private Label label5;
    private TextFieldString txtEb04docemit;
    private Label label6;
    private TextFieldString txtEb04docobs;
    /**
     * Document entity lookup. It can be filled by the user or by integrarEntidade from the chosen
     * accounts.
     */
    private TextFieldNavegacao nvgAb80;

    private Label label19;
    private TextFieldString txtEb04lote;
    private Label label8;
    private TextFieldNavegacao nvgAb24lcp;
    private Label label9;
    private Label label10;
    private Label label11;
    private TextFieldNavegacao nvgAb21reduzidoDeb;
    private TextFieldNavegacao nvgAb21reduzidoCred;
    private Label label12;
    private TextFieldNavegacao nvgEb04ctaDeb;
    private TextFieldNavegacao nvgEb04ctaCred;
    private Label label13;
    private Label lblCCusto;
    /**
     * Mirrors the chosen account's ab21icc flag through the account controllers and is never
     * clicked by the user. comporObjeto encodes the debit box as 1 and the credit box as 2 in
     * eb04ctacc.
     */
    private CheckBox chkEb04ctaccDeb;
    private CheckBox chkEb04ctaccCred;
    private Label label15;
    private TextFieldNavegacao nvgAb23hp;
    private Label label16;
    private CheckBox chkEb04LctEnc;
    private Label label17;
    private TextFieldData txtEb04data;
    /**
     * C.I. number from 0 to 99. Choosing a standard entry fills it from ab24ci.
     */
    private TextFieldInteger txtEb04ci;
    private Label label27;
    private Label label18;
    /**
     * Entry value. It is the divisor of every percentage shown in the grid and the amount the grid
     * rows are expected to add up to.
     */
    private TextFieldDecimal txtEb04valor;
    private ScrollPane scrollPane1;
    /**
     * Read-only box for the standard history text. Both controleAb23 and controleAb24 write
     * ab23redacao into it.
     */
    private TextArea txthPadrao;
    private ScrollPane scrollPane2;
    private TextArea txtEb04historico;
    private Button btnAlterarCI;
    private Button btnImportarLctos;
    private Button btnExportarRazaoTxt;
    private Button btnConsultarContas;
    private Button btnPlanoContas;
    private TextFieldNavegacao nvgAb21NomeDeb;
    private TextFieldNavegacao nvgAb21NomeCred;
    private Label label7;
    /**
     * Entry number. The value 0 tells comporObjeto to fetch the next number.
     */
    private TextFieldInteger txtEb04lct;
    private Label lblCCusto2;
    /**
     * Conciliation flags. They are stored as 1 or 0 in eb04concdeb and eb04conccred.
     */
    private CheckBox chkEb04concDeb;
    private CheckBox chkEb04concCred;

    /**
     * Each controller's getObjeto returns the entity currently chosen, or null. validarRegistro,
     * comporObjeto and integrarEntidade rely on that null.
     */
    private ControleDeNavegacao controleAb21Cred;
    private ControleDeNavegacao controleAb21Deb;
    private ControleDeNavegacao controleAb24;
    private ControleDeNavegacao controleAb23;
    private ControleDeNavegacao controleAb20;
    private ControleDeNavegacao controleAb80;

    /**
     * Business object whose gravarLancamento saves an entry and whose excluirLancamento deletes
     * one.
     */
    private Eb04BO eb04bo;
    private Aa33DAO aa33Dao;                            // DAO de AA33
    private Ab01DAO ab01Dao;                            // DAO de AB01
    private Ab80DAO ab80Dao;                            // DAO de AB80
    /**
     * Used in this class only for findProxNumLcto, when the entry number is still 0.
     */
    private Eb04DAO eb04Dao;
    private Eb041DAO eb041Dao;                          // DAO de EB041
    private Eb04 lancamento = null;                     // Lançamento contábil p/ exibição
    private int comporHistorico;                        // Parâmetro COMPORHISTORICO: define qual nome da entidade compõe o emitente.
    /**
     * In operation "a", operarTela refuses any entry dated on or before this date.
     */
    private Date dataBloqLct;                           // Data de Bloqueio de Lançamento.

    /**
     * Construtor da classe.
     *
     * @param pai
     */
    public SGC0501(java.awt.Frame pai) {
        // Columns are given as "attribute;label" pairs, then the same list again with a third
        // flag, which is C only for eb04lct. The join text adds the two Ab21 aliases deb and cred
        // that the column names refer to. It uses a LEFT JOIN on Ab80 so entries without a
        // document entity still appear.
        super(pai,
              new Eb04(),
              new String[] {
                "eb04lct;Lançamento", "eb04data;Data", "deb.ab21codigo;Débito",
                "deb.ab21nome;Nome Débito", "cred.ab21codigo;Crédito",
                "cred.ab21nome;Nome Crédito", "eb04ctacc;Integração C.Custo",
                "eb04valor;Valor", "eb04historico;Histórico", "eb04ci;CI",
                "eb04concdeb;Conciliação Débito",
                "eb04conccred;Conciliação Crédito", "ab80codigo;Entidade do Doc.",
                "eb04docnome;Nome do Doc.", "eb04docnum;Número do Doc.",
                "eb04docser;Série do Doc.", "eb04docdata;Data do Doc.",
                "eb04docemit;Emitente do Doc.", "eb04docobs;Observação do Doc.",
                "eb04lote;Lote", "eb04lctenc;Lçto Encerramento",
                "eb04du;Última Manutenção", "eb04nv;Nível"
              },
              new String[] {
                "eb04lct;Lançamento;C", "eb04data;Data;N", "deb.ab21codigo;Débito;N",
                "deb.ab21nome;Nome Débito;N", "cred.ab21codigo;Crédito;N",
                "cred.ab21nome;Nome Crédito;N", "eb04ctacc;Integração C.Custo;N",
                "eb04valor;Valor;N", "eb04historico;Histórico;N", "eb04ci;CI;N",
                "eb04concdeb;Conciliação Débito;N",
                "eb04conccred;Conciliação Crédito;N", "ab80codigo;Entidade do Doc.;N",
                "eb04docnome;Nome do Doc.;N", "eb04docnum;Número do Doc.;N",
                "eb04docser;Série do Doc.;N", "eb04docdata;Data do Doc.;N",
                "eb04docemit;Emitente do Doc.;N", "eb04docobs;Observação do Doc.;N",
                "eb04lote;Lote;N", "eb04lctenc;Lçto Encerramento;N",
                "eb04du;Última Manutenção;N", "eb04nv;Nível;N"
              },
              "INNER JOIN Ab21 deb ON deb.ab21id = eb04ctadeb " + "INNER JOIN Ab21 cred ON cred.ab21id = eb04ctacred " +
              "LEFT JOIN Ab80 ON ab80id = eb04docent");
        // Builds the title and every component only after the superclass is set up.
        construtorPadrao();
    }

    /**
     * Construtor da classe.
     *
     * @param pai
     * @param eb04
     */
    public SGC0501(java.awt.Dialog pai, Eb04 eb04) {
        // Uses the same column lists and joins as the frame constructor, so a new column has to be
        // added to both constructors.
        super(pai,
              new Eb04(),
              new String[] {
                "eb04lct;Lançamento", "eb04data;Data", "deb.ab21codigo;Débito",
                "deb.ab21nome;Nome Débito", "cred.ab21codigo;Crédito",
                "cred.ab21nome;Nome Crédito", "eb04ctacc;Integração C.Custo",
                "eb04valor;Valor", "eb04historico;Histórico", "eb04ci;CI",
                "eb04concdeb;Conciliação Débito",
                "eb04conccred;Conciliação Crédito", "ab80codigo;Entidade do Doc.",
                "eb04docnome;Nome do Doc.", "eb04docnum;Número do Doc.",
                "eb04docser;Série do Doc.", "eb04docdata;Data do Doc.",
                "eb04docemit;Emitente do Doc.", "eb04docobs;Observação do Doc.",
                "eb04lote;Lote", "eb04lctenc;Lçto Encerramento",
                "eb04du;Última Manutenção", "eb04nv;Nível"
              },
              new String[] {
                "eb04lct;Lançamento;C", "eb04data;Data;N", "deb.ab21codigo;Débito;N",
                "deb.ab21nome;Nome Débito;N", "cred.ab21codigo;Crédito;N",
                "cred.ab21nome;Nome Crédito;N", "eb04ctacc;Integração C.Custo;N",
                "eb04valor;Valor;N", "eb04historico;Histórico;N", "eb04ci;CI;N",
                "eb04concdeb;Conciliação Débito;N",
                "eb04conccred;Conciliação Crédito;N", "ab80codigo;Entidade do Doc.;N",
                "eb04docnome;Nome do Doc.;N", "eb04docnum;Número do Doc.;N",
                "eb04docser;Série do Doc.;N", "eb04docdata;Data do Doc.;N",
                "eb04docemit;Emitente do Doc.;N", "eb04docobs;Observação do Doc.;N",
                "eb04lote;Lote;N", "eb04lctenc;Lçto Encerramento;N",
                "eb04du;Última Manutenção;N", "eb04nv;Nível;N"
              },
              "INNER JOIN Ab21 deb ON deb.ab21id = eb04ctadeb " + "INNER JOIN Ab21 cred ON cred.ab21id = eb04ctacred " +
              "LEFT JOIN Ab80 ON ab80id = eb04docent");
        construtorPadrao();
        // A modal dialog blocks its caller until it is closed.
        this.setModal(true);
        // The entry is only stored here. windowLoad shows it later, once the parameters it depends
        // on have been read.
        this.lancamento = eb04;
    }

    /** Construtor padrão da classe.*/
    public void construtorPadrao() {
        // Both constructors route here, so the components, DAOs and controllers are built exactly
        // once per screen.
        setTitle("SGC0501 - Lançamentos Contábeis");
        initComponents();
    }

    /**
     * Creates the components, places them with absolute bounds, then wires the DAOs, the grid
     * columns and the navigation controllers. The focus order is set last, once every component it
     * names exists.
     */
    protected void initComponents() {
        // The limpaComponente override is empty, so clearing the screen leaves the selected radio
        // button as it was.
        pnlAcesso =
                new sam.cliente.swing.kernel.componentes.Panel () {
                    public void limpaComponente() {
                        
                    }
                };
        rdoAcessaReduzido = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoAcessaCodigo = new sam.cliente.swing.kernel.componentes.RadioButton();
        // The same empty override keeps the chosen save mode when the screen is cleared.
        pnlGravacao =
                new sam.cliente.swing.kernel.componentes.Panel () {
                    public void limpaComponente() {
                        
                    }
                };
        rdoGravManual = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoGravAutLimpa = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoGravAutMantem = new sam.cliente.swing.kernel.componentes.RadioButton();
        pnlCC = new sam.cliente.swing.kernel.componentes.Panel();
        scrollPane4 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprEb041s = new sam.cliente.swing.kernel.componentes.spread.Spread();
        btnRateio = new sam.cliente.swing.kernel.componentes.Button();
        label28 = new sam.cliente.swing.kernel.componentes.Label();
        // setHabilitado always forwards false, so this summary stays read-only even when the
        // screen enables all fields for editing.
        txtDiferenca =
new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal() {
public void setHabilitado(boolean _habilitado, Integer _ordem) {
super.setHabilitado(false, _ordem);
}
};
        label30 = new sam.cliente.swing.kernel.componentes.Label();
        // Forced read-only like the difference field, because the percentage sum is only ever
        // computed.
        txtARatear =
new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal() {
public void setHabilitado(boolean _habilitado, Integer _ordem) {
super.setHabilitado(false, _ordem);
}
};
        label31 = new sam.cliente.swing.kernel.componentes.Label();
        // Forced read-only, because the total is written only by atualizaTotaisCC and somaTotalCC.
        txtTotal =
new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal() {
public void setHabilitado(boolean _habilitado, Integer _ordem) {
super.setHabilitado(false, _ordem);
}
};
        panel4 = new sam.cliente.swing.kernel.componentes.Panel();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04docnome = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04docnum = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04docser = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04docdata =
new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04docemit = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04docobs = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        nvgAb80 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label19 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04lote = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb24lcp = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label9 = new sam.cliente.swing.kernel.componentes.Label();
        label10 = new sam.cliente.swing.kernel.componentes.Label();
        label11 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb21reduzidoDeb = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb21reduzidoCred = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label12 = new sam.cliente.swing.kernel.componentes.Label();
        nvgEb04ctaDeb = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgEb04ctaCred = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label13 = new sam.cliente.swing.kernel.componentes.Label();
        // Clearing the screen restores black, undoing the red warning that exibirObjeto sets when
        // an integrated entry has no apportionment.
        lblCCusto =
new sam.cliente.swing.kernel.componentes.Label() {
public void limpaComponente() {
lblCCusto.setForeground(Color.black);}
};
        chkEb04ctaccDeb = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkEb04ctaccCred = new sam.cliente.swing.kernel.componentes.CheckBox();
        label15 = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb23hp = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label16 = new sam.cliente.swing.kernel.componentes.Label();
        chkEb04LctEnc = new sam.cliente.swing.kernel.componentes.CheckBox();
        label17 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04data =
new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtEb04ci = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        label27 = new sam.cliente.swing.kernel.componentes.Label();
        label18 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04valor = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txthPadrao = new sam.cliente.swing.kernel.componentes.text.TextArea();
        scrollPane2 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txtEb04historico = new sam.cliente.swing.kernel.componentes.text.TextArea();
        btnAlterarCI = new sam.cliente.swing.kernel.componentes.Button();
        btnImportarLctos = new sam.cliente.swing.kernel.componentes.Button();
        btnExportarRazaoTxt = new sam.cliente.swing.kernel.componentes.Button();
        btnConsultarContas = new sam.cliente.swing.kernel.componentes.Button();
        btnPlanoContas = new sam.cliente.swing.kernel.componentes.Button();
        nvgAb21NomeDeb = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb21NomeCred = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        txtEb04lct = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        lblCCusto2 =
new sam.cliente.swing.kernel.componentes.Label() {
public void limpaComponente() {
lblCCusto.setForeground(Color.black);}
};
        chkEb04concDeb = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkEb04concCred = new sam.cliente.swing.kernel.componentes.CheckBox();

        // The content pane uses no layout manager, so each component's position and size come only
        // from its setBounds call.
        Container cp = getContentPane();
        cp.setLayout(null);

        pnlAcesso.setBorder(new TitledBorder(null, "Acessar as Contas pelo:", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlAcesso.setLayout(null);

        rdoAcessaReduzido.setText("Reduzido");
        // Reduzido is the starting access mode, which matches the else branch of configuraAcessos
        // that makes the reduced-number fields focusable.
        rdoAcessaReduzido.setSelectDefault(true);
        rdoAcessaReduzido.setSelected(true);
        rdoAcessaReduzido.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        rdoAcessaReduzidoActionPerformed(evt);
        }
        }
        );
        pnlAcesso.add(rdoAcessaReduzido);
        rdoAcessaReduzido.setBounds(11, 19, 69, 13);

        rdoAcessaCodigo.setText("Código");
        rdoAcessaCodigo.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        rdoAcessaCodigoActionPerformed(evt);
        }
        }
        );
        pnlAcesso.add(rdoAcessaCodigo);
        rdoAcessaCodigo.setBounds(101, 19, 60, 13);

        // The panel's size is the furthest right and bottom edge of any child, plus the right and
        // bottom insets. Reduzido ends at 11+69=80 and Código at 101+60=161, both at 19+13=32, so
        // the size is 161 by 32 plus the insets.
        Dimension pnlAcessoSize = new Dimension();
        for ( int i=0; i < pnlAcesso.getComponentCount(); i++ ) {
            Rectangle bounds = pnlAcesso.getComponent(i).getBounds();
            pnlAcessoSize.width = Math.max(bounds.x+bounds.width, pnlAcessoSize.width);
            pnlAcessoSize.height = Math.max(bounds.y+bounds.height, pnlAcessoSize.height);
        }
        Insets pnlAcessoInsets = pnlAcesso.getInsets();
        pnlAcessoSize.width += pnlAcessoInsets.right;
        pnlAcessoSize.height += pnlAcessoInsets.bottom;
        pnlAcesso.setMinimumSize(pnlAcessoSize);
        pnlAcesso.setPreferredSize(pnlAcessoSize);
        cp.add(pnlAcesso);
        // The fixed bounds given to the panel inside the content pane decide where it is drawn;
        // the computed size is only its minimum and preferred size.
        pnlAcesso.setBounds(4, 615, 201, 39);

        pnlGravacao.setBorder(new TitledBorder(null, "Gravação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlGravacao.setLayout(null);

        rdoGravManual.setText("Manual");
        rdoGravManual.setSelectDefault(true);
        rdoGravManual.setSelected(true);
        pnlGravacao.add(rdoGravManual);
        rdoGravManual.setBounds(11, 19, 62, 13);

        rdoGravAutLimpa.setText("Automática limpando a tela");
        pnlGravacao.add(rdoGravAutLimpa);
        // The width follows the caption's preferred width, so a longer caption widens the button
        // without touching this line.
        rdoGravAutLimpa.setBounds(99, 19, rdoGravAutLimpa.getPreferredSize().width, 13);

        rdoGravAutMantem.setText("Automática mantendo a tela");
        pnlGravacao.add(rdoGravAutMantem);
        rdoGravAutMantem.setBounds(278, 19, rdoGravAutMantem.getPreferredSize().width, 13);

        Dimension pnlGravacaoSize = new Dimension();
        for ( int i=0; i < pnlGravacao.getComponentCount(); i++ ) {
            Rectangle bounds = pnlGravacao.getComponent(i).getBounds();
            pnlGravacaoSize.width = Math.max(bounds.x+bounds.width, pnlGravacaoSize.width);
            pnlGravacaoSize.height = Math.max(bounds.y+bounds.height, pnlGravacaoSize.height);
        }
        Insets pnlGravacaoInsets = pnlGravacao.getInsets();
        pnlGravacaoSize.width += pnlGravacaoInsets.right;
        pnlGravacaoSize.height += pnlGravacaoInsets.bottom;
        pnlGravacao.setMinimumSize(pnlGravacaoSize);
        pnlGravacao.setPreferredSize(pnlGravacaoSize);
        cp.add(pnlGravacao);
        pnlGravacao.setBounds(216, 615, 446, 39);

        pnlCC.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlCC.setLayout(null);

        // There is no horizontal scrollbar, so with AUTO_RESIZE_NEXT_COLUMN the grid's columns
        // share the viewport width.
        scrollPane4.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

        sprEb041s.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_NEXT_COLUMN);
        scrollPane4.setViewportView(sprEb041s);

        pnlCC.add(scrollPane4);
        scrollPane4.setBounds(8, 17, 641, 198);

        btnRateio.setText("Rateio");
        btnRateio.setMnemonic('R');
        btnRateio.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        btnRateioActionPerformed(evt);
        }
        }
        );
        pnlCC.add(btnRateio);
        btnRateio.setBounds(8, 220, 83, 27);

        label28.setText("Diferença");
        pnlCC.add(label28);
        label28.setBounds(173, 233, 51, 14);

        txtDiferenca.setEnabled(false);
        pnlCC.add(txtDiferenca);
        txtDiferenca.setBounds(226, 226, 136, 21);

        label30.setText("% Rateio");
        pnlCC.add(label30);
        label30.setBounds(372, 233, 49, 14);

        txtARatear.setEnabled(false);
        // Shows 0 until the first total is computed.
        txtARatear.setText("0");
        pnlCC.add(txtARatear);
        txtARatear.setBounds(422, 226, 53, 21);

        label31.setText("Total");
        pnlCC.add(label31);
        label31.setBounds(484, 233, 26, 14);

        txtTotal.setEnabled(false);
        pnlCC.add(txtTotal);
        txtTotal.setBounds(513, 226, 136, 21);

        Dimension pnlCCSize = new Dimension();
        for ( int i=0; i < pnlCC.getComponentCount(); i++ ) {
            Rectangle bounds = pnlCC.getComponent(i).getBounds();
            pnlCCSize.width = Math.max(bounds.x+bounds.width, pnlCCSize.width);
            pnlCCSize.height = Math.max(bounds.y+bounds.height, pnlCCSize.height);
        }
        Insets pnlCCInsets = pnlCC.getInsets();
        pnlCCSize.width += pnlCCInsets.right;
        pnlCCSize.height += pnlCCInsets.bottom;
        pnlCC.setMinimumSize(pnlCCSize);
        pnlCC.setPreferredSize(pnlCCSize);
        cp.add(pnlCC);
        pnlCC.setBounds(4, 325, 657, 254);

        panel4.setBorder(new TitledBorder(null, "Dados do Documento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        // The $1 to $6 in these captions number the document fields name, number, series, date,
        // emitter and observations. This is the same order in which those values are passed to
        // DiversosLBO.montarHistorico.
        label1.setText("Nome - $1");
        label1.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label1);
        label1.setBounds(8, 16, 85, 20);

        txtEb04docnome.setMaxLength(10);
        // Tab and Enter reach this listener because the field's default traversal is removed later
        // in this method.
        txtEb04docnome.addKeyListener(
        new java.awt.event.KeyAdapter () {
        public void keyPressed (java.awt.event.KeyEvent evt) {
        txtEb04docnomeKeyPressed(evt);
        }
        }
        );
        panel4.add(txtEb04docnome);
        txtEb04docnome.setBounds(98, 16, 80, txtEb04docnome.getPreferredSize().height);

        label2.setText("Número - $2");
        label2.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label2);
        label2.setBounds(185, 16, label2.getPreferredSize().width, 20);

        // Allows up to nine digits.
        txtEb04docnum.setMaxValue(999999999L);
        panel4.add(txtEb04docnum);
        txtEb04docnum.setBounds(new Rectangle(new java.awt.Point(246, 16), txtEb04docnum.getPreferredSize()));

        label3.setText("Série - $3");
        label3.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label3);
        label3.setBounds(322, 16, label3.getPreferredSize().width, 20);

        txtEb04docser.setMaxLength(4);
        panel4.add(txtEb04docser);
        txtEb04docser.setBounds(371, 16, 37, txtEb04docser.getPreferredSize().height);

        label4.setText("Data - $4");
        label4.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label4);
        label4.setBounds(415, 16, label4.getPreferredSize().width, 20);

        panel4.add(txtEb04docdata);
        txtEb04docdata.setBounds(462, 16, 100, 20);

        label5.setText("Emitente - $5");
        label5.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label5);
        label5.setBounds(8, 39, 85, 21);

        txtEb04docemit.setMaxLength(50);
        panel4.add(txtEb04docemit);
        txtEb04docemit.setBounds(202, 39, 360, txtEb04docemit.getPreferredSize().height);

        label6.setText("Observações - $6");
        label6.setVerticalAlignment(SwingConstants.BOTTOM);
        panel4.add(label6);
        label6.setBounds(8, 62, label6.getPreferredSize().width, 20);

        txtEb04docobs.setMaxLength(50);
        panel4.add(txtEb04docobs);
        txtEb04docobs.setBounds(98, 62, 360, txtEb04docobs.getPreferredSize().height);

        // The entity code sits between the Emitente label and the emitter text field, and
        // controleAb80 copies the entity's name into that field.
        nvgAb80.setMaxLength(10);
        panel4.add(nvgAb80);
        nvgAb80.setBounds(98, 39, 101, 21);

        Dimension panel4Size = new Dimension();
        for ( int i=0; i < panel4.getComponentCount(); i++ ) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            panel4Size.width = Math.max(bounds.x+bounds.width, panel4Size.width);
            panel4Size.height = Math.max(bounds.y+bounds.height, panel4Size.height);
        }
        Insets panel4Insets = panel4.getInsets();
        panel4Size.width += panel4Insets.right;
        panel4Size.height += panel4Insets.bottom;
        panel4.setMinimumSize(panel4Size);
        panel4.setPreferredSize(panel4Size);
        cp.add(panel4);
        // Document data block at the top of the screen.
        panel4.setBounds(4, 0, 569, 93);

        label19.setText("Lote");
        label19.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label19);
        label19.setBounds(581, 50, 26, 20);

        txtEb04lote.setMaxLength(10);
        cp.add(txtEb04lote);
        txtEb04lote.setBounds(581, 70, 80, 21);

        label8.setText("L. Padrão");
        label8.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label8);
        label8.setBounds(4, 105, 59, 15);

        nvgAb24lcp.setMaxLength(5);
        // Leaving the standard-entry field rebuilds the history from the standard text.
        nvgAb24lcp.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgAb24lcpFocusLost(evt);
        }
        }
        );
        cp.add(nvgAb24lcp);
        nvgAb24lcp.setBounds(4, 121, 69, 20);

        label9.setText("Débito");
        label9.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label9);
        label9.setBounds(83, 116, 35, 15);

        label10.setText("Crédito");
        label10.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label10);
        label10.setBounds(83, 139, 35, 15);

        label11.setText("Reduzido");
        label11.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label11);
        label11.setBounds(119, 96, 57, 15);

        nvgAb21reduzidoDeb.setMaxLength(6);
        // Leaving either reduced-number field re-evaluates the grid and may fill the document
        // entity from the account.
        nvgAb21reduzidoDeb.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgAb21reduzidoDebFocusLost(evt);
        }
        }
        );
        cp.add(nvgAb21reduzidoDeb);
        nvgAb21reduzidoDeb.setBounds(119, 111, 73, 20);

        nvgAb21reduzidoCred.setMaxLength(6);
        nvgAb21reduzidoCred.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgAb21reduzidoCredFocusLost(evt);
        }
        }
        );
        cp.add(nvgAb21reduzidoCred);
        nvgAb21reduzidoCred.setBounds(119, 134, 73, 20);

        label12.setText("Conta");
        label12.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label12);
        label12.setBounds(194, 96, 75, 15);

        // Allows 11 characters for the full account code; the reduced number is limited to 6.
        nvgEb04ctaDeb.setMaxLength(11);
        nvgEb04ctaDeb.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgEb04ctaDebFocusLost(evt);
        }
        }
        );
        cp.add(nvgEb04ctaDeb);
        nvgEb04ctaDeb.setBounds(194, 111, 111, 20);

        nvgEb04ctaCred.setMaxLength(11);
        nvgEb04ctaCred.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgEb04ctaCredFocusLost(evt);
        }
        }
        );
        cp.add(nvgEb04ctaCred);
        nvgEb04ctaCred.setBounds(194, 134, 111, 20);

        label13.setText("Nome");
        label13.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label13);
        label13.setBounds(307, 96, 58, 15);

        lblCCusto.setText("C.Custo");
        lblCCusto.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(lblCCusto);
        lblCCusto.setBounds(588, 98, 39, 13);

        chkEb04ctaccDeb.setHorizontalAlignment(SwingConstants.CENTER);
        // Disabled because its state comes only from the chosen account's ab21icc flag.
        chkEb04ctaccDeb.setEnabled(false);
        // Any change re-evaluates whether the cost-centre panel is enabled.
        chkEb04ctaccDeb.addChangeListener(
        new javax.swing.event.ChangeListener () {
        public void stateChanged (javax.swing.event.ChangeEvent evt) {
        chkEb04ctaccDebStateChanged(evt);
        }
        }
        );
        cp.add(chkEb04ctaccDeb);
        chkEb04ctaccDeb.setBounds(596, 111, 25, 20);

        chkEb04ctaccCred.setHorizontalAlignment(SwingConstants.CENTER);
        chkEb04ctaccCred.setEnabled(false);
        chkEb04ctaccCred.addChangeListener(
        new javax.swing.event.ChangeListener () {
        public void stateChanged (javax.swing.event.ChangeEvent evt) {
        chkEb04ctaccCredStateChanged(evt);
        }
        }
        );
        cp.add(chkEb04ctaccCred);
        chkEb04ctaccCred.setBounds(596, 134, 25, 20);

        label15.setText("H. Padrão");
        label15.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(label15);
        label15.setBounds(4, 159, 55, 20);

        nvgAb23hp.setMaxLength(5);
        nvgAb23hp.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgAb23hpFocusLost(evt);
        }
        }
        );
        cp.add(nvgAb23hp);
        nvgAb23hp.setBounds(4, 179, 69, 20);

        label16.setText("Histórico");
        label16.setVerticalAlignment(SwingConstants.TOP);
        cp.add(label16);
        label16.setBounds(4, 224, 48, 17);

        chkEb04LctEnc.setText("Lançamento de encerramento");
        cp.add(chkEb04LctEnc);
        chkEb04LctEnc.setBounds(470, 225, 183, 15);

        label17.setText("Data");
        cp.add(label17);
        label17.setBounds(470, 277, 25, 13);

        cp.add(txtEb04data);
        txtEb04data.setBounds(498, 270, 102, 20);

        // C.I. ranges from 0 to 99.
        txtEb04ci.setMaxValue(99L);
        cp.add(txtEb04ci);
        txtEb04ci.setBounds(638, 269, 23, 21);

        label27.setText("C.I.");
        cp.add(label27);
        label27.setBounds(615, 277, 21, 13);

        label18.setText("Valor");
        cp.add(label18);
        label18.setBounds(470, 309, 26, 11);

        // Losing focus on the value field steers where the cursor goes next.
        txtEb04valor.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        txtEb04valorFocusLost(evt);
        }
        }
        );
        // Pressing a key on the value field may open the apportionment or save automatically.
        txtEb04valor.addKeyListener(
        new java.awt.event.KeyAdapter () {
        public void keyPressed (java.awt.event.KeyEvent evt) {
        txtEb04valorKeyPressed(evt);
        }
        }
        );
        cp.add(txtEb04valor);
        txtEb04valor.setBounds(498, 300, 163, 20);

        // Display only. The user edits the history text below, not the standard text.
        txthPadrao.setEnabled(false);
        scrollPane1.setViewportView(txthPadrao);

        cp.add(scrollPane1);
        scrollPane1.setBounds(77, 160, 582, 57);

        // The history accepts up to 2000 characters.
        txtEb04historico.setMaxLength(2000);
        scrollPane2.setViewportView(txtEb04historico);

        cp.add(scrollPane2);
        scrollPane2.setBounds(77, 224, 383, 96);

        btnAlterarCI.setText("Alterar CI");
        btnAlterarCI.setMnemonic('T');
        btnAlterarCI.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        btnAlterarCIActionPerformed(evt);
        }
        }
        );
        cp.add(btnAlterarCI);
        btnAlterarCI.setBounds(4, 584, 111, 30);

        btnImportarLctos.setText("Importar Lçtos");
        btnImportarLctos.setMnemonic('I');
        btnImportarLctos.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        btnImportarLctosActionPerformed(evt);
        }
        }
        );
        cp.add(btnImportarLctos);
        btnImportarLctos.setBounds(140, 584, 111, 30);

        btnExportarRazaoTxt.setText("Exportar Razão");
        btnExportarRazaoTxt.setMnemonic('X');
        btnExportarRazaoTxt.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        btnExportarRazaoTxtActionPerformed(evt);
        }
        }
        );
        cp.add(btnExportarRazaoTxt);
        btnExportarRazaoTxt.setBounds(276, 584, 111, 30);

        btnConsultarContas.setText("Consultar Contas");
        btnConsultarContas.setMnemonic('S');
        btnConsultarContas.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        btnConsultarContasActionPerformed(evt);
        }
        }
        );
        cp.add(btnConsultarContas);
        btnConsultarContas.setBounds(412, 584, 111, 30);

        btnPlanoContas.setText("Plano de Contas");
        btnPlanoContas.setMnemonic('P');
        btnPlanoContas.addActionListener(
        new java.awt.event.ActionListener () {
        public void actionPerformed (java.awt.event.ActionEvent evt) {
        btnPlanoContasActionPerformed(evt);
        }
        }
        );
        cp.add(btnPlanoContas);
        btnPlanoContas.setBounds(548, 584, 111, 30);

        nvgAb21NomeDeb.setMaxLength(35);
        // Leaving the debit name field runs the same grid and entity steps as leaving an account
        // code field.
        nvgAb21NomeDeb.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgEb04ctaDebFocusLost(evt);
        }
        }
        );
        cp.add(nvgAb21NomeDeb);
        nvgAb21NomeDeb.setBounds(307, 111, 288, 20);

        // Leaving the credit name field reaches the same grid and entity steps as the other
        // account fields, through the shared handler.
        nvgAb21NomeCred.setMaxLength(35);
        nvgAb21NomeCred.addFocusListener(
        new java.awt.event.FocusAdapter () {
        public void focusLost (java.awt.event.FocusEvent evt) {
        nvgEb04ctaDebFocusLost(evt);
        }
        }
        );
        cp.add(nvgAb21NomeCred);
        nvgAb21NomeCred.setBounds(307, 134, 288, 20);

        label7.setText("Lançamento");
        cp.add(label7);
        label7.setBounds(new Rectangle(new java.awt.Point(581, 8), label7.getPreferredSize()));

        // The entry number starts read-only. operarTela makes it editable only for operation "b",
        // and comporObjeto replaces a 0 with the next number.
        txtEb04lct.setMaxValue(999999999L);
        txtEb04lct.setEnabled(false);
        txtEb04lct.setEditable(false);
        cp.add(txtEb04lct);
        txtEb04lct.setBounds(new Rectangle(new java.awt.Point(581, 23), txtEb04lct.getPreferredSize()));

        lblCCusto2.setText("Conc.");
        lblCCusto2.setVerticalAlignment(SwingConstants.BOTTOM);
        cp.add(lblCCusto2);
        lblCCusto2.setBounds(632, 98, 28, 13);

        chkEb04concDeb.setHorizontalAlignment(SwingConstants.CENTER);
        chkEb04concDeb.setEnabled(false);
        // The conciliation boxes reuse the integration handlers, so toggling them only re-checks
        // whether the cost-centre panel is enabled.
        chkEb04concDeb.addChangeListener(
        new javax.swing.event.ChangeListener () {
        public void stateChanged (javax.swing.event.ChangeEvent evt) {
        chkEb04ctaccDebStateChanged(evt);
        }
        }
        );
        cp.add(chkEb04concDeb);
        chkEb04concDeb.setBounds(630, 111, 28, 20);

        chkEb04concCred.setHorizontalAlignment(SwingConstants.CENTER);
        chkEb04concCred.setEnabled(false);
        chkEb04concCred.addChangeListener(
        new javax.swing.event.ChangeListener () {
        public void stateChanged (javax.swing.event.ChangeEvent evt) {
        chkEb04ctaccCredStateChanged(evt);
        }
        }
        );
        cp.add(chkEb04concCred);
        chkEb04concCred.setBounds(630, 134, 28, 20);

        // The content pane is sized the same way as the inner panels, and pack then fits the
        // window to it.
        Dimension cpSize = new Dimension();
        for ( int i=0; i < cp.getComponentCount(); i++ ) {
            Rectangle bounds = cp.getComponent(i).getBounds();
            cpSize.width = Math.max(bounds.x+bounds.width, cpSize.width);
            cpSize.height = Math.max(bounds.y+bounds.height, cpSize.height);
        }
        Insets cpInsets = cp.getInsets();
        cpSize.width += cpInsets.right;
        cpSize.height += cpInsets.bottom;
        cp.setMinimumSize(cpSize);
        cp.setPreferredSize(cpSize);
        pack();
        // Centres the window on its owner, which is the frame or dialog given to the constructor.
        setLocationRelativeTo(getOwner());

        // Makes the two access options mutually exclusive, so configuraAcessos only has to test
        // rdoAcessaCodigo.
        ButtonGroup grpAcessaContas = new ButtonGroup();                // Grupo que diferencia os acessos as contas
        grpAcessaContas.add(rdoAcessaReduzido);
        grpAcessaContas.add(rdoAcessaCodigo);

        // Makes the three save modes mutually exclusive, with Manual selected at the start.
        ButtonGroup grpGravacao = new ButtonGroup();                    // Grupo que diferencia os modos de gravação
        grpGravacao.add(rdoGravManual);
        grpGravacao.add(rdoGravAutLimpa);
        grpGravacao.add(rdoGravAutMantem);

        // DAO's
        eb04bo = ProcessoMultitec.factory.getEb04BO();
        // DAOs come from the shared factory; this screen uses aa33Dao for screen visibility,
        // ab01Dao for parameters and ab80Dao for entity lookups.
        aa33Dao = RootDAO.factory.getAa33DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab80Dao = RootDAO.factory.getAb80DAO();
        eb04Dao = RootDAO.factory.getEb04DAO();
        eb041Dao = RootDAO.factory.getEb041DAO();

        // Máscaras
        MetodosDiversos.retiraEnterComoTab(txtEb04docnome);            // Retira o comportamento de ENTER como TAB
        // With both Enter and Tab traversal removed, txtEb04docnomeKeyPressed alone decides where
        // focus goes from this field. The value field below gets the same treatment for
        // txtEb04valorKeyPressed.
        MetodosDiversos.retiraTab(txtEb04docnome);                     // Não permite que o usuário utilize o TAB para navegar
        MetodosDiversos.retiraEnterComoTab(txtEb04valor);              // Retira o comportamento de ENTER como TAB
        MetodosDiversos.retiraTab(txtEb04valor);                       // Não permite que o usuário utilize o TAB para navegar

        // Nível
        txtNivel.setHabilitado(true);

        // Demais configurações
        txtEb04lote.setPattern('U');
        // operarTela turns the default date off for operation "b" and back on for the others.
        txtEb04data.setExibeDefault(true);

        // Entidade
        controleAb80 = new ControleDeNavegacao(Ab80.class) {
                // After filling the bound fields, copies a value from the chosen row into the
                // emitter field: index 1 when COMPORHISTORICO is 0, index 2 for any other value.
                // When no row is chosen, the emitter keeps its text.
                protected void preencherComponentes(Object[] objetos, int colunaOrdenacao ) {
                    super.preencherComponentes(objetos, colunaOrdenacao);
                    
                    if ( objetos != null ) {
                        if (comporHistorico == 0) {
                            txtEb04docemit.setValor(objetos[1]);
                        } else {
                            txtEb04docemit.setValor( objetos[2] );
                        }
                    }
                }
            };
        // The code is shown in nvgAb80, and aa80na and aa80nome are fetched as hidden attributes.
        controleAb80.adicionaComponente(nvgAb80, "ab80codigo");
        controleAb80.adicionaAtributoOculto("aa80na");
        controleAb80.adicionaAtributoOculto("aa80nome");

        // Centro de custo
        ColunaDecimal colunaValor = new ColunaDecimal(2, true, new sam.types.Decimal(0.0), new sam.types.Decimal(999999999999.99d));
        // The value column holds two decimals from 0 to 999999999999.99. Its editor reports every
        // key release so the totals follow the typing.
        colunaValor.getEditorComponent().addKeyListener(new KeyAdapter() {
                public void keyReleased(KeyEvent e) {
                    // Reads the editor's current text rather than the grid cell, which may still
                    // hold the old value. That is why somaTotalCC is told which row to skip. An
                    // empty editor counts as 0.
                    sam.types.Decimal valor = ((TextFieldDecimal)e.getComponent()).getValorDecimal();
                    if (valor == null) {
                        valor = new Decimal(0.0);
                    }
                    somaTotalCC(valor, sprEb041s.getSelectedRow());
                }
            });
        // The cost-centre column is editable through navigation and accepts 7 characters.
        sprEb041s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).
            setNome("C. Custo").setEditavel(true).setLarguraTexto(12));
        sprEb041s.adicionaColuna(new ColunaString(30).
            setNome("Nome").setLarguraTexto(40).setEditavel(false));
        // The percentage is computed, not typed, and holds 0 to 999.99 with two decimals.
        sprEb041s.adicionaColuna(new ColunaDecimal(2, true, new sam.types.Decimal(0.0), new sam.types.Decimal(999.99)).
            setNome("% Rateio").setLarguraTexto(10).setEditavel(false));
        sprEb041s.adicionaColuna(colunaValor.setNome("Valor"));
        // Carries the row's Eb041 object. comporObjeto reads it back under this name.
        sprEb041s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

        // Called once every column has been added.
        sprEb041s.configuraSpread();
        sprEb041s.addSpreadRowListner(new SpreadRowAdapter() {
                // On delete, totals are recomputed with 0 in place of the removed row, so its
                // value leaves Total and Diferença before the handler returns true.
                public boolean deleteRow(SpreadRowEvent evt) {
                    int indice = evt.getRow();
                    somaTotalCC(new Decimal(0.0), indice);
                    return true;
                }
            });

        // Navegação de centro de custo
        controleAb20 = new ControleDeNavegacao(Ab20.class) {
                // Only cost centres whose code is longer than 4 characters can be chosen. The
                // default Ab20 filter for this client/server id is appended with "And".
                public ParametrosWhere getWhereNavegacao(Integer coluna) {
                    return ParametrosWhere.createWhere("LENGTH(ab20codigo) > :tam "+RootDAO.getWherePadrao("And", Ab20.class, getIdClientServer()), "tam",4);
                }
            };
        // The grid's code and name columns are both bound to the cost-centre lookup.
        // getObjetoInSpread(i) later returns the chosen Ab20 for row i.
        controleAb20.adicionaComponente(sprEb041s, "ab20codigo", "C. Custo", true);
        controleAb20.adicionaComponente(sprEb041s, "ab20nome", "Nome");

        // Navegação de contas de débito
        controleAb21Deb = new ControleDeNavegacao(Ab21.class);
        // The debit account can be reached by its code, its reduced number or its name, and
        // ab21icc drives the debit integration box.
        controleAb21Deb.adicionaComponente(nvgEb04ctaDeb, "ab21codigo");
        // The reduced number is an integer field from 0 to 999999.
        nvgAb21reduzidoDeb.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
        controleAb21Deb.adicionaComponente(nvgAb21reduzidoDeb, "ab21reduzido");
        controleAb21Deb.adicionaComponente(nvgAb21NomeDeb, "ab21nome");
        // This binding is what ticks or clears chkEb04ctaccDeb when the debit account changes.
        controleAb21Deb.adicionaComponente(chkEb04ctaccDeb, "ab21icc");


        // Navegação de contas de crédito
        controleAb21Cred = new ControleDeNavegacao(Ab21.class);
        controleAb21Cred.adicionaComponente(nvgEb04ctaCred, "ab21codigo");
        // Credit side, set up the same way as the debit side.
        nvgAb21reduzidoCred.setTextField(new TextFieldInteger(false, false, true, 0L, 999999L));
        controleAb21Cred.adicionaComponente(nvgAb21reduzidoCred, "ab21reduzido");
        controleAb21Cred.adicionaComponente(nvgAb21NomeCred, "ab21nome");
        controleAb21Cred.adicionaComponente(chkEb04ctaccCred, "ab21icc");

        // Navegação de lançamentos padrão
        controleAb24 = new ControleDeNavegacao(Ab24.class,
                                   "LEFT JOIN Ab23 ON ab24hp = ab23id " +
                                   " LEFT JOIN Ab21 ab21deb ON ab24ctadeb = ab21deb.ab21id " +
                                   "  LEFT JOIN Ab21 ab21cred ON ab24ctacred = ab21cred.ab21id") {
                // The joins expose the standard history and both accounts, so the ids read below
                // can be fetched as hidden attributes of the standard entry.
                protected void preencherComponentes(Object[] objetos, int colunaOrdenacao ) {
                    super.preencherComponentes(objetos, colunaOrdenacao);
                    
                    // When a standard entry is chosen, its credit account, debit account and
                    // standard history ids are pushed into those controllers. When nothing is
                    // chosen, all three are cleared.
                    if ( objetos != null ) {
                        Long ab21idCred = (Long)super.getValorOculto("ab21cred.ab21id");
                        Long ab21idDeb = (Long)super.getValorOculto("ab21deb.ab21id");
                        Long ab23id = (Long)super.getValorOculto("ab23id");

                        // controleAb23 is assigned a few lines below, so this override must not
                        // run before that assignment.
                        controleAb21Cred.setObjetoIdTextFieldNavegacao(ab21idCred);
                        controleAb21Deb.setObjetoIdTextFieldNavegacao(ab21idDeb);
                        controleAb23.setObjetoIdTextFieldNavegacao(ab23id);

                        // The entry's own ab24hist text fills the standard-history box only when
                        // the joined ab23redacao left it empty.
                        if ( txthPadrao.getValorString() == null ){
                            Object hist = getValorOculto("ab24hist");
                            if (hist != null) {
                                txthPadrao.setValor(hist);
                            }
                        }
                    } else {
                        controleAb21Cred.setObjetoIdTextFieldNavegacao(null);
                        controleAb21Deb.setObjetoIdTextFieldNavegacao(null);
                        controleAb23.setObjetoIdTextFieldNavegacao(null);
                    }
                }
            };
        // Code, C.I. and the standard history text are filled directly; the ids stay hidden and
        // are used above.
        controleAb24.adicionaComponente(nvgAb24lcp, "ab24codigo");
        controleAb24.adicionaComponente(txtEb04ci, "ab24ci");
        // Both this controller and controleAb23 write ab23redacao into the same read-only box.
        controleAb24.adicionaComponente(txthPadrao, "ab23redacao");
        controleAb24.adicionaAtributoOculto("ab21cred.ab21id");
        controleAb24.adicionaAtributoOculto("ab21deb.ab21id");
        controleAb24.adicionaAtributoOculto("ab23id");
        controleAb24.adicionaAtributoOculto("ab24hist");

        // Navegação de histórico padrão
        controleAb23 = new ControleDeNavegacao(Ab23.class);
        // Choosing a standard history copies its text into both the read-only box and the editable
        // history field.
        controleAb23.adicionaComponente(nvgAb23hp, "ab23codigo");
        controleAb23.adicionaComponente(txthPadrao, "ab23redacao");
        controleAb23.adicionaComponente(txtEb04historico, "ab23redacao");

        // Configuração para tratamento de thread
        super.setExibeControleThread(true);

        // Entidades que exigem permissão para operação
        super.setEntidadesObrigatorias( new Class[] { Ab21.class } );

        // Ordem em que os componentes recebem o foco
        super.setFocusOrder(txtEb04docnome, txtEb04docnum, txtEb04docser, txtEb04docdata, nvgAb80, txtEb04docemit,
                            txtEb04docobs, txtEb04lote, nvgAb24lcp, nvgAb21reduzidoDeb, nvgEb04ctaDeb,
                            chkEb04concDeb, nvgAb21reduzidoCred, nvgEb04ctaCred, chkEb04concCred,
                            nvgAb23hp, txthPadrao, txtEb04historico, chkEb04LctEnc, txtEb04data, txtEb04ci, txtEb04valor);

        // Componente que recebe o foco padrão
        super.setComponenteFocoDefault(txtEb04docnome);
    }

    /** Configura componentes ao carregar. */
    protected void windowLoad() {
        // Both parameters are read before any entry is shown, because exibirObjeto, the entity
        // controller and operarTela use them. A failure is reported and the screen is closed.
        try {
            // The decimal parameter is cut to an int; 0 and any other value select different
            // emitter sources in controleAb80.
            comporHistorico = ab01Dao.findOneDecimalByCcp("COMPORHISTORICO", "SGC").intValue();
            dataBloqLct = ab01Dao.findOneDateByCcp("DATABLOQLCT", "SGC");
        } catch (Exception E) {
            TelaErro.trataErro(E, "Erro ao carregar dados dos Parâmetros Gerais.");
            dispose();
        }
        // Only the dialog constructor sets lancamento. Its entry is loaded and opened for update
        // right away.
        if (lancamento != null) {
            super.setRegistro(lancamento);
            super.executaAtualizar();
        }
    }

    /** Metodo abstrato para habilitar os campos quando a tela está em operação. */
    protected void operarTela() {
        Date dataMov=null;

        // Locks the entry number first; it is reopened at the end for operation "b" only.
        txtEb04lct.setHabilitado(false);
        if (getOperacao().equalsIgnoreCase("a")) {
            dataMov = ((Eb04)getRegistro()).getEb04data();
            // In operation "a", an entry dated on or before the block date is refused and the
            // operation is cancelled. An entry dated the same day as the block date compares as 0
            // and is refused too.
            if (dataMov.compareTo(dataBloqLct) <=0 ) {
                Mensagem.exibirMensagem("Lançamento bloqueado para edição.", TipoMensagem.INFORMATION);
                executaCancelar();
            }
        }

        // With neither account integrated with cost centres, the apportionment panel starts
        // disabled.
        if (!(chkEb04ctaccCred.isSelected()) && !(chkEb04ctaccDeb.isSelected())) {
            pnlCC.setEnabled(false);
        }

        // A new entry starts with number 0, which comporObjeto later replaces with the next
        // number.
        if (getOperacao().equals("i")) {
            txtEb04lct.setValor(0);
        }

        // Outside operation "c", the batch buttons are off and the access mode is applied again to
        // the account fields.
        if (!getOperacao().equals("c")) {
            btnAlterarCI.setHabilitado(false);
            btnExportarRazaoTxt.setHabilitado(false);
            btnImportarLctos.setHabilitado(false);
            configuraAcessos();
        } else {
            // In operation "c", the grid and the Rateio button are locked while the CI, import and
            // export tools become available.
            sprEb041s.setHabilitado(false);
            btnRateio.setHabilitado(false);
            btnAlterarCI.setHabilitado(true);
            btnExportarRazaoTxt.setHabilitado(true);
            btnImportarLctos.setHabilitado(true);
        }

        // These stay disabled in every operation, because the integration boxes only reflect the
        // chosen accounts.
        txthPadrao.setHabilitado(false);
        chkEb04ctaccCred.setHabilitado(false);
        chkEb04ctaccDeb.setHabilitado(false);

        // Access mode, save mode and the two lookup buttons stay usable in every operation.
        pnlAcesso.setHabilitado(true);
        pnlGravacao.setHabilitado(true);
        btnConsultarContas.setHabilitado(true);
        btnPlanoContas.setHabilitado(true);
        // Operation "b" starts with an empty date and an editable entry number; the other
        // operations show the default date.
        if (getOperacao().equals("b")) {
            txtEb04data.setExibeDefault(false);
            txtEb04data.setValor(null);
        } else {
            txtEb04data.setExibeDefault(true);
        }
        txtEb04lct.setHabilitado(getOperacao().equals("b"));
        txtEb04lct.setEditable(getOperacao().equals("b"));
    }

    /** Preenche a janela.
     * @param objeto
     */
    protected void exibirObjeto(EntidadeMultitec objeto) {
        // Copies an entry into the fields, then rebuilds the cost-centre grid and its totals from
        // the entry's children.
        Eb04 Eb04 = (Eb04) objeto;
        Ab21 conta;

        txtEb04lct.setValor(Eb04.getEb04lct());
        // The standard entry is cleared before the accounts are set, so no standard entry stays
        // shown for a loaded entry.
        controleAb24.setObjetoIdTextFieldNavegacao(null);

        txtEb04data.setValor(Eb04.getEb04data());
        conta = Eb04.getAb21ByEb04ctacred();            // Conta de crédito
        Ab21 ab21 = Eb04.getAb21ByEb04ctadeb();         // Conta de débito
        // The debit and credit accounts are set by id, and a null account clears its lookup.
        controleAb21Deb.setObjetoIdTextFieldNavegacao(ab21 == null ? null :
                                                      ab21.getAb21id());
        controleAb21Cred.setObjetoIdTextFieldNavegacao(conta == null ? null :
                                                       conta.getAb21id());

        // eb04ctacc holds the integration side: 1 for debit, 2 for credit, 0 for none. This
        // matches how comporObjeto writes it.
        chkEb04ctaccDeb.setSelected(Eb04.getEb04ctacc().intValue() == 1);
                                                                        // Integração do C.Custo com a conta de débito

        chkEb04ctaccCred.setSelected(Eb04.getEb04ctacc().intValue() == 2);
                                                                        // Integração do C.Custo com a conta de crédito

        chkEb04concDeb.setSelected(Eb04.getEb04concdeb().equals( 1 ));      // Conciliação do lançamento a débito.
        // A conciliation flag counts as set only when it equals 1.
        chkEb04concCred.setSelected(Eb04.getEb04conccred().equals( 1 ));    // Conciliação do lançamento a crédito.

        txtEb04valor.setValor(Eb04.getEb04valor());
        txtEb04historico.setValor(Eb04.getEb04historico());
        txtEb04ci.setValor(Eb04.getEb04ci());
        controleAb80.setObjetoIdTextFieldNavegacao(Eb04.getAb80()==null ? null :
                Eb04.getAb80().getAb80id());
        txtEb04docnome.setValor(Eb04.getEb04docnome());
        txtEb04docnum.setValor(Eb04.getEb04docnum());
        txtEb04docser.setValor(Eb04.getEb04docser());
        txtEb04docdata.setValor(Eb04.getEb04docdata());
        txtEb04docemit.setValor(Eb04.getEb04docemit());
        txtEb04docobs.setValor(Eb04.getEb04docobs());
        txtEb04lote.setValor(Eb04.getEb04lote());
        // 1 ticks the closing-entry box; any other value leaves it clear.
        chkEb04LctEnc.setSelected(Eb04.getEb04lctenc().equals( 1 ));        // 0=NÃO // 1=SIM
        txtNivel.setValor(Eb04.getEb04nv());

        // Starts black; it turns red below only when an integrated entry has no children.
        lblCCusto.setForeground(Color.black);

        // The grid is emptied first so rows from the previously shown entry never mix in.
        sprEb041s.apagarSpread();
        if (Eb04.getEb041s() != null && Eb04.getEb041s().size() > 0) {
            // Rows are ordered by cost-centre code. Children with equal codes compare as equal, so
            // the TreeSet keeps only one of them.
            TreeSet tEb041s = new TreeSet(new Comparator<Eb041>() {
                    public int compare(Eb041 o1, Eb041 o2) {
                        return o1.getAb20().getAb20codigo().compareTo(o2.getAb20().getAb20codigo());
                    }
                });
            tEb041s.addAll(Eb04.getEb041s());
            Iterator it = tEb041s.iterator();
            Eb041 Eb041 = null;
            Decimal valor;
            Decimal rateio;
            int i=0;
            while (it.hasNext()) {
                Eb041 = (Eb041)it.next();
                // Null entries are skipped without advancing i, so grid rows stay contiguous.
                if (Eb041 == null) {
                    continue;
                }
                // Values are shown as absolute values. The percentage is value times 100 divided
                // by the entry value: 250 of 1000 gives 25.00.
                valor = Eb041.getEb041valor().absolute();
                sprEb041s.addRow();
                sprEb041s.setValueAt(Eb041.getAb20().getAb20codigo(), i, "C. Custo");
                sprEb041s.setValueAt(Eb041.getAb20().getAb20nome(), i, "Nome");
                rateio = valor.multiply(100.0).divide(Eb04.getEb04valor(), Scale.ROUND_2);
                sprEb041s.setValueAt(rateio, i, "% Rateio");
                sprEb041s.setValueAt(valor, i, "Valor");
                // The child itself rides in the row, so comporObjeto reuses it instead of creating
                // a new Eb041.
                sprEb041s.setValueAt(Eb041, i, "instancia");
                i++;
            }
        } else {
            // An entry marked as integrated but stored without children is flagged with the red
            // C.Custo label.
            if (Eb04.getEb04ctacc().intValue() != 0) {
                lblCCusto.setForeground(Color.red);
            }
        }
        // Recomputes the three summary fields from the rows just loaded.
        atualizaTotaisCC();
    }

    /** Valida o registro ao salvar.
     * @throws ValidacaoCadastroException
     */
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Throws on the first problem it finds; the two apportionment messages only inform the
        // user and do not stop the save.
        String local;
        
        // A missing account is reported against the field that matches the chosen access mode, so
        // the cursor lands where the user types.
        if (controleAb21Deb.getObjeto() == null) {
            local = (rdoAcessaCodigo.isSelected() ? "eb04ctadeb" :
                    (rdoAcessaReduzido.isSelected() ? "ab21reduzidodeb" : "ab21nomedeb"));
            throw new ValidacaoCadastroException("Necessário selecionar uma conta contábil para débito.", local);
        }

        if (controleAb21Cred.getObjeto() == null) {
            local = (rdoAcessaCodigo.isSelected() ? "eb04ctacred" :
                    (rdoAcessaReduzido.isSelected() ? "ab21reduzidocred" : "ab21nomecred"));
            throw new ValidacaoCadastroException("Necessário selecionar uma conta contábil para crédito.", local);
        }

        // An integrated account with an empty grid only triggers a notice; the entry still saves
        // without children.
        if (((chkEb04ctaccCred.isSelected()) || (chkEb04ctaccDeb.isSelected())) && sprEb041s.getRowCount() == 0) {
            // Conta integrada a centros de custo sem rateio informado: apenas avisa o usuário.
            Mensagem.exibirMensagem("Foi movimentado uma conta integrada a centros de custo e não foi informado o rateio.", TipoMensagem.INFORMATION);
        }
        // Rows with no integrated account only trigger a notice here, and configurarRateio empties
        // such a grid when an account field loses focus.
        if (!(chkEb04ctaccCred.isSelected()) && !(chkEb04ctaccDeb.isSelected()) && sprEb041s.getRowCount() > 0) {
            Mensagem.exibirMensagem("O rateio será ignorado pois nenhuma conta é integrada a centros de custos.", TipoMensagem.INFORMATION);
        }

        // Percorre a coluna de rateio para verificar se existe c. custo duplicado, não permitindo salvar.
        Ab20 ab20 = null;
        // Rejects a row without a cost centre, and any code already seen on an earlier row. With
        // codes A, B, A, the third row fails.
        Set<String> ccustos = new HashSet<String>();
        for ( int i = 0; i < sprEb041s.getRowCount(); i++ ) {
            ab20 = (Ab20)controleAb20.getObjetoInSpread(i);
            if ( ab20 == null ) {
                throw new ValidacaoSpreadException("Necessário informar o centro de custo.", sprEb041s, i, "C. Custo");
            } else {
                if ( ccustos.size() > 0 && ccustos.contains(ab20.getAb20codigo()) ) {
                    throw new ValidacaoSpreadException("Existem centros de custo repetidos.", sprEb041s, i, "C. Custo");
                }
                ccustos.add(ab20.getAb20codigo());
            }
        }
    }

    /** Compõe o registro.
     * @param objeto
     * @throws ThreadCanceladaException
     */
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        // Fills the given entry from the fields and builds one Eb041 per grid row. It runs once
        // per save attempt.
        Eb04 eb04 = (Eb04)objeto;
        Integer lct = txtEb04lct.getValorInteger();

        // 0 means not yet numbered: the DAO supplies the next number, while an entry that already
        // has a number keeps it.
        if (lct.intValue() == 0) {
            lct = eb04Dao.findProxNumLcto();
        }

        // Arguments follow comporEntidade's fixed order. ctacc is 1 when the debit box is ticked,
        // otherwise 2 for credit, otherwise 0, so debit wins when both are ticked.
        eb04.comporEntidade( getVariaveisDoSistema().getEmpresaCentralizadora( eb04.getNomeEmpCentralizadora() ),
                             lct,
                             txtEb04data.getValorDate(),
                             (Ab21)controleAb21Deb.getObjeto(),
                             (Ab21)controleAb21Cred.getObjeto(),
                             (chkEb04ctaccDeb.isSelected()   ? 1 :
                              (chkEb04ctaccCred.isSelected() ? 2 : 0)),
                             txtEb04valor.getValorDecimal(),
                             txtEb04historico.getValorString(),
                             txtEb04ci.getValorInteger(),
                             (chkEb04concDeb.isSelected() ? 1 : 0),
                             (chkEb04concCred.isSelected() ? 1 : 0),
                             (Ab80)controleAb80.getObjeto(),
                             txtEb04docnome.getValorString(),
                             txtEb04docnum.getValorInteger(),
                             txtEb04docser.getValorString(),
                             txtEb04docdata.getValorDate(),
                             txtEb04docemit.getValorString(),
                             txtEb04docobs.getValorString(),
                             (chkEb04LctEnc.isSelected()?1:0),
                             txtEb04lote.getValorString(),
                             super.getDataUsrUltimaAlteracao(),
                             txtNivel.getValorInteger() );

        // The current child set is emptied before the grid rows are composed against the entry.
        if (eb04.getEb041s() != null) {
            eb04.getEb041s().removeAll(eb04.getEb041s());
        }

        Eb041 Eb041 = null;
        for ( int i=0; i < sprEb041s.getRowCount(); i++ ) {
            // Checked on every row, so a cancel from the thread control stops the loop with
            // ThreadCanceladaException.
            if ( isCancelado() ) throw new ThreadCanceladaException();
            super.setMensagem("Salvando registro do centro de custo"+sprEb041s.getValorString(i, "C. Custo")+" - "+ sprEb041s.getValorString(i,"Nome") );
            
            // Reuses the Eb041 held in the row and creates a new one only when the row has none.
            Eb041 = (Eb041)sprEb041s.getValueAt(i, "Instancia");
            if (Eb041 == null) {
                Eb041 = new Eb041();
            }
            // Each child gets the entry, the cost centre chosen in that row and the row's Valor
            // cell.
            Eb041.comporEntidade(eb04, (Ab20)controleAb20.getObjetoInSpread(i), sprEb041s.getValorDecimal(i,"Valor"));
        }
    }

    /** Executa a rotina de salvar.
     * @return
     * @throws Exception
     * @throws ThreadCanceladaException
     */
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        // The first attempt allows one retry on a unique-key clash.
        return executaSalvar(false);
    }

    /**
     * On a unique-key clash the entry is composed again and saved once more; a second clash
     * propagates. For a new entry the number field still holds 0, so the retry asks the DAO for
     * the next number again.
     */
    private EntidadeMultitec executaSalvar(boolean repetiu) throws Exception, ThreadCanceladaException {
        Eb04 Eb04;
        // Insertion builds a new Eb04 on every attempt; other operations write into the loaded
        // record.
        if ( getOperacao().equals("i") ) {
            Eb04 = new Eb04();
        } else {
            Eb04 = (Eb04)super.getRegistro();
        }

        comporObjeto(Eb04);
        try {
            // The second argument is false and the third is null on every call from this screen.
            eb04bo.gravarLancamento(Eb04, false, null);
        } catch (UniqueConstraintException ex) {
            // Uma segunda violação é repassada
            if (repetiu) {
                throw ex;
            }
            // Recompõe o registro e tenta gravar novamente
            return executaSalvar(true);
        } catch (Exception ex) {
            throw ex;
        }
        // The returned entry is what the caller receives as the saved record.
        return Eb04;
    }

    /** Trata ações a serem executadas após o salvamento.
     * @param salvo
     */
    protected void posSalvar(boolean salvo) {
        // The inherited handling runs first. The record read next must have both accounts, as
        // validarRegistro requires.
        super.posSalvar(salvo);
        Eb04 Eb04 = (Eb04) super.getRegistro();

        Ab21 contaCred = Eb04.getAb21ByEb04ctacred();
        Ab21 contaDeb = Eb04.getAb21ByEb04ctadeb();

        // The programmed-entries sheet is offered only when an account has ab21ilp equal to 1 and
        // the user can see SGC0701. Because && stops early, the question is asked only when both
        // of those hold, and the sheet opens on Yes.
        if ((contaCred.getAb21ilp().intValue() == 1 ||
             contaDeb.getAb21ilp().intValue() == 1) &&
        aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sgc.SGC0701") &&
            Mensagem.exibirMensagem("Este lançamento movimentou uma conta integrada com os lançamentos programados. \n" +
                                    "Deseja acessar a Planilha de Lançamentos Programados?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
            // The sheet is pre-filled with the entry's value and document data.
            SGC0701 planilha = new SGC0701(SGC0501.this, true, true,
                                           Eb04.getEb04valor(), Eb04.getEb04docnome(), Eb04.getEb04docnum(),
                                           Eb04.getEb04docser(), Eb04.getEb04docdata(), Eb04.getEb04docemit(),
                                           Eb04.getEb04docobs());
            planilha.setVisible(true);
        }

        // Asset integration asks up to two questions in a row: the asset register first, then the
        // capitalisation screen.
        if (contaCred.getAb21iap().intValue() == 1 ||
            contaDeb.getAb21iap().intValue() == 1) {
            Ab25 ab25 = null;
            if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.cgs.CGS0307") &&
                Mensagem.exibirMensagem("Este lançamento movimentou uma conta integrada com os bens patrimoniais. \n" +
                                        "Deseja acessar o Cadastro de Bens Patrimoniais?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                CGS0307 cgs = new CGS0307(SGC0501.this, true, false, Eb04.getEb04data(),
                                          Eb04.getEb04docnum(), Eb04.getAb80());
                cgs.setVisible(true);
                // ab25 stays null when the asset screen is skipped, and is passed to SAP0103
                // either way.
                ab25 = cgs.getAb25();
            }

            if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sap.SAP0103") &&
                Mensagem.exibirMensagem("Este lançamento movimentou uma conta integrada com imobilização de bens. \n" +
                                        "Deseja acessar o Cadastro de Imobilização de Bens?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION) {
                SAP0103 sap = new SAP0103(SGC0501.this, true, false, ab25,
                                          Eb04.getEb04valor());
                sap.setVisible(true);
            }
        }

        // The income-report screen is offered under the same rule, for accounts with ab21iir equal
        // to 1.
        if ((contaCred.getAb21iir().intValue() == 1 ||
             contaDeb.getAb21iir().intValue() == 1) &&
            aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.sgt.SGT6001") &&
            Mensagem.exibirMensagem("Este lançamento movimentou uma conta integrada com o informe de rendimentos. \n" +
                                    "Deseja acessar o cadastro de Lançamentos de Imposto de Renda?", TipoMensagem.QUESTION) ==
            JOptionPane.YES_OPTION) {
            // The entity id is passed as null when the entry has no document entity.
            Ab80 ab80 = Eb04.getAb80();
            SGT6001 sgt6001 = new SGT6001(SGC0501.this,
                                          (ab80 == null ? null : ab80.getAb80id()),
                                          Eb04.getEb04data(),
                                          Eb04.getEb04docnum(),
                                          Eb04.getEb04docdata(),
                                          Eb04.getEb04historico(),
                                          Eb04.getEb04valor());
            sgt6001.setVisible(true);
        }
    }

    /**
     * Trata ações a serem executadas antes de excluir o registro.
     *
     */
    protected void executaExcluir() throws Exception {
        // The BO deletes first; if it throws, the inherited delete step never runs.
        eb04bo.excluirLancamento((Eb04)super.getRegistro());
        super.executaExcluir();
    }

    /** Evento que chama a tarefa de rateio da tela de eb04.
     * @param evt
     */
    private void btnRateioActionPerformed(java.awt.event.ActionEvent evt) {
        // Fills the grid from the account group's rates, as Enter on the value field does during
        // insertion.
        exibirRateio();
    }

    /** Evento que chama a tarefa de alterar o C.I.
     * @param evt
     */
    private void btnAlterarCIActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Opens the CI change screen with this screen as parent. Any failure is shown to the
            // user, not thrown.
            SGC0501P4 sgc501p4 = new SGC0501P4 (this);
            sgc501p4.setVisible (true);
        } catch (Exception E) {
            TelaErro.trataErro(E, "Erro ao executar tarefa - Alterar CI.");
        }
    }

    /** Evento que chama a tarefa de Importar Lançamentos.
     * @param evt
     */
    private void btnImportarLctosActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Opens the import screen; errors are reported the same way as the other tool buttons.
            SGC0501P1 sgc501P1 = new SGC0501P1 (this);
            sgc501P1.setVisible (true);
        } catch (Exception E) {
            TelaErro.trataErro(E, "Erro ao executar tarefa - Importar Lançamentos.");
        }
    }

    /** Evento que chama a tarefa de exportar razão para TXT.
     * @param evt
     */
    private void btnExportarRazaoTxtActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Opens the ledger export screen with this screen as parent.
            SGC0501P3 sgc0501P3 = new SGC0501P3 (this);
            sgc0501P3.setVisible (true);
        } catch (Exception E) {
            TelaErro.trataErro(E, "Erro ao executar tarefa - Exportar Razão.");
        }
    }

    /** Evento que chama a tarefa de consultar contas.
     * @param evt
     */
    private void btnConsultarContasActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Opens the account query screen with no preset filter.
            SGC0901 sgc0901 = new SGC0901 (this, null);
            sgc0901.setVisible (true);
        } catch (Exception E) {
            TelaErro.trataErro(E, "Erro ao executar tarefa - Consultar Contas.");
        }
    }

    /** Evento que chama a tarefa de plano de contas.
     * @param evt
     */
    private void btnPlanoContasActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Opens the chart of accounts with this screen as parent.
            sam.cliente.swing.tarefas.cgs.CGS0302 cgs0302 = new sam.cliente.swing.tarefas.cgs.CGS0302 (this);
            cgs0302.setVisible (true);
        } catch (Exception E) {
            TelaErro.trataErro(E, "Erro ao executar tarefa - Plano de Contas.");
        }
    }

    /** Tranfere o foco ao apertar TAB ou ENTER e o foco permanecerá em outros componentes caso não seja informado um lançamento padrão.
     * @param evt
     */
    private void txtEb04docnomeKeyPressed(java.awt.event.KeyEvent evt) {
        // Tab and Enter traversal were removed from this field, so this handler moves the focus
        // itself.
        try {
            if (evt.getKeyCode() == KeyEvent.VK_TAB || evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // An empty document name jumps straight to the standard entry; a filled one moves
                // on to the next field in the focus order.
                if (txtEb04docnome.getValorString() == null) {
                    nvgAb24lcp.requestFocus();
                } else {
                    txtEb04docnome.transferFocus();
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao operar tela.");
        }
    }

    /** Compõe o texto do campo histórico.
     * @param evt
     */
    private void nvgAb24lcpFocusLost(java.awt.event.FocusEvent evt) {
        try {
            // Runs only when a standard entry code was typed. It rebuilds the history from the
            // standard text and the document fields, then jumps to the date.
            if ((nvgAb24lcp.getText()).trim().length() > 0) {
                txtEb04historico.setText(DiversosLBO.montarHistorico(txthPadrao.getValorString(), txtEb04docnome.getValorString(), txtEb04docnum.getValorInteger(),
                                                                     txtEb04docser.getValorString(), txtEb04docdata.getValorDate(), txtEb04docemit.getValorString(),
                                                                     txtEb04docobs.getValorString(), null, null));
                txtEb04data.requestFocus();
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao montar histórico.");
        }
    }

    /** Defini se a tela de rateio estará habilitada ou desabilitada.
     * @param evt
     */
    private void chkEb04ctaccDebStateChanged(javax.swing.event.ChangeEvent evt) {
        try {
            // The panel is enabled when either account is integrated, and disabled when neither
            // is.
            if ((chkEb04ctaccCred.isSelected()) || (chkEb04ctaccDeb.isSelected())) {
                pnlCC.setEnabled(true);
            } else {
                pnlCC.setEnabled(false);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao operar tela.");
        }
    }

    /** Defini se a tela de rateio estará habilitada ou desabilitada.
     * @param evt
     */
    private void chkEb04ctaccCredStateChanged(javax.swing.event.ChangeEvent evt) {
        try {
            // Same rule as the debit handler, so either box toggling gives the same panel state.
            if ((chkEb04ctaccCred.isSelected()) || (chkEb04ctaccDeb.isSelected())) {
                pnlCC.setEnabled(true);
            } else {
                pnlCC.setEnabled(false);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao operar tela.");
        }
    }

    /** Montar o histórico sempre que saí do campo.
     * @param evt
     */
    private void nvgAb23hpFocusLost(java.awt.event.FocusEvent evt) {
        try {
            // Rebuilds the history only when the standard history box has text; the grid is
            // re-evaluated in either case.
            if (txthPadrao.getValorString() != null) {
                txtEb04historico.setText(DiversosLBO.montarHistorico(txthPadrao.getValorString(), txtEb04docnome.getValorString(), txtEb04docnum.getValorInteger(),
                                                                     txtEb04docser.getValorString(), txtEb04docdata.getValorDate(), txtEb04docemit.getValorString(),
                                                                     txtEb04docobs.getValorString(), null, null));
            }
            configurarRateio();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao montar histórico.");
        }
    }

    /**
     * Every account focus-lost handler runs the same two steps: the grid first, then the entity.
     */
    private void nvgAb21reduzidoDebFocusLost(FocusEvent evt) {
        this.configurarRateio();
        this.integrarEntidade();
    }

    private void nvgAb21reduzidoCredFocusLost(FocusEvent evt) {
        this.configurarRateio();
        this.integrarEntidade();
    }

    private void nvgEb04ctaDebFocusLost(FocusEvent evt) {
        this.configurarRateio();
        this.integrarEntidade();
    }

    private void nvgEb04ctaCredFocusLost(FocusEvent evt) {
        this.configurarRateio();
        this.integrarEntidade();
    }

    /** Salva o lançamento contábil quando salvar com ENTER e não houver conta integrada.
     * @param evt
     */
    private void txtEb04valorKeyPressed(java.awt.event.KeyEvent evt) {
        // Handles only Tab and Enter, which stop here because traversal was removed from this
        // field. In any case not matched below, the focus stays where it is.
        try {
            if (evt.getKeyCode() == KeyEvent.VK_TAB || evt.getKeyCode() == KeyEvent.VK_ENTER) {
                // During insertion with an integrated account and an empty grid, a non-zero value
                // opens the apportionment and a zero value moves on.
                if ( (getOperacao().equals("i")) && sprEb041s.getRowCount() == 0 && (chkEb04ctaccCred.isSelected() || chkEb04ctaccDeb.isSelected()) ) {
                    if (txtEb04valor.getValorDecimal().compareTo(0.0) != 0) {
                        this.exibirRateio();
                    } else {
                        txtEb04valor.transferFocus();
                    }
                } else if (!(chkEb04ctaccCred.isSelected()) && !(chkEb04ctaccDeb.isSelected())) {
                    // Without integration, a non-zero value saves at once according to the
                    // Gravação option, and Manual just moves on.
                    if (!(txtEb04valor.getValorDecimal().compareTo(0.0) == 0)) {
                        if (rdoGravAutMantem.isSelected()) {     // Grava mantendo a tela
                            // Carries modifier value 2, which is ActionEvent.CTRL_MASK; that is
                            // the only difference from the clearing branch. The value field is
                            // then set to 0 so the next entry starts from a blank amount.
                            salvarAction.actionPerformed(new ActionEvent(getToolBarCadastro().getBtnSalvar(), 1, "Salvar", 2));
                            txtEb04valor.setValor(0);            // Limpa o campo valor
                        } else if (rdoGravAutLimpa.isSelected()) {     // Grava limpando a tela
                            // Saves with no modifiers, the mode labelled as clearing the screen.
                            salvarAction.actionPerformed(new ActionEvent(getToolBarCadastro().getBtnSalvar(), 1, "Salvar"));
                        } else {
                            txtEb04valor.transferFocus();
                        }
                    } else {
                        txtEb04valor.transferFocus();
                    }
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao operar tela.");
        }
    }

    /** Transfere o foco caso o valor seja 0; na gravação automática mantendo a tela, sem conta integrada, volta o foco para o débito.
     * @param evt
     */
    private void txtEb04valorFocusLost(java.awt.event.FocusEvent evt) {
        try {
            // A zero value passes the focus on.
            if ((txtEb04valor.getValorDecimal().compareTo(0.0))==0 ) {
                txtEb04valor.transferFocus();
            }
            // With automatic save that keeps the screen and no integration, focus returns to the
            // debit reduced field to start the next entry.
            if (!(chkEb04ctaccCred.isSelected()) && !(chkEb04ctaccDeb.isSelected())) {
                if (rdoGravAutMantem.isSelected()) {
                    nvgAb21reduzidoDeb.requestFocus();
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao operar tela.");
        }
    }

    private void rdoAcessaReduzidoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            // Applies the new access mode to the account fields at once; a failure is shown with
            // its own message.
            configuraAcessos();
        } catch (Exception E) {
            TelaErro.trataErro(E, E.getMessage());
        }
    }

    private void rdoAcessaCodigoActionPerformed(java.awt.event.ActionEvent evt) {
        try {
            configuraAcessos();
        } catch (Exception E) {
            TelaErro.trataErro(E, E.getMessage());
        }
    }

    /** Atualizar o total dos centros de custos.*/
    public void atualizaTotaisCC() {
        // Recomputes all three summary fields from the grid. A grid whose values match the entry
        // value gives Diferença 0.
        try {
            Decimal aRatear = new Decimal(0d);
            Decimal total = new Decimal(0d);
            Decimal diferenca = new Decimal(0d);

            // Sums only when an account is integrated; otherwise all three show 0. A value of 1000
            // with rows of 600 and 300 gives Total 900 and Diferença 100.
            if (chkEb04ctaccDeb.isSelected() || chkEb04ctaccCred.isSelected()) {
                for (int x = 0; x < sprEb041s.getRowCount(); x++) {
                    aRatear = aRatear.sum(sprEb041s.getValorDecimal(x, "% Rateio"));
                    total = total.sum(sprEb041s.getValorDecimal(x, "Valor"));
                }
                diferenca = txtEb04valor.getValorDecimal().subtract(total);
            }

            txtDiferenca.setValor(diferenca);
            txtARatear.setValor(aRatear);
            txtTotal.setValor(total);
        } catch (Exception e) {
            throw new MultitecRuntimeException("Erro ao atualizar totais dos rateios.", e);
        }
    }

    /** Somar o total relacionado a conta, em caso de quebra informar a porcentagem de rateio.
     * @param total
     */
    private void somaTotalCC(Decimal total, int rowIndex) {
        // total is the edited row's new value and rowIndex is that row. Its stored grid value is
        // skipped and total is used in its place.
        try {
            Decimal valor = new Decimal(0d);

            // With no selected row (rowIndex below 0), the sum starts at 0 and every row's stored
            // value counts.
            if (rowIndex < 0) {
                valor = new Decimal(0d);
            } else {
                valor = total;
            }
            for (int i = 0; i < sprEb041s.getRowCount(); i++) {
                if (i != rowIndex) {
                    valor = valor.sum(sprEb041s.getValorDecimal(i, "Valor"));
                }
            }
            // With rows of 600 and 300 and the first edited to 650, the total becomes 650 + 300 =
            // 950.
            txtTotal.setValor(valor);
            Decimal porcentagem;
            Decimal _valor = txtEb04valor.getValorDecimal();

            // The edited value's share is written to the selected row: 250 of 1000 gives 25.00.
            // This is skipped when the entry value is 0, which avoids dividing by zero.
            if ( _valor.compareTo(0.0) != 0 ) {
                porcentagem = total.multiply(100.0).divide(_valor, Scale.ROUND_2);
                sprEb041s.setValueAt(porcentagem,sprEb041s.getSelectedRow(), "% Rateio");
            }

            // The percentages are summed after that write, so the edited row's new share is
            // included.
            porcentagem = new Decimal(0d);
            for (int i = 0; i < sprEb041s.getRowCount(); i++) {
                porcentagem = porcentagem.sum(sprEb041s.getValorDecimal(i, "% Rateio"));
            }

            // The difference uses the total just written above, not the stored grid values.
            Decimal _diferenca = txtEb04valor.getValorDecimal().subtract(txtTotal.getValorDecimal());

            txtDiferenca.setValor(_diferenca);
            txtARatear.setValor(porcentagem);
        } catch (Exception e) {
            throw new MultitecRuntimeException("Erro ao somar valores dos centros de custo.", e);
        }
    }

    /** Configura os acessos de conta de acordo com a opção de acesso selecionada.*/
    public void configuraAcessos() {
        // The access mode only changes which pair of account fields can take focus; the lookups
        // stay bound either way.
        try {
            if (rdoAcessaCodigo.isSelected()) {
                nvgAb21reduzidoCred.setFocusable(false);
                nvgAb21reduzidoDeb.setFocusable(false);
                nvgEb04ctaDeb.setFocusable(true);
                nvgEb04ctaCred.setFocusable(true);
            } else {
                nvgAb21reduzidoCred.setFocusable(true);
                nvgAb21reduzidoDeb.setFocusable(true);
                nvgEb04ctaDeb.setFocusable(false);
                nvgEb04ctaCred.setFocusable(false);
            }
        } catch (Exception e) {
            throw new MultitecRuntimeException("Erro ao configurar acessos.", e);
        }
    }

    /** Sempre que ir preencher as contas ele traz a integração juntamente.
     *  PRIMEIRO: Percorre a conta de débito.
     *  SEGUNDO: Se a conta de débito não tiver integração, vai para a conta de crédito.*/
    private void integrarEntidade() {
        // Só busca a entidade quando nenhuma foi informada.
        if ( controleAb80.getObjeto() == null ) {
            // Only an empty entity is filled. The debit account is tried first and the credit
            // account only if the debit gave nothing. ab21ient 0 means no lookup; 1 passes 0 to
            // findByCtaContabil and any higher value passes 1.
            Ab80 ab80Deb = null;

            Ab21 ab21ContaDeb = (Ab21)controleAb21Deb.getObjeto();
            if ( ab21ContaDeb != null && ab21ContaDeb.getAb21ient() > 0 ) {
                ab80Deb = ab80Dao.findByCtaContabil(ab21ContaDeb.getAb21id(),
                                                    ( ab21ContaDeb.getAb21ient() == 1 ? 0 : 1 ));
                // A debit lookup that finds nothing sets the entity to null before the credit
                // account is tried.
                controleAb80.setObjetoIdTextFieldNavegacao(ab80Deb == null ? null : ab80Deb.getAb80id());
            }

            // SE a conta de débito não trouxe entidade então vamos verificar a de crédito.
            if ( ab80Deb == null ) {
                // Credit side of the same lookup, reached only when the debit account gave no
                // entity.
                Ab21 ab21ContaCred= (Ab21)controleAb21Cred.getObjeto();
                if ( ab21ContaCred!= null && ab21ContaCred.getAb21ient() > 0 ) {
                    Ab80 ab80Cred = ab80Dao.findByCtaContabil(ab21ContaCred.getAb21id(),
                                                              ( ab21ContaCred.getAb21ient() == 1 ? 0 : 1 ));
                    controleAb80.setObjetoIdTextFieldNavegacao(ab80Cred == null ? null : ab80Cred.getAb80id());
                }
            }
        }
    }

    /** Habilita a grade de rateio se alguma conta é integrada a centros de custo; senão a limpa e desabilita.*/
    private void configurarRateio() {
        // Acts only once both accounts are chosen. Without integration, the grid is emptied and
        // locked so that comporObjeto finds no rows to save.
        if ( controleAb21Deb.getObjeto() != null && controleAb21Cred.getObjeto() != null ) {
            if (chkEb04ctaccDeb.isSelected() || chkEb04ctaccCred.isSelected()) {
                sprEb041s.setHabilitado(true);
            } else {
                sprEb041s.apagarSpread();
                sprEb041s.setHabilitado(false);
            }
        }
    }

    /** Exibir grade de informação para rateio.*/
    private void exibirRateio() {
        try {
            // Always starts from an empty grid, so rows typed by hand are replaced.
            sprEb041s.apagarSpread();
            Eb04 Eb04 = null;
            // Only in operation "a" is the stored record consulted, so that existing Eb041 rows
            // can be reused.
            if (super.getOperacao().equals("a")) {
                Eb04 = (Eb04)super.getRegistro();
            }

            // Nothing is filled while the value is 0. The debit account is used when its box is
            // ticked, otherwise the credit account, and that account's group supplies the rates.
            if (txtEb04valor.getValorDecimal().compareTo(0.0) != 0) {
                // Verificar se as contas são integradas com o centro de custo para habilitar a tabela.
                if (chkEb04ctaccDeb.isSelected() || chkEb04ctaccCred.isSelected()) {
                    // Usa a conta de débito se integrada, senão a de crédito
                    Ab21 contaDebCred = (chkEb04ctaccDeb.isSelected() ? (Ab21) controleAb21Deb.getObjeto() :
                                             (Ab21) controleAb21Cred.getObjeto());
                    Ab22 ab22 = (contaDebCred == null ? null : contaDebCred.getAb22());            // Grupo de contas

                    if (!(ab22 == null)) { // SE existe conta integrada com c.custo.
                        Eb041 eb041;
                        int indice = 0;
                        Decimal percentual = new Decimal(0);
                        Decimal valor = txtEb04valor.getValorDecimal();
                        Decimal valorTotal = new Decimal(0);
                        // Each group member gives one row with its rate. Every row but the last
                        // gets rate times value divided by 100, and the last takes what remains so
                        // the values add up exactly: three rates of 33.33 on a value of 100 give
                        // 33.33, 33.33 and 33.34.
                        for (Ab221 ab221 : (Set<Ab221>) (Set) ab22.getAb221s()) {
                            sprEb041s.addRow();
                            valor = ab221.getAb221txrateio();
                            sprEb041s.setValueAt(ab221.getAb20().getAb20codigo(), indice, "C. Custo");
                            sprEb041s.setValueAt(ab221.getAb20().getAb20nome(), indice, "Nome");
                            sprEb041s.setValueAt(valor, indice, "% Rateio");
                            // The last row is found by counting against the set size, so the loop
                            // must visit every member exactly once.
                            if ( indice == ab22.getAb221s().size()-1 ) {
                                valor = txtEb04valor.getValorDecimal().subtract(valorTotal);
                            } else {
                                valor = valor.multiply(txtEb04valor.getValorDecimal()).divide(100.00, Scale.ROUND_2);
                            }
                            sprEb041s.setValueAt(valor, indice, "Valor");
                            valorTotal = valorTotal.sum(valor);
                            if ( Eb04 != null && Eb04.getEb04id() != null ) {
                                // An existing child with the same entry and cost centre is placed
                                // in the row, so saving updates it instead of creating another.
                                eb041 = eb041Dao.findByUniqueKey(Eb04.getEb04id(), ab221.getAb20().getAb20id()); // Busca a Eb041 na base
                                if ( eb041 != null ) {
                                    sprEb041s.setValueAt(eb041, indice, "Instancia");
                                }
                            }
                            indice++;
                        }
                    }
                    // Totals are recomputed after the grid is filled, or after it is left empty.
                    atualizaTotaisCC();
                    // With no group or no members, one empty row is added so the user can type a
                    // cost centre, and editing starts in its first cell.
                    if ( sprEb041s.getRowCount() == 0 ) {
                        sprEb041s.addRow();
                    }
                    sprEb041s.requestFocus();
                    sprEb041s.editarCelula(0, "C. Custo");
                }
            }
        } catch (Exception E) {
            TelaErro.trataErro(E, "Erro ao exibir rateio das contas contábeis por centros de custo.");
        }
    }

    // sets and gets da tela

    public Button getBtnAlterarCI() {
        // Plain accessors. Each returns a field built in initComponents, so each returns null if
        // called before construtorPadrao has run.
        return btnAlterarCI;
    }

    public Button getBtnConsultarContas() {
        return btnConsultarContas;
    }

    public Button getBtnExportarRazaoTxt() {
        return btnExportarRazaoTxt;
    }

    public Button getBtnImportarLctos() {
        return btnImportarLctos;
    }

    public Button getBtnPlanoContas() {
        return btnPlanoContas;
    }

    public Button getBtnRateio() {
        return btnRateio;
    }

    public CheckBox getChkEb04ctaccCred() {
        return chkEb04ctaccCred;
    }

    public Label getLblCCusto2() {
        return lblCCusto2;
    }

    public CheckBox getChkEb04concDeb() {
        return chkEb04concDeb;
    }

    public CheckBox getChkEb04concCred() {
        return chkEb04concCred;
    }


    public CheckBox getChkEb04ctaccDeb() {
        return chkEb04ctaccDeb;
    }

    public CheckBox getChkEb04LctEnc() {
        return chkEb04LctEnc;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel15() {
        return label15;
    }

    public Label getLabel16() {
        return label16;
    }

    public Label getLabel17() {
        return label17;
    }

    public Label getLabel18() {
        return label18;
    }

    public Label getLabel19() {
        return label19;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel27() {
        return label27;
    }

    public Label getLabel28() {
        return label28;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel30() {
        return label30;
    }

    public Label getLabel31() {
        return label31;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLblCCusto() {
        return lblCCusto;
    }

    public TextFieldNavegacao getNvgAb21reduzidoCred() {
        return nvgAb21reduzidoCred;
    }

    public TextFieldNavegacao getNvgAb21reduzidoDeb() {
        return nvgAb21reduzidoDeb;
    }

    public TextFieldNavegacao getNvgAb23hp() {
        return nvgAb23hp;
    }

    public TextFieldNavegacao getNvgAb24lcp() {
        return nvgAb24lcp;
    }

    public TextFieldNavegacao getNvgEb04ctaCred() {
        return nvgEb04ctaCred;
    }

    public TextFieldNavegacao getNvgEb04ctaDeb() {
        return nvgEb04ctaDeb;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPnlAcesso() {
        return pnlAcesso;
    }

    public Panel getPnlGravacao() {
        return pnlGravacao;
    }

    public RadioButton getRdoAcessaCodigo() {
        return rdoAcessaCodigo;
    }

    public RadioButton getRdoAcessaReduzido() {
        return rdoAcessaReduzido;
    }

    public RadioButton getRdoGravAutLimpa() {
        return rdoGravAutLimpa;
    }

    public RadioButton getRdoGravAutMantem() {
        return rdoGravAutMantem;
    }

    public RadioButton getRdoGravManual() {
        return rdoGravManual;
    }

    /**
     * Null unless the dialog constructor supplied an entry.
     */
    public Eb04 getLancamento() {
        return lancamento;
    }

    public TextFieldNavegacao getNvgAb21NomeCred() {
        return nvgAb21NomeCred;
    }



    public TextFieldNavegacao getNvgAb21NomeDeb() {
        return nvgAb21NomeDeb;
    }

    /**
     * Returns the cost-centre grid; getSprCC returns the same object.
     */
    public Spread getSprEb041s() {
        return sprEb041s;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    /**
     * Same grid as getSprEb041s.
     */
    public Spread getSprCC() {
        return sprEb041s;
    }

    public Aa33DAO getAa33Dao() {
        return aa33Dao;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ab80DAO getAb80Dao() {
        return ab80Dao;
    }

    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }

    public ControleDeNavegacao getControleAb21Cred() {
        return controleAb21Cred;
    }

    public ControleDeNavegacao getControleAb21Deb() {
        return controleAb21Deb;
    }

    public ControleDeNavegacao getControleAb23() {
        return controleAb23;
    }

    public ControleDeNavegacao getControleAb24() {
        return controleAb24;
    }

    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    /**
     * Returns the business object used for both saving and deleting.
     */
    public Eb04BO getEb04bo() {
        return eb04bo;
    }

    public Eb04DAO getEb04Dao() {
        return eb04Dao;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldNavegacao getNvgAb80() {
        return nvgAb80;
    }

    /**
     * The entry-number field, which holds 0 for an entry not yet numbered during insertion.
     */
    public TextFieldInteger getTxtEb04lct() {
        return txtEb04lct;
    }

    public Panel getPnlCC() {
        return pnlCC;
    }

    /**
     * Sum of the grid's % Rateio column.
     */
    public TextFieldDecimal getTxtARatear() {
        return txtARatear;
    }

    /**
     * Entry value minus the grid total.
     */
    public TextFieldDecimal getTxtDiferenca() {
        return txtDiferenca;
    }

    public TextFieldInteger getTxtEb04ci() {
        return txtEb04ci;
    }

    public TextFieldData getTxtEb04data() {
        return txtEb04data;
    }

    public TextFieldData getTxtEb04docdata() {
        return txtEb04docdata;
    }

    public TextFieldString getTxtEb04docemit() {
        return txtEb04docemit;
    }

    public TextFieldString getTxtEb04docnome() {
        return txtEb04docnome;
    }

    public TextFieldInteger getTxtEb04docnum() {
        return txtEb04docnum;
    }

    public TextFieldString getTxtEb04docobs() {
        return txtEb04docobs;
    }

    public TextFieldString getTxtEb04docser() {
        return txtEb04docser;
    }

    public TextArea getTxtEb04historico() {
        return txtEb04historico;
    }

    public TextFieldString getTxtEb04lote() {
        return txtEb04lote;
    }

    /**
     * Entry value; every percentage in the grid is computed against it.
     */
    public TextFieldDecimal getTxtEb04valor() {
        return txtEb04valor;
    }

    public TextArea getTxthPadrao() {
        return txthPadrao;
    }

    /**
     * Sum of the grid's Valor column.
     */
    public TextFieldDecimal getTxtTotal() {
        return txtTotal;
    }
}
