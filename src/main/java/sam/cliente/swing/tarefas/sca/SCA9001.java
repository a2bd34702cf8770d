/*
 * Edits one access-person record (Fc50) on a Swing form that extends TelaCadastro, and shows that
 * person's access history in a read-only grid. initComponents lays out every component at fixed
 * coordinates, then binds several ControleDeNavegacao lookups (worker, CEP, municipality, UF,
 * country, access type) to the fields that show them. The CEP lookup pushes its municipality and
 * UF into their own lookups, and the municipality lookup is narrowed to the currently selected UF.
 * The overridden hooks share the form's fields: windowLoad fills the sex combo, exibirObjeto
 * copies an Fc50 into the fields and rebuilds the history grid in entry order, validarRegistro
 * requires an access type, and comporObjeto copies the fields back into the entity. Leaving the
 * worker field clears the personal data and refills it from the chosen worker, and leaving the
 * code field runs a case-insensitive uniqueness check.
 */
package sam.cliente.swing.tarefas.sca;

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
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.TreeSet;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaConsultaCep;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab83;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc501;
import sam.vo.sca.Fc51;

/**
 * Screen for the Fc50 entity; the constructor hands the base class a fresh Fc50, and all reading
 * and writing of the form goes through the overridden hooks below.
 */
public class SCA9001 extends TelaCadastro {

    private Label lblAa62cep;
    private TextFieldNavegacao nvgAa62cep;
    private Label lblAb83endereco;
    private TextFieldString txtFc50endereco;
    private Label lblAb83numero;
    private TextFieldString txtFc50numero;
    private TextFieldString txtFc50complem;
    private Label lblAb83complem;
    private Label lblAb83bairro;
    private TextFieldString txtFc50bairro;
    private TextFieldNavegacao nvgAa601municipio;
    private Label lblAa601municipio;
    private TextFieldNavegacao nvgAa60uf;
    private Label lblAa60UF;
    private TextFieldNavegacao nvgAa66Pais;
    private Label lblAa66Pais;
    private Label labelAb83fone1;
    private TextFieldString txtFc50ddd1;
    private TextFieldString txtFc50fone1;
    private Label lblAb83fone2;
    private TextFieldString txtFc50ddd2;
    private TextFieldString txtFc50fone2;
    private TextFieldString txtFc50email;
    private Label lblAb83email;
    private Label lblAb83sexo;
    private ComboBox cmbFc50sexo;
    private TextFieldData txtFc50nasc;
    private Label lblAb83nasc;
    private Label lblAb83nat;
    private TextFieldString txtFc50nat;
    private Label lblAb83cpftrab;
    private TextFieldString txtFc50CPF;
    private Label lblAb83rg;
    private TextFieldString txtFc50rg;
    /**
     * lblAb83nat2, lblAb83nat3, lblAb83nat4 and lblAb83nat5 carry the captions Empresa, Atividade
     * da empresa, Cargo and Motivo do acesso set in initComponents, whatever their names suggest.
     */
    private Label lblAb83nat2;
    private Label lblAb83nat3;
    private Label lblAb83nat4;
    /**
     * Caption "Tipo de acesso" for the access-type lookup field and its description label.
     */
    private Label lblAb83gi;
    private TextFieldNavegacao nvgFc51tipoacesso;
    private Label lblFc51tipoacesso;
    private Label lblAb83nat5;
    private TextFieldString txtFc50empresa;
    private TextFieldString txtFc50ativempresa;
    private TextFieldString txtFc50cargo;
    private TextFieldString txtFc50motivoacesso;
    private ScrollPane scrollPane14;
    private TextArea txtFc50obscad;
    /**
     * label1, label2 and label3 are the captions for the observations area, the code field and the
     * name field, and take their size from the text.
     */
    private Label label1;
    private TextFieldString txtFc50codigo;
    private TextFieldString txtfc50nome;
    private Label label2;
    private Label label3;
    private Panel panel36;
    /**
     * Worker code field; losing focus here clears the personal fields and refills them from the
     * selected worker.
     */
    private TextFieldNavegacao nvgAb83trabalhador;
    private Label lblAb83trabnome;
    /**
     * Caption "Código" inside the worker panel, despite the bairro in its name.
     */
    private Label lblAb83bairro2;
    private Label label4;
    private Label lblAb83trabcodaux;
    private Label label5;
    /**
     * Shows the photo given by an image path; that path is what gets saved in fc50foto.
     */
    private ImageLabel imgFc50foto;
    private Panel panel37;
    private ScrollPane scrollPane1;
    /**
     * Access history grid: every column is read-only and rows cannot be added or removed, so it
     * only displays what exibirObjeto loads.
     */
    private Spread sprAcessos;
    private Button btnCep;

    /**
     * Each controller ties one lookup entity class to the components that show its attributes, and
     * getObjeto returns the selected entity or null.
     */
    private ControleDeNavegacao controleAb83trabalhador;
    private ControleDeNavegacao controleAa66pais;
    private ControleDeNavegacao controleAa62cep;
    private ControleDeNavegacao controleAa60uf;
    private ControleDeNavegacao controleAa601municipio;
    private ControleDeNavegacao controleFc51tipoacesso;
    /**
     * Second access-type controller, bound to the Tipo and Descrição do Acesso columns of
     * sprAcessos instead of to the form's text fields.
     */
    private ControleDeNavegacao controleFc51tipoacessospr;
    /**
     * Used only in windowLoad to fetch the legend items of the sex combo.
     */
    private Aa131DAO aa131dao;

    /**
     * The base class receives a new Fc50 as its entity; the title is set and the components are
     * built before the window is shown.
     */
    public SCA9001(Frame pai) {
        super(pai, new Fc50());
        setTitle("SCA9001 - Cadastro de Acessantes");

        initComponents();
    }

