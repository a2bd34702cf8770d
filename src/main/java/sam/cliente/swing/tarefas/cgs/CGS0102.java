/*
 * Provides a dialog for keeping Ab19 records, each of which pairs a numeric group chosen from a
 * combo with a code, a description, a control number capped at 99, an inactivation date and an
 * inherited level field. The overridden TelaCadastro hooks split the work: windowLoad fills the
 * group combo from Aa131DAO legends, exibirObjeto copies an entity into the controls,
 * validarRegistro and comporObjeto check the controls and copy them back, and comporObjetoBusca
 * and getWhereValidacaoUniqueKey build query criteria. The group is always read and matched
 * through the first two characters of the combo item. The maximum code length is parsed from the
 * item text at validation time. Leaving the code field checks the unique key case-insensitively
 * within the group and company, and panel1 only shows a static legend of group numbers and names.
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
import java.util.Date;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;

/**
 * Each hook below casts its EntidadeMultitec argument to Ab19, so any entity given to them must be
 * an Ab19, like the one handed to the base constructor.
 */
@SuppressWarnings({"serial","unchecked"})
public class CGS0102 extends TelaCadastro {
    // The editable controls bound to Ab19 properties are the group combo, the code, the
    // description inside its scroll pane, the inactivation checkbox and the control number; the
    // Label fields only carry captions.
    private Label lblAb19grupo;
    private ComboBox cmbAb19grupo;
    private Label lblAb19codigo;
    private TextFieldString txtAb19codigo;
    private Label lblAb19descr;
    private ScrollPane scrAb19descr;
    private TextArea txtAb19descr;
    private CheckBox chkAb19di;
    // label1 captions the control field; unlike the legend labels it keeps its default font and is
    // sized to its preferred size.
    private Label label1;
    private TextFieldInteger txtAb19ctrl;
    // panel1 holds the static legend of group numbers; label2 through label57, with gaps in the
    // numbering, are only set up in initComponents and exposed through getters.
    private Panel panel1;
    private Label label2;
    private Label label3;
    private Label label4;
    private Label label5;
    private Label label6;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label label10;
    private Label label11;
    private Label label12;
    private Label label13;
    private Label label14;
    private Label label15;
    private Label label16;
    private Label label17;
    private Label label18;
    private Label label19;
    private Label label20;
    private Label label21;
    private Label label22;
    private Label label23;
    private Label label24;
    private Label label25;
    private Label label26;
    private Label label27;
    private Label label28;
    private Label label29;
    private Label label30;
    private Label label32;
    private Label label34;
    private Label label36;
    private Label label37;
    private Label label44;
    private Label label38;
    private Label label39;
    private Label label40;
    private Label label41;
    private Label label43;
    private Label label46;
    private Label label48;
    private Label label47;
    private Label label49;
    private Label label50;
    private Label label51;
    private Label label52;
    private Label label53;
    private Label label54;
    private Label label31;
    private Label label55;
    private Label label56;
    private Label label33;
    private Label label57;
    // Assigned in windowLoad and still null before that hook runs.
    private Aa131DAO aa131dao;
    // The new Ab19 goes to the base class before initComponents runs, and initComponents ends with
    // pack and centering, so the window is fully sized once the constructor returns.
    public CGS0102(Frame owner) {
        super(owner, new Ab19());
        setTitle("CGS0102 - Cadastros Diversos");
        initComponents();
    }

