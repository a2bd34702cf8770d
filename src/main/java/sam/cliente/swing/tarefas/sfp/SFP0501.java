/*
 * Displays one worker record (Ab83) as a read-only header of address, contact and personal data
 * above tabbed spreads of related history. A navigation controller bound to the code, name and
 * auxiliary-code fields holds the current worker, and its overridden fill callback copies that
 * worker into the disabled header fields or clears them. When the code field loses focus, every
 * spread is emptied and, if a worker is held, each tab except the value history is refilled from
 * its DAO by worker id. The value history loads only on its Ok button for the chosen period, and
 * selecting one of its rows fills the detail spread from the object stored in that row. windowLoad
 * adds the combo legends and closes the screen if that fails.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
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
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.CGS4001;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb01DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb03DAO;
import sam.dao.sfp.Fb06DAO;
import sam.dao.sfp.Fb10DAO;
import sam.dao.sfp.Fb311DAO;
import sam.dao.srh.Fa10DAO;
import sam.dao.srh.Fa11DAO;
import sam.dao.srh.Fa12DAO;
import sam.dao.srh.Fa13DAO;
import sam.dao.srh.Fa21DAO;
import sam.dao.srh.Fa261DAO;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa47;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab95;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb02;
import sam.vo.sfp.Fb03;
import sam.vo.sfp.Fb06;
import sam.vo.sfp.Fb10;
import sam.vo.sfp.Fb311;
import sam.vo.srh.Fa10;
import sam.vo.srh.Fa11;
import sam.vo.srh.Fa12;
import sam.vo.srh.Fa13;
import sam.vo.srh.Fa20;
import sam.vo.srh.Fa21;
import sam.vo.srh.Fa25;
import sam.vo.srh.Fa261;

/**
 * Every field except aa131dao is assigned inside initComponents, so the listeners and controller
 * overrides installed there assume that method has returned before they fire; aa131dao is fetched
 * later, in windowLoad. The TelaProcesso base supplies windowLoad, the initial-focus and
 * focus-order settings, and the getIdClientServer value used in the occurrence filter.
 */
public class SFP0501 extends TelaProcesso {
    /**
     * Header panel with no layout manager: its children are placed by absolute bounds, and its
     * preferred size is computed from those bounds further down.
     */
    private Panel panel1;
    /**
     * Worker code field. It is the only component whose focus loss reloads the history tabs,
     * through nvgAb83trabFocusLost.
     */
    private TextFieldNavegacao nvgAb83trab;
    private Label label6;
    /**
     * The name field and the auxiliary-code field below are bound to the same worker controller as
     * the code field but have no focus listener. Whatever is resolved through them reaches the
     * tabs only when the code field next loses focus.
     */
    private TextFieldNavegacao nvgAb83nome;
    private TextFieldNavegacao nvgAb83codaux;
    private Label label1;
    private Label label2;
    private Label lblAa62cep;
    private Label lblAb83bairro;
    /**
     * Like every txtAb83 field and cmbAb83sexo, this field is disabled. The worker controller's
     * fill callback writes it and limparTela empties it.
     */
    private TextFieldString txtAb83bairro;
    private Label lblAb83ecivil;
    private TextFieldData txtAb83nasc;
    private Label lblAb83nasc;
    private TextFieldString txtAb83ddd1;
    private TextFieldString txtAb83fone1;
    private Label labelAb83fone;
    private TextFieldString txtAb83endereco;
    private Label lblAb83endereco;
    private Label lblAa601municipio;
    private Label lblAb83celular;
    private TextFieldString txtAb83fone2;
    private Label lblAb83nat;
    private TextFieldString txtAb83nat;
    private TextFieldString txtAb83ddd2;
    private Label lblAb83email;
    private TextFieldString txtAb83email;
    private TextFieldInteger txtAb83numero;
    private Label lblAb83numero;
    private Label lblAa66Pais;
    private Label lblAb83sexo;
    /**
     * Sex combo. It starts empty and receives the ab83sexo legend items in windowLoad, and
     * limparTela selects its first item.
     */
    private ComboBox cmbAb83sexo;
    private Label lblAb83complem;
    private TextFieldString txtAb83complem;
    private Label lblAb83cpftrab;
    private TextFieldString txtAb83CPF;
    private TextFieldString txtAb83CEP;
    private TextFieldString txtAb83Municipio;
    private TextFieldString txtAb83UF;
    private TextFieldString txtAb83Pais;
    /**
     * Opens the full registration screen for the worker the controller holds and does nothing when
     * none is held.
     */
    private Button btnAcessarAb83;
    private Label lblAb83nasc2;
    private TextFieldData txtAb83admissao;
    /**
     * Marital-status field. Unlike the detail fields it is left enabled. controleAa47ecivil writes
     * the Aa47 description into it from the id the worker callback passes.
     */
    private TextFieldNavegacao nvgAa47ecivil;
    private TabbedPane tabbedPane1;
    private Panel panel37;
    private ScrollPane scrollPane2;
    /**
     * Detail spread under the value history. It has one row per Fb011 of the Fb01 selected in
     * sprFb01s and is rebuilt on every settled selection change.
     */
    private Spread sprFb011s;
    private Panel panel38;
    /**
     * Period bounds that btnOkHVActionPerformed reads and passes unchanged to the Fb01 query.
     */
    private TextFieldData txtDtInicialHV;
    private TextFieldData txtDtFinalHV;
    private Label label3;
    private Label label4;
    private Button btnOkHV;
    private ScrollPane scrollPane1;
    /**
     * Master list of the value history. Each row keeps its Fb01 in the Instancia column, so the
     * selection listener can rebuild sprFb011s from it without a new DAO query.
     */
    private Spread sprFb01s;
    private Panel panel39;
    private ScrollPane scrollPane3;
    /**
     * This spread and the other history spreads declared after it are emptied and refilled by
     * nvgAb83trabFocusLost. Each is loaded from its matching DAO, queried by the held worker's id.
     */
    private Spread sprFb02s;
    private Panel panel40;
    private ScrollPane scrollPane4;
    private Spread sprFb03s;
    private Panel panel41;
    private ScrollPane scrollPane5;
    private Spread sprFb06s;
    private Panel panel42;
    private ScrollPane scrollPane6;
    private Spread sprFb10s;
    private Panel panel43;
    private ScrollPane scrollPane7;
    private Spread sprFb311s;
    private Panel panel44;
    private ScrollPane scrollPane8;
    /**
     * Functional-movement rows (Fa10). Its Oco column is resolved through controleFa10oco, whose
     * lookup clause restricts ab19grupo to one fixed value.
     */
    private Spread sprFa10s;
    private Panel panel45;
    private Panel panel46;
    private ScrollPane scrollPane9;
    /**
     * sprFa11s, sprFa13s and sprFa12s share the Registros tab. The first two sit side by side at
     * the top and sprFa12s spans the bottom.
     */
    private Spread sprFa11s;
    private Panel panel47;
    private ScrollPane scrollPane10;
    private Spread sprFa13s;
    private Panel panel48;
    private ScrollPane scrollPane11;
    private Spread sprFa12s;
    private Panel panel49;
    private ScrollPane scrollPane12;
    private Spread sprFa21s;
    private Panel panel50;
    private ScrollPane scrollPane13;
    /**
     * Course rows built from Fa261 links. Most visible values come from the linked Fa26 and its
     * Fa25.
     */
    private Spread sprFa26s;
    //Controle
    private ControleDeNavegacao controleAb833trabalhador;
    /**
     * Apart from controleAb833trabalhador and controleAa47ecivil, which serve text fields, each
     * controller here is given a record id and a row number. The columns registered with it
     * through adicionaComponente are exactly the ones the fill loops never write themselves, such
     * as code and description pairs.
     */
    private ControleDeNavegacao controleFb011eve;
    private ControleDeNavegacao controleFb011cc;
    private ControleDeNavegacao controleFb02ma;
    private ControleDeNavegacao controleFb02mr;
    private ControleDeNavegacao controleFb03eve;
    private ControleDeNavegacao controleFb03cc;
    private ControleDeNavegacao controleFb06cargo;
    private ControleDeNavegacao controleFb06cc;
    private ControleDeNavegacao controleFb311cc;
    private ControleDeNavegacao controleFa10cc;
    private ControleDeNavegacao controleFa10cargo;
    private ControleDeNavegacao controleFa10oco;
    private ControleDeNavegacao controleFa21equip;
    private ControleDeNavegacao controleFa21cc;
    private ControleDeNavegacao controleFa26curso;
    private ControleDeNavegacao controleAa47ecivil;
    //DAO
    private Aa131DAO aa131dao;
    /**
     * DAOs for the history tabs, taken from RootDAO.factory in initComponents and cast to their
     * concrete classes so their screen-specific finder methods can be called. aa131dao is instead
     * fetched in windowLoad.
     */
    private Fb01DAO fb01dao;
    private Fb02DAO fb02dao;
    private Fb03DAO fb03dao;
    private Fb06DAO fb06dao;
    private Fb10DAO fb10dao;
    private Fb311DAO fb311dao;
    private Fa10DAO fa10dao;
    private Fa11DAO fa11dao;
    private Fa12DAO fa12dao;
    private Fa13DAO fa13dao;
    private Fa21DAO fa21dao;
    private Fa261DAO fa261dao;


    /**
     * The title is set before initComponents runs. That method also packs the window and centres
     * it on its owner, so the window is fully built when the constructor returns.
     */
    public SFP0501(Frame pai) {
        super(pai);
        this.setTitle("SFP0501 - Consulta de Trabalhadores");
        initComponents();
    }