    /**
     * The whole build must run in this order: create components, place them, size and pack the
     * window, then create the controllers and spread columns that refer to those components.
     */
    @SuppressWarnings("unchecked")
    protected void initComponents() {
        lblAa62cep = new Label();
        nvgAa62cep = new TextFieldNavegacao();
        lblAb83endereco = new Label();
        txtFc50endereco = new TextFieldString();
        lblAb83numero = new Label();
        txtFc50numero = new TextFieldString();
        txtFc50complem = new TextFieldString();
        lblAb83complem = new Label();
        lblAb83bairro = new Label();
        txtFc50bairro = new TextFieldString();
        nvgAa601municipio = new TextFieldNavegacao();
        lblAa601municipio = new Label();
        nvgAa60uf = new TextFieldNavegacao();
        lblAa60UF = new Label();
        nvgAa66Pais = new TextFieldNavegacao();
        lblAa66Pais = new Label();
        labelAb83fone1 = new Label();
        txtFc50ddd1 = new TextFieldString();
        txtFc50fone1 = new TextFieldString();
        lblAb83fone2 = new Label();
        txtFc50ddd2 = new TextFieldString();
        txtFc50fone2 = new TextFieldString();
        txtFc50email = new TextFieldString();
        lblAb83email = new Label();
        lblAb83sexo = new Label();
        cmbFc50sexo = new ComboBox();
        txtFc50nasc = new TextFieldData();
        lblAb83nasc = new Label();
        lblAb83nat = new Label();
        txtFc50nat = new TextFieldString();
        lblAb83cpftrab = new Label();
        txtFc50CPF = new TextFieldString();
        lblAb83rg = new Label();
        txtFc50rg = new TextFieldString();
        lblAb83nat2 = new Label();
        lblAb83nat3 = new Label();
        lblAb83nat4 = new Label();
        lblAb83gi = new Label();
        nvgFc51tipoacesso = new TextFieldNavegacao();
        lblFc51tipoacesso = new Label();
        lblAb83nat5 = new Label();
        txtFc50empresa = new TextFieldString();
        txtFc50ativempresa = new TextFieldString();
        txtFc50cargo = new TextFieldString();
        txtFc50motivoacesso = new TextFieldString();
        scrollPane14 = new ScrollPane();
        txtFc50obscad = new TextArea();
        label1 = new Label();
        txtFc50codigo = new TextFieldString();
        txtfc50nome = new TextFieldString();
        label2 = new Label();
        label3 = new Label();
        panel36 = new Panel();
        nvgAb83trabalhador = new TextFieldNavegacao();
        lblAb83trabnome = new Label();
        lblAb83bairro2 = new Label();
        label4 = new Label();
        lblAb83trabcodaux = new Label();
        label5 = new Label();
        imgFc50foto = new ImageLabel();
        panel37 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAcessos = new Spread();
        btnCep = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every component must be placed by setBounds, and the content pane's
        // preferred size has to be worked out by hand at the end.
        contentPane.setLayout(null);

        //---- lblAa62cep ----
        lblAa62cep.setText("CEP");
        contentPane.add(lblAa62cep);
        lblAa62cep.setBounds(4, 97, 19, 14);

        //---- nvgAa62cep ----
        nvgAa62cep.setMaxLength(8);
        contentPane.add(nvgAa62cep);
        nvgAa62cep.setBounds(4, 111, 87, 20);

        //---- lblAb83endereco ----
        lblAb83endereco.setText("Endere\u00e7o");
        contentPane.add(lblAb83endereco);
        lblAb83endereco.setBounds(127, 97, 45, 14);

        //---- txtFc50endereco ----
        txtFc50endereco.setMaxLength(60);
        contentPane.add(txtFc50endereco);
        txtFc50endereco.setBounds(127, 111, 354, 20);

        //---- lblAb83numero ----
        lblAb83numero.setText("N\u00famero");
        contentPane.add(lblAb83numero);
        lblAb83numero.setBounds(487, 97, 37, 14);

        //---- txtFc50numero ----
        txtFc50numero.setMaxLength(10);
        contentPane.add(txtFc50numero);
        txtFc50numero.setBounds(487, 111, 77, 20);

        //---- txtFc50complem ----
        txtFc50complem.setMaxLength(30);
        contentPane.add(txtFc50complem);
        txtFc50complem.setBounds(570, 111, 127, 20);

        //---- lblAb83complem ----
        lblAb83complem.setText("Complemento");
        contentPane.add(lblAb83complem);
        lblAb83complem.setBounds(570, 97, 65, 14);

        //---- lblAb83bairro ----
        lblAb83bairro.setText("Bairro");
        contentPane.add(lblAb83bairro);
        lblAb83bairro.setBounds(4, 132, 28, 14);

        //---- txtFc50bairro ----
        txtFc50bairro.setMaxLength(30);
        contentPane.add(txtFc50bairro);
        txtFc50bairro.setBounds(4, 146, 215, 20);

        //---- nvgAa601municipio ----
        nvgAa601municipio.setMaxLength(40);
        contentPane.add(nvgAa601municipio);
        nvgAa601municipio.setBounds(232, 146, 257, 20);

        //---- lblAa601municipio ----
        lblAa601municipio.setText("Munic\u00edpio");
        contentPane.add(lblAa601municipio);
        lblAa601municipio.setBounds(232, 132, 43, 14);

        //---- nvgAa60uf ----
        nvgAa60uf.setMaxLength(2);
        contentPane.add(nvgAa60uf);
        nvgAa60uf.setBounds(494, 146, 44, 20);

        //---- lblAa60UF ----
        lblAa60UF.setText("UF");
        contentPane.add(lblAa60UF);
        lblAa60UF.setBounds(495, 132, 13, 14);

        //---- nvgAa66Pais ----
        nvgAa66Pais.setMaxLength(35);
        contentPane.add(nvgAa66Pais);
        nvgAa66Pais.setBounds(543, 146, 275, 20);

        //---- lblAa66Pais ----
        lblAa66Pais.setText("Pa\u00eds");
        contentPane.add(lblAa66Pais);
        lblAa66Pais.setBounds(543, 132, 28, 14);

        //---- labelAb83fone1 ----
        labelAb83fone1.setText("Telefone 1");
        contentPane.add(labelAb83fone1);
        labelAb83fone1.setBounds(4, 167, 56, 14);

        //---- txtFc50ddd1 ----
        txtFc50ddd1.setMaxLength(2);
        contentPane.add(txtFc50ddd1);
        txtFc50ddd1.setBounds(4, 181, 21, 20);

        //---- txtFc50fone1 ----
        txtFc50fone1.setMaxLength(10);
        contentPane.add(txtFc50fone1);
        txtFc50fone1.setBounds(27, 181, 77, 20);

        //---- lblAb83fone2 ----
        lblAb83fone2.setText("Telefone 2");
        contentPane.add(lblAb83fone2);
        lblAb83fone2.setBounds(119, 167, 55, 14);

        //---- txtFc50ddd2 ----
        txtFc50ddd2.setMaxLength(2);
        contentPane.add(txtFc50ddd2);
        txtFc50ddd2.setBounds(119, 181, 21, 20);

        //---- txtFc50fone2 ----
        txtFc50fone2.setMaxLength(10);
        contentPane.add(txtFc50fone2);
        txtFc50fone2.setBounds(142, 181, 77, 20);

        //---- txtFc50email ----
        txtFc50email.setMaxLength(50);
        contentPane.add(txtFc50email);
        txtFc50email.setBounds(232, 181, 364, 20);

        //---- lblAb83email ----
        lblAb83email.setText("E-mail");
        contentPane.add(lblAb83email);
        lblAb83email.setBounds(232, 167, 37, 14);

        //---- lblAb83sexo ----
        lblAb83sexo.setText("Sexo");
        contentPane.add(lblAb83sexo);
        lblAb83sexo.setBounds(608, 167, 24, 14);
        // The sex combo and the birth date field have no setter calls here; the combo's items come
        // later from windowLoad.
        contentPane.add(cmbFc50sexo);
        cmbFc50sexo.setBounds(608, 181, 99, 20);
        contentPane.add(txtFc50nasc);
        txtFc50nasc.setBounds(719, 181, 99, 20);

        //---- lblAb83nasc ----
        lblAb83nasc.setText("Data de nascimento");
        contentPane.add(lblAb83nasc);
        lblAb83nasc.setBounds(719, 167, 95, 14);

        //---- lblAb83nat ----
        lblAb83nat.setText("Naturalidade");
        contentPane.add(lblAb83nat);
        lblAb83nat.setBounds(4, 202, 61, 14);

        //---- txtFc50nat ----
        txtFc50nat.setMaxLength(20);
        contentPane.add(txtFc50nat);
        txtFc50nat.setBounds(4, 216, 151, 20);

        //---- lblAb83cpftrab ----
        lblAb83cpftrab.setText("CPF");
        contentPane.add(lblAb83cpftrab);
        lblAb83cpftrab.setBounds(308, 202, 19, 14);

        //---- txtFc50CPF ----
        txtFc50CPF.setMaxLength(18);
        contentPane.add(txtFc50CPF);
        txtFc50CPF.setBounds(308, 216, 134, 20);

        //---- lblAb83rg ----
        lblAb83rg.setText("RG");
        contentPane.add(lblAb83rg);
        lblAb83rg.setBounds(166, 202, 22, 14);

        //---- txtFc50rg ----
        txtFc50rg.setMaxLength(18);
        contentPane.add(txtFc50rg);
        txtFc50rg.setBounds(165, 216, 134, 20);

        //---- lblAb83nat2 ----
        lblAb83nat2.setText("Empresa");
        contentPane.add(lblAb83nat2);
        lblAb83nat2.setBounds(4, 237, 48, 14);

        //---- lblAb83nat3 ----
        lblAb83nat3.setText("Atividade da empresa");
        contentPane.add(lblAb83nat3);
        lblAb83nat3.setBounds(402, 237, 114, 14);

        //---- lblAb83nat4 ----
        lblAb83nat4.setText("Cargo");
        contentPane.add(lblAb83nat4);
        lblAb83nat4.setBounds(615, 237, 43, 14);

        //---- lblAb83gi ----
        lblAb83gi.setText("Tipo de acesso");
        contentPane.add(lblAb83gi);
        lblAb83gi.setBounds(451, 202, 85, 14);

        //---- nvgFc51tipoacesso ----
        nvgFc51tipoacesso.setMaxLength(3);
        contentPane.add(nvgFc51tipoacesso);
        nvgFc51tipoacesso.setBounds(451, 216, 51, 20);

        //---- lblFc51tipoacesso ----
        lblFc51tipoacesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblFc51tipoacesso);
        lblFc51tipoacesso.setBounds(504, 216, 314, 20);

