/*
 * A Swing data-entry screen for Fc01 records. Each record ties one Ab83 row to a date range and a
 * description, plus optional links (Ab89, Ab19, Ab20, Ab95, Ab041, Ab88), a situation code, a flag
 * and eight hour values. initComponents places four titled panels at fixed pixel positions and
 * binds each lookup field to a ControleDeNavegacao, which resolves typed codes into entities. The
 * overridden TelaCadastro hooks copy an entity into the fields (exibirObjeto), check the fields
 * (validarRegistro), copy them back (comporObjeto) and narrow searches (comporObjetoBusca). The
 * Ab89 and Ab95 controllers push their own Ab041 into the formula controller whenever they fill,
 * so these three controllers share state.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab95;
import sam.vo.sca.Fc01;

/**
 * The listing columns, the join and the template Fc01 are handed to TelaCadastro in each
 * constructor; this class only supplies the layout, the lookups and the field-to-entity mapping.
 */
public class SCA0110 extends TelaCadastro {
    private Panel pnlTrabalhador;
    private TextFieldNavegacao nvgAb83trab;
    private Label label6;
    private TextFieldNavegacao nvgAb83nome;
    private TextFieldNavegacao nvgAb83codaux;
    private Label label1;
    private Label label2;
    private Panel pnlOcorrencia;
    private Label label3;
    private Label label4;
    private TextFieldData txtFc01DtOcoInicial;
    private TextFieldData txtFc01DtOcoFinal;
    private TextFieldString txtFc01DescrOco;
    private Label label7;
    private Panel pnlDadosGerais;
    private Label label8;
    private Label label9;
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label13;
    /**
     * Code-entry lookups; the code typed here is resolved by the matching controller, and the
     * resolved name appears in the lblAb... bevel label to its right (nvgAb041formula has no such
     * label and shows ab041nome itself).
     */
    private TextFieldNavegacao nvgAb89horario;
    private TextFieldNavegacao nvgAb19tdia;
    private TextFieldNavegacao nvgAb20cc;
    private TextFieldNavegacao nvgAb95afast;
    private TextFieldNavegacao nvgAb041formula;
    private TextFieldNavegacao nvgAb88Divhor;
    private Label lblAb89horario;
    private Label lblAb19tdia;
    private Label lblAb20cc;
    private Label lblAb95afast;
    private Label lblAb88Divhor;
    private Label label5;
    private ComboBox cmbFc01Sit;
    private Panel pnlHoraBase;
    /**
     * The eight hour fields are written to fc01e1..fc01s4 by comporObjeto. aplicarHorario leaves
     * them editable only while chkFc01aplichor is selected.
     */
    private TextFieldHora txtFc01E1;
    private TextFieldHora txtFc01S1;
    private TextFieldHora txtFc01E2;
    private TextFieldHora txtFc01S2;
    private TextFieldHora txtFc01E3;
    private TextFieldHora txtFc01S3;
    private TextFieldHora txtFc01E4;
    private TextFieldHora txtFc01S4;
    private Label label15;
    private Label label16;
    private Label label17;
    private Label label18;
    private Label label19;
    private Label label20;
    private Label label21;
    private Label label22;
    /**
     * Toggling this box clears all eight hour fields and then enables or disables them, through
     * chkFc01aplichorItemStateChanged.
     */
    private CheckBox chkFc01aplichor;

    /**
     * One controller per lookup; getObjeto returns the entity currently resolved for its bound
     * fields, or null, and comporObjeto stores exactly those objects.
     */
    private ControleDeNavegacao controleAb83trab;
    private ControleDeNavegacao controleAb89horario;
    private ControleDeNavegacao controleAb19tdia;
    private ControleDeNavegacao controleAb20cc;
    private ControleDeNavegacao controleAb95afastamento;
    private ControleDeNavegacao controleAb041formula;
    private ControleDeNavegacao controleAb88divhora;
    /**
     * Assigned in windowLoad and used there only, to read the legend items for the fc01sit combo.
     */
    private Aa131DAO aa131dao;

    /**
     * Record to open as soon as the window loads; it stays null with the Frame constructor, so
     * that screen opens empty.
     */
    private Fc01 ocorrencia = null;

    /**
     * Both column arrays use "field;label", and the second adds a third part: "C" on the two Ab83
     * columns and "N" on the other seven. The INNER JOIN keeps only Fc01 rows with a matching
     * Ab83, while the LEFT JOIN keeps rows whose fc01ma has no Ab95.
     */
    public SCA0110(Frame owner) {
        super(owner, new Fc01(), new String[]{"ab83codigo;Código", "ab83nome;Nome", "fc01dti;Data inicial", "fc01dtf;Data final", "fc01descr;Descrição",
                "ab95codigo;Código do afastamento", "ab95nome;Descrição do afastamento", "fc01du;Data e usuário da ultima manutenção", "fc01nv;Nível de acesso"},
                new String[]{"ab83codigo;Código;C", "ab83nome;Nome;C", "fc01dti;Data inicial;N", "fc01dtf;Data final;N", "fc01descr;Descrição;N",
                        "ab95codigo;Código do afastamento;N", "ab95nome;Descrição do afastamento;N", "fc01du;Data e usuário da ultima manutenção;N", "fc01nv;Nível de acesso;N"},
                "INNER JOIN Ab83 ON ab83id = fc01trab LEFT JOIN Ab95 ON ab95id = fc01ma");
        setTitle("SCA0110 - Ocorrências");
        initComponents();
    }