    /**
     * Builds the layout, then obtains the DAOs, creates the worker controller, registers the
     * value-history selection listener, and defines each spread's columns and controllers, ending
     * with the focus settings. The load methods and windowLoad address columns by their exact
     * header text, including embedded line breaks, so every name defined here is also a lookup
     * key.
     */
    protected void initComponents() {
        panel1 = new Panel();
        nvgAb83trab = new TextFieldNavegacao();
        label6 = new Label();
        nvgAb83nome = new TextFieldNavegacao();
        nvgAb83codaux = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAa62cep = new Label();
        lblAb83bairro = new Label();
        txtAb83bairro = new TextFieldString();
        lblAb83ecivil = new Label();
        txtAb83nasc = new TextFieldData();
        lblAb83nasc = new Label();
        txtAb83ddd1 = new TextFieldString();
        txtAb83fone1 = new TextFieldString();
        labelAb83fone = new Label();
        txtAb83endereco = new TextFieldString();
        lblAb83endereco = new Label();
        lblAa601municipio = new Label();
        lblAb83celular = new Label();
        txtAb83fone2 = new TextFieldString();
        lblAb83nat = new Label();
        txtAb83nat = new TextFieldString();
        txtAb83ddd2 = new TextFieldString();
        lblAb83email = new Label();
        txtAb83email = new TextFieldString();
        txtAb83numero = new TextFieldInteger();
        lblAb83numero = new Label();
        lblAa66Pais = new Label();
        lblAb83sexo = new Label();
        cmbAb83sexo = new ComboBox();
        lblAb83complem = new Label();
        txtAb83complem = new TextFieldString();
        lblAb83cpftrab = new Label();
        txtAb83CPF = new TextFieldString();
        txtAb83CEP = new TextFieldString();
        txtAb83Municipio = new TextFieldString();
        txtAb83UF = new TextFieldString();
        txtAb83Pais = new TextFieldString();
        btnAcessarAb83 = new Button();
        lblAb83nasc2 = new Label();
        txtAb83admissao = new TextFieldData();
        nvgAa47ecivil = new TextFieldNavegacao();
        tabbedPane1 = new TabbedPane();
        panel37 = new Panel();
        scrollPane2 = new ScrollPane();
        sprFb011s = new Spread();
        panel38 = new Panel();
        txtDtInicialHV = new TextFieldData();
        txtDtFinalHV = new TextFieldData();
        label3 = new Label();
        label4 = new Label();
        btnOkHV = new Button();
        scrollPane1 = new ScrollPane();
        sprFb01s = new Spread();
        panel39 = new Panel();
        scrollPane3 = new ScrollPane();
        sprFb02s = new Spread();
        panel40 = new Panel();
        scrollPane4 = new ScrollPane();
        sprFb03s = new Spread();
        panel41 = new Panel();
        scrollPane5 = new ScrollPane();
        sprFb06s = new Spread();
        panel42 = new Panel();
        scrollPane6 = new ScrollPane();
        sprFb10s = new Spread();
        panel43 = new Panel();
        scrollPane7 = new ScrollPane();
        sprFb311s = new Spread();
        panel44 = new Panel();
        scrollPane8 = new ScrollPane();
        sprFa10s = new Spread();
        panel45 = new Panel();
        panel46 = new Panel();
        scrollPane9 = new ScrollPane();
        sprFa11s = new Spread();
        panel47 = new Panel();
        scrollPane10 = new ScrollPane();
        sprFa13s = new Spread();
        panel48 = new Panel();
        scrollPane11 = new ScrollPane();
        sprFa12s = new Spread();
        panel49 = new Panel();
        scrollPane12 = new ScrollPane();
        sprFa21s = new Spread();
        panel50 = new Panel();
        scrollPane13 = new ScrollPane();
        sprFa26s = new Spread();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout each child keeps exactly the bounds set on it. That is why every
        // container below computes its own preferred and minimum size by hand.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            // Titled border in bold 11-point Tahoma. Its right and bottom insets are added to the
            // preferred size computed for this panel.
            panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- nvgAb83trab ----
            nvgAb83trab.setMaxLength(10);
            // Losing focus on the code field triggers the full reload of the history tabs. Moving
            // along the focus order to the name field is enough to fire it.
            nvgAb83trab.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    nvgAb83trabFocusLost(e);
                }
            });
            panel1.add(nvgAb83trab);
            nvgAb83trab.setBounds(55, 19, 99, 20);

            //---- label6 ----
            label6.setText("C\u00f3digo");
            panel1.add(label6);
            // Labels are placed at a point with their own preferred size, so their width follows
            // the text instead of a fixed number.
            label6.setBounds(new Rectangle(new Point(9, 25), label6.getPreferredSize()));

            //---- nvgAb83nome ----
            nvgAb83nome.setMaxLength(70);
            nvgAb83nome.setAutoSelect(false);
            panel1.add(nvgAb83nome);
            nvgAb83nome.setBounds(236, 19, 514, 20);

            //---- nvgAb83codaux ----
            nvgAb83codaux.setMaxLength(15);
            panel1.add(nvgAb83codaux);
            nvgAb83codaux.setBounds(867, 19, 135, 20);

            //---- label1 ----
            label1.setText("Nome");
            panel1.add(label1);
            label1.setBounds(new Rectangle(new Point(179, 25), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("C\u00f3digo Auxiliar");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(769, 25), label2.getPreferredSize()));

            //---- lblAa62cep ----
            lblAa62cep.setText("CEP");
            panel1.add(lblAa62cep);
            lblAa62cep.setBounds(9, 49, 19, 14);

            //---- lblAb83bairro ----
            lblAb83bairro.setText("Bairro");
            panel1.add(lblAb83bairro);
            lblAb83bairro.setBounds(9, 73, 28, 14);

            //---- txtAb83bairro ----
            txtAb83bairro.setMaxLength(30);
            txtAb83bairro.setEnabled(false);
            panel1.add(txtAb83bairro);
            txtAb83bairro.setBounds(55, 67, 232, 20);

            //---- lblAb83ecivil ----
            lblAb83ecivil.setText("Estado civil");
            panel1.add(lblAb83ecivil);
            lblAb83ecivil.setBounds(691, 97, 57, 14);

            //---- txtAb83nasc ----
            txtAb83nasc.setEnabled(false);
            panel1.add(txtAb83nasc);
            txtAb83nasc.setBounds(210, 115, 99, 20);

            //---- lblAb83nasc ----
            lblAb83nasc.setText("Nascimento");
            panel1.add(lblAb83nasc);
            lblAb83nasc.setBounds(149, 121, 55, 14);

            //---- txtAb83ddd1 ----
            txtAb83ddd1.setMaxLength(2);
            txtAb83ddd1.setEnabled(false);
            panel1.add(txtAb83ddd1);
            txtAb83ddd1.setBounds(55, 91, 21, 20);

            //---- txtAb83fone1 ----
            txtAb83fone1.setMaxLength(10);
            txtAb83fone1.setEnabled(false);
            panel1.add(txtAb83fone1);
            txtAb83fone1.setBounds(79, 91, 77, 20);

            //---- labelAb83fone ----
            labelAb83fone.setText("Telefone");
            panel1.add(labelAb83fone);
            labelAb83fone.setBounds(9, 97, 42, 14);

            //---- txtAb83endereco ----
            txtAb83endereco.setMaxLength(60);
            txtAb83endereco.setEnabled(false);
            panel1.add(txtAb83endereco);
            txtAb83endereco.setBounds(236, 43, 417, 20);

            //---- lblAb83endereco ----
            lblAb83endereco.setText("Endere\u00e7o");
            panel1.add(lblAb83endereco);
            lblAb83endereco.setBounds(179, 49, 45, 14);

            //---- lblAa601municipio ----
            lblAa601municipio.setText("Munic\u00edpio");
            panel1.add(lblAa601municipio);
            lblAa601municipio.setBounds(300, 73, 43, 14);

            //---- lblAb83celular ----
            lblAb83celular.setText("Celular");
            panel1.add(lblAb83celular);
            lblAb83celular.setBounds(167, 97, 37, 14);

            //---- txtAb83fone2 ----
            txtAb83fone2.setMaxLength(10);
            txtAb83fone2.setEnabled(false);
            panel1.add(txtAb83fone2);
            txtAb83fone2.setBounds(234, 91, 77, 20);

            //---- lblAb83nat ----
            lblAb83nat.setText("Naturalidade");
            panel1.add(lblAb83nat);
            lblAb83nat.setBounds(333, 121, 61, 14);

            //---- txtAb83nat ----
            txtAb83nat.setMaxLength(20);
            txtAb83nat.setEnabled(false);
            panel1.add(txtAb83nat);
            txtAb83nat.setBounds(396, 115, 150, 20);

            //---- txtAb83ddd2 ----
            txtAb83ddd2.setMaxLength(2);
            txtAb83ddd2.setEnabled(false);
            panel1.add(txtAb83ddd2);
            txtAb83ddd2.setBounds(210, 91, 21, 20);

            //---- lblAb83email ----
            lblAb83email.setText("E-mail");
            panel1.add(lblAb83email);
            lblAb83email.setBounds(333, 97, 31, 14);

            //---- txtAb83email ----
            txtAb83email.setMaxLength(50);
            txtAb83email.setEnabled(false);
            panel1.add(txtAb83email);
            txtAb83email.setBounds(366, 91, 315, 20);

            //---- txtAb83numero ----
            txtAb83numero.setWorkLong(false);
            txtAb83numero.setMaxValue(99999L);
            txtAb83numero.setEnabled(false);
            panel1.add(txtAb83numero);
            txtAb83numero.setBounds(707, 43, 43, 20);

            //---- lblAb83numero ----
            lblAb83numero.setText("N\u00famero");
            panel1.add(lblAb83numero);
            lblAb83numero.setBounds(665, 49, 37, 14);

            //---- lblAa66Pais ----
            lblAa66Pais.setText("Pa\u00eds");
            panel1.add(lblAa66Pais);
            lblAa66Pais.setBounds(665, 73, 23, 14);

            //---- lblAb83sexo ----
            lblAb83sexo.setText("Sexo");
            panel1.add(lblAb83sexo);
            lblAb83sexo.setBounds(9, 121, 24, 14);

            //---- cmbAb83sexo ----
            cmbAb83sexo.setEnabled(false);
            panel1.add(cmbAb83sexo);
            cmbAb83sexo.setBounds(55, 115, 77, 20);

            //---- lblAb83complem ----
            lblAb83complem.setText("Complemento");
            panel1.add(lblAb83complem);
            lblAb83complem.setBounds(769, 49, 65, 14);

            //---- txtAb83complem ----
            txtAb83complem.setMaxLength(30);
            txtAb83complem.setEnabled(false);
            panel1.add(txtAb83complem);
            txtAb83complem.setBounds(838, 43, 164, 20);

            //---- lblAb83cpftrab ----
            lblAb83cpftrab.setText("CPF");
            panel1.add(lblAb83cpftrab);
            lblAb83cpftrab.setBounds(729, 121, 19, 14);

            //---- txtAb83CPF ----
            txtAb83CPF.setMaxLength(18);
            txtAb83CPF.setEnabled(false);
            panel1.add(txtAb83CPF);
            txtAb83CPF.setBounds(751, 115, 133, 20);

            //---- txtAb83CEP ----
            txtAb83CEP.setMaxLength(8);
            txtAb83CEP.setEnabled(false);
            panel1.add(txtAb83CEP);
            txtAb83CEP.setBounds(55, 43, 99, 20);

            //---- txtAb83Municipio ----
            txtAb83Municipio.setMaxLength(40);
            txtAb83Municipio.setEnabled(false);
            panel1.add(txtAb83Municipio);
            txtAb83Municipio.setBounds(345, 67, 265, 20);

            //---- txtAb83UF ----
            txtAb83UF.setMaxLength(2);
            txtAb83UF.setEnabled(false);
            panel1.add(txtAb83UF);
            txtAb83UF.setBounds(617, 67, 36, 20);

            //---- txtAb83Pais ----
            txtAb83Pais.setMaxLength(35);
            txtAb83Pais.setEnabled(false);
            panel1.add(txtAb83Pais);
            txtAb83Pais.setBounds(707, 67, 295, 20);

            //---- btnAcessarAb83 ----
            btnAcessarAb83.setText("Acessar cadastro");
            btnAcessarAb83.setMnemonic('A');
            btnAcessarAb83.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnAcessarAb83ActionPerformed(e);
                }
            });
            panel1.add(btnAcessarAb83);
            btnAcessarAb83.setBounds(903, 115, 99, 20);

            //---- lblAb83nasc2 ----
            lblAb83nasc2.setText("Admiss\u00e3o");
            panel1.add(lblAb83nasc2);
            lblAb83nasc2.setBounds(568, 121, 47, 14);

            //---- txtAb83admissao ----
            txtAb83admissao.setEnabled(false);
            panel1.add(txtAb83admissao);
            txtAb83admissao.setBounds(617, 115, 99, 20);

            //---- nvgAa47ecivil ----
            nvgAa47ecivil.setMaxLength(15);
            panel1.add(nvgAa47ecivil);
            nvgAa47ecivil.setBounds(751, 91, 251, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge of any child. For
                // panel1 the widest edge is 1002: 867 + 135 for the auxiliary code, also reached
                // by the complement (838 + 164), country (707 + 295) and button (903 + 99) fields.
                // The lowest edge is 135, from the bottom row at y 115 with height 20.
                for (int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because the child coordinates
                // already include the offset from the left and top border. panel1 therefore asks
                // for 1002 plus the right inset by 135 plus the bottom inset.
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // Under the content pane's null layout, these bounds decide panel1's area, not the
        // preferred size above. 1011 by 147 covers the 1002 by 135 of content plus the border.
        panel1.setBounds(2, 1, 1011, 147);

        //======== tabbedPane1 ========
        {

            //======== panel37 ========
            {
                panel37.setBorder(null);
                panel37.setLayout(null);

                //---- sprFb011s ----
                sprFb011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // AUTO_RESIZE_OFF keeps each column at its own width. A spread wider than its
                // scroll pane then scrolls horizontally instead of squeezing its columns; every
                // spread on this screen is set the same way.
                scrollPane2.setViewportView(sprFb011s);
                panel37.add(scrollPane2);
                // The detail spread starts at y 117, below both the period box (2 + 108 = 110) and
                // the master list (8 + 100 = 108).
                scrollPane2.setBounds(5, 117, 993, 332);

                //======== panel38 ========
                {
                    // Period box holding the two date fields and the Ok button that loads the
                    // value history.
                    panel38.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel38.setLayout(null);
                    panel38.add(txtDtInicialHV);
                    txtDtInicialHV.setBounds(48, 21, 99, 20);
                    panel38.add(txtDtFinalHV);
                    txtDtFinalHV.setBounds(48, 46, 99, 20);

                    //---- label3 ----
                    label3.setText("Inicial");
                    panel38.add(label3);
                    label3.setBounds(new Rectangle(new Point(9, 27), label3.getPreferredSize()));

                    //---- label4 ----
                    label4.setText("Final");
                    panel38.add(label4);
                    label4.setBounds(new Rectangle(new Point(9, 52), label4.getPreferredSize()));

                    //---- btnOkHV ----
                    btnOkHV.setText("Ok");
                    // Ok reloads only the value history pair. The other tabs keep whatever the
                    // last focus-lost reload put in them.
                    btnOkHV.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            btnOkHVActionPerformed(e);
                        }
                    });
                    panel38.add(btnOkHV);
                    btnOkHV.setBounds(48, 74, 67, 24);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // The largest right edge here is 147 (48 + 99 for either date field) and
                        // the lowest bottom edge is 98 (74 + 24 for the button), before insets.
                        // The box is then placed with bounds of 158 by 108.
                        for (int i = 0; i < panel38.getComponentCount(); i++) {
                            Rectangle bounds = panel38.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel38.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel38.setMinimumSize(preferredSize);
                        panel38.setPreferredSize(preferredSize);
                    }
                }
                panel37.add(panel38);
                panel38.setBounds(3, 2, 158, 108);

                //---- sprFb01s ----
                sprFb01s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprFb01s);
                panel37.add(scrollPane1);
                // The master list sits to the right of the period box: x 168 is past the box's
                // right edge at 3 + 158 = 161.
                scrollPane1.setBounds(168, 8, 354, 100);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // For panel37 the detail scroll pane sets both sums: 5 + 993 = 998 wide and
                    // 117 + 332 = 449 high.
                    for (int i = 0; i < panel37.getComponentCount(); i++) {
                        Rectangle bounds = panel37.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel37.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel37.setMinimumSize(preferredSize);
                    panel37.setPreferredSize(preferredSize);
                }
            }
            // Tab titles are only shown to the user. Every spread is reached through its field,
            // never by tab index.
            tabbedPane1.addTab("Hist\u00f3rico de Valores", panel37);

            //======== panel39 ========
            {
                panel39.setBorder(null);
                panel39.setLayout(null);

                //---- sprFb02s ----
                sprFb02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane3.setViewportView(sprFb02s);
                panel39.add(scrollPane3);
                scrollPane3.setBounds(5, 9, 990, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Each single-spread tab gets its size from its one scroll pane. Here that is
                    // 5 + 990 = 995 by 9 + 440 = 449; the following tabs differ only in width,
                    // between 997 and 1000.
                    for (int i = 0; i < panel39.getComponentCount(); i++) {
                        Rectangle bounds = panel39.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel39.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel39.setMinimumSize(preferredSize);
                    panel39.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Afastamentos", panel39);

            //======== panel40 ========
            {
                panel40.setBorder(null);
                panel40.setLayout(null);

                //---- sprFb03s ----
                sprFb03s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane4.setViewportView(sprFb03s);
                panel40.add(scrollPane4);
                scrollPane4.setBounds(5, 9, 992, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel40.getComponentCount(); i++) {
                        Rectangle bounds = panel40.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel40.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel40.setMinimumSize(preferredSize);
                    panel40.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Ocorr\u00eancias", panel40);

            //======== panel41 ========
            {
                panel41.setBorder(null);
                panel41.setLayout(null);

                //---- sprFb06s ----
                sprFb06s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane5.setViewportView(sprFb06s);
                panel41.add(scrollPane5);
                scrollPane5.setBounds(5, 9, 995, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel41.getComponentCount(); i++) {
                        Rectangle bounds = panel41.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel41.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel41.setMinimumSize(preferredSize);
                    panel41.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Reajustes Salariais", panel41);

            //======== panel42 ========
            {
                panel42.setBorder(null);
                panel42.setLayout(null);

                //---- sprFb10s ----
                sprFb10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane6.setViewportView(sprFb10s);
                panel42.add(scrollPane6);
                scrollPane6.setBounds(5, 9, 993, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel42.getComponentCount(); i++) {
                        Rectangle bounds = panel42.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel42.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel42.setMinimumSize(preferredSize);
                    panel42.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("F\u00e9rias", panel42);

            //======== panel43 ========
            {
                panel43.setBorder(null);
                panel43.setLayout(null);

                //---- sprFb311s ----
                sprFb311s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane7.setViewportView(sprFb311s);
                panel43.add(scrollPane7);
                scrollPane7.setBounds(5, 9, 992, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel43.getComponentCount(); i++) {
                        Rectangle bounds = panel43.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel43.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel43.setMinimumSize(preferredSize);
                    panel43.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Provis\u00e3o de F\u00e9rias e 13\u00ba", panel43);

            //======== panel44 ========
            {
                panel44.setBorder(null);
                panel44.setLayout(null);

                //---- sprFa10s ----
                sprFa10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane8.setViewportView(sprFa10s);
                panel44.add(scrollPane8);
                scrollPane8.setBounds(5, 9, 995, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel44.getComponentCount(); i++) {
                        Rectangle bounds = panel44.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel44.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel44.setMinimumSize(preferredSize);
                    panel44.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Movimenta\u00e7\u00e3o Funcional", panel44);

            //======== panel45 ========
            {
                // The outer Registros panel has a titled border with an empty title, so it draws a
                // frame without a caption around its three titled sub-panels.
                panel45.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel45.setLayout(null);

                //======== panel46 ========
                {
                    panel46.setBorder(new TitledBorder(null, "Registros de CAT", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel46.setLayout(null);

                    //---- sprFa11s ----
                    sprFa11s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                    scrollPane9.setViewportView(sprFa11s);
                    panel46.add(scrollPane9);
                    scrollPane9.setBounds(7, 19, 410, 160);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        // The CAT sub-panel comes to 7 + 410 = 417 by 19 + 160 = 179 before
                        // insets, inside bounds of 424 by 186.
                        for (int i = 0; i < panel46.getComponentCount(); i++) {
                            Rectangle bounds = panel46.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel46.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel46.setMinimumSize(preferredSize);
                        panel46.setPreferredSize(preferredSize);
                    }
                }
                panel45.add(panel46);
                // The CAT panel sits top left. The clinical-exam panel starts at x 431, just past
                // 3 + 424 = 427.
                panel46.setBounds(3, 4, 424, 186);

                //======== panel47 ========
                {
                    panel47.setBorder(new TitledBorder(null, "Registros de Exames M\u00e9dicos Cl\u00ednicos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel47.setLayout(null);

                    //---- sprFa13s ----
                    sprFa13s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                    scrollPane10.setViewportView(sprFa13s);
                    panel47.add(scrollPane10);
                    scrollPane10.setBounds(7, 19, 553, 160);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel47.getComponentCount(); i++) {
                            Rectangle bounds = panel47.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel47.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel47.setMinimumSize(preferredSize);
                        panel47.setPreferredSize(preferredSize);
                    }
                }
                panel45.add(panel47);
                // The exam panel reaches 431 + 567 = 998, matching the right edge of the
                // environmental panel below it (3 + 995).
                panel47.setBounds(431, 4, 567, 186);

                //======== panel48 ========
                {
                    panel48.setBorder(new TitledBorder(null, "Registros Ambientais e Biol\u00f3gicos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    panel48.setLayout(null);

                    //---- sprFa12s ----
                    sprFa12s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                    scrollPane11.setViewportView(sprFa12s);
                    panel48.add(scrollPane11);
                    scrollPane11.setBounds(6, 20, 983, 234);

                    {
                        // compute preferred size
                        Dimension preferredSize = new Dimension();
                        for (int i = 0; i < panel48.getComponentCount(); i++) {
                            Rectangle bounds = panel48.getComponent(i).getBounds();
                            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                        }
                        Insets insets = panel48.getInsets();
                        preferredSize.width += insets.right;
                        preferredSize.height += insets.bottom;
                        panel48.setMinimumSize(preferredSize);
                        panel48.setPreferredSize(preferredSize);
                    }
                }
                panel45.add(panel48);
                // The environmental panel starts at y 190, exactly where the two top panels end (4
                // + 186).
                panel48.setBounds(3, 190, 995, 260);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // panel45 comes to 998 by 450 before insets. The widest edge, 998, comes from
                    // the exam and environmental panels; the lowest is 190 + 260.
                    for (int i = 0; i < panel45.getComponentCount(); i++) {
                        Rectangle bounds = panel45.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel45.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel45.setMinimumSize(preferredSize);
                    panel45.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Registros", panel45);

            //======== panel49 ========
            {
                panel49.setBorder(null);
                panel49.setLayout(null);

                //---- sprFa21s ----
                sprFa21s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane12.setViewportView(sprFa21s);
                panel49.add(scrollPane12);
                scrollPane12.setBounds(5, 9, 993, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel49.getComponentCount(); i++) {
                        Rectangle bounds = panel49.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel49.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel49.setMinimumSize(preferredSize);
                    panel49.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Equipamentos de Prote\u00e7\u00e3o", panel49);

            //======== panel50 ========
            {
                panel50.setBorder(null);
                panel50.setLayout(null);

                //---- sprFa26s ----
                sprFa26s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane13.setViewportView(sprFa26s);
                panel50.add(scrollPane13);
                scrollPane13.setBounds(5, 9, 993, 440);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel50.getComponentCount(); i++) {
                        Rectangle bounds = panel50.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel50.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel50.setMinimumSize(preferredSize);
                    panel50.setPreferredSize(preferredSize);
                }
            }
            tabbedPane1.addTab("Cursos", panel50);

        }
        contentPane.add(tabbedPane1);
        // The tabs start at y 158, ten pixels below panel1's bottom edge at 1 + 147 = 148.
        tabbedPane1.setBounds(4, 158, 1007, 480);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the content pane, panel1 ends at x 1013 (2 + 1011) and the tabs at x 1011 (4 +
            // 1007), so the width is 1013. The height is 638, from the tabs (158 + 480). pack then
            // sizes the window from this preferred size.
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
        // pack must follow the preferred-size computation, and centring on the owner uses the
        // packed size, so these two calls keep this order.
        pack();
        setLocationRelativeTo(getOwner());

        // Each factory result is cast to its concrete DAO class. The fill methods call finders
        // specific to those classes, such as findFb02sByConsultaTrabalhadores.
        fb01dao = (Fb01DAO) RootDAO.factory.getFb01DAO();
        fb02dao = (Fb02DAO) RootDAO.factory.getFb02DAO();
        fb03dao = (Fb03DAO) RootDAO.factory.getFb03DAO();
        fb06dao = (Fb06DAO) RootDAO.factory.getFb06DAO();
        fb10dao = (Fb10DAO) RootDAO.factory.getFb10DAO();
        fb311dao = (Fb311DAO) RootDAO.factory.getFb311DAO();
        fa10dao = (Fa10DAO) RootDAO.factory.getFa10DAO();
        fa11dao = (Fa11DAO) RootDAO.factory.getFa11DAO();
        fa12dao = (Fa12DAO) RootDAO.factory.getFa12DAO();
        fa13dao = (Fa13DAO) RootDAO.factory.getFa13DAO();
        fa21dao = (Fa21DAO) RootDAO.factory.getFa21DAO();
        fa261dao = (Fa261DAO) RootDAO.factory.getFa261DAO();

        //EVENTOS DE TRABALHADOR
        controleAb833trabalhador = new ControleDeNavegacao(Ab83.class) {
            // Runs the base fill first and then, for a found worker, copies its remaining
            // attributes into the header. It calls controleAa47ecivil, which is created only near
            // the end of initComponents, so this callback must not fire before that point.
            @Override
            protected void preencherComponentes(Object[] objetos, int acao) {
                super.preencherComponentes(objetos, acao);
                if (objetos != null) {
                    Ab83 ab83 = (Ab83) controleAb833trabalhador.getObjeto();
                    txtAb83endereco.setValor(ab83.getAb83endereco());
                    txtAb83numero.setValor(ab83.getAb83numero());
                    txtAb83bairro.setValor(ab83.getAb83bairro());
                    txtAb83complem.setValor(ab83.getAb83complem());
                    // Municipality, country and CEP are optional relations. Each one is
                    // null-checked, and a missing one writes null into its field.
                    txtAb83Municipio.setValor(ab83.getAa601ByAb83municipio() == null ? null : ab83.getAa601ByAb83municipio().getAa601nome());
                    // UF is read through the municipality's Aa60. Only the municipality is
                    // null-checked, so any municipality present must also have its Aa60.
                    txtAb83UF.setValor(ab83.getAa601ByAb83municipio() == null ? null : ab83.getAa601ByAb83municipio().getAa60().getAa60uf());
                    txtAb83Pais.setValor(ab83.getAa66ByAb83pais() == null ? null : ab83.getAa66ByAb83pais().getAa66nome());
                    txtAb83CEP.setValor(ab83.getAa62ByAb83cep() == null ? null : ab83.getAa62ByAb83cep().getAa62cep());
                    txtAb83ddd1.setValor(ab83.getAb83ddd1());
                    txtAb83fone1.setValor(ab83.getAb83fone1());
                    txtAb83ddd2.setValor(ab83.getAb83ddd2());
                    txtAb83fone2.setValor(ab83.getAb83fone2());
                    txtAb83email.setValor(ab83.getAb83email());
                    // Marital status is passed by id to controleAa47ecivil, which fills
                    // nvgAa47ecivil. A worker without an Aa47 passes null.
                    controleAa47ecivil.setObjetoIdTextFieldNavegacao(ab83.getAa47() != null ? ab83.getAa47().getAa47id() : null);
                    cmbAb83sexo.setSelectedByStartText(ab83.getAb83sexo(), 1);
                    txtAb83nasc.setValor(ab83.getAb83nasc());
                    txtAb83nat.setValor(ab83.getAb83nat());
                    txtAb83admissao.setValor(ab83.getAb83dtadmis());
                    txtAb83CPF.setValor(ab83.getAb83cpf());
                } else {
                    // With no worker found, only the header detail is cleared. The spreads are
                    // emptied separately, in nvgAb83trabFocusLost.
                    SFP0501.this.limparTela();
                }
            }
        };
        // All three lookup fields are bound to the same controller, so the screen holds a single
        // current worker, which every handler reads through getObjeto.
        controleAb833trabalhador.adicionaComponente(nvgAb83trab, "ab83codigo");
        controleAb833trabalhador.adicionaComponente(nvgAb83nome, "ab83nome");
        controleAb833trabalhador.adicionaComponente(nvgAb83codaux, "ab83codaux");

        //EVENTOS DE HISTÓRICO DE VALORES

        sprFb01s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            // Rebuilds sprFb011s from the Fb01 chosen in sprFb01s. It uses the object stored in
            // that row's Instancia column instead of running a new DAO query.
            @Override
            public void valueChanged(ListSelectionEvent ev) {

                // Skips the intermediate events fired while a selection is still changing, so the
                // detail is rebuilt once per settled selection.
                if (ev.getValueIsAdjusting()) {
                    return;
                }
                //Se não selecionou nenhum item, sai fora
                if (sprFb01s.getSelectedRow() < 0) {
                    return;
                }
                try {

                    // The detail spread is emptied before the selected Fb01 is read. A row with no
                    // Fb01 or with no events therefore leaves it blank, and the row counter below
                    // can start at 0.
                    sprFb011s.apagarSpread();

                    if (sprFb01s.getSelectedRow() < 0) {
                        return;
                    }

                    //Percorre todos os eventos do Fb01 selecionado e adiciona
                    //no spreadsheet
                    Fb01 fb01 = (Fb01) sprFb01s.getValueAt(sprFb01s.getSelectedRow(), "Instancia");
                    // A row whose Instancia cell holds no Fb01 leaves the detail empty.
                    if (fb01 == null) {
                        return;
                    }
                    //Ordena os eventos por eve/cc
                    TreeSet<Fb011> setOrdenado = new TreeSet<>(new Comparator<Fb011>() {

                        // Compares the text of the event code, a slash and the cost-centre code,
                        // so the order is by text, not number: "100/5" sorts before "20/3" because
                        // '1' < '2'. Two Fb011 with the same pair of codes compare as 0, and the
                        // TreeSet keeps only the first one added. Both Ab93 and Ab20 are read
                        // without null checks, so each Fb011 must have them.
                        @Override
                        public int compare(Fb011 o1, Fb011 o2) {
                            String ev1 = o1.getAb93().getAb93codigo() + "/" + o1.getAb20().getAb20codigo();
                            String ev2 = o2.getAb93().getAb93codigo() + "/" + o2.getAb20().getAb20codigo();
                            return ev1.compareTo(ev2);
                        }
                    });
                    // addAll applies the comparator to every Fb011 of the selected Fb01. An empty
                    // collection adds no rows.
                    setOrdenado.addAll(fb01.getFb011s());
                    // The counter follows addRow, so each setValueAt and controller call targets
                    // the row just appended to the emptied spread.
                    int row = 0;
                    for (Fb011 fb011 : setOrdenado) {
                        sprFb011s.addRow();
                        // Event code and description come from controleFb011eve by Ab93 id. The
                        // event type is written directly in the next step because that column is
                        // not registered with the controller.
                        controleFb011eve.setObjetoIdSpread(fb011.getAb93().getAb93id(), row);
                        sprFb011s.setValueAt(fb011.getAb93().getAb93tipo(), row, "Tipo do Evento");
                        // Cost-centre code and description come from controleFb011cc by Ab20 id.
                        controleFb011cc.setObjetoIdSpread(fb011.getAb20().getAb20id(), row);
                        sprFb011s.setValueAt(fb011.getFb011tipo(), row, "Tipo do Valor");
                        sprFb011s.setValueAt(fb011.getFb011base(), row, "Base");
                        sprFb011s.setValueAt(fb011.getFb011ref(), row, "REF");
                        sprFb011s.setValueAt(fb011.getFb011valor(), row, "Valor");
                        row++;
                    }

                } catch (Exception ex) {
                    // Any failure while rebuilding is reported through TelaErro. Rows already
                    // added stay in the detail spread.
                    TelaErro.trataErro(ex, "Erro ao carregar eventos.");
                }

            }
        });
        // The Tipo combo starts with no items; windowLoad adds the fb01tipo legend to it by
        // looking up this exact column name.
        sprFb01s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(18).setEditavel(false));
        sprFb01s.adicionaColuna(new ColunaData().setNome("Data Cálculo").setLarguraTexto(14).setEditavel(false));
        sprFb01s.adicionaColuna(new ColunaData().setNome("Data Pagto").setLarguraTexto(14).setEditavel(false));
        // Instancia holds the whole Fb01 of each row. btnOkHVActionPerformed writes it and the
        // selection listener reads it back by this name.
        sprFb01s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Like every spread on this screen, sprFb01s refuses user inserts, deletes and sorting.
        // Its rows stay in the order and at the indexes the fill code gave them.
        sprFb01s.setPermiteInclusao(false);
        sprFb01s.setPermiteExclusao(false);
        sprFb01s.setPermiteOrdenacao(false);
        // Single selection, because the listener rebuilds the detail from exactly one
        // getSelectedRow value.
        sprFb01s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // configuraSpread is called after all columns and flags are set, the same order used for
        // every spread here.
        sprFb01s.configuraSpread();

        // Detail columns: event and cost-centre code/description pairs filled by their
        // controllers, two legend combos that receive their items in windowLoad, and three decimal
        // columns.
        sprFb011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(30, true)).setNome("Evento").setLarguraTexto(5).setEditavel(false));
        sprFb011s.adicionaColuna(new ColunaString(30).setNome("Descrição Evento").setLarguraTexto(27).setEditavel(false));
        sprFb011s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo do Evento").setLarguraTexto(15).setEditavel(false));
        sprFb011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(30, true)).setNome("C. Custo").setLarguraTexto(6).setEditavel(false));
        sprFb011s.adicionaColuna(new ColunaString(30).setNome("Descrição C. Custo").setLarguraTexto(24).setEditavel(false));
        sprFb011s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo do Valor").setLarguraTexto(18).setEditavel(false));
        // Decimal columns take 2 places and a range starting at 0. Base and Valor allow up to
        // 99999999999999.99 and REF up to 999.99.
        sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Base").setLarguraTexto(15).setEditavel(false));
        sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("REF").setLarguraTexto(8).setEditavel(false));
        sprFb011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(15).setEditavel(false));
        sprFb011s.setPermiteInclusao(false);
        sprFb011s.setPermiteExclusao(false);
        sprFb011s.setPermiteOrdenacao(false);
        sprFb011s.configuraSpread();

        // These controllers are created after the selection listener is registered. The listener
        // dereferences them only when it runs, after initComponents has finished.
        controleFb011eve = new ControleDeNavegacao(Ab93.class);
        controleFb011eve.adicionaComponente(sprFb011s, "ab93codigo", "Evento", true);
        controleFb011eve.adicionaComponente(sprFb011s, "ab93nome", "Descrição Evento");

        controleFb011cc = new ControleDeNavegacao(Ab20.class);
        controleFb011cc.adicionaComponente(sprFb011s, "ab20codigo", "C. Custo", true);
        controleFb011cc.adicionaComponente(sprFb011s, "ab20nome", "Descrição C. Custo");

        //EVENTOS DE AFASTAMENTOS
        sprFb02s.adicionaColuna(new ColunaData().setNome("Data Saída").setLarguraTexto(11).setEditavel(false));
        // Leave records: exit and return each have a code column and a description column, filled
        // by controleFb02ma and controleFb02mr. Dates and notes are written directly.
        sprFb02s.adicionaColuna(new ColunaNavegacao().setNome("Saída").setLarguraTexto(6).setEditavel(false));
        sprFb02s.adicionaColuna(new ColunaString(40).setNome("Descrição da Saída").setLarguraTexto(30).setEditavel(false));
        sprFb02s.adicionaColuna(new ColunaData().setNome("Data Retorno").setLarguraTexto(11).setEditavel(false));
        sprFb02s.adicionaColuna(new ColunaNavegacao().setNome("Retorno").setLarguraTexto(6).setEditavel(false));
        sprFb02s.adicionaColuna(new ColunaString(40).setNome("Descrição do Retorno").setLarguraTexto(30).setEditavel(false));
        sprFb02s.adicionaColuna(new ColunaString(40).setNome("Observações").setLarguraTexto(40).setEditavel(false));
        sprFb02s.setPermiteInclusao(false);
        sprFb02s.setPermiteExclusao(false);
        sprFb02s.setPermiteOrdenacao(false);
        sprFb02s.configuraSpread();

        // Exit-motive controller over Ab95, writing the Saída and Descrição da Saída columns.
        controleFb02ma = new ControleDeNavegacao(Ab95.class);
        controleFb02ma.adicionaComponente(sprFb02s, "ab95codigo", "Saída", true);
        controleFb02ma.adicionaComponente(sprFb02s, "ab95nome", "Descrição da Saída");

        // Return-motive controller over the same Ab95 class but aimed at the return columns, so
        // the two motives on one row are resolved independently.
        controleFb02mr = new ControleDeNavegacao(Ab95.class);
        controleFb02mr.adicionaComponente(sprFb02s, "ab95codigo", "Retorno", true);
        controleFb02mr.adicionaComponente(sprFb02s, "ab95nome", "Descrição do Retorno");

        //EVENTOS DO TRABALHADOR
        sprFb03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(4, true)).setNome("Evento").setLarguraTexto(5).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaString().setNome("Descrição do Evento").setLarguraTexto(24).setEditavel(false));
        // Tipo and Unidade are legend combos, but the load loop writes neither of them.
        // controleFb03eve fills them from the event's ab93tipo and ab93unid.
        sprFb03s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Unidade").setLarguraTexto(9).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(10).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaData(0, true).setNome("Data Inicial").setLarguraTexto(10).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaData(0, true).setNome("Data Final").setLarguraTexto(10).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaString().setNome("Descrição do C. Custo").setLarguraTexto(20).setEditavel(false));
        // These four checkbox columns show numeric flags from Fb03 as booleans, converted by
        // comparing each value with 1 in the load loop.
        sprFb03s.adicionaColuna(new ColunaCheckBox(false).setNome("Folha").setLarguraTexto(5).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaCheckBox(false).setNome("Adiant.").setLarguraTexto(5).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaCheckBox(false).setNome("13º Sal.").setLarguraTexto(5).setEditavel(false));
        sprFb03s.adicionaColuna(new ColunaCheckBox(false).setNome("Outros").setLarguraTexto(5).setEditavel(false));
        sprFb03s.setPermiteInclusao(false);
        sprFb03s.setPermiteExclusao(false);
        sprFb03s.setPermiteOrdenacao(false);
        sprFb03s.configuraSpread();

        // Besides code and description, this controller fills the Tipo and Unidade columns from
        // the event record.
        controleFb03eve = new ControleDeNavegacao(Ab93.class);
        controleFb03eve.adicionaComponente(sprFb03s, "ab93codigo", "Evento", true);
        controleFb03eve.adicionaComponente(sprFb03s, "ab93nome", "Descrição do Evento");
        controleFb03eve.adicionaComponente(sprFb03s, "ab93tipo", "Tipo");
        controleFb03eve.adicionaComponente(sprFb03s, "ab93unid", "Unidade");

        controleFb03cc = new ControleDeNavegacao(Ab20.class);
        controleFb03cc.adicionaComponente(sprFb03s, "ab20codigo", "C. Custo", true);
        controleFb03cc.adicionaComponente(sprFb03s, "ab20nome", "Descrição do C. Custo");

        //REAJUSTES SALARIAIS
        sprFb06s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(9).setEditavel(false));
        // Salary adjustments: the cargo and cost-centre pairs come from controllers, and Tipo do
        // Salário gets the fb06saltipo legend in windowLoad.
        sprFb06s.adicionaColuna(new ColunaNavegacao().setNome("Cargo").setLarguraTexto(6).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaString(50).setNome("Descrição do Cargo").setLarguraTexto(30).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaString(30).setNome("Descrição do C. Custo").setLarguraTexto(20).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo do Salário").setLarguraTexto(13).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaInteger().setNome("Horas Sem.").setLarguraTexto(9).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Salário Anterior").setLarguraTexto(12).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Salário Atual").setLarguraTexto(12).setEditavel(false));
        sprFb06s.adicionaColuna(new ColunaString(200).setNome("Motivo").setLarguraTexto(38).setEditavel(false));
        sprFb06s.setPermiteInclusao(false);
        sprFb06s.setPermiteExclusao(false);
        sprFb06s.setPermiteOrdenacao(false);
        sprFb06s.configuraSpread();

        controleFb06cargo = new ControleDeNavegacao(Ab98.class);
        controleFb06cargo.adicionaComponente(sprFb06s, "ab98codigo", "Cargo", true);
        controleFb06cargo.adicionaComponente(sprFb06s, "ab98nome", "Descrição do Cargo");

        controleFb06cc = new ControleDeNavegacao(Ab20.class);
        controleFb06cc.adicionaComponente(sprFb06s, "ab20codigo", "C. Custo", true);
        controleFb06cc.adicionaComponente(sprFb06s, "ab20nome", "Descrição do C. Custo");

        //FÉRIAS
        sprFb10s.adicionaColuna(new ColunaData().setNome("Data Pagto").setLarguraTexto(8).setEditavel(false));
        // Header names contain " \n " line breaks. The load loop passes the same strings, spaces
        // included, to setValueAt, so both sides must change together.
        sprFb10s.adicionaColuna(new ColunaData().setNome("Aquisitivo \n Inicial").setLarguraTexto(8).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("Aquisitivo \n Final").setLarguraTexto(8).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("Gozo \n Inicial").setLarguraTexto(9).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("Gozo \n Final").setLarguraTexto(9).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de \n Direito").setLarguraTexto(6).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de \n Gozo").setLarguraTexto(8).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("Solicitação \n Abono").setLarguraTexto(8).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("Abono \n Inicial").setLarguraTexto(8).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("Abono \n Final").setLarguraTexto(8).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de \n Abono").setLarguraTexto(6).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de \n Faltas").setLarguraTexto(6).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de \n Afastamento").setLarguraTexto(9).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de \n Licença").setLarguraTexto(6).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("Solicitação \n 13º Salário").setLarguraTexto(9).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaDecimal().setNome("Valor Maior \n Remuneração").setLarguraTexto(12).setEditavel(false));
        sprFb10s.setPermiteInclusao(false);
        sprFb10s.setPermiteExclusao(false);
        sprFb10s.setPermiteOrdenacao(false);
        sprFb10s.configuraSpread();

        //PROVISÃO DE FÉRIAS
        sprFb311s.adicionaColuna(new ColunaString(5).setNome("Mês/Ano").setLarguraTexto(6).setEditavel(false));
        // Provision columns: Mês/Ano is text built in the loader, the cost-centre pair comes from
        // controleFb311cc, and the rest are two-place decimals.
        sprFb311s.adicionaColuna(new ColunaNavegacao().setNome("Centro \n de Custo").setLarguraTexto(7).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaString(30).setNome("Descrição do \n Centro de Custo").setLarguraTexto(20).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Salário").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaData().setNome("Aquisitivo \n Inicial").setLarguraTexto(8).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaData().setNome("Aquisitivo \n Final").setLarguraTexto(8).setEditavel(false));
        // Day-count columns are limited to 9999.99, while money columns allow up to
        // 99999999999999.99.
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Dias de \n Faltas").setLarguraTexto(9).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Dias \n Afastados").setLarguraTexto(9).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Dias \n Proporcionais").setLarguraTexto(9).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Dias \n Adiantados").setLarguraTexto(9).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Maior \n Remuneração").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Valor das \n Férias").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("INSS das \n Férias").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("FGTS das \n Férias").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Dias de \n Faltas 13º").setLarguraTexto(10).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Dias \n Afastados 13º").setLarguraTexto(10).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9999.99)).setNome("Dias \n Prop. 13º").setLarguraTexto(10).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Adiantamentos \n do 13º").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Maior Rem. \n do 13º").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("Valor do 13º").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("INSS do 13º").setLarguraTexto(12).setEditavel(false));
        sprFb311s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999999.99)).setNome("FGTS do 13º").setLarguraTexto(12).setEditavel(false));
        sprFb311s.setPermiteInclusao(false);
        sprFb311s.setPermiteExclusao(false);
        sprFb311s.setPermiteOrdenacao(false);
        sprFb311s.configuraSpread();

        controleFb311cc = new ControleDeNavegacao(Ab20.class);
        // The controller's column names repeat the multi-line headers exactly, line breaks
        // included.
        controleFb311cc.adicionaComponente(sprFb311s, "ab20codigo", "Centro \n de Custo", true);
        controleFb311cc.adicionaComponente(sprFb311s, "ab20nome", "Descrição do \n Centro de Custo");

        //MOVIMENTAÇÃO FUNCIONAL
        sprFa10s.adicionaColuna(new ColunaData().setNome("Data Inicial").setLarguraTexto(9).setEditavel(false));
        // C. Custo and Cargo show only codes, because their controllers register no description
        // column. Descrição is filled by controleFa10oco with the occurrence's ab19descr.
        sprFa10s.adicionaColuna(new ColunaData().setNome("Data Final").setLarguraTexto(9).setEditavel(false));
        sprFa10s.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(8).setEditavel(false));
        sprFa10s.adicionaColuna(new ColunaNavegacao().setNome("Cargo").setLarguraTexto(6).setEditavel(false));
        sprFa10s.adicionaColuna(new ColunaNavegacao().setNome("Oco").setLarguraTexto(3).setEditavel(false));
        sprFa10s.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(44).setEditavel(false));
        sprFa10s.adicionaColuna(new ColunaString(18).setNome("CNPJ/CEI").setLarguraTexto(15).setEditavel(false));
        sprFa10s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(40).setEditavel(false));
        sprFa10s.setPermiteInclusao(false);
        sprFa10s.setPermiteExclusao(false);
        sprFa10s.setPermiteOrdenacao(false);
        sprFa10s.configuraSpread();

        controleFa10cc = new ControleDeNavegacao(Ab20.class);
        controleFa10cc.adicionaComponente(sprFa10s, "ab20codigo", "C. Custo", true);

        controleFa10cargo = new ControleDeNavegacao(Ab98.class);
        controleFa10cargo.adicionaComponente(sprFa10s, "ab98codigo", "Cargo", true);

        // Occurrence lookups are narrowed by overriding getWhereNavegacao.
        controleFa10oco = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer btn) {
                // Builds "ab19grupo = :grupo" followed by the clause that RootDAO.getWherePadrao
                // returns for Ab19 and getIdClientServer(), joined with AND, and binds grupo to
                // 56.
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SFP0501.this.getIdClientServer()), "grupo", Integer.valueOf(56));
            }
        };
        controleFa10oco.adicionaComponente(sprFa10s, "ab19codigo", "Oco", true);
        controleFa10oco.adicionaComponente(sprFa10s, "ab19descr", "Descrição");

        //REGISTROS
        sprFa11s.adicionaColuna(new ColunaString(13).setNome("Número").setLarguraTexto(12).setEditavel(false));
        // CAT records: number, date and notes, all written directly by the loader.
        sprFa11s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
        sprFa11s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(32).setEditavel(false));
        sprFa11s.setPermiteInclusao(false);
        sprFa11s.setPermiteExclusao(false);
        sprFa11s.setPermiteOrdenacao(false);
        sprFa11s.configuraSpread();

        // Environmental records: Exposição is a combo fed the fa12exp legend, and the seven
        // checkbox columns show numeric flags as booleans.
        sprFa12s.adicionaColuna(new ColunaData().setNome("Data Inicial").setLarguraTexto(8).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaData().setNome("Data Final").setLarguraTexto(8).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Exposição").setLarguraTexto(12).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaString(40).setNome("Fator de Risco").setLarguraTexto(18).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaString(15).setNome("Intensidade").setLarguraTexto(10).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaString(40).setNome("Técnica Utilizada").setLarguraTexto(20).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaCheckBox(false).setNome("EPC").setLarguraTexto(6).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaCheckBox(false).setNome("EPI").setLarguraTexto(6).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaString(15).setNome("EPI Cert.").setLarguraTexto(7).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaCheckBox(false).setNome("Proteção").setLarguraTexto(7).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaCheckBox(false).setNome("Uso do EPI").setLarguraTexto(7).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaCheckBox(false).setNome("Val. MTE").setLarguraTexto(7).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaCheckBox(false).setNome("Troca").setLarguraTexto(6).setEditavel(false));
        sprFa12s.adicionaColuna(new ColunaCheckBox(false).setNome("Higiene").setLarguraTexto(6).setEditavel(false));
        sprFa12s.setPermiteInclusao(false);
        sprFa12s.setPermiteExclusao(false);
        sprFa12s.setPermiteOrdenacao(false);
        sprFa12s.configuraSpread();

        // Clinical exams: Tipo and Exame are combos fed the fa13tipo and fa13exame legends in
        // windowLoad.
        sprFa13s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
        sprFa13s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
        sprFa13s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Exame").setLarguraTexto(12).setEditavel(false));
        sprFa13s.adicionaColuna(new ColunaString(50).setNome("Natureza").setLarguraTexto(18).setEditavel(false));
        sprFa13s.adicionaColuna(new ColunaString(50).setNome("Resultado").setLarguraTexto(18).setEditavel(false));
        sprFa13s.setPermiteInclusao(false);
        sprFa13s.setPermiteExclusao(false);
        sprFa13s.setPermiteOrdenacao(false);
        sprFa13s.configuraSpread();

        //EQUIPAMENTOS DE PROTEÇÃO
        sprFa21s.adicionaColuna(new ColunaNavegacao().setNome("Equipamento").setLarguraTexto(10).setEditavel(false));
        // Equipment rows: the equipment and cost-centre pairs come from controllers, while Código
        // MTE and Tamanho are copied from the Fa20 record directly.
        sprFa21s.adicionaColuna(new ColunaString(40).setNome("Descrição do Equipamento").setLarguraTexto(40).setEditavel(false));
        sprFa21s.adicionaColuna(new ColunaString(15).setNome("Código MTE").setLarguraTexto(15).setEditavel(false));
        sprFa21s.adicionaColuna(new ColunaString(6).setNome("Tamanho").setLarguraTexto(7).setEditavel(false));
        sprFa21s.adicionaColuna(new ColunaInteger().setNome("Qtde").setLarguraTexto(6).setEditavel(false));
        sprFa21s.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(8).setEditavel(false));
        sprFa21s.adicionaColuna(new ColunaString(30).setNome("Descrição do C. Custo").setLarguraTexto(27).setEditavel(false));
        sprFa21s.adicionaColuna(new ColunaData().setNome("Data Entrega").setLarguraTexto(10).setEditavel(false));
        sprFa21s.adicionaColuna(new ColunaData().setNome("Data Vcto").setLarguraTexto(10).setEditavel(false));
        sprFa21s.setPermiteInclusao(false);
        sprFa21s.setPermiteExclusao(false);
        sprFa21s.setPermiteOrdenacao(false);
        sprFa21s.configuraSpread();

        // Equipment controller over Fa20, keyed by the Fa20 id of each Fa21.
        controleFa21equip = new ControleDeNavegacao(Fa20.class);
        controleFa21equip.adicionaComponente(sprFa21s, "fa20codigo", "Equipamento", true);
        controleFa21equip.adicionaComponente(sprFa21s, "fa20descr", "Descrição do Equipamento");

        controleFa21cc = new ControleDeNavegacao(Ab20.class);
        controleFa21cc.adicionaComponente(sprFa21s, "ab20codigo", "C. Custo", true);
        controleFa21cc.adicionaComponente(sprFa21s, "ab20nome", "Descrição do C. Custo");

        //CURSOS
        sprFa26s.adicionaColuna(new ColunaNavegacao().setNome("Curso").setLarguraTexto(8).setEditavel(false));
        // Fa26 supplies Data, Classificação, Duração, Ementa, Entidade Ministradora and
        // Observações. Fa25 supplies Curso, its description and Tipo. The Fa261 link itself
        // supplies Eficácia, Certificado and Aproveitamento.
        sprFa26s.adicionaColuna(new ColunaString(50).setNome("Descrição do Curso").setLarguraTexto(40).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaString(50).setNome("Classificação").setLarguraTexto(45).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaHora(true).setNome("Duração").setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(12).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaString().setNome("Ementa").setLarguraTexto(50).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaString(50).setNome("Entidade Ministradora").setLarguraTexto(45).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaCheckBox(false).setNome("Eficácia").setLarguraTexto(8).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaCheckBox(false).setNome("Certificado").setLarguraTexto(8).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaString(15).setNome("Aproveitamento").setLarguraTexto(15).setEditavel(false));
        sprFa26s.adicionaColuna(new ColunaString().setNome("Observações").setLarguraTexto(50).setEditavel(false));
        sprFa26s.setPermiteInclusao(false);
        sprFa26s.setPermiteExclusao(false);
        sprFa26s.setPermiteOrdenacao(false);
        sprFa26s.configuraSpread();

        // Course controller over Fa25, reached from each Fa261 through its Fa26.
        controleFa26curso = new ControleDeNavegacao(Fa25.class);
        controleFa26curso.adicionaComponente(sprFa26s, "fa25codigo", "Curso", true);
        controleFa26curso.adicionaComponente(sprFa26s, "fa25descr", "Descrição do Curso");

        //ESTADO CIVIL
        controleAa47ecivil = new ControleDeNavegacao(Aa47.class);
        // Marital-status controller that writes aa47descr into nvgAa47ecivil. The worker callback
        // calls it, so it must exist before any worker is loaded.
        controleAa47ecivil.adicionaComponente(nvgAa47ecivil, "aa47descr");

        // Both period fields have setExibeDefault turned on. btnOkHVActionPerformed reads them
        // with getValorDate.
        txtDtInicialHV.setExibeDefault(true);
        txtDtFinalHV.setExibeDefault(true);
        //Foco inicial da Tela / Ordem de passagem de Foco entre componentes
        super.setComponenteFocoInicial(nvgAb83trab);
        // Focus moves through the three lookup fields and the access button. Leaving the code
        // field along this order fires its focus-lost reload.
        super.setFocusOrder(nvgAb83trab, nvgAb83nome, nvgAb83codaux, btnAcessarAb83);

    }

    /**
     * Fills every legend combo from Aa131 by legend name. It relies on initComponents having
     * created the columns it looks up by header text.
     */
    @Override
    protected void windowLoad() {

        aa131dao = (Aa131DAO) RootDAO.factory.getAa131DAO();

        try {
            // Each getColuna name must match a header defined in initComponents, and the cast
            // assumes that column is a ColunaComboBox. The ab93tipo legend feeds two columns in
            // different spreads.
            cmbAb83sexo.addItens(aa131dao.findLegendaByNome("ab83sexo"));
            ((ColunaComboBox) sprFb01s.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("fb01tipo"));
            ((ColunaComboBox) sprFb011s.getColuna("Tipo do Valor")).addItens(aa131dao.findLegendaByNome("fb011tipo"));
            ((ColunaComboBox) sprFb011s.getColuna("Tipo do Evento")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
            ((ColunaComboBox) sprFb03s.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
            ((ColunaComboBox) sprFb03s.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
            ((ColunaComboBox) sprFb06s.getColuna("Tipo do Salário")).addItens(aa131dao.findLegendaByNome("fb06saltipo"));
            ((ColunaComboBox) sprFa12s.getColuna("Exposição")).addItens(aa131dao.findLegendaByNome("fa12exp"));
            ((ColunaComboBox) sprFa13s.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("fa13tipo"));
            ((ColunaComboBox) sprFa13s.getColuna("Exame")).addItens(aa131dao.findLegendaByNome("fa13exame"));
            ((ColunaComboBox) sprFa26s.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("fa25tipo"));

        } catch (Exception ex) {
            // A failure shows the error and then disposes the screen, so it is not left open with
            // some combos unfilled.
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            dispose();
        }

    }

    /**
     * Reloads every history tab for the worker the controller holds. All spreads are emptied
     * first, including the value-history pair, which only btnOkHVActionPerformed refills. A
     * failure anywhere jumps to the single catch, so tabs after the failing query stay empty while
     * earlier ones keep their rows.
     */
    private void nvgAb83trabFocusLost(FocusEvent e) {

        try {
            //LIMPANDO TELA
            sprFb01s.apagarSpread();
            // Clearing all thirteen spreads first keeps each loop's row counter, which starts at
            // 0, in step with addRow.
            sprFb011s.apagarSpread();
            sprFb02s.apagarSpread();
            sprFb03s.apagarSpread();
            sprFb06s.apagarSpread();
            sprFb10s.apagarSpread();
            sprFb311s.apagarSpread();
            sprFa10s.apagarSpread();
            sprFa11s.apagarSpread();
            sprFa12s.apagarSpread();
            sprFa13s.apagarSpread();
            sprFa21s.apagarSpread();
            sprFa26s.apagarSpread();

            // When the controller holds no worker, the tabs stay empty after the clearing above.
            Ab83 ab83 = (Ab83) controleAb833trabalhador.getObjeto();

            if (ab83 != null) {

                //LISTA DE EVENTOS DE AFASTAMENTOS
                List<Fb02> fb02s = fb02dao.findFb02sByConsultaTrabalhadores(ab83.getAb83id());

                // Each tab follows the same pattern: a null or empty list adds nothing, and
                // otherwise there is one row per element, in list order.
                if (fb02s != null && fb02s.size() > 0) {
                    int row = 0;
                    for (Fb02 fb02 : fb02s) {
                        sprFb02s.addRow();
                        sprFb02s.setValueAt(fb02.getFb02dtsai(), row, "Data Saída");
                        // The exit motive is read without a null check, so each Fb02 must carry
                        // one. The return motive may be null, and then a null id is passed for the
                        // return columns.
                        controleFb02ma.setObjetoIdSpread(fb02.getAb95ByFb02ma().getAb95id(), row);
                        sprFb02s.setValueAt(fb02.getFb02dtret(), row, "Data Retorno");
                        controleFb02mr.setObjetoIdSpread(fb02.getAb95ByFb02mr() == null ? null : fb02.getAb95ByFb02mr().getAb95id(), row);
                        sprFb02s.setValueAt(fb02.getFb02obs(), row, "Observações");
                        row++;
                    }
                }

                //LISTA DE EVENTOS DO TRABALHADOR
                List<Fb03> fb03s = fb03dao.findFb03sByIdTrabalhador(ab83.getAb83id());

                if (fb03s != null && fb03s.size() > 0) {
                    int row = 0;
                    for (Fb03 fb03 : fb03s) {
                        sprFb03s.addRow();
                        // Event and cost centre may both be absent; in that case a null id is
                        // passed.
                        controleFb03eve.setObjetoIdSpread(fb03.getAb93() == null ? null : fb03.getAb93().getAb93id(), row);
                        // Tipo and Unidade are not written here; controleFb03eve fills them
                        // together with the event.
                        sprFb03s.setValueAt(fb03.getFb03valor(), row, "Valor");
                        sprFb03s.setValueAt(fb03.getFb03dti(), row, "Data Inicial");
                        sprFb03s.setValueAt(fb03.getFb03dtf(), row, "Data Final");
                        controleFb03cc.setObjetoIdSpread(fb03.getAb20() == null ? null : fb03.getAb20().getAb20id(), row);
                        // Flags are stored as numbers, and only the value 1 shows as checked.
                        sprFb03s.setValueAt(fb03.getFb03ocofolha() == 1, row, "Folha");
                        sprFb03s.setValueAt(fb03.getFb03ocoadiant() == 1, row, "Adiant.");
                        sprFb03s.setValueAt(fb03.getFb03oco13() == 1, row, "13º Sal.");
                        sprFb03s.setValueAt(fb03.getFb03ocooutros() == 1, row, "Outros");
                        row++;
                    }
                }

                //REAJUSTES SALARIAIS
                List<Fb06> fb06s = fb06dao.findFb06sByConsultaTrabalhadores(ab83.getAb83id());

                if (fb06s != null && fb06s.size() > 0) {
                    int row = 0;
                    for (Fb06 fb06 : fb06s) {
                        sprFb06s.addRow();
                        sprFb06s.setValueAt(fb06.getFb06data(), row, "Data");
                        // The cargo may be null, but the cost centre is dereferenced directly, so
                        // each Fb06 must have an Ab20.
                        controleFb06cargo.setObjetoIdSpread(fb06.getAb98() == null ? null : fb06.getAb98().getAb98id(), row);
                        controleFb06cc.setObjetoIdSpread(fb06.getAb20().getAb20id(), row);
                        sprFb06s.setValueAt(fb06.getFb06saltipo(), row, "Tipo do Salário");
                        sprFb06s.setValueAt(fb06.getFb06hs(), row, "Horas Sem.");
                        sprFb06s.setValueAt(fb06.getFb06anterior(), row, "Salário Anterior");
                        sprFb06s.setValueAt(fb06.getFb06atual(), row, "Salário Atual");
                        sprFb06s.setValueAt(fb06.getFb06motivo(), row, "Motivo");
                        row++;
                    }
                }

                //FÉRIAS
                List<Fb10> fb10s = fb10dao.findFb10sByIdTrabalhador(ab83.getAb83id());

                if (fb10s != null && fb10s.size() > 0) {
                    int row = 0;
                    for (Fb10 fb10 : fb10s) {
                        sprFb10s.addRow();
                        sprFb10s.setValueAt(fb10.getFb10dtferias(), row, "Data Pagto");
                        // Each column name here repeats its header text, line break included.
                        sprFb10s.setValueAt(fb10.getFb10pai(), row, "Aquisitivo \n Inicial");
                        sprFb10s.setValueAt(fb10.getFb10paf(), row, "Aquisitivo \n Final");
                        sprFb10s.setValueAt(fb10.getFb10pgi(), row, "Gozo \n Inicial");
                        sprFb10s.setValueAt(fb10.getFb10pgf(), row, "Gozo \n Final");
                        sprFb10s.setValueAt(fb10.getFb10diasdireito(), row, "Dias de \n Direito");
                        sprFb10s.setValueAt(fb10.getFb10diasferias(), row, "Dias de \n Gozo");
                        sprFb10s.setValueAt(fb10.getFb10dtabono(), row, "Solicitação \n Abono");
                        sprFb10s.setValueAt(fb10.getFb10pbi(), row, "Abono \n Inicial");
                        sprFb10s.setValueAt(fb10.getFb10pbf(), row, "Abono \n Final");
                        sprFb10s.setValueAt(fb10.getFb10diasabono(), row, "Dias de \n Abono");
                        sprFb10s.setValueAt(fb10.getFb10ftdias(), row, "Dias de \n Faltas");
                        sprFb10s.setValueAt(fb10.getFb10afastdias(), row, "Dias de \n Afastamento");
                        sprFb10s.setValueAt(fb10.getFb10dt13sal(), row, "Solicitação \n 13º Salário");
                        sprFb10s.setValueAt(fb10.getFb10vlrmr(), row, "Valor Maior \n Remuneração");
                        row++;
                    }
                }

                //PROVISÃO DE FÉRIAS E 13º
                List<Fb311> fb311s = fb311dao.findProvisaoFeriasByConsultaTrabalhadores(ab83.getAb83id());

                if (fb311s != null && fb311s.size() > 0) {
                    int row = 0;
                    for (Fb311 fb311 : fb311s) {
                        // Mês/Ano is the month padded to two digits by %02d, a slash, then the
                        // year. Month 3 gives "03/" and month 11 gives "11/", each followed by the
                        // year; each Fb311 must reach an Fb31.
                        String mesano = String.format("%02d", fb311.getFb31().getFb31mes()) + "/" + fb311.getFb31().getFb31ano();
                        sprFb311s.addRow();
                        sprFb311s.setValueAt(mesano, row, "Mês/Ano");
                        // The cost centre is read without a null check, so each Fb311 must have an
                        // Ab20.
                        controleFb311cc.setObjetoIdSpread(fb311.getAb20().getAb20id(), row);
                        sprFb311s.setValueAt(fb311.getFb311salario(), row, "Salário");
                        sprFb311s.setValueAt(fb311.getFb311pai(), row, "Aquisitivo \n Inicial");
                        sprFb311s.setValueAt(fb311.getFb311paf(), row, "Aquisitivo \n Final");
                        sprFb311s.setValueAt(fb311.getFb311faltasfer(), row, "Dias de \n Faltas");
                        sprFb311s.setValueAt(fb311.getFb311afastfer(), row, "Dias \n Afastados");
                        sprFb311s.setValueAt(fb311.getFb311diasfer(), row, "Dias \n Proporcionais");
                        sprFb311s.setValueAt(fb311.getFb311adiantfer(), row, "Dias \n Adiantados");
                        sprFb311s.setValueAt(fb311.getFb311mrfer(), row, "Maior \n Remuneração");
                        sprFb311s.setValueAt(fb311.getFb311vlrfer(), row, "Valor das \n Férias");
                        sprFb311s.setValueAt(fb311.getFb311inssfer(), row, "INSS das \n Férias");
                        sprFb311s.setValueAt(fb311.getFb311fgtsfer(), row, "FGTS das \n Férias");
                        sprFb311s.setValueAt(fb311.getFb311faltas13(), row, "Dias de \n Faltas 13º");
                        sprFb311s.setValueAt(fb311.getFb311afast13(), row, "Dias \n Afastados 13º");
                        sprFb311s.setValueAt(fb311.getFb311dias13(), row, "Dias \n Prop. 13º");
                        sprFb311s.setValueAt(fb311.getFb311adiant13(), row, "Adiantamentos \n do 13º");
                        sprFb311s.setValueAt(fb311.getFb311mr13(), row, "Maior Rem. \n do 13º");
                        sprFb311s.setValueAt(fb311.getFb311vlr13(), row, "Valor do 13º");
                        sprFb311s.setValueAt(fb311.getFb311inss13(), row, "INSS do 13º");
                        sprFb311s.setValueAt(fb311.getFb311fgts13(), row, "FGTS do 13º");
                        row++;
                    }
                }

                //MOVIMENTAÇÃO FUNCIONAL
                List<Fa10> fa10s = fa10dao.findFa10sByConsultaTrabalhadores(ab83.getAb83id());

                if (fa10s != null && fa10s.size() > 0) {
                    int row = 0;
                    for (Fa10 fa10 : fa10s) {
                        sprFa10s.addRow();
                        sprFa10s.setValueAt(fa10.getFa10dti(), row, "Data Inicial");
                        sprFa10s.setValueAt(fa10.getFa10dtf(), row, "Data Final");
                        // Cost centre and cargo are read directly and must be present. The
                        // occurrence may be absent, in which case a null id is passed; its
                        // description lands in the Descrição column registered to controleFa10oco.
                        controleFa10cc.setObjetoIdSpread(fa10.getAb20().getAb20id(), row);
                        controleFa10cargo.setObjetoIdSpread(fa10.getAb98().getAb98id(), row);
                        controleFa10oco.setObjetoIdSpread(fa10.getAb19() == null ? null : fa10.getAb19().getAb19id(), row);
                        sprFa10s.setValueAt(fa10.getFa10ni(), row, "CNPJ/CEI");
                        sprFa10s.setValueAt(fa10.getFa10obs(), row, "Observações");
                        row++;
                    }
                }

                //REGISTROS
                List<Fa11> fa11s = fa11dao.findFa11sByConsultaTrabalhadores(ab83.getAb83id());

                // The three Registros spreads are loaded one after another from separate queries.
                if (fa11s != null && fa11s.size() > 0) {
                    int row = 0;
                    for (Fa11 fa11 : fa11s) {
                        sprFa11s.addRow();
                        sprFa11s.setValueAt(fa11.getFa11num(), row, "Número");
                        sprFa11s.setValueAt(fa11.getFa11data(), row, "Data");
                        sprFa11s.setValueAt(fa11.getFa11obs(), row, "Observações");
                        row++;
                    }
                }

                List<Fa12> fa12s = fa12dao.findFa12sByConsultaTrabalhadores(ab83.getAb83id());

                if (fa12s != null && fa12s.size() > 0) {
                    int row = 0;
                    for (Fa12 fa12 : fa12s) {
                        sprFa12s.addRow();
                        sprFa12s.setValueAt(fa12.getFa12dti(), row, "Data Inicial");
                        sprFa12s.setValueAt(fa12.getFa12dtf(), row, "Data Final");
                        sprFa12s.setValueAt(fa12.getFa12exp(), row, "Exposição");
                        sprFa12s.setValueAt(fa12.getFa12fator(), row, "Fator de Risco");
                        sprFa12s.setValueAt(fa12.getFa12intens(), row, "Intensidade");
                        sprFa12s.setValueAt(fa12.getFa12tecnica(), row, "Técnica Utilizada");
                        // Each checkbox shows true only when the stored flag equals 1.
                        sprFa12s.setValueAt(fa12.getFa12epc() == 1, row, "EPC");
                        sprFa12s.setValueAt(fa12.getFa12epi() == 1, row, "EPI");
                        sprFa12s.setValueAt(fa12.getFa12caepi(), row, "EPI Cert.");
                        sprFa12s.setValueAt(fa12.getFa12protecao() == 1, row, "Proteção");
                        sprFa12s.setValueAt(fa12.getFa12usoepi() == 1, row, "Uso do EPI");
                        sprFa12s.setValueAt(fa12.getFa12validade() == 1, row, "Val. MTE");
                        sprFa12s.setValueAt(fa12.getFa12troca() == 1, row, "Troca");
                        sprFa12s.setValueAt(fa12.getFa12higiene() == 1, row, "Higiene");
                        row++;
                    }
                }

                List<Fa13> fa13s = fa13dao.findFa13sByConsultaTrabalhadores(ab83.getAb83id());

                if (fa13s != null && fa13s.size() > 0) {
                    int row = 0;
                    for (Fa13 fa13 : fa13s) {
                        sprFa13s.addRow();
                        sprFa13s.setValueAt(fa13.getFa13data(), row, "Data");
                        // Tipo and Exame receive the stored values; those columns carry the
                        // legends loaded in windowLoad.
                        sprFa13s.setValueAt(fa13.getFa13tipo(), row, "Tipo");
                        sprFa13s.setValueAt(fa13.getFa13exame(), row, "Exame");
                        sprFa13s.setValueAt(fa13.getFa13nat(), row, "Natureza");
                        sprFa13s.setValueAt(fa13.getFa13result(), row, "Resultado");
                        row++;
                    }
                }

                //EQUIPAMENTOS DE PROTEÇÃO
                List<Fa21> fa21s = fa21dao.findFa21sByConsultaTrabalhadores(ab83.getAb83id());

                if (fa21s != null && fa21s.size() > 0) {
                    int row = 0;
                    for (Fa21 fa21 : fa21s) {
                        sprFa21s.addRow();
                        // The equipment is read without a null check and must be present on every
                        // Fa21. MTE code and size come from that same Fa20, while the cost centre
                        // may be null.
                        controleFa21equip.setObjetoIdSpread(fa21.getFa20().getFa20id(), row);
                        sprFa21s.setValueAt(fa21.getFa20().getFa20codmte(), row, "Código MTE");
                        sprFa21s.setValueAt(fa21.getFa20().getFa20tam(), row, "Tamanho");
                        sprFa21s.setValueAt(fa21.getFa21qt(), row, "Qtde");
                        controleFa21cc.setObjetoIdSpread(fa21.getAb20() == null ? null : fa21.getAb20().getAb20id(), row);
                        sprFa21s.setValueAt(fa21.getFa21dtentrega(), row, "Data Entrega");
                        sprFa21s.setValueAt(fa21.getFa21dtvcto(), row, "Data Vcto");
                        row++;
                    }
                }

                //CURSOS
                List<Fa261> fa262s = fa261dao.findFa261sByConsultaTrabalhadores(ab83.getAb83id());

                if (fa262s != null && fa262s.size() > 0) {
                    int row = 0;
                    for (Fa261 fa262 : fa262s) {
                        sprFa26s.addRow();
                        // Each Fa261 must reach an Fa25 through its Fa26; both links are read
                        // without null checks.
                        controleFa26curso.setObjetoIdSpread(fa262.getFa26().getFa25().getFa25id(), row);
                        sprFa26s.setValueAt(fa262.getFa26().getFa26data(), row, "Data");
                        sprFa26s.setValueAt(fa262.getFa26().getFa26clas(), row, "Classificação");
                        sprFa26s.setValueAt(fa262.getFa26().getFa26ch(), row, "Duração");
                        sprFa26s.setValueAt(fa262.getFa26().getFa25().getFa25tipo(), row, "Tipo");
                        sprFa26s.setValueAt(fa262.getFa26().getFa26ementa(), row, "Ementa");
                        sprFa26s.setValueAt(fa262.getFa26().getFa26em(), row, "Entidade Ministradora");
                        // Eficácia and Certificado come from the Fa261 link itself, not from the
                        // course, and show true only for the value 1.
                        sprFa26s.setValueAt(fa262.getFa261eficacia() == 1, row, "Eficácia");
                        sprFa26s.setValueAt(fa262.getFa261certificado() == 1, row, "Certificado");
                        sprFa26s.setValueAt(fa262.getFa261aproveitam(), row, "Aproveitamento");
                        sprFa26s.setValueAt(fa262.getFa26().getFa26obs(), row, "Observações");
                        row++;
                    }
                }

            }

        } catch (Exception ex) {
            // One catch covers every query above. The message is shown once and loading stops at
            // the failing tab.
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }

    }

    /**
     * Opens CGS4001 with this screen and the held worker, passing null as the third argument.
     * Nothing happens when no worker is held, and any failure is reported through TelaErro.
     */
    private void btnAcessarAb83ActionPerformed(ActionEvent e) {

        try {
            Ab83 ab83 = (Ab83) controleAb833trabalhador.getObjeto();
            if (ab83 == null) {
                return;
            }
            CGS4001 cgs4001 = new CGS4001(this, ab83, null);
            cgs4001.setVisible(true);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao acessar cadastro do trabalhador.");
        }

    }

    /**
     * Loads the Fb01 totals of the held worker for the period in txtDtInicialHV and txtDtFinalHV.
     * Both dates go to the DAO exactly as read, so the effect of an empty date is decided by
     * findFb01sByConsultaTrabalhadores.
     */
    private void btnOkHVActionPerformed(ActionEvent e) {

        try {
            //Limpa o histórico antes de recarregá-lo
            sprFb01s.apagarSpread();
            // The detail spread is emptied too, because its rows belong to a selection in the list
            // being replaced.
            sprFb011s.apagarSpread();

            Ab83 ab83 = (Ab83) controleAb833trabalhador.getObjeto();

            if (ab83 != null) {

                //Carrega totais por período
                List<Fb01> fb01s = fb01dao.findFb01sByConsultaTrabalhadores(ab83.getAb83id(), txtDtInicialHV.getValorDate(), txtDtFinalHV.getValorDate());

                // Rows are added in the order the DAO returns them. With no worker or an empty
                // result, both spreads stay empty.
                if (fb01s != null && fb01s.size() > 0) {
                    int row = 0;
                    for (Fb01 fb01 : fb01s) {
                        sprFb01s.addRow();
                        sprFb01s.setValueAt(fb01.getFb01tipo(), row, "Tipo");
                        sprFb01s.setValueAt(fb01.getFb01dtcalc(), row, "Data Cálculo");
                        sprFb01s.setValueAt(fb01.getFb01dtpgto(), row, "Data Pagto");
                        // Storing the Fb01 object in the Instancia column is what lets the
                        // selection listener fill sprFb011s later.
                        sprFb01s.setValueAt(fb01, row, "Instancia");
                        row++;

                    }
                }

            }

        } catch (Exception ex) {
            // A failure keeps the rows added before it and shows the error.
            TelaErro.trataErro(ex, "Erro ao carregar histórico de valores.");
        }

    }

    /**
     * Limpa os campos do trabalhador
     */
    private void limparTela() {

        // Clears only the header detail fields. The three lookup fields are left to the
        // controller, and the spreads to nvgAb83trabFocusLost.
        txtAb83endereco.setText("");
        txtAb83numero.setText("");
        txtAb83bairro.setText("");
        txtAb83complem.setText("");
        txtAb83Municipio.setText("");
        txtAb83UF.setText("");
        txtAb83Pais.setText("");
        txtAb83CEP.setText("");
        txtAb83ddd1.setText("");
        txtAb83fone1.setText("");
        txtAb83ddd2.setText("");
        txtAb83fone2.setText("");
        txtAb83email.setText("");
        // Passing null to the marital-status controller clears nvgAa47ecivil the same way a worker
        // without an Aa47 does in the fill callback.
        controleAa47ecivil.setObjetoIdTextFieldNavegacao(null);
        // Selects the first item of the sex combo, whose items come from the ab83sexo legend
        // loaded in windowLoad.
        cmbAb83sexo.setSelectedIndex(0);
        txtAb83nasc.setText("");
        txtAb83nat.setText("");
        txtAb83admissao.setText("");
        txtAb83CPF.setText("");

    }

    /**
     * The getters below return the live components, so any change a caller makes through them
     * affects this screen directly.
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * Focus leaving the returned field reloads all history tabs through nvgAb83trabFocusLost.
     */
    public TextFieldNavegacao getNvgAb83trab() {
        return nvgAb83trab;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb83nome() {
        return nvgAb83nome;
    }

    public TextFieldNavegacao getNvgAb83codaux() {
        return nvgAb83codaux;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblAa62cep() {
        return lblAa62cep;
    }

    public Label getLblAb83bairro() {
        return lblAb83bairro;
    }

    public TextFieldString getTxtAb83bairro() {
        return txtAb83bairro;
    }

    public Label getLblAb83ecivil() {
        return lblAb83ecivil;
    }

    public TextFieldData getTxtAb83nasc() {
        return txtAb83nasc;
    }

    public Label getLblAb83nasc() {
        return lblAb83nasc;
    }

    public TextFieldString getTxtAb83ddd1() {
        return txtAb83ddd1;
    }

    public TextFieldString getTxtAb83fone1() {
        return txtAb83fone1;
    }

    public Label getLabelAb83fone() {
        return labelAb83fone;
    }

    public TextFieldString getTxtAb83endereco() {
        return txtAb83endereco;
    }

    public Label getLblAb83endereco() {
        return lblAb83endereco;
    }

    public Label getLblAa601municipio() {
        return lblAa601municipio;
    }

    public Label getLblAb83celular() {
        return lblAb83celular;
    }

    public TextFieldString getTxtAb83fone2() {
        return txtAb83fone2;
    }

    public Label getLblAb83nat() {
        return lblAb83nat;
    }

    public TextFieldString getTxtAb83nat() {
        return txtAb83nat;
    }

    public TextFieldString getTxtAb83ddd2() {
        return txtAb83ddd2;
    }

    public Label getLblAb83email() {
        return lblAb83email;
    }

    public TextFieldString getTxtAb83email() {
        return txtAb83email;
    }

    public TextFieldInteger getTxtAb83numero() {
        return txtAb83numero;
    }

    public Label getLblAb83numero() {
        return lblAb83numero;
    }

    public Label getLblAa66Pais() {
        return lblAa66Pais;
    }

    public Label getLblAb83sexo() {
        return lblAb83sexo;
    }

    public ComboBox getCmbAb83sexo() {
        return cmbAb83sexo;
    }

    public Label getLblAb83complem() {
        return lblAb83complem;
    }

    public TextFieldString getTxtAb83complem() {
        return txtAb83complem;
    }

    public Label getLblAb83cpftrab() {
        return lblAb83cpftrab;
    }

    public TextFieldString getTxtAb83CPF() {
        return txtAb83CPF;
    }

    public TextFieldString getTxtAb83CEP() {
        return txtAb83CEP;
    }

    public TextFieldString getTxtAb83Municipio() {
        return txtAb83Municipio;
    }

    public TextFieldString getTxtAb83UF() {
        return txtAb83UF;
    }

    public TextFieldString getTxtAb83Pais() {
        return txtAb83Pais;
    }

    public Button getBtnAcessarAb83() {
        return btnAcessarAb83;
    }

    public Label getLblAb83nasc2() {
        return lblAb83nasc2;
    }

    public TextFieldData getTxtAb83admissao() {
        return txtAb83admissao;
    }

    /**
     * Tabs are in the order added in initComponents, with the value history at index 0 and Cursos
     * last.
     */
    public TabbedPane getTabbedPane1() {
        return tabbedPane1;
    }

    public Panel getPanel37() {
        return panel37;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprFb011s() {
        return sprFb011s;
    }

    public Panel getPanel38() {
        return panel38;
    }

    public TextFieldData getTxtDtInicialHV() {
        return txtDtInicialHV;
    }

    public TextFieldData getTxtDtFinalHV() {
        return txtDtFinalHV;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    /**
     * Its listener, added in initComponents, runs btnOkHVActionPerformed.
     */
    public Button getBtnOkHV() {
        return btnOkHV;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Rows a caller writes into this spread must still put an Fb01 in the Instancia column for the
     * detail listener to fill sprFb011s.
     */
    public Spread getSprFb01s() {
        return sprFb01s;
    }

    public Panel getPanel39() {
        return panel39;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public Spread getSprFb02s() {
        return sprFb02s;
    }

    public Panel getPanel40() {
        return panel40;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    public Spread getSprFb03s() {
        return sprFb03s;
    }

    public Panel getPanel41() {
        return panel41;
    }

    public ScrollPane getScrollPane5() {
        return scrollPane5;
    }

    public Spread getSprFb06s() {
        return sprFb06s;
    }

    public Panel getPanel42() {
        return panel42;
    }

    public ScrollPane getScrollPane6() {
        return scrollPane6;
    }

    public Spread getSprFb10s() {
        return sprFb10s;
    }

    public Panel getPanel43() {
        return panel43;
    }

    public ScrollPane getScrollPane7() {
        return scrollPane7;
    }

    public Spread getSprFb311s() {
        return sprFb311s;
    }

    public Panel getPanel44() {
        return panel44;
    }

    public ScrollPane getScrollPane8() {
        return scrollPane8;
    }

    public Spread getSprFa10s() {
        return sprFa10s;
    }

    public Panel getPanel45() {
        return panel45;
    }

    public Panel getPanel46() {
        return panel46;
    }

    public ScrollPane getScrollPane9() {
        return scrollPane9;
    }

    public Spread getSprFa11s() {
        return sprFa11s;
    }

    public Panel getPanel47() {
        return panel47;
    }

    public ScrollPane getScrollPane10() {
        return scrollPane10;
    }

    public Spread getSprFa13s() {
        return sprFa13s;
    }

    public Panel getPanel48() {
        return panel48;
    }

    public ScrollPane getScrollPane11() {
        return scrollPane11;
    }

    public Spread getSprFa12s() {
        return sprFa12s;
    }

    public Panel getPanel49() {
        return panel49;
    }

    public ScrollPane getScrollPane12() {
        return scrollPane12;
    }

    public Spread getSprFa21s() {
        return sprFa21s;
    }

    public Panel getPanel50() {
        return panel50;
    }

    public ScrollPane getScrollPane13() {
        return scrollPane13;
    }

    public Spread getSprFa26s() {
        return sprFa26s;
    }


    /**
     * The capital E in the method name differs from the field nvgAa47ecivil it returns.
     * controleAa47ecivil writes into that field.
     */
    public TextFieldNavegacao getNvgAa47Ecivil() {
        return nvgAa47ecivil;
    }

}