        //---- lblAb83nat5 ----
        lblAb83nat5.setText("Motivo do acesso");
        contentPane.add(lblAb83nat5);
        lblAb83nat5.setBounds(4, 272, 89, 14);

        //---- txtFc50empresa ----
        txtFc50empresa.setMaxLength(60);
        contentPane.add(txtFc50empresa);
        txtFc50empresa.setBounds(4, 251, 393, 20);

        //---- txtFc50ativempresa ----
        txtFc50ativempresa.setMaxLength(30);
        contentPane.add(txtFc50ativempresa);
        txtFc50ativempresa.setBounds(402, 251, 208, 20);

        //---- txtFc50cargo ----
        txtFc50cargo.setMaxLength(30);
        contentPane.add(txtFc50cargo);
        txtFc50cargo.setBounds(615, 251, 203, 20);

        //---- txtFc50motivoacesso ----
        txtFc50motivoacesso.setMaxLength(100);
        contentPane.add(txtFc50motivoacesso);
        txtFc50motivoacesso.setBounds(4, 286, 814, 20);

        //======== scrollPane14 ========
        {
            scrollPane14.setViewportView(txtFc50obscad);
        }
        contentPane.add(scrollPane14);
        scrollPane14.setBounds(4, 321, 814, 88);

        //---- label1 ----
        label1.setText("Observa\u00e7\u00f5es cadastrais");
        contentPane.add(label1);
        // Placing a label at a point with its preferred size makes its width follow its text.
        label1.setBounds(new Rectangle(new Point(4, 307), label1.getPreferredSize()));