    /**
     * Same listing setup as the Frame constructor, kept identical by copy, so a column change must
     * be made in both places.
     */
    public SCA0110(Dialog owner, Fc01 ocorrencia) {
        super(owner, new Fc01(), new String[]{"ab83codigo;Código", "ab83nome;Nome", "fc01dti;Data inicial", "fc01dtf;Data final", "fc01descr;Descrição",
                "ab95codigo;Código do afastamento", "ab95nome;Descrição do afastamento", "fc01du;Data e usuário da ultima manutenção", "fc01nv;Nível de acesso"},
                new String[]{"ab83codigo;Código;C", "ab83nome;Nome;C", "fc01dti;Data inicial;N", "fc01dtf;Data final;N", "fc01descr;Descrição;N",
                        "ab95codigo;Código do afastamento;N", "ab95nome;Descrição do afastamento;N", "fc01du;Data e usuário da ultima manutenção;N", "fc01nv;Nível de acesso;N"},
                "INNER JOIN Ab83 ON ab83id = fc01trab LEFT JOIN Ab95 ON ab95id = fc01ma");
        setTitle("SCA0110 - Ocorrências");
        initComponents();
        // Only stored here; windowLoad is what loads it onto the screen, after the combo has its
        // items.
        this.ocorrencia = ocorrencia;
    }