    // Builds the layout with absolute coordinates: every component is created first, then each is
    // added and given fixed bounds, then both containers get a preferred size computed from those
    // bounds, and only after pack are the fonts, the inherited level field and the focus order set
    // up.
    protected void initComponents() {
        lblAb19grupo = new Label();
        cmbAb19grupo = new ComboBox();
        lblAb19codigo = new Label();
        txtAb19codigo = new TextFieldString();
        lblAb19descr = new Label();
        scrAb19descr = new ScrollPane();
        txtAb19descr = new TextArea();
        chkAb19di = new CheckBox();
        label1 = new Label();
        txtAb19ctrl = new TextFieldInteger();
        panel1 = new Panel();
        label2 = new Label();
        label3 = new Label();
        label4 = new Label();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        label9 = new Label();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        label13 = new Label();
        label14 = new Label();
        label15 = new Label();
        label16 = new Label();
        label17 = new Label();
        label18 = new Label();
        label19 = new Label();
        label20 = new Label();
        label21 = new Label();
        label22 = new Label();
        label23 = new Label();
        label24 = new Label();
        label25 = new Label();
        label26 = new Label();
        label27 = new Label();
        label28 = new Label();
        label29 = new Label();
        label30 = new Label();
        label32 = new Label();
        label34 = new Label();
        label36 = new Label();
        label37 = new Label();
        label44 = new Label();
        label38 = new Label();
        label39 = new Label();
        label40 = new Label();
        label41 = new Label();
        label43 = new Label();
        label46 = new Label();
        label48 = new Label();
        label47 = new Label();
        label49 = new Label();
        label50 = new Label();
        label51 = new Label();
        label52 = new Label();
        label53 = new Label();
        label54 = new Label();
        label31 = new Label();
        label55 = new Label();
        label56 = new Label();
        label33 = new Label();
        label57 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager each child keeps exactly the bounds set below, and the container
        // cannot work out a meaningful preferred size by itself, which is why the size blocks near
        // the end are needed.
        contentPane.setLayout(null);

        //---- lblAb19grupo ----
        lblAb19grupo.setText("Grupo");
        contentPane.add(lblAb19grupo);
        lblAb19grupo.setBounds(6, 5, 29, 14);
        contentPane.add(cmbAb19grupo);
        // The combo spans x 6 to 360, and the code column starts just after it at 365.
        cmbAb19grupo.setBounds(6, 20, 354, 21);

        //---- lblAb19codigo ----
        lblAb19codigo.setText("C\u00f3digo");
        contentPane.add(lblAb19codigo);
        lblAb19codigo.setBounds(365, 5, 58, 14);

        //---- txtAb19codigo ----
        txtAb19codigo.setMaxLength(20);
        // Leaving the code field runs the unique-key check against the current group and code.
        txtAb19codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb19codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb19codigo);
        txtAb19codigo.setBounds(365, 20, 152, 21);

        //---- lblAb19descr ----
        lblAb19descr.setText("Descri\u00e7\u00e3o");
        contentPane.add(lblAb19descr);
        lblAb19descr.setBounds(6, 48, 46, 14);

        //---- txtAb19descr ----
        txtAb19descr.setMaxLength(300);

        //======== scrAb19descr ========
        {
            // Wrapping the text area in the scroll pane lets text taller than the 84 pixel box
            // scroll instead of being clipped.
            scrAb19descr.setViewportView(txtAb19descr);
        }
        contentPane.add(scrAb19descr);
        scrAb19descr.setBounds(6, 63, 708, 84);

        //---- chkAb19di ----
        chkAb19di.setText("Inativar");
        chkAb19di.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        chkAb19di.setCheckDeInativacao(true);
        contentPane.add(chkAb19di);
        chkAb19di.setBounds(545, 21, 167, 18);

        //---- label1 ----
        label1.setText("Controle");
        contentPane.add(label1);
        // Sized from the preferred size rather than fixed numbers, so the caption's width follows
        // its text and font.
        label1.setBounds(new Rectangle(new Point(520, 5), label1.getPreferredSize()));

        //---- txtAb19ctrl ----
        txtAb19ctrl.setMaxValue(99L);
        contentPane.add(txtAb19ctrl);
        txtAb19ctrl.setBounds(new Rectangle(new Point(520, 20), txtAb19ctrl.getPreferredSize()));