        //---- txtFc50codigo ----
        txtFc50codigo.setMaxLength(18);
        // Every loss of focus on the code field runs the uniqueness check, including when the
        // field is empty.
        txtFc50codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtFc50codigoFocusLost(e);
            }
        });
        contentPane.add(txtFc50codigo);
        txtFc50codigo.setBounds(4, 75, 144, 20);

        //---- txtfc50nome ----
        txtfc50nome.setMaxLength(70);
        contentPane.add(txtfc50nome);
        txtfc50nome.setBounds(177, 75, 520, 20);

        //---- label2 ----
        label2.setText("C\u00f3digo");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(4, 61), label2.getPreferredSize()));

        //---- label3 ----
        label3.setText("Nome");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(177, 61), label3.getPreferredSize()));

        //======== panel36 ========
        {
            // Worker panel with its own null layout; the coordinates of its children are relative
            // to the panel, not to the content pane.
            panel36.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel36.setLayout(null);

            //---- nvgAb83trabalhador ----
            nvgAb83trabalhador.setMaxLength(10);
            // Bound to the worker lookup below; see nvgAb83trabalhadorFocusLost for the clearing
            // and refilling.
            nvgAb83trabalhador.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    nvgAb83trabalhadorFocusLost(e);
                }
            });
            panel36.add(nvgAb83trabalhador);
            nvgAb83trabalhador.setBounds(9, 30, 100, 20);

            //---- lblAb83trabnome ----
            lblAb83trabnome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel36.add(lblAb83trabnome);
            lblAb83trabnome.setBounds(112, 30, 472, 20);

            //---- lblAb83bairro2 ----
            lblAb83bairro2.setText("C\u00f3digo");
            panel36.add(lblAb83bairro2);
            lblAb83bairro2.setBounds(9, 16, 36, 14);

            //---- label4 ----
            label4.setText("Nome");
            panel36.add(label4);
            label4.setBounds(new Rectangle(new Point(112, 16), label4.getPreferredSize()));

            //---- lblAb83trabcodaux ----
            lblAb83trabcodaux.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel36.add(lblAb83trabcodaux);
            lblAb83trabcodaux.setBounds(587, 30, 101, 20);

            //---- label5 ----
            label5.setText("C\u00f3digo auxiliar");
            panel36.add(label5);
            label5.setBounds(new Rectangle(new Point(587, 16), label5.getPreferredSize()));


            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right edge and farthest bottom edge of any child;
                // for example, children ending at x 688 and y 50 give 688 by 50 before insets.
                for (int i = 0; i < panel36.getComponentCount(); i++) {
                    Rectangle bounds = panel36.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width,
                            preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
                }
                // Only right and bottom insets are added because the children's x and y already
                // sit inside the left and top insets.
                Insets insets = panel36.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Setting both minimum and preferred sizes lets the panel report a size even
                // though a null layout computes none.
                panel36.setMinimumSize(preferredSize);
                panel36.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel36);
        panel36.setBounds(2, 1, 697, 60);

        //---- imgFc50foto ----
        imgFc50foto.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(imgFc50foto);
        imgFc50foto.setBounds(710, 7, 108, 124);

        //======== panel37 ========
        {
            // Titled panel holding the scrollable access-history grid.
            panel37.setBorder(new TitledBorder(null, "Histórico de Acessos", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel37.setLayout(null);

            //======== scrollPane1 ========
            {

                //---- sprAcessos ----
                sprAcessos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprAcessos);
            }
            panel37.add(scrollPane1);
            // The grid's scroll pane fills the panel, so the loop below yields 813 by 192 plus the
            // right and bottom insets.
            scrollPane1.setBounds(5, 16, 808, 176);


            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel37.getComponentCount(); i++) {
                    Rectangle bounds = panel37.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width,
                            preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height,
                            preferredSize.height);
                }
                Insets insets = panel37.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel37.setMinimumSize(preferredSize);
                panel37.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel37);
        panel37.setBounds(2, 410, 818, 197);

        //---- btnCep ----
        btnCep.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/cep.png")));
        // The CEP button opens the CEP query screen; see btnCepActionPerformed.
        btnCep.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnCepActionPerformed(e);
            }
        });
        contentPane.add(btnCep);
        btnCep.setBounds(94, 111, 27, 20);


        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same bounding-box rule as for the panels, now over all direct children of the
            // content pane, so pack has a size to use.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width,
                        preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height,
                        preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack must follow the preferred-size step, since it sizes the window from it; centring
        // then uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());


        // The DAO comes from the shared RootDAO factory instead of being built here.
        aa131dao = RootDAO.factory.getAa131DAO();
        // Worker lookup: the code field drives the search, and the name and auxiliary code labels
        // show the result.
        controleAb83trabalhador = new ControleDeNavegacao(Ab83.class);
        controleAb83trabalhador.adicionaComponente(nvgAb83trabalhador, "ab83codigo");
        controleAb83trabalhador.adicionaComponente(lblAb83trabnome, "ab83nome");
        controleAb83trabalhador.adicionaComponente(lblAb83trabcodaux, "ab83codaux");

        // Country lookup searches and shows by aa66nome, the country name, not by a code.
        controleAa66pais = new ControleDeNavegacao(Aa66.class);
        controleAa66pais.adicionaComponente(nvgAa66Pais, "aa66nome");

        // CEP lookup with joins to municipality and UF. Its preencherComponentes override refers
        // to controleAa601municipio and controleAa60uf, which are assigned further down; this
        // works only because the override runs after initComponents has finished.
        controleAa62cep = new ControleDeNavegacao(Aa62.class, "LEFT JOIN Aa601 ON aa601id = aa62municipio LEFT JOIN Aa60 ON aa60id = aa601uf") {
            @Override
            protected void preencherComponentes(Object[] object, int linha) {
                // The base fill runs first, so the CEP entity is already current when getObjeto is
                // read below.
                super.preencherComponentes(object, linha);
                if(object != null) {
                    // Takes the chosen CEP's municipality and that municipality's UF and selects
                    // them in their own lookups by id; when no CEP is chosen both are cleared.
                    Aa62 aa62 = (Aa62) controleAa62cep.getObjeto();
                    controleAa601municipio.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa601id());
                    controleAa60uf.setObjetoIdTextFieldNavegacao(aa62.getAa601().getAa60().getAa60id());
                } else {
                    controleAa601municipio.setObjetoIdTextFieldNavegacao(null);
                    controleAa60uf.setObjetoIdTextFieldNavegacao(null);
                }
            }
        };
        // The CEP fills the address, complement and neighbourhood fields, overwriting anything
        // typed there before.
        controleAa62cep.adicionaComponente(nvgAa62cep, "aa62cep");
        controleAa62cep.adicionaComponente(txtFc50endereco, "aa62endereco");
        controleAa62cep.adicionaComponente(txtFc50complem, "aa62complem");
        controleAa62cep.adicionaComponente(txtFc50bairro, "aa62bairro");
        // aa62municipio and aa60id are added as hidden attributes of the CEP lookup, bound to no
        // component.
        controleAa62cep.adicionaAtributoOculto("aa62municipio");
        controleAa62cep.adicionaAtributoOculto("aa60id");


        // UF lookup by the two-letter aa60uf value.
        controleAa60uf = new ControleDeNavegacao(Aa60.class);
        controleAa60uf.adicionaComponente(nvgAa60uf, "aa60uf");

        // Municipality lookup joined to UF so that it can be filtered by aa601uf.
        controleAa601municipio = new ControleDeNavegacao(Aa601.class, "INNER JOIN Aa60 ON aa601uf = aa60id") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer código) {
                String where = "";
                Aa60 aa60 = (Aa60) controleAa60uf.getObjeto();
                if (aa60 != null) {
                    return ParametrosWhere.createWhere("aa601uf = " + aa60.getAa60id());
                }
                return super.getWhereNavegacao(código);
            }
        };
        // Municipality is chosen by name, matching the 40-character field.
        controleAa601municipio.adicionaComponente(nvgAa601municipio, "aa601nome");

        // Access-type lookup for the form: code in the field, description in the label;
        // validarRegistro requires it.
        controleFc51tipoacesso = new ControleDeNavegacao(Fc51.class);
        controleFc51tipoacesso.adicionaComponente(nvgFc51tipoacesso, "fc51codigo");
        controleFc51tipoacesso.adicionaComponente(lblFc51tipoacesso, "fc51descr");

        //----- Inicialização do spread acessos -----
        sprAcessos.adicionaColuna(new ColunaData().setNome("Data Ent.").setLarguraTexto(8).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaHora().setNome("Hora Ent.").setLarguraTexto(7).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaData().setNome("Data Sai.").setLarguraTexto(8).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaHora().setNome("Hora Sai.").setLarguraTexto(7).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaNavegacao().setNome("Tipo").setLarguraTexto(4).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaString().setNome("Descrição do Acesso").setLarguraTexto(25).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaString().setNome("Motivo do Acesso").setLarguraTexto(50).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaString().setNome("Empresa").setLarguraTexto(25).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaString().setNome("Atividade da Empresa").setLarguraTexto(25).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaString().setNome("Cargo do Acessante").setLarguraTexto(15).setEditavel(false));
        sprAcessos.adicionaColuna(new ColunaString().setNome("Observações Cadastrais").setLarguraTexto(50).setEditavel(false));
        // Instancia holds the Fc501 entity itself for each row.
        sprAcessos.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Inclusion and exclusion are turned off before configuraSpread so that the configured
        // grid takes these settings.
        sprAcessos.setPermiteExclusao(false);
        sprAcessos.setPermiteInclusao(false);
        sprAcessos.configuraSpread();

        // Fills the Tipo and Descrição do Acesso cells of a row from an Fc51 id, through
        // setObjetoIdSpread in exibirObjeto.
        controleFc51tipoacessospr = new ControleDeNavegacao(Fc51.class);
        controleFc51tipoacessospr.adicionaComponente(sprAcessos, "fc51codigo", "Tipo", true);
        controleFc51tipoacessospr.adicionaComponente(sprAcessos, "fc51descr", "Descrição do Acesso");


        txtFc50nasc.setExibeDefault(true);

        // Focus starts on the worker code so a worker can be picked, and the form prefilled,
        // before the rest is typed.
        super.setComponenteFocoDefault(nvgAb83trabalhador);
        // Tab order runs worker, identity, address, contacts, personal data, access data,
        // observations; components not listed, such as the CEP button, are left out of it.
        super.setFocusOrder(
                nvgAb83trabalhador,
                txtFc50codigo,
                txtfc50nome,
                nvgAa62cep,
                txtFc50endereco,
                txtFc50numero,
                txtFc50complem,
                txtFc50bairro,
                nvgAa601municipio,
                nvgAa60uf,
                nvgAa66Pais,
                txtFc50ddd1,
                txtFc50fone1,
                txtFc50ddd2,
                txtFc50fone2,
                txtFc50email,
                cmbFc50sexo,
                txtFc50nasc,
                txtFc50nat,
                txtFc50rg,
                txtFc50CPF,
                nvgFc51tipoacesso,
                txtFc50empresa,
                txtFc50ativempresa,
                txtFc50cargo,
                txtFc50motivoacesso,
                txtFc50obscad
        );

    }

    /**
     * Fills the sex combo from the legend items stored under the name ab83sexo; on any error it
     * reports through TelaErro and disposes the screen.
     */
    @Override
    protected void windowLoad() {
        try {
            cmbFc50sexo.addItens(aa131dao.findLegendaByNome("ab83sexo"));
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * When the operation code is "i" the history grid is emptied, so no rows from a previously
     * shown record remain.
     */
    @Override
    protected void operarTela() {
        if(super.getOperacao().equals("i")) {
            sprAcessos.apagarSpread();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void exibirObjeto(EntidadeMultitec obj) {
        Fc50 fc50 = (Fc50) obj;

        txtFc50codigo.setValor(fc50.getFc50codigo());
        txtfc50nome.setValor(fc50.getFc50nome());
        txtFc50endereco.setValor(fc50.getFc50endereco());
        txtFc50complem.setValor(fc50.getFc50complem());
        txtFc50numero.setValor(fc50.getFc50numero());
        txtFc50bairro.setValor(fc50.getFc50bairro());
        // The municipality is set after the CEP, so the record's own municipality is what stays if
        // the CEP selection also sets one.
        controleAa62cep.setObjetoIdTextFieldNavegacao(fc50.getAa62() == null ? null : fc50.getAa62().getAa62id());
        controleAa601municipio.setObjetoIdTextFieldNavegacao(fc50.getAa601() == null ? null : fc50.getAa601().getAa601id());
        controleAa66pais.setObjetoIdTextFieldNavegacao(fc50.getAa66() == null ? null : fc50.getAa66().getAa66id());
        txtFc50ddd1.setValor(fc50.getFc50ddd1());
        txtFc50fone1.setValor(fc50.getFc50fone1());
        txtFc50ddd2.setValor(fc50.getFc50ddd2());
        txtFc50fone2.setValor(fc50.getFc50fone2());
        txtFc50email.setValor(fc50.getFc50email());
        txtFc50nasc.setValor(fc50.getFc50nasc());
        txtFc50nat.setValor(fc50.getFc50nat());
        // Selects the combo item by the stored sex value using argument 1, the same argument
        // comporObjeto passes to getStartNumber; the two must stay in step.
        cmbFc50sexo.setSelectedByStartText(fc50.getFc50sexo(), 1);
        txtFc50CPF.setValor(fc50.getFc50cpf());
        txtFc50rg.setValor(fc50.getFc50rg());
        txtFc50empresa.setValor(fc50.getFc50emprep());
        txtFc50ativempresa.setValor(fc50.getFc50ativ());
        txtFc50cargo.setValor(fc50.getFc50cargo());
        controleFc51tipoacesso.setObjetoIdTextFieldNavegacao(fc50.getFc51() == null ? null : fc50.getFc51().getFc51id());
        txtFc50motivoacesso.setValor(fc50.getFc50motivo());
        txtFc50obscad.setValor(fc50.getFc50obs());
        imgFc50foto.setImagePath(fc50.getFc50foto());
        controleAb83trabalhador.setObjetoIdTextFieldNavegacao(fc50.getAb83() == null ? null : fc50.getAb83().getAb83id());
        // txtNivel is not declared in this class; it is inherited from the base screen.
        txtNivel.setValor(fc50.getFc50nv());

        // The grid is emptied first because rows are only appended below, so a second call would
        // otherwise double them.
        sprAcessos.apagarSpread();
        // ordena os acessos pela data e hora de entrada
        TreeSet<Fc501> acessos = new TreeSet<Fc501>(new Comparator<Fc501>() {

            @Override
            public int compare(Fc501 o1, Fc501 o2) {
                // The hour Calendar is reused for the second access; only its hour and minute are
                // read, right after each setTime.
                Calendar cal1hora = new GregorianCalendar();
                cal1hora.setTime(o1.getFc501horaent());
                Calendar cal1data = new GregorianCalendar();
                cal1data.setTime(o1.getFc501dataent());
                cal1data.set(Calendar.HOUR_OF_DAY, cal1hora.get(Calendar.HOUR_OF_DAY));
                cal1data.set(Calendar.MINUTE, cal1hora.get(Calendar.MINUTE));


                Calendar cal2data = new GregorianCalendar();
                cal1hora.setTime(o2.getFc501horaent());
                cal2data.setTime(o2.getFc501dataent());
                cal2data.set(Calendar.HOUR_OF_DAY, cal1hora.get(Calendar.HOUR_OF_DAY));
                cal2data.set(Calendar.MINUTE, cal1hora.get(Calendar.MINUTE));

                // Seconds and milliseconds come from the entry date value, because only hour and
                // minute are overwritten.
                int cmp = cal1data.getTime().compareTo(cal2data.getTime());
                // Returning 0 only for the same object keeps the comparator consistent for an
                // element compared with itself.
                if (cmp != 0 || o1 == o2) {
                    return cmp;
                }
                // Distinct accesses in the same minute are both kept.
                return System.identityHashCode(o1) < System.identityHashCode(o2) ? -1 : 1;
            }
        });
        
        // The set sorts the record's accesses; the list from getFc501s is not changed.
        acessos.addAll(fc50.getFc501s());
        // i counts only rows actually added, so it always matches the row just created by addRow
        // even when null entries are skipped.
        int i = 0;
        for (Fc501 fc501 : acessos) {
            if(fc501 == null) continue;
            sprAcessos.addRow();
            sprAcessos.setValueAt(fc501.getFc501dataent(), i, "Data Ent.");
            sprAcessos.setValueAt(fc501.getFc501horaent(), i, "Hora Ent.");
            sprAcessos.setValueAt(fc501.getFc501datasai(), i, "Data Sai.");
            sprAcessos.setValueAt(fc501.getFc501horasai(), i, "Hora Sai.");
            // The Tipo and Descrição do Acesso cells are filled through the spread controller from
            // the access's Fc51 id.
            controleFc51tipoacessospr.setObjetoIdSpread(fc501.getFc51().getFc51id(), i);
            sprAcessos.setValueAt(fc501.getFc501motivo(), i, "Motivo do Acesso");
            sprAcessos.setValueAt(fc501.getFc501emprep(), i, "Empresa");
            sprAcessos.setValueAt(fc501.getFc501ativ(), i, "Atividade da Empresa");
            sprAcessos.setValueAt(fc501.getFc501cargo(), i, "Cargo do Acessante");
            sprAcessos.setValueAt(fc501.getFc501obs(), i, "Observações Cadastrais");
            // The entity itself is kept in the row, in the Instancia column, alongside the
            // displayed copies of its fields.
            sprAcessos.setValueAt(fc501, i, "Instancia");
            i += 1;
        }

    }

    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // The only check before saving: an access type must be selected; the exception carries the
        // message and the key fc51tipoacesso.
        if(controleFc51tipoacesso.getObjeto() == null) {
            throw new ValidacaoCadastroException("Necessário informar o tipo de acesso.", "fc51tipoacesso");
        }
    }

    @Override
    protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
        Fc50 fc50 = (Fc50) obj;

        fc50.setFc50codigo(txtFc50codigo.getValorString());
        fc50.setFc50nome(txtfc50nome.getValorString());
        fc50.setFc50endereco(txtFc50endereco.getValorString());
        fc50.setFc50complem(txtFc50complem.getValorString());
        fc50.setFc50numero(txtFc50numero.getValorString());
        fc50.setFc50bairro(txtFc50bairro.getValorString());
        fc50.setAa62((Aa62) controleAa62cep.getObjeto());
        fc50.setAa601((Aa601) controleAa601municipio.getObjeto());
        fc50.setAa66((Aa66) controleAa66pais.getObjeto());
        fc50.setFc50ddd1(txtFc50ddd1.getValorString());
        fc50.setFc50fone1(txtFc50fone1.getValorString());
        fc50.setFc50ddd2(txtFc50ddd2.getValorString());
        fc50.setFc50fone2(txtFc50fone2.getValorString());
        fc50.setFc50email(txtFc50email.getValorString());
        fc50.setFc50nasc(txtFc50nasc.getValorDate());
        fc50.setFc50nat(txtFc50nat.getValorString());
        // Reads the sex value with getStartNumber(1), the counterpart of
        // setSelectedByStartText(..., 1) in exibirObjeto.
        fc50.setFc50sexo(cmbFc50sexo.getStartNumber(1));
        fc50.setFc50cpf(txtFc50CPF.getValorString());
        fc50.setFc50rg(txtFc50rg.getValorString());
        fc50.setFc50emprep(txtFc50empresa.getValorString());
        fc50.setFc50ativ(txtFc50ativempresa.getValorString());
        fc50.setFc50cargo(txtFc50cargo.getValorString());
        fc50.setFc51((Fc51) controleFc51tipoacesso.getObjeto());
        fc50.setFc50motivo(txtFc50motivoacesso.getValorString());
        fc50.setFc50obs(txtFc50obscad.getValorString());
        // The photo is saved as the path held by the image label, not as image data.
        fc50.setFc50foto(imgFc50foto.getImagePath());
        fc50.setAb83((Ab83) controleAb83trabalhador.getObjeto());
        // The centralizing company is resolved from system variables using the name the entity
        // itself reports.
        fc50.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fc50.getNomeEmpCentralizadora()));
        // The last-change data comes from the base screen, not from a form field.
        fc50.setFc50du(super.getDataUsrUltimaAlteracao());
        // The access history is not written back here; the grid is display-only.
        fc50.setFc50nv(txtNivel.getValorInteger());

    }

    /**
     * Runs whenever the worker field loses focus: the personal and address fields are cleared
     * first, so leaving it with no worker selected wipes them, and choosing one replaces any typed
     * values.
     */
    private void nvgAb83trabalhadorFocusLost(FocusEvent e) {
        try {
            limparTela();
            Ab83 ab83 = (Ab83) controleAb83trabalhador.getObjeto();
            if (ab83 != null) {
                // Access-type, company, activity, reason and observation fields are neither
                // cleared nor filled from the worker, so they keep their values.
                txtFc50codigo.setValor(ab83.getAb83codigo());
                txtfc50nome.setValor(ab83.getAb83nome());
                txtFc50endereco.setValor(ab83.getAb83endereco());
                txtFc50complem.setValor(ab83.getAb83complem());
                txtFc50numero.setValor(ab83.getAb83numero());
                txtFc50bairro.setValor(ab83.getAb83bairro());
                // CEP, municipality and country come from the worker's own relations by id, in the
                // same order as in exibirObjeto.
                controleAa62cep.setObjetoIdTextFieldNavegacao(ab83.getAa62ByAb83cep() == null ? null : ab83.getAa62ByAb83cep().getAa62id());
                controleAa601municipio.setObjetoIdTextFieldNavegacao(ab83.getAa601ByAb83municipio() == null ? null : ab83.getAa601ByAb83municipio().getAa601id());
                controleAa66pais.setObjetoIdTextFieldNavegacao(ab83.getAa66ByAb83pais() == null ? null : ab83.getAa66ByAb83pais().getAa66id());
                txtFc50ddd1.setValor(ab83.getAb83ddd1());
                txtFc50fone1.setValor(ab83.getAb83fone1());
                txtFc50ddd2.setValor(ab83.getAb83ddd2());
                txtFc50fone2.setValor(ab83.getAb83fone2());
                txtFc50email.setValor(ab83.getAb83email());
                txtFc50nasc.setValor(ab83.getAb83nasc());
                txtFc50nat.setValor(ab83.getAb83nat());
                cmbFc50sexo.setSelectedByStartText(ab83.getAb83sexo(), 1);
                txtFc50CPF.setValor(ab83.getAb83cpf());
                txtFc50rg.setValor(ab83.getAb83rg());
                // Cargo is the name of the worker's Ab98 record rather than a field of Ab83
                // itself.
                txtFc50cargo.setValor(ab83.getAb98().getAb98nome());
                imgFc50foto.setImagePath(ab83.getAb83foto());
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar trabalhador.");
        }
    }

    /**
     * Opens the CEP query screen, reads the id it holds once setVisible returns, selects it in the
     * CEP lookup and then disposes the query screen.
     */
    private void btnCepActionPerformed(ActionEvent e) {
        TelaConsultaCep telaCep = new TelaConsultaCep(this);
        telaCep.setVisible(true);
        controleAa62cep.setObjetoIdTextFieldNavegacao(telaCep.getIdAa62());
        telaCep.dispose();
    }

    /**
     * Checks the code against existing records with the same filter the base class asks for
     * through getWhereValidacaoUniqueKey.
     */
    private void txtFc50codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        String codigo = txtFc50codigo.getValorString() == null ? null : txtFc50codigo.getValorString().toUpperCase();
        // The default filter for Fc50 and the current client-server id is added with AND, so
        // duplicates are searched only within that scope.
        String where = "UPPER(fc50codigo) = :codigo " + RootDAO.getWherePadrao("AND", Fc50.class, this.getIdClientServer());

        return ParametrosWhere.createWhere(where, "codigo", codigo);
    }

    /**
     * Clears only the fields nvgAb83trabalhadorFocusLost can refill; access type, company,
     * activity, reason, observations and level are left alone.
     */
    private void limparTela() {
        txtFc50codigo.setText("");
        txtfc50nome.setText("");
        txtFc50endereco.setText("");
        txtFc50complem.setText("");
        txtFc50numero.setText("");
        txtFc50bairro.setText("");
        // Passing null to each lookup clears its selection and the components bound to it.
        controleAa62cep.setObjetoIdTextFieldNavegacao(null);
        controleAa601municipio.setObjetoIdTextFieldNavegacao(null);
        controleAa66pais.setObjetoIdTextFieldNavegacao(null);
        txtFc50ddd1.setText("");
        txtFc50fone1.setText("");
        txtFc50ddd2.setText("");
        txtFc50fone2.setText("");
        txtFc50email.setText("");
        txtFc50nasc.setText("");
        txtFc50nat.setText("");
        // The first legend item becomes the selection, so the combo is never left without one.
        cmbFc50sexo.setSelectedIndex(0);
        txtFc50CPF.setText("");
        txtFc50rg.setText("");
        txtFc50cargo.setText("");
        imgFc50foto.setImagePath(null);
    }

    /**
     * The public getters return the live components themselves, so changes made through them act
     * directly on this form.
     */
    public Label getLblAa62cep() {
        return lblAa62cep;
    }

    public TextFieldNavegacao getNvgAa62cep() {
        return nvgAa62cep;
    }

    public Label getLblAb83endereco() {
        return lblAb83endereco;
    }

    public TextFieldString getTxtFc50endereco() {
        return txtFc50endereco;
    }

    public Label getLblAb83numero() {
        return lblAb83numero;
    }

    public TextFieldString getTxtFc50numero() {
        return txtFc50numero;
    }

    public TextFieldString getTxtFc50complem() {
        return txtFc50complem;
    }

    public Label getLblAb83complem() {
        return lblAb83complem;
    }

    public Label getLblAb83bairro() {
        return lblAb83bairro;
    }

    public TextFieldString getTxtFc50bairro() {
        return txtFc50bairro;
    }

    public TextFieldNavegacao getNvgAa601municipio() {
        return nvgAa601municipio;
    }

    public Label getLblAa601municipio() {
        return lblAa601municipio;
    }

    public TextFieldNavegacao getNvgAa60uf() {
        return nvgAa60uf;
    }

    public Label getLblAa60UF() {
        return lblAa60UF;
    }

    public TextFieldNavegacao getNvgAa66Pais() {
        return nvgAa66Pais;
    }

    public Label getLblAa66Pais() {
        return lblAa66Pais;
    }

    public Label getLabelAb83fone1() {
        return labelAb83fone1;
    }

    public TextFieldString getTxtFc50ddd1() {
        return txtFc50ddd1;
    }

    public TextFieldString getTxtFc50fone1() {
        return txtFc50fone1;
    }

    public Label getLblAb83fone2() {
        return lblAb83fone2;
    }

    public TextFieldString getTxtFc50ddd2() {
        return txtFc50ddd2;
    }

    public TextFieldString getTxtFc50fone2() {
        return txtFc50fone2;
    }

    public TextFieldString getTxtFc50email() {
        return txtFc50email;
    }

    public Label getLblAb83email() {
        return lblAb83email;
    }

    public Label getLblAb83sexo() {
        return lblAb83sexo;
    }

    public ComboBox getCmbFc50sexo() {
        return cmbFc50sexo;
    }

    public TextFieldData getTxtFc50nasc() {
        return txtFc50nasc;
    }

    public Label getLblAb83nasc() {
        return lblAb83nasc;
    }

    public Label getLblAb83nat() {
        return lblAb83nat;
    }

    public TextFieldString getTxtFc50nat() {
        return txtFc50nat;
    }

    public Label getLblAb83cpftrab() {
        return lblAb83cpftrab;
    }

    public TextFieldString getTxtFc50CPF() {
        return txtFc50CPF;
    }

    public Label getLblAb83rg() {
        return lblAb83rg;
    }

    public TextFieldString getTxtFc50rg() {
        return txtFc50rg;
    }

    public Label getLblAb83nat2() {
        return lblAb83nat2;
    }

    public Label getLblAb83nat3() {
        return lblAb83nat3;
    }

    public Label getLblAb83nat4() {
        return lblAb83nat4;
    }

    public Label getLblAb83gi() {
        return lblAb83gi;
    }

    public TextFieldNavegacao getNvgFc51tipoacesso() {
        return nvgFc51tipoacesso;
    }

    public Label getLblFc51tipoacesso() {
        return lblFc51tipoacesso;
    }

    public Label getLblAb83nat5() {
        return lblAb83nat5;
    }

    public TextFieldString getTxtFc50empresa() {
        return txtFc50empresa;
    }

    public TextFieldString getTxtFc50ativempresa() {
        return txtFc50ativempresa;
    }

    public TextFieldString getTxtFc50cargo() {
        return txtFc50cargo;
    }

    public TextFieldString getTxtFc50motivoacesso() {
        return txtFc50motivoacesso;
    }

    public ScrollPane getScrollPane14() {
        return scrollPane14;
    }

    public TextArea getTxtFc50obscad() {
        return txtFc50obscad;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldString getTxtFc50codigo() {
        return txtFc50codigo;
    }

    public TextFieldString getTxtfc50nome() {
        return txtfc50nome;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPanel36() {
        return panel36;
    }

    public TextFieldNavegacao getNvgAb83trabalhador() {
        return nvgAb83trabalhador;
    }

    public Label getLblAb83trabnome() {
        return lblAb83trabnome;
    }

    public Label getLblAb83trabcodaux() {
        return lblAb83trabcodaux;
    }

    public Label getLblAb83bairro2() {
        return lblAb83bairro2;
    }

    public ImageLabel getImgFc50foto() {
        return imgFc50foto;
    }

    public Panel getPanel37() {
        return panel37;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Exposes the history grid itself; rows added through it are not saved by comporObjeto.
     */
    public Spread getSprAcessos() {
        return sprAcessos;
    }
}