    /**
     * Builds every component, positions them with absolute bounds, computes preferred sizes, packs
     * the window, creates the lookup controllers, and finally sets the default focus and tab
     * order.
     */
    private void initComponents() {
        pnlTrabalhador = new Panel();
        nvgAb83trab = new TextFieldNavegacao();
        label6 = new Label();
        nvgAb83nome = new TextFieldNavegacao();
        nvgAb83codaux = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        pnlOcorrencia = new Panel();
        label3 = new Label();
        label4 = new Label();
        txtFc01DtOcoInicial = new TextFieldData();
        txtFc01DtOcoFinal = new TextFieldData();
        txtFc01DescrOco = new TextFieldString();
        label7 = new Label();
        pnlDadosGerais = new Panel();
        label8 = new Label();
        label9 = new Label();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        label13 = new Label();
        nvgAb89horario = new TextFieldNavegacao();
        nvgAb19tdia = new TextFieldNavegacao();
        nvgAb20cc = new TextFieldNavegacao();
        nvgAb95afast = new TextFieldNavegacao();
        nvgAb041formula = new TextFieldNavegacao();
        nvgAb88Divhor = new TextFieldNavegacao();
        lblAb89horario = new Label();
        lblAb19tdia = new Label();
        lblAb20cc = new Label();
        lblAb95afast = new Label();
        lblAb88Divhor = new Label();
        label5 = new Label();
        cmbFc01Sit = new ComboBox();
        pnlHoraBase = new Panel();
        txtFc01E1 = new TextFieldHora();
        txtFc01S1 = new TextFieldHora();
        txtFc01E2 = new TextFieldHora();
        txtFc01S2 = new TextFieldHora();
        txtFc01E3 = new TextFieldHora();
        txtFc01S3 = new TextFieldHora();
        txtFc01E4 = new TextFieldHora();
        txtFc01S4 = new TextFieldHora();
        label15 = new Label();
        label16 = new Label();
        label17 = new Label();
        label18 = new Label();
        label19 = new Label();
        label20 = new Label();
        label21 = new Label();
        label22 = new Label();
        chkFc01aplichor = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically, so every child below needs its own
        // setBounds or it stays at size zero.
        contentPane.setLayout(null);

        //======== pnlTrabalhador ========
        {
            pnlTrabalhador.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            pnlTrabalhador.setLayout(null);

            pnlTrabalhador.add(nvgAb83trab);
            nvgAb83trab.setBounds(6, 30, 99, 20);
            nvgAb83trab.setMaxLength(10);

            //---- label6 ----
            label6.setText("C\u00f3digo");
            pnlTrabalhador.add(label6);
            label6.setBounds(new Rectangle(new Point(6, 16), label6.getPreferredSize()));

            pnlTrabalhador.add(nvgAb83nome);
            nvgAb83nome.setBounds(110, 30, 451, 20);
            nvgAb83nome.setMaxLength(70);

            pnlTrabalhador.add(nvgAb83codaux);
            nvgAb83codaux.setBounds(566, 30, 134, 20);
            nvgAb83codaux.setMaxLength(15);

            //---- label1 ----
            label1.setText("Nome");
            pnlTrabalhador.add(label1);
            label1.setBounds(new Rectangle(new Point(110, 16), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("C\u00f3digo Auxiliar");
            pnlTrabalhador.add(label2);
            label2.setBounds(566, 16, 84, label2.getPreferredSize().height);

            {
                // A null layout reports no useful preferred size, so it is computed from the
                // farthest child edges. For example, nvgAb83codaux ends at 566+134=700, which
                // beats label2 at 566+84=650, so the width is 700 plus the right inset; the fields
                // end at 30+20=50, so the height is 50 plus the bottom inset.
                Dimension preferredSize = new Dimension();
                Component c;
                Rectangle bounds;
                for (int i = 0; i < pnlTrabalhador.getComponentCount(); i++) {
                    c = pnlTrabalhador.getComponent(i);
                    bounds = c.getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlTrabalhador.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlTrabalhador.setMinimumSize(preferredSize);
                pnlTrabalhador.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlTrabalhador);
        // The bounds given here, not the computed preferred size, decide where the panel sits,
        // because the content pane also has a null layout.
        pnlTrabalhador.setBounds(1, 0, 707, 58);

        //======== pnlOcorrencia ========
        {
            pnlOcorrencia.setBorder(new TitledBorder(null, "Ocorr\u00eancia", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            pnlOcorrencia.setLayout(null);

            //---- label3 ----
            label3.setText("Per\u00edodo");
            pnlOcorrencia.add(label3);
            label3.setBounds(new Rectangle(new Point(7, 26), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Descri\u00e7\u00e3o");
            pnlOcorrencia.add(label4);
            label4.setBounds(new Rectangle(new Point(315, 26), label4.getPreferredSize()));

            pnlOcorrencia.add(txtFc01DtOcoInicial);
            txtFc01DtOcoInicial.setBounds(75, 20, 101, 20);

            pnlOcorrencia.add(txtFc01DtOcoFinal);
            txtFc01DtOcoFinal.setBounds(197, 20, 101, 20);

            pnlOcorrencia.add(txtFc01DescrOco);
            txtFc01DescrOco.setBounds(369, 20, 330, 20);
            txtFc01DescrOco.setMaxLength(30);

            //---- label7 ----
            label7.setText("a");
            pnlOcorrencia.add(label7);
            // The "a" label sits in the gap between the two date fields: the first ends at
            // 75+101=176, the label spans 184 to 192, and the second starts at 197.
            label7.setBounds(184, 26, 8, label7.getPreferredSize().height);

            {
                Dimension preferredSize = new Dimension();
                Component c;
                Rectangle bounds;
                for (int i = 0; i < pnlOcorrencia.getComponentCount(); i++) {
                    c = pnlOcorrencia.getComponent(i);
                    bounds = c.getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlOcorrencia.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlOcorrencia.setMinimumSize(preferredSize);
                pnlOcorrencia.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlOcorrencia);
        pnlOcorrencia.setBounds(1, 57, 706, 50);

        //======== pnlDadosGerais ========
        {
            pnlDadosGerais.setBorder(new TitledBorder(null, "Dados Gerais", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            pnlDadosGerais.setLayout(null);

            //---- label8 ----
            label8.setText("Hor\u00e1rio");
            pnlDadosGerais.add(label8);
            label8.setBounds(new Rectangle(new Point(7, 24), label8.getPreferredSize()));

            //---- label9 ----
            label9.setText("Tipo do dia");
            pnlDadosGerais.add(label9);
            label9.setBounds(new Rectangle(new Point(7, 50), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("C. de custo");
            pnlDadosGerais.add(label10);
            label10.setBounds(new Rectangle(new Point(7, 76), label10.getPreferredSize()));

            //---- label11 ----
            label11.setText("Afastamento");
            pnlDadosGerais.add(label11);
            label11.setBounds(new Rectangle(new Point(7, 102), label11.getPreferredSize()));

            //---- label12 ----
            label12.setText("F\u00f3rmula");
            pnlDadosGerais.add(label12);
            label12.setBounds(new Rectangle(new Point(7, 128), label12.getPreferredSize()));

            //---- label13 ----
            label13.setText("Div. h. extras");
            pnlDadosGerais.add(label13);
            label13.setBounds(new Rectangle(new Point(7, 154), label13.getPreferredSize()));

            pnlDadosGerais.add(nvgAb89horario);
            nvgAb89horario.setBounds(75, 18, 67, 20);
            nvgAb89horario.setMaxLength(5);

            pnlDadosGerais.add(nvgAb19tdia);
            nvgAb19tdia.setBounds(75, 44, 46, 20);
            nvgAb19tdia.setMaxLength(2);

            pnlDadosGerais.add(nvgAb20cc);
            nvgAb20cc.setBounds(75, 70, 80, 20);
            nvgAb20cc.setMaxLength(7);

            pnlDadosGerais.add(nvgAb95afast);
            nvgAb95afast.setBounds(75, 96, 46, 20);
            nvgAb95afast.setMaxLength(2);

            pnlDadosGerais.add(nvgAb041formula);
            // The formula field is wide and bound to ab041nome, so the formula name itself is
            // typed and shown here instead of a short code.
            nvgAb041formula.setBounds(75, 122, 399, 20);
            nvgAb041formula.setMaxLength(50);

            pnlDadosGerais.add(nvgAb88Divhor);
            nvgAb88Divhor.setBounds(75, 148, 52, 20);
            nvgAb88Divhor.setMaxLength(3);

            //---- lblAb89horario ----
            lblAb89horario.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlDadosGerais.add(lblAb89horario);
            lblAb89horario.setBounds(144, 18, 330, 20);

            //---- lblAb19tdia ----
            lblAb19tdia.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlDadosGerais.add(lblAb19tdia);
            lblAb19tdia.setBounds(123, 44, 180, 20);

            //---- lblAb20cc ----
            lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlDadosGerais.add(lblAb20cc);
            lblAb20cc.setBounds(157, 70, 317, 20);

            //---- lblAb95afast ----
            lblAb95afast.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlDadosGerais.add(lblAb95afast);
            lblAb95afast.setBounds(123, 96, 351, 20);

            //---- lblAb88Divhor ----
            lblAb88Divhor.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlDadosGerais.add(lblAb88Divhor);
            lblAb88Divhor.setBounds(129, 148, 345, 20);

            //---- label5 ----
            label5.setText("Situa\u00e7\u00e3o");
            pnlDadosGerais.add(label5);
            label5.setBounds(new Rectangle(new Point(312, 50), label5.getPreferredSize()));
            // The combo gets no items here; windowLoad adds them from the fc01sit legend.
            pnlDadosGerais.add(cmbFc01Sit);
            cmbFc01Sit.setBounds(356, 44, 118, 20);

            {
                Dimension preferredSize = new Dimension();
                Component c;
                Rectangle bounds;
                for (int i = 0; i < pnlDadosGerais.getComponentCount(); i++) {
                    c = pnlDadosGerais.getComponent(i);
                    bounds = c.getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDadosGerais.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDadosGerais.setMinimumSize(preferredSize);
                pnlDadosGerais.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDadosGerais);
        // The two lower panels share a row from y=106 to 106+177=283. This one spans x 1 to 482,
        // and pnlHoraBase spans 485 to 706.
        pnlDadosGerais.setBounds(1, 106, 481, 177);

        //======== pnlHoraBase ========
        {
            pnlHoraBase.setBorder(new TitledBorder(null, "Horas Base (Folha de Pagamento)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            pnlHoraBase.setLayout(null);
            // Hour fields sit in two rows of four, at y=69 and y=121, each under a label placed 15
            // px higher at y=54 or y=106.
            pnlHoraBase.add(txtFc01E1);
            txtFc01E1.setBounds(9, 69, 43, 20);
            pnlHoraBase.add(txtFc01S1);
            txtFc01S1.setBounds(57, 69, 43, 20);
            pnlHoraBase.add(txtFc01E2);
            txtFc01E2.setBounds(122, 69, 43, 20);
            pnlHoraBase.add(txtFc01S2);
            txtFc01S2.setBounds(170, 69, 43, 20);
            pnlHoraBase.add(txtFc01E3);
            txtFc01E3.setBounds(9, 121, 43, 20);
            pnlHoraBase.add(txtFc01S3);
            txtFc01S3.setBounds(57, 121, 43, 20);
            pnlHoraBase.add(txtFc01E4);
            txtFc01E4.setBounds(122, 121, 43, 20);
            pnlHoraBase.add(txtFc01S4);
            txtFc01S4.setBounds(170, 121, 43, 20);

            //---- label15 ----
            label15.setText("E1");
            pnlHoraBase.add(label15);
            label15.setBounds(new Rectangle(new Point(22, 54), label15.getPreferredSize()));

            //---- label16 ----
            label16.setText("S1");
            pnlHoraBase.add(label16);
            label16.setBounds(new Rectangle(new Point(70, 54), label16.getPreferredSize()));

            //---- label17 ----
            label17.setText("E2");
            pnlHoraBase.add(label17);
            label17.setBounds(new Rectangle(new Point(135, 54), label17.getPreferredSize()));

            //---- label18 ----
            label18.setText("S2");
            pnlHoraBase.add(label18);
            label18.setBounds(new Rectangle(new Point(183, 54), label18.getPreferredSize()));

            //---- label19 ----
            label19.setText("E3");
            pnlHoraBase.add(label19);
            label19.setBounds(new Rectangle(new Point(22, 106), label19.getPreferredSize()));

            //---- label20 ----
            label20.setText("S3");
            pnlHoraBase.add(label20);
            label20.setBounds(new Rectangle(new Point(70, 106), label20.getPreferredSize()));

            //---- label21 ----
            label21.setText("E4");
            pnlHoraBase.add(label21);
            label21.setBounds(new Rectangle(new Point(135, 106), label21.getPreferredSize()));

            //---- label22 ----
            label22.setText("S4");
            pnlHoraBase.add(label22);
            label22.setBounds(new Rectangle(new Point(183, 106), label22.getPreferredSize()));

            //---- chkFc01aplichor ----
            chkFc01aplichor.setText("Aplicar as marca\u00e7\u00f5es de hor\u00e1rio");
            // An ItemListener fires on both select and deselect, including programmatic
            // setSelected calls that change the state, such as the one in exibirObjeto.
            chkFc01aplichor.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkFc01aplichorItemStateChanged(e);
                }
            });
            pnlHoraBase.add(chkFc01aplichor);
            chkFc01aplichor.setBounds(new Rectangle(new Point(9, 22), chkFc01aplichor.getPreferredSize()));

            {
                Dimension preferredSize = new Dimension();
                Component c;
                Rectangle bounds;
                for (int i = 0; i < pnlHoraBase.getComponentCount(); i++) {
                    c = pnlHoraBase.getComponent(i);
                    bounds = c.getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlHoraBase.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlHoraBase.setMinimumSize(preferredSize);
                pnlHoraBase.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlHoraBase);
        pnlHoraBase.setBounds(485, 106, 221, 177);

        {
            // Same edge scan over the four panels: the widest right edge is pnlTrabalhador at
            // 1+707=708, and the lowest bottom is 106+177=283, each plus the pane's insets.
            Dimension preferredSize = new Dimension();
            Component c;
            Rectangle bounds;
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                c = contentPane.getComponent(i);
                bounds = c.getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack relies on the preferred size set just above. Centering on the owner happens only
        // after the window has its packed size.
        pack();
        setLocationRelativeTo(getOwner());

        // Ab83 navigation is limited to rows with ab83sca = 1, plus whatever company filter
        // RootDAO.getWhereEmpresa builds for this screen's client/server id. All three worker
        // fields are bound to this one controller.
        controleAb83trab = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer startNumber) {
                return ParametrosWhere.createWhere("ab83sca = :sca " + RootDAO.getWhereEmpresa("AND", Ab83.class, SCA0110.this.getIdClientServer()), "sca", 1);
            }
        };
        controleAb83trab.adicionaComponente(nvgAb83trab, "ab83codigo");
        controleAb83trab.adicionaComponente(nvgAb83nome, "ab83nome");
        controleAb83trab.adicionaComponente(nvgAb83codaux, "ab83codaux");

        // After the normal fill, a resolved Ab89 copies its Ab041 id into the formula controller,
        // or clears it when the schedule has none. controleAb041formula is read at fill time, so
        // its later creation in this method is fine as long as no fill happens before that.
        controleAb89horario = new ControleDeNavegacao(Ab89.class) {
            @Override
            protected void preencherComponentes(Object[] dados, int fetchSize) {
                super.preencherComponentes(dados, fetchSize);
                if (dados != null) {
                    Ab89 ab89 = (Ab89) controleAb89horario.getObjeto();
                    if (ab89 != null)
                        controleAb041formula.setObjetoIdTextFieldNavegacao(ab89.getAb041() == null ? null : ab89.getAb041().getAb041id());
                }
            }
        };
        controleAb89horario.adicionaComponente(nvgAb89horario, "ab89codigo");
        controleAb89horario.adicionaComponente(lblAb89horario, "ab89nome");

        // Ab19 navigation is limited to ab19grupo = 63 plus the company filter.
        controleAb19tdia = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer startNumber) {
                return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCA0110.this.getIdClientServer()), "grupo", 63);
            }
        };
        controleAb19tdia.adicionaComponente(nvgAb19tdia, "ab19codigo");
        controleAb19tdia.adicionaComponente(lblAb19tdia, "ab19descr");

        // No navigation override, so cost-center lookups use the controller's default filter.
        controleAb20cc = new ControleDeNavegacao(Ab20.class);
        controleAb20cc.adicionaComponente(nvgAb20cc, "ab20codigo");
        controleAb20cc.adicionaComponente(lblAb20cc, "ab20nome");

        // Same pattern as the Ab89 controller. Whichever of the two fills last decides the formula
        // shown, overwriting any formula the user picked earlier.
        controleAb95afastamento = new ControleDeNavegacao(Ab95.class) {
            @Override
            protected void preencherComponentes(Object[] dados, int fetchSize) {
                super.preencherComponentes(dados, fetchSize);
                if (dados != null) {
                    Ab95 ab95 = (Ab95) controleAb95afastamento.getObjeto();
                    if (ab95 != null)
                        controleAb041formula.setObjetoIdTextFieldNavegacao(ab95.getAb041() == null ? null : ab95.getAb041().getAb041id());
                }
            }
        };
        controleAb95afastamento.adicionaComponente(nvgAb95afast, "ab95codigo");
        controleAb95afastamento.adicionaComponente(lblAb95afast, "ab95nome");

        // The Ab04 join is needed because the filter is on ab04tipo, limited to 5, with the
        // company filter built for Ab04 rather than Ab041.
        controleAb041formula = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab04id = ab041tipo") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer startNumber) {
                return ParametrosWhere.createWhere("ab04tipo = :tipo " + RootDAO.getWhereEmpresa("AND", Ab04.class, SCA0110.this.getIdClientServer()), "tipo", 5);
            }
        };
        controleAb041formula.adicionaComponente(nvgAb041formula, "ab041nome");

        // No navigation override here either, as with the cost-center controller.
        controleAb88divhora = new ControleDeNavegacao(Ab88.class);
        controleAb88divhora.adicionaComponente(nvgAb88Divhor, "ab88codigo");
        controleAb88divhora.adicionaComponente(lblAb88Divhor, "ab88nome");

        // The tab order follows the screen rows, so cmbFc01Sit comes after the day-type field on
        // its row and before the cost-center field below.
        super.setComponenteFocoDefault(nvgAb83trab);
        super.setFocusOrder(nvgAb83trab, nvgAb83nome, nvgAb83codaux, txtFc01DtOcoInicial, txtFc01DtOcoFinal, txtFc01DescrOco, nvgAb89horario, nvgAb19tdia, cmbFc01Sit, nvgAb20cc, nvgAb95afast,
                nvgAb041formula, nvgAb88Divhor, chkFc01aplichor, txtFc01E1, txtFc01S1, txtFc01E2, txtFc01S2, txtFc01E3, txtFc01S3, txtFc01E4, txtFc01S4);
    }

    /**
     * Fills the situation combo first, because exibirObjeto selects an item from it. Then, if a
     * record was passed in, it becomes the current record and executaAtualizar is run on it.
     */
    @Override
    protected void windowLoad() {
        aa131dao = RootDAO.factory.getAa131DAO();
        try {
            cmbFc01Sit.addItens(aa131dao.findLegendaByNome("fc01sit"));

            if (this.ocorrencia != null) {
                super.setRegistro(this.ocorrencia);
                super.executaAtualizar();
            }
        } catch (Exception ex) {
            // Any failure here, including the legend lookup, is reported and the screen is
            // disposed, so the window never stays open half-loaded.
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * For operations "b" and "c", the general-data panel, the hour panel and the description are
     * disabled, and the worker panel stays enabled only for "b". The date fields are left as they
     * are in both cases. Any other operation just reapplies the checkbox-driven enabling of the
     * hour fields.
     */
    @Override
    protected void operarTela() {
        if (getOperacao().equals("b") || getOperacao().equals("c")) {
            pnlDadosGerais.setHabilitado(false);
            pnlHoraBase.setHabilitado(false);
            txtFc01DescrOco.setHabilitado(false);
            pnlTrabalhador.setHabilitado(getOperacao().equals("b"));
        } else
            aplicarHorario();
    }

    /**
     * Unlike the optional links, Ab83 and fc01aplic are dereferenced without a null check, so the
     * entity must carry both. For each optional link, a null relation passes a null id to its
     * controller.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
        Fc01 ocorrencia = (Fc01) entidade;

        controleAb83trab.setObjetoIdTextFieldNavegacao(ocorrencia.getAb83().getAb83id());
        txtFc01DtOcoInicial.setValor(ocorrencia.getFc01dti());
        txtFc01DtOcoFinal.setValor(ocorrencia.getFc01dtf());
        txtFc01DescrOco.setValor(ocorrencia.getFc01descr());
        controleAb89horario.setObjetoIdTextFieldNavegacao(ocorrencia.getAb89() == null ? null : ocorrencia.getAb89().getAb89id());
        controleAb19tdia.setObjetoIdTextFieldNavegacao(ocorrencia.getAb19() == null ? null : ocorrencia.getAb19().getAb19id());
        controleAb20cc.setObjetoIdTextFieldNavegacao(ocorrencia.getAb20() == null ? null : ocorrencia.getAb20().getAb20id());
        controleAb95afastamento.setObjetoIdTextFieldNavegacao(ocorrencia.getAb95() == null ? null : ocorrencia.getAb95().getAb95id());
        // The start-text argument 1 matches the getStartNumber(1) call in comporObjeto; the two
        // must change together or the stored situation will not round-trip.
        cmbFc01Sit.setSelectedByStartText(ocorrencia.getFc01sit(), 1);
        // Placed after the schedule and absence controllers, whose fill overrides can also write
        // controleAb041formula, so the record's own formula is written last.
        controleAb041formula.setObjetoIdTextFieldNavegacao(ocorrencia.getAb041() == null ? null : ocorrencia.getAb041().getAb041id());
        controleAb88divhora.setObjetoIdTextFieldNavegacao(ocorrencia.getAb88() == null ? null : ocorrencia.getAb88().getAb88id());
        // Only the value 1 checks the box. This line must stay before the hour fields are filled:
        // if it changes the checkbox state, the listener clears all eight hour fields, which would
        // wipe values set earlier.
        chkFc01aplichor.setSelected(ocorrencia.getFc01aplic().equals(1));
        txtFc01E1.setValor(ocorrencia.getFc01e1());
        txtFc01S1.setValor(ocorrencia.getFc01s1());
        txtFc01E2.setValor(ocorrencia.getFc01e2());
        txtFc01S2.setValor(ocorrencia.getFc01s2());
        txtFc01E3.setValor(ocorrencia.getFc01e3());
        txtFc01S3.setValor(ocorrencia.getFc01s3());
        txtFc01E4.setValor(ocorrencia.getFc01e4());
        txtFc01S4.setValor(ocorrencia.getFc01s4());
    }

    /**
     * Checks run in order and the first failure throws, naming the field key to flag. Equal start
     * and end dates pass; a start of the 10th with an end of the 5th makes compareTo positive and
     * fails. The description is checked only for null.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        if (controleAb83trab.getObjeto() == null)
            throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "ab83trab");
        else if (txtFc01DtOcoInicial.getValorDate() == null)
            throw new ValidacaoCadastroException("Necessário informar a data inicial.", "fc01dtocoinicial");
        else if (txtFc01DtOcoFinal.getValorDate() == null)
            throw new ValidacaoCadastroException("Necessário informar a data final.", "fc01dtocofinal");
        else if (txtFc01DtOcoInicial.getValorDate().compareTo(txtFc01DtOcoFinal.getValorDate()) > 0)
            throw new ValidacaoCadastroException("A data final não pode ser menor que a data inicial.", "fc01dtocofinal");
        else if (txtFc01DescrOco.getValorString() == null)
            throw new ValidacaoCadastroException("Necessário informar uma descrição para a ocorrência.", "fc01descroco");

        // A cost-center code shorter than 7 characters counts as a group and is rejected, so
        // "1234" fails and a 7-character code passes; the field's max length of 7 makes 7 the only
        // accepted length.
        Ab20 centrocusto = (Ab20) controleAb20cc.getObjeto();
        if (centrocusto != null && centrocusto.getAb20codigo().length() < 7)
            throw new ValidacaoCadastroException("O centro de custo não pode ser grupo.", "ab20cc");
    }

    /**
     * Writes back every field in the same order exibirObjeto reads them. The formula saved is
     * whatever is shown, which may have been filled in by the schedule or absence lookup.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        Fc01 ocorrencia = (Fc01) entidade;

        ocorrencia.setAb83((Ab83) controleAb83trab.getObjeto());
        ocorrencia.setFc01dti(txtFc01DtOcoInicial.getValorDate());
        ocorrencia.setFc01dtf(txtFc01DtOcoFinal.getValorDate());
        ocorrencia.setFc01descr(txtFc01DescrOco.getValorString());
        ocorrencia.setAb89((Ab89) controleAb89horario.getObjeto());
        ocorrencia.setAb19((Ab19) controleAb19tdia.getObjeto());
        ocorrencia.setAb20((Ab20) controleAb20cc.getObjeto());
        ocorrencia.setAb95((Ab95) controleAb95afastamento.getObjeto());
        ocorrencia.setFc01sit(cmbFc01Sit.getStartNumber(1));
        ocorrencia.setAb041((Ab041) controleAb041formula.getObjeto());
        ocorrencia.setAb88((Ab88) controleAb88divhora.getObjeto());
        // Stores 1 or 0, mirroring the equals(1) test in exibirObjeto.
        ocorrencia.setFc01aplic(chkFc01aplichor.isSelected() ? 1 : 0);
        ocorrencia.setFc01e1(txtFc01E1.getValorTime());
        ocorrencia.setFc01s1(txtFc01S1.getValorTime());
        ocorrencia.setFc01e2(txtFc01E2.getValorTime());
        ocorrencia.setFc01s2(txtFc01S2.getValorTime());
        ocorrencia.setFc01e3(txtFc01E3.getValorTime());
        ocorrencia.setFc01s3(txtFc01S3.getValorTime());
        ocorrencia.setFc01e4(txtFc01E4.getValorTime());
        ocorrencia.setFc01s4(txtFc01S4.getValorTime());
        // The company comes from the system variables, keyed by the name the entity itself reports
        // for its centralizing company.
        ocorrencia.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ocorrencia.getNomeEmpCentralizadora()));
        ocorrencia.setFc01du(super.getDataUsrUltimaAlteracao());
        // txtNivel and the last-change data both come from TelaCadastro, not from this screen's
        // own fields.
        ocorrencia.setFc01nv(txtNivel.getValorInteger());
    }

    /**
     * Adds filters only when a worker is resolved, and the date filters live inside that branch,
     * so dates typed without a worker are ignored. Dates match exactly, not as a range: a start
     * date filters fc01dti = that day.
     */
    @Override
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
        ParametrosWhere parametro = super.comporObjetoBusca(entidade);

        Ab83 trabalhador = (Ab83) controleAb83trab.getObjeto();
        if (trabalhador != null) {
            parametro.addWhere("AND", "fc01trab = :trab", "trab", trabalhador.getAb83id());

            if (txtFc01DtOcoInicial.getValorDate() != null)
                parametro.addWhere("AND", "fc01dti = :dtini", "dtini", txtFc01DtOcoInicial.getValorDate());

            if (txtFc01DtOcoFinal.getValorDate() != null)
                parametro.addWhere("AND", "fc01dtf = :dtfim", "dtfim", txtFc01DtOcoFinal.getValorDate());
        }

        return parametro;
    }

    /**
     * Any toggle, on or off, first clears the hour fields, so hours typed before the toggle are
     * lost. Errors are shown and not rethrown, leaving the checkbox in its new state.
     */
    private void chkFc01aplichorItemStateChanged(ItemEvent e) {
        try {
            limparHorarios();
            aplicarHorario();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar aplicação do horário.");
        }
    }

    /**
     * Enables the eight hour fields when the box is checked and disables them otherwise; it never
     * clears them, so operarTela can call it without losing loaded values.
     */
    private void aplicarHorario() {
        txtFc01E1.setHabilitado(chkFc01aplichor.isSelected());
        txtFc01S1.setHabilitado(chkFc01aplichor.isSelected());
        txtFc01E2.setHabilitado(chkFc01aplichor.isSelected());
        txtFc01S2.setHabilitado(chkFc01aplichor.isSelected());
        txtFc01E3.setHabilitado(chkFc01aplichor.isSelected());
        txtFc01S3.setHabilitado(chkFc01aplichor.isSelected());
        txtFc01E4.setHabilitado(chkFc01aplichor.isSelected());
        txtFc01S4.setHabilitado(chkFc01aplichor.isSelected());
    }

    /**
     * Empties the text directly, so the getValorTime calls in comporObjeto then read these fields
     * as empty.
     */
    private void limparHorarios() {
        txtFc01E1.setText("");
        txtFc01S1.setText("");
        txtFc01E2.setText("");
        txtFc01S2.setText("");
        txtFc01E3.setText("");
        txtFc01S3.setText("");
        txtFc01E4.setText("");
        txtFc01S4.setText("");
    }

    /**
     * The accessors below return the screen's own component instances, so anything a caller
     * changes on them shows up on this window.
     */
    public Label getLabel5() {
        return label5;
    }

    public ComboBox getCmbFc01Sit() {
        return cmbFc01Sit;
    }

    public Panel getPnlTrabalhador() {
        return pnlTrabalhador;
    }

    /**
     * Declared as JCheckBox, so callers see only the Swing API of the CheckBox subclass, not
     * anything it adds.
     */
    public JCheckBox getChkFc01aplichor() {
        return chkFc01aplichor;
    }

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

    public Panel getPnlOcorrencia() {
        return pnlOcorrencia;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldData getTxtFc01DtOcoInicial() {
        return txtFc01DtOcoInicial;
    }

    public TextFieldData getTxtFc01DtOcoFinal() {
        return txtFc01DtOcoFinal;
    }

    public TextFieldString getTxtFc01DescrOco() {
        return txtFc01DescrOco;
    }

    public Label getLabel7() {
        return label7;
    }

    public Panel getPnlDadosGerais() {
        return pnlDadosGerais;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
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

    public TextFieldNavegacao getNvgAb89horario() {
        return nvgAb89horario;
    }

    public TextFieldNavegacao getNvgAb19tdia() {
        return nvgAb19tdia;
    }

    public TextFieldNavegacao getNvgAb20cc() {
        return nvgAb20cc;
    }

    public TextFieldNavegacao getNvgAb95afast() {
        return nvgAb95afast;
    }

    public TextFieldNavegacao getNvgAb041formula() {
        return nvgAb041formula;
    }

    public TextFieldNavegacao getNvgAb88Divhor() {
        return nvgAb88Divhor;
    }

    public Label getLblAb89horario() {
        return lblAb89horario;
    }

    public Label getLblAb19tdia() {
        return lblAb19tdia;
    }

    public Label getLblAb20cc() {
        return lblAb20cc;
    }

    public Label getLblAb95afast() {
        return lblAb95afast;
    }

    public Label getLblAb88Divhor() {
        return lblAb88Divhor;
    }

    public Panel getPnlHoraBase() {
        return pnlHoraBase;
    }

    public TextFieldHora getTxtFc01E1() {
        return txtFc01E1;
    }

    public TextFieldHora getTxtFc01S1() {
        return txtFc01S1;
    }

    public TextFieldHora getTxtFc01E2() {
        return txtFc01E2;
    }

    public TextFieldHora getTxtFc01S2() {
        return txtFc01S2;
    }

    public TextFieldHora getTxtFc01E3() {
        return txtFc01E3;
    }

    public TextFieldHora getTxtFc01S3() {
        return txtFc01S3;
    }

    public TextFieldHora getTxtFc01E4() {
        return txtFc01E4;
    }

    public TextFieldHora getTxtFc01S4() {
        return txtFc01S4;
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

    public Label getLabel20() {
        return label20;
    }

    public Label getLabel21() {
        return label21;
    }

    public Label getLabel22() {
        return label22;
    }
}