        //======== panel1 ========
        {
            // The titled border uses its own fixed font, and its insets also feed the panel's size
            // computation below.
            panel1.setBorder(new TitledBorder(null, "Grupos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            // panel1 is absolutely positioned too: the left column sits at x 6 with width 304, the
            // right column at x 321 with width 384, and rows are 16 pixels apart.
            panel1.setLayout(null);

            //---- label2 ----
            label2.setText("01-Opera\u00e7\u00e3o Financeira");
            panel1.add(label2);
            // Left-column rows follow the group number, with group n at y = 16 × n, so 01 is at
            // 16, 13 at 208 and 28 at 448, whatever the declaration order below.
            label2.setBounds(6, 16, 304, 16);

            //---- label3 ----
            label3.setText("02-Plano de Contas Referencial da RFB");
            panel1.add(label3);
            label3.setBounds(6, 32, 304, 16);

            //---- label4 ----
            label4.setText("03-Ramos de Atividade");
            panel1.add(label4);
            label4.setBounds(6, 48, 304, 16);

            //---- label5 ----
            label5.setText("04-Situa\u00e7\u00e3o do Documento");
            panel1.add(label5);
            label5.setBounds(6, 64, 304, 16);

            //---- label6 ----
            label6.setText("21-Tributa\u00e7\u00e3o do ICMS - CST (B)");
            panel1.add(label6);
            // Declared out of order but still placed by number: 21 × 16 = 336, just under group 20
            // at 320.
            label6.setBounds(6, 336, 304, 16);

            //---- label7 ----
            label7.setText("05-CFPS - C\u00f3d. Fiscal Prest. Serv.");
            panel1.add(label7);
            label7.setBounds(6, 80, 304, 16);

            //---- label8 ----
            label8.setText("06-C\u00f3digos DIPAM B");
            panel1.add(label8);
            label8.setBounds(6, 96, 304, 16);

            //---- label9 ----
            label9.setText("07-CST - ICMS (A + B)");
            panel1.add(label9);
            label9.setBounds(6, 112, 304, 16);

            //---- label10 ----
            label10.setText("13-Unidades de Medida");
            panel1.add(label10);
            label10.setBounds(6, 208, 304, 16);

            //---- label11 ----
            label11.setText("12-CST - COFINS");
            panel1.add(label11);
            label11.setBounds(6, 192, 304, 16);

            //---- label12 ----
            label12.setText("11-Tipos de Servi\u00e7os");
            panel1.add(label12);
            label12.setBounds(6, 176, 304, 16);

            //---- label13 ----
            label13.setText("10-Localiza\u00e7\u00f5es de Itens");
            panel1.add(label13);
            label13.setBounds(6, 160, 304, 16);

            //---- label14 ----
            label14.setText("09-CST - PIS");
            panel1.add(label14);
            label14.setBounds(6, 144, 304, 16);

            //---- label15 ----
            label15.setText("08-CST - IPI");
            panel1.add(label15);
            label15.setBounds(6, 128, 304, 16);

            //---- label16 ----
            label16.setText("20-Ocorr\u00eancias de Contratos");
            panel1.add(label16);
            label16.setBounds(6, 320, 304, 16);

            //---- label17 ----
            label17.setText("18-G\u00eaneros dos Itens");
            panel1.add(label17);
            label17.setBounds(6, 288, 304, 16);

            //---- label18 ----
            label18.setText("17-Naturezas das Opera\u00e7\u00f5es");
            panel1.add(label18);
            label18.setBounds(6, 272, 304, 16);

            //---- label19 ----
            label19.setText("16-Mensagens");
            panel1.add(label19);
            label19.setBounds(6, 256, 304, 16);

            //---- label20 ----
            label20.setText("15-Motivos de Cancelamento de Documento");
            panel1.add(label20);
            label20.setBounds(6, 240, 304, 16);

            //---- label21 ----
            label21.setText("14-C\u00f3digo de Combust\u00edvel ANP");
            panel1.add(label21);
            label21.setBounds(6, 224, 304, 16);

            //---- label22 ----
            label22.setText("22-Tipos de Empresa");
            panel1.add(label22);
            label22.setBounds(6, 352, 304, 16);

            //---- label23 ----
            label23.setText("23-Regimes de Tributa\u00e7\u00e3o");
            panel1.add(label23);
            label23.setBounds(6, 368, 304, 16);

            //---- label24 ----
            label24.setText("24-C\u00f3digo de Reten\u00e7\u00e3o de IR");
            panel1.add(label24);
            label24.setBounds(6, 384, 304, 16);

            //---- label25 ----
            label25.setText("25-Valores de IR");
            panel1.add(label25);
            label25.setBounds(6, 400, 304, 16);

            //---- label26 ----
            label26.setText("26-C\u00f3digos de Pagamento GPS");
            panel1.add(label26);
            label26.setBounds(6, 416, 304, 16);

            //---- label27 ----
            label27.setText("27-Irregularidades da Carta de Corre\u00e7\u00e3o");
            panel1.add(label27);
            label27.setBounds(6, 432, 304, 16);

            //---- label28 ----
            label28.setText("50-C\u00f3digo Brasileiro de Ocupa\u00e7\u00e3o - CBO");
            panel1.add(label28);
            // The right column is filled in list order rather than by number: after 43 at y 192
            // come 50 at 208, 51 at 224 and 53 at 240.
            label28.setBounds(321, 208, 384, 16);

            //---- label29 ----
            label29.setText("51-Nacionalidade");
            panel1.add(label29);
            label29.setBounds(321, 224, 384, 16);

            //---- label30 ----
            label30.setText("53-Tipo de Admiss\u00e3o RAIS");
            panel1.add(label30);
            label30.setBounds(321, 240, 384, 16);

            //---- label32 ----
            label32.setText("55-V\u00ednculo Empregat\u00edcio");
            panel1.add(label32);
            label32.setBounds(321, 256, 384, 16);

            //---- label34 ----
            label34.setText("59-Parentesco");
            panel1.add(label34);
            label34.setBounds(321, 304, 384, 16);

            //---- label36 ----
            label36.setText("57-Tipos de Sal\u00e1rio RAIS");
            panel1.add(label36);
            label36.setBounds(321, 288, 384, 16);

            //---- label37 ----
            label37.setText("56-Ocorr\u00eancias");
            panel1.add(label37);
            label37.setBounds(321, 272, 384, 16);

            //---- label44 ----
            label44.setText("62-Mensagens para Trabalhadores");
            panel1.add(label44);
            label44.setBounds(321, 352, 384, 16);

            //---- label38 ----
            label38.setText("28-C\u00f3digos de Ajustes da Apura\u00e7\u00e3o do ICMS - E111");
            panel1.add(label38);
            label38.setBounds(6, 448, 304, 16);

            //---- label39 ----
            label39.setText("29-C\u00f3digos de Ajustes do Documento Fiscal - C197");
            panel1.add(label39);
            // Group 29 opens the right column at y 16, on the same row as group 01.
            label39.setBounds(321, 16, 384, 16);

            //---- label40 ----
            label40.setText("30-C\u00f3digo da Informa\u00e7\u00e3o Adicional da Apura\u00e7\u00e3o do ICMS - E115");
            panel1.add(label40);
            label40.setBounds(321, 32, 384, 16);

            //---- label41 ----
            label41.setText("31-C\u00f3digo da Obriga\u00e7\u00e3o \u00e0 Recolher - E116");
            panel1.add(label41);
            label41.setBounds(321, 48, 384, 16);

            //---- label43 ----
            label43.setText("32-C\u00f3digos de Ajustes da Apura\u00e7\u00e3o do IPI - E530");
            panel1.add(label43);
            label43.setBounds(321, 64, 384, 16);

            //---- label46 ----
            label46.setText("19-Classifica\u00e7\u00f5es de Contratos");
            panel1.add(label46);
            label46.setBounds(6, 304, 304, 16);

            //---- label48 ----
            label48.setText("40-Classifica\u00e7\u00e3o de Contatos da Entidade");
            panel1.add(label48);
            label48.setBounds(321, 144, 384, 16);

            //---- label47 ----
            label47.setText("39-Status de Contratos");
            panel1.add(label47);
            label47.setBounds(321, 128, 384, 16);

            //---- label49 ----
            label49.setText("63-Tipos de Dias");
            panel1.add(label49);
            label49.setBounds(321, 368, 384, 16);

            //---- label50 ----
            label50.setText("41-CSOSN - C\u00f3digo da Situa\u00e7\u00e3o da Opera\u00e7\u00e3o no Simples Nacional");
            panel1.add(label50);
            label50.setBounds(321, 160, 384, 16);

            //---- label51 ----
            label51.setText("64-Tipos de Contrato de Trabalho");
            panel1.add(label51);
            label51.setBounds(321, 384, 384, 16);

            //---- label52 ----
            label52.setText("65-Justificativas de Marca\u00e7\u00f5es de Ponto");
            panel1.add(label52);
            label52.setBounds(321, 400, 384, 16);

            //---- label53 ----
            label53.setText("33-C\u00f3digo de BC do Cr\u00e9dito de Pis/Cofins");
            panel1.add(label53);
            label53.setBounds(321, 80, 384, 16);

            //---- label54 ----
            label54.setText("42-C\u00f3digo de Recolhimento para Servi\u00e7os");
            panel1.add(label54);
            label54.setBounds(321, 176, 384, 16);

            //---- label31 ----
            label31.setText("60-Rubricas eSocial");
            panel1.add(label31);
            // This is the only row that takes its height from the preferred size and starts at 322
            // instead of a multiple of 16; the next row, 61, is placed at 338 with height 14, and
            // 62 resumes at 352.
            label31.setBounds(321, 322, 384, label31.getPreferredSize().height);

            //---- label55 ----
            label55.setText("35-Plano de Contas Referencial - ECD");
            panel1.add(label55);
            label55.setBounds(321, 112, 384, 16);

            //---- label56 ----
            label56.setText("34-Natureza da Subconta Cont\u00e1bil");
            panel1.add(label56);
            label56.setBounds(321, 96, 384, 16);

            //---- label33 ----
            label33.setText("61-Rubricas HomologNet");
            panel1.add(label33);
            label33.setBounds(321, 338, 384, 14);

            //---- label57 ----
            label57.setText("43-Servi\u00e7os EFD-Reinf");
            panel1.add(label57);
            label57.setBounds(321, 192, 384, 16);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge of any child; for
                // panel1 the widest row ends at 321 + 384 = 705 and the lowest at 448 + 16 = 464
                // (group 28), before insets are added.
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Child coordinates already include any left and top offset, so only the right and
                // bottom insets are added to close the box.
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred size are both set to the content extent, but the explicit
                // bounds given to panel1 next decide its actual size inside the layout-less
                // content pane.
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // These fixed 711 × 469 bounds, not the computed preferred size, decide where the legend
        // appears and how large it is.
        panel1.setBounds(5, 150, 711, 469);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same computation for the content pane: the legend panel reaches 5 + 711 = 716 and
            // 150 + 469 = 619, and the description box 6 + 708 = 714, so unless a preferred-size
            // control reaches further the content is 716 × 619 before insets.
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
        // pack sizes the window from the content pane's preferred size set just above, so that
        // block must stay before this call.
        pack();
        // Centers the dialog over its owner frame after pack has given it its final size.
        setLocationRelativeTo(getOwner());

        // Fonts change after pack and after every bound was fixed, so the bold text must fit the
        // existing 304 or 384 pixel slots and no bounds are recalculated; label31's height was
        // measured with its earlier font.
        label2.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label3.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label4.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label5.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label7.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label8.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label9.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label15.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label14.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label13.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label12.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label11.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label10.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label21.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label20.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label19.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label18.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label17.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label46.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label55.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label16.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label6.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label22.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label23.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label24.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label25.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label26.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label27.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label38.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label39.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label40.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label41.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label43.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label53.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label47.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label48.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label50.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label54.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label56.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label28.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label29.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label30.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label32.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label37.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label36.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label34.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label31.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label44.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label49.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label51.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label52.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label33.setFont(SwingConstants.FONTE_LABEL_BOLD);
        label57.setFont(SwingConstants.FONTE_LABEL_BOLD);
        
        // txtNivel is inherited; it is enabled here, filled in exibirObjeto and read back in
        // comporObjeto as Ab19's nv value.
        txtNivel.setHabilitado(true);
        
        // The group combo gets initial focus, because the group decides both the length limit and
        // the unique-key scope of the code.
        super.setComponenteFocoDefault(cmbAb19grupo);
        // Tab order runs along the top row from group to code to control and then down to the
        // description; the inactivation checkbox is not in this list.
        super.setFocusOrder(cmbAb19grupo,txtAb19codigo,txtAb19ctrl,txtAb19descr);
    }
    
    // The DAO is looked up when the window loads, then the combo is filled with the legend entries
    // stored under the name ab19grupo; validarRegistro expects each item text to hold a length in
    // parentheses, and the other hooks read the group from the item's first two characters.
    @Override
    protected void windowLoad(){
        aa131dao = RootDAO.factory.getAa131DAO();        
         cmbAb19grupo.addItens(aa131dao.findLegendaByNome("ab19grupo"));
    }    

    // Enables the group combo again when the operation code is "b"; any other operation leaves the
    // combo's enabled state as it was.
    @Override
    protected void operarTela() {
        if(super.getOperacao().equals("b")) 
            cmbAb19grupo.setHabilitado(true);          
    }

    // Copies one Ab19 into the controls; the group is matched against the first 2 characters of
    // each combo item, the same width getStartNumber uses when the group is read back.
    @Override
    protected void exibirObjeto(EntidadeMultitec entidadeMultitec) {
        Ab19 ab = (Ab19) entidadeMultitec;
        
        cmbAb19grupo.setSelectedByStartText(ab.getAb19grupo(), 2);
        txtAb19codigo.setValor(ab.getAb19codigo());
        txtAb19ctrl.setValor(ab.getAb19ctrl());
        txtAb19descr.setValor(ab.getAb19descr());
        txtNivel.setValor(ab.getAb19nv());
        // A stored inactivation date ticks the checkbox and replaces its caption with that date in
        // day/month/year form; a null date unticks it and restores the plain caption, so switching
        // records never leaves an old date showing.
        if (ab.getAb19di() != null){
            this.chkAb19di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb19di()));
            this.chkAb19di.setSelected(Boolean.TRUE);
        } else{
            this.chkAb19di.setSelected(Boolean.FALSE);
            this.chkAb19di.setText("Inativar");
        }
    }

    // Rejects a null code with an error tied to ab19codigo, then enforces the per-group length
    // limit that the selected combo item carries in its text.
    @Override
    protected void validarRegistro()throws ValidacaoCadastroException, ValidacaoSpreadException {
        if(txtAb19codigo.getValorString() == null)
            throw new ValidacaoCadastroException("Necessário informar o código.", "ab19codigo");
        
        // the group item carries the maximum code length between parentheses
        int indiceIni = cmbAb19grupo.getSelectedItem().toString().indexOf("(");
        int indiceFim = cmbAb19grupo.getSelectedItem().toString().indexOf(")");
        // The item text must contain "(" before ")" with only an integer between them; for an item
        // ending in "(6)" the substring is "6", so tamanho is 6, and a seven-character code is
        // rejected while six characters pass.
        Integer tamanho = Integer.parseInt(cmbAb19grupo.getSelectedItem().toString().substring(indiceIni+1,indiceFim));
        
        if(txtAb19codigo.getValorString() != null){
            // The limit compares the raw code length, so for a group whose limit is 20 or more the
            // 20-character field cap means this check never fails.
            if(txtAb19codigo.getValorString().length() > tamanho)
                throw new ValidacaoCadastroException("Código não pode ser maior que "+tamanho+" caracteres.", "ab19codigo");
        }
        
    }

    // Copies the controls back into the entity and also stamps the centralizing company from the
    // system variables, the last-change data from the base class and the level from txtNivel.
    @Override
    protected void comporObjeto(EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {
        Ab19 ab = (Ab19) entidadeMultitec;
        
        ab.setAb19grupo(cmbAb19grupo.getStartNumber(2));
        ab.setAb19codigo(txtAb19codigo.getValorString());
        ab.setAb19ctrl(txtAb19ctrl.getValorInteger());
        ab.setAb19descr(txtAb19descr.getValorString());
        ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
        ab.setAb19du(super.getDataUsrUltimaAlteracao());
        ab.setAb19nv(txtNivel.getValorInteger());
        // On an operation other than "i" with the box ticked, an existing inactivation date is
        // kept and a missing one becomes the current time; in every other case, including "i" with
        // the box ticked, the date is cleared.
        if (!super.getOperacao().equals("i") && this.chkAb19di.isSelected()){
            if (ab.getAb19di() == null){
                ab.setAb19di(new Date());
            }
        }else{
            ab.setAb19di(null);
        }
    }
    
    // Writes only the selected group onto the search entity before the inherited builder runs, so
    // the criteria it produces can see that group.
    @Override
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidadeMultitec) {
        Ab19 ab = (Ab19) entidadeMultitec;
        
        ab.setAb19grupo(cmbAb19grupo.getStartNumber(2));
        
        return super.comporObjetoBusca(entidadeMultitec);
    }
    
    // Runs on every focus loss of the code field, so the check repeats whenever the user tabs
    // away, even if the code did not change.
    private void txtAb19codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }
        
    // The uniqueness criteria are same group and same code ignoring case, plus the company clause
    // RootDAO builds for Ab19 and this client/server id. Uppercasing the input and applying Upper
    // to the column makes "abc" collide with a stored "Abc", while a null code is passed through
    // as null.
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        String codigo = ( (txtAb19codigo.getValorString() == null ? null : txtAb19codigo.getValorString().toUpperCase()) );
        return ParametrosWhere.createWhere(
            "ab19grupo = :grupo AND Upper(ab19.ab19codigo) = :codigo "+ RootDAO.getWhereEmpresa("And", Ab19.class, getIdClientServer()),
            new String[]{"grupo", "codigo"},
            new Object[]{
               cmbAb19grupo.getStartNumber(2),
               codigo
            }
        );
    }
    
    // These getters return the live components, not copies, so callers read and change the
    // screen's actual state; the same holds for every getter below.
    public ComboBox getCmbAb19grupo() {
        return cmbAb19grupo;
    }

    public TextFieldString getTxtAb19codigo() {
        return txtAb19codigo;
    }

    public TextArea getTxtAb19descr() {
        return txtAb19descr;
    }

    public CheckBox getChkAb19di() {
        return chkAb19di;
    }

    public Label getLblAb19codigo() {
        return lblAb19codigo;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public Label getLblAb19grupo() {
        return lblAb19grupo;
    }

    public ScrollPane getScrAb19descr() {
        return scrAb19descr;
    }

    // label1 is the control field's caption, the only caption outside the legend that is not named
    // after an Ab19 property.
    public Label getLabel1() {
        return label1;
    }

    public TextFieldInteger getTxtAb19ctrl() {
        return txtAb19ctrl;
    }

    public Panel getPanel1() {
        return panel1;
    }

    // The legend label getters follow; their texts are fixed in initComponents and nothing in this
    // class changes them later.
    public Label getLabel2() {
        return label2;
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

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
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

    public Label getLabel14() {
        return label14;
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

    public Label getLabel23() {
        return label23;
    }

    public Label getLabel24() {
        return label24;
    }

    public Label getLabel25() {
        return label25;
    }

    public Label getLabel26() {
        return label26;
    }

    public Label getLabel27() {
        return label27;
    }

    public Label getLabel28() {
        return label28;
    }

    public Label getLabel29() {
        return label29;
    }

    public Label getLabel30() {
        return label30;
    }

    public Label getLabel32() {
        return label32;
    }

    public Label getLabel34() {
        return label34;
    }

    public Label getLabel36() {
        return label36;
    }

    public Label getLabel37() {
        return label37;
    }

    public Label getLabel44() {
        return label44;
    }

    public Label getLabel46() {
        return label46;
    }

    public Label getLabel48() {
        return label48;
    }

    public Label getLabel38() {
        return label38;
    }

    public Label getLabel39() {
        return label39;
    }

    public Label getLabel47() {
        return label47;
    }

    public Label getLabel49() {
        return label49;
    }

    public Label getLabel40() {
        return label40;
    }

    public Label getLabel41() {
        return label41;
    }

    public Label getLabel43() {
        return label43;
    }

    public Label getLabel50() {
        return label50;
    }

    public Label getLabel51() {
        return label51;
    }

    public Label getLabel52() {
        return label52;
    }
    
    public Label getLabel53() {
        return label53;
    }

    public Label getLabel54() {
        return label54;
    }

    // label31 is the only legend label whose height comes from its preferred size rather than a
    // fixed 16.
    public Label getLabel31() {
        return label31;
    }
    
    public Label getLabel55() {
        return label55;
    }

    public Label getLabel56() {
        return label56;
    }

    // label33 is the only legend label given a fixed height of 14 instead of 16.
    public Label getLabel33() {
        return label33;
    }
}
