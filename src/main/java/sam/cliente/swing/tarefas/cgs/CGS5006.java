/*
 * Builds and runs a Swing registration form titled "CGS5006 - Motivos de Afastamento" for Ab95
 * records, on top of the TelaCadastro base screen. initComponents places every widget by absolute
 * pixel bounds, then creates seven ControleDeNavegacao lookups: six tie a code field and a name
 * label to Ab93 records, and one ties the formula field to Ab041 records. exibirObjeto copies an
 * Ab95 into the widgets and comporObjeto copies them back, with yes/no flags stored as the
 * integers 1 and 0 and references passed through the lookups. Leaving the code field runs a
 * uniqueness check that ignores letter case, limited to the current company.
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

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab95;

/**
 * Edit screen for one Ab95 at a time. The component fields are filled only by initComponents,
 * which the constructor calls, so every member below depends on that call having run.
 */
public class CGS5006 extends TelaCadastro {

    /**
     * Passes a fresh Ab95 to TelaCadastro before anything else, sets the window title, and only
     * then builds the widgets, because initComponents calls pack and reads the content pane that
     * the base dialog provides.
     */
    public CGS5006(Frame parent) {
        super(parent, new Ab95());
        super.setTitle("CGS5006 - Motivos de Afastamento");
        initComponents();
    }

    /**
     * Creates all widgets, lays them out with a null layout, and sizes the window. Then it wires
     * the lookup controls and sets the default focus and the tab order. The lookups are created
     * after pack and positioning, so they exist before exibirObjeto or comporObjeto can use them.
     */
    @SuppressWarnings("unchecked")    
    protected void initComponents() {
        lblAb95obs = new Label();
        pnlControleAb95evedesc = new Panel();
        labelAb95everend13 = new Label();
        nvgAb95eveRend1Parc = new TextFieldNavegacao();
        labelAb95evedesc13 = new Label();
        nvgAb95eveDesc1Parc = new TextFieldNavegacao();
        lblAb95eveRend1Parc = new Label();
        lblAb95eveDesc1Parc = new Label();
        lblAb95eveRend2Parc = new Label();
        lblAb95eveDesc2Parc = new Label();
        nvgAb95eveRend2Parc = new TextFieldNavegacao();
        labelAb95evedesc14 = new Label();
        nvgAb95eveDesc2Parc = new TextFieldNavegacao();
        labelAb95everend14 = new Label();
        pnlControleAb95everend = new Panel();
        labelAb95everend = new Label();
        nvgAb95everend = new TextFieldNavegacao();
        nvgAb95evedesc = new TextFieldNavegacao();
        labelAb95evedesc = new Label();
        lblAb93nome0 = new Label();
        lblAb93nome1 = new Label();
        txtAb95nome = new TextFieldString();
        lblAb95nome = new Label();
        txtAb95codigo = new TextFieldString();
        lblAb95codigo = new Label();
        pnlControleAb95everend14 = new Panel();
        chkAb95pagarpericul = new CheckBox();
        chkAb95pagarinsalub = new CheckBox();
        chkAb95pagaradic = new CheckBox();
        chkAb95pagarfer = new CheckBox();
        chkAb95pagar13 = new CheckBox();
        scrollPane1 = new ScrollPane();
        txtAb95obs = new TextArea();
        label17 = new Label();
        nvgAb041formula = new TextFieldNavegacao();
        pnlControleAb95everend13 = new Panel();
        lblAb95rais = new Label();
        txtAb95rais = new TextFieldString();
        lblAb95fgts = new Label();
        txtAb95fgts = new TextFieldString();
        lblAb95eSocial = new Label();
        txtAb95eSocial = new TextFieldString();
        txtAb95homolognet = new TextFieldString();
        lblAb95eSocial2 = new Label();
        chkAb95AtualizaPA = new CheckBox();
        chkAb95di = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager, each component keeps exactly the bounds set on it, so every add
        // below is followed by a setBounds call; a component left without bounds would be 0 by 0
        // and invisible.
        contentPane.setLayout(null);

        //---- lblAb95obs ----
        lblAb95obs.setText("Observa\u00e7\u00f5es");
        contentPane.add(lblAb95obs);
        lblAb95obs.setBounds(3, 290, 63, 14);

        //======== pnlControleAb95evedesc ========
        {
            // Groups the four 13th-salary event lookups in two columns: first-parcel code fields
            // at x 7 with name labels at x 66, and second-parcel code fields at x 305 with name
            // labels at x 364. Rendimento fields sit on row y 34 and Desconto fields on row y 70.
            pnlControleAb95evedesc.setBorder(new TitledBorder(null, "13\u00ba Sal\u00e1rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb95evedesc.setLayout(null);

            //---- labelAb95everend13 ----
            labelAb95everend13.setText("Rendimento - 1\u00ba parcela");
            pnlControleAb95evedesc.add(labelAb95everend13);
            // Height comes from the label's own preferred size, so it follows the font; the width
            // of 124 is fixed.
            labelAb95everend13.setBounds(7, 19, 124, labelAb95everend13.getPreferredSize().height);

            //---- nvgAb95eveRend1Parc ----
            nvgAb95eveRend1Parc.setMaxLength(4);
            // The code field holds at most four characters (set just above). The lowered-bevel
            // label to its right shows the matching name once the lookup wired at the end of
            // initComponents resolves it.
            pnlControleAb95evedesc.add(nvgAb95eveRend1Parc);
            nvgAb95eveRend1Parc.setBounds(7, 34, 57, nvgAb95eveRend1Parc.getPreferredSize().height);

            //---- labelAb95evedesc13 ----
            labelAb95evedesc13.setText("Desconto - 1\u00ba parcela");
            pnlControleAb95evedesc.add(labelAb95evedesc13);
            labelAb95evedesc13.setBounds(7, 55, 111, labelAb95evedesc13.getPreferredSize().height);

            //---- nvgAb95eveDesc1Parc ----
            nvgAb95eveDesc1Parc.setMaxLength(4);
            pnlControleAb95evedesc.add(nvgAb95eveDesc1Parc);
            nvgAb95eveDesc1Parc.setBounds(7, 70, 57, nvgAb95eveDesc1Parc.getPreferredSize().height);

            //---- lblAb95eveRend1Parc ----
            lblAb95eveRend1Parc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb95evedesc.add(lblAb95eveRend1Parc);
            // Carries no text of its own; the lookup bound to property "ab93nome" writes the
            // looked-up name here. The lowered bevel makes it read as a display-only box.
            lblAb95eveRend1Parc.setBounds(66, 34, 231, 20);

            //---- lblAb95eveDesc1Parc ----
            lblAb95eveDesc1Parc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb95evedesc.add(lblAb95eveDesc1Parc);
            lblAb95eveDesc1Parc.setBounds(66, 70, 231, 20);

            //---- lblAb95eveRend2Parc ----
            lblAb95eveRend2Parc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb95evedesc.add(lblAb95eveRend2Parc);
            lblAb95eveRend2Parc.setBounds(364, 34, 231, 20);

            //---- lblAb95eveDesc2Parc ----
            lblAb95eveDesc2Parc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb95evedesc.add(lblAb95eveDesc2Parc);
            lblAb95eveDesc2Parc.setBounds(364, 70, 231, 20);

            //---- nvgAb95eveRend2Parc ----
            nvgAb95eveRend2Parc.setMaxLength(4);
            pnlControleAb95evedesc.add(nvgAb95eveRend2Parc);
            // Second-column fields use a fixed height of 20 instead of the preferred height that
            // the first column uses for the same kind of field.
            nvgAb95eveRend2Parc.setBounds(305, 34, 57, 20);

            //---- labelAb95evedesc14 ----
            labelAb95evedesc14.setText("Desconto - 2\u00ba parcela");
            pnlControleAb95evedesc.add(labelAb95evedesc14);
            labelAb95evedesc14.setBounds(305, 55, 113, 14);

            //---- nvgAb95eveDesc2Parc ----
            nvgAb95eveDesc2Parc.setMaxLength(4);
            pnlControleAb95evedesc.add(nvgAb95eveDesc2Parc);
            nvgAb95eveDesc2Parc.setBounds(305, 70, 57, 20);

            //---- labelAb95everend14 ----
            labelAb95everend14.setText("Rendimento - 2\u00ba parcela");
            pnlControleAb95evedesc.add(labelAb95everend14);
            labelAb95everend14.setBounds(305, 19, 127, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // A null-layout panel has nothing to compute its preferred size, so this loop
                // takes the farthest right and bottom edge of any child. Here the widest child is
                // a second-column name label: 364 + 231 = 595. The lowest bottom edge is 70 + 20 =
                // 90. The loop only works after every child has its bounds.
                for(int i = 0; i < pnlControleAb95evedesc.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb95evedesc.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because the child x and y values
                // already sit inside the left and top border area.
                Insets insets = pnlControleAb95evedesc.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb95evedesc.setMinimumSize(preferredSize);
                pnlControleAb95evedesc.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb95evedesc);
        // In the null-layout content pane these fixed bounds (605 by 99) decide the panel's
        // on-screen size; the preferred size set above is what pack and the outer size loop read.
        pnlControleAb95evedesc.setBounds(1, 192, 605, 99);

        //======== pnlControleAb95everend ========
        {
            pnlControleAb95everend.setBorder(new TitledBorder(null, "Eventos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb95everend.setLayout(null);

            //---- labelAb95everend ----
            labelAb95everend.setText("Rendimento");
            pnlControleAb95everend.add(labelAb95everend);
            // Bounds start at the point (7, 16) and take the label's full preferred width and
            // height, so the caption is never cut off whatever its text length.
            labelAb95everend.setBounds(new Rectangle(new Point(7, 16), labelAb95everend.getPreferredSize()));

            //---- nvgAb95everend ----
            nvgAb95everend.setMaxLength(4);
            pnlControleAb95everend.add(nvgAb95everend);
            nvgAb95everend.setBounds(7, 31, 57, nvgAb95everend.getPreferredSize().height);

            //---- nvgAb95evedesc ----
            nvgAb95evedesc.setMaxLength(4);
            pnlControleAb95everend.add(nvgAb95evedesc);
            // The Desconto code field sits 38 pixels below the Rendimento one. Each has its own
            // lookup and its own name label (lblAb93nome1 for this one, lblAb93nome0 for
            // Rendimento).
            nvgAb95evedesc.setBounds(7, 69, 57, nvgAb95evedesc.getPreferredSize().height);

            //---- labelAb95evedesc ----
            labelAb95evedesc.setText("Desconto");
            pnlControleAb95everend.add(labelAb95evedesc);
            labelAb95evedesc.setBounds(new Rectangle(new Point(7, 55), labelAb95evedesc.getPreferredSize()));

            //---- lblAb93nome0 ----
            lblAb93nome0.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb95everend.add(lblAb93nome0);
            lblAb93nome0.setBounds(66, 31, 272, 20);

            //---- lblAb93nome1 ----
            lblAb93nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb95everend.add(lblAb93nome1);
            lblAb93nome1.setBounds(66, 69, 272, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb95everend.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb95everend.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb95everend.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb95everend.setMinimumSize(preferredSize);
                pnlControleAb95everend.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb95everend);
        // The Eventos panel spans y 41 to 156, the same band as the Codigos panel at x 353 and the
        // Pagamento panel at x 462, forming one row of three boxes.
        pnlControleAb95everend.setBounds(1, 41, 348, 115);

        //---- txtAb95nome ----
        txtAb95nome.setMaxLength(40);
        // Name input limited to 40 characters by the line above, placed to the right of the code
        // field on the top row.
        contentPane.add(txtAb95nome);
        txtAb95nome.setBounds(49, 15, 349, 21);

        //---- lblAb95nome ----
        lblAb95nome.setText("Nome");
        contentPane.add(lblAb95nome);
        lblAb95nome.setBounds(49, 1, 27, 14);

        //---- txtAb95codigo ----
        txtAb95codigo.setMaxLength(2);
        // Each time the code field loses focus, the entered code is checked at once against
        // existing records. It does not wait for the save; the listener just forwards to
        // txtAb95codigoFocusLost.
        txtAb95codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb95codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb95codigo);
        // The two-character code field is only 22 pixels wide, which fits its setMaxLength(2)
        // limit.
        txtAb95codigo.setBounds(3, 15, 22, 21);

        //---- lblAb95codigo ----
        lblAb95codigo.setText("C\u00f3digo");
        contentPane.add(lblAb95codigo);
        lblAb95codigo.setBounds(3, 1, 33, 14);

        //======== pnlControleAb95everend14 ========
        {
            pnlControleAb95everend14.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb95everend14.setLayout(null);

            //---- chkAb95pagarpericul ----
            chkAb95pagarpericul.setText("Periculosidade");
            pnlControleAb95everend14.add(chkAb95pagarpericul);
            // The five flags are stacked 18 pixels apart, from y 16 (13th salary) down to y 88
            // (Periculosidade), which is the reverse of the order they are added in. Each width is
            // the check box's preferred width, so the full label always shows.
            chkAb95pagarpericul.setBounds(9, 88, chkAb95pagarpericul.getPreferredSize().width, 18);

            //---- chkAb95pagarinsalub ----
            chkAb95pagarinsalub.setText("Insalubridade");
            pnlControleAb95everend14.add(chkAb95pagarinsalub);
            chkAb95pagarinsalub.setBounds(9, 70, chkAb95pagarinsalub.getPreferredSize().width, 18);

            //---- chkAb95pagaradic ----
            chkAb95pagaradic.setText("Adicional de sal\u00e1rios");
            pnlControleAb95everend14.add(chkAb95pagaradic);
            chkAb95pagaradic.setBounds(9, 52, chkAb95pagaradic.getPreferredSize().width, 18);

            //---- chkAb95pagarfer ----
            chkAb95pagarfer.setText("F\u00e9rias");
            pnlControleAb95everend14.add(chkAb95pagarfer);
            chkAb95pagarfer.setBounds(9, 34, chkAb95pagarfer.getPreferredSize().width, 18);

            //---- chkAb95pagar13 ----
            chkAb95pagar13.setText("13\u00ba sal\u00e1rio");
            pnlControleAb95everend14.add(chkAb95pagar13);
            chkAb95pagar13.setBounds(9, 16, chkAb95pagar13.getPreferredSize().width, 18);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb95everend14.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb95everend14.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb95everend14.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb95everend14.setMinimumSize(preferredSize);
                pnlControleAb95everend14.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb95everend14);
        pnlControleAb95everend14.setBounds(462, 41, 144, 115);

        //======== scrollPane1 ========
        {
            // The observations text area lives inside the scroll pane as its viewport, so the
            // scroll pane, not the text area, is what gets added and positioned.
            scrollPane1.setViewportView(txtAb95obs);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(3, 304, 601, 136);

        //---- label17 ----
        label17.setText("F\u00f3rmula");
        contentPane.add(label17);
        label17.setBounds(3, 156, 38, 14);

        //---- nvgAb041formula ----
        nvgAb041formula.setMaxLength(50);
        contentPane.add(nvgAb041formula);
        // The formula field holds up to 50 characters because the Ab041 lookup binds it to the
        // name property "ab041nome", not to a short code as the Ab93 fields are.
        nvgAb041formula.setBounds(3, 170, 405, 20);

        //======== pnlControleAb95everend13 ========
        {
            // Four short code inputs in one column at x 69, 24 pixels apart, each with its caption
            // at x 7 on the left.
            pnlControleAb95everend13.setBorder(new TitledBorder(null, "C\u00f3digos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb95everend13.setLayout(null);

            //---- lblAb95rais ----
            lblAb95rais.setText("RAIS");
            pnlControleAb95everend13.add(lblAb95rais);
            lblAb95rais.setBounds(7, 22, lblAb95rais.getPreferredSize().width, 14);

            //---- txtAb95rais ----
            txtAb95rais.setMaxLength(2);
            pnlControleAb95everend13.add(txtAb95rais);
            txtAb95rais.setBounds(69, 15, 22, 21);

            //---- lblAb95fgts ----
            lblAb95fgts.setText("FGTS");
            pnlControleAb95everend13.add(lblAb95fgts);
            lblAb95fgts.setBounds(7, 46, lblAb95fgts.getPreferredSize().width, 14);

            //---- txtAb95fgts ----
            txtAb95fgts.setMaxLength(2);
            pnlControleAb95everend13.add(txtAb95fgts);
            txtAb95fgts.setBounds(69, 39, 22, 21);

            //---- lblAb95eSocial ----
            lblAb95eSocial.setText("eSocial");
            pnlControleAb95everend13.add(lblAb95eSocial);
            lblAb95eSocial.setBounds(7, 70, 35, 14);

            //---- txtAb95eSocial ----
            txtAb95eSocial.setMaxLength(2);
            pnlControleAb95everend13.add(txtAb95eSocial);
            txtAb95eSocial.setBounds(69, 63, 22, 21);

            //---- txtAb95homolognet ----
            txtAb95homolognet.setMaxLength(3);
            pnlControleAb95everend13.add(txtAb95homolognet);
            // The HomologNet field allows three characters and is 29 pixels wide, against two
            // characters and 22 pixels for the RAIS, FGTS and eSocial fields.
            txtAb95homolognet.setBounds(69, 87, 29, 21);

            //---- lblAb95eSocial2 ----
            lblAb95eSocial2.setText("HomologNet");
            pnlControleAb95everend13.add(lblAb95eSocial2);
            // The caption shows "HomologNet" despite the eSocial2 field name; it labels
            // txtAb95homolognet.
            lblAb95eSocial2.setBounds(7, 94, 60, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb95everend13.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb95everend13.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb95everend13.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb95everend13.setMinimumSize(preferredSize);
                pnlControleAb95everend13.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAb95everend13);
        pnlControleAb95everend13.setBounds(353, 41, 105, 115);

        //---- chkAb95AtualizaPA ----
        chkAb95AtualizaPA.setText("Atualizar per\u00edodo aquisitivo");
        contentPane.add(chkAb95AtualizaPA);
        // Sits on the formula row (y 169/170) at the right edge, next to the formula field, which
        // ends at x 408.
        chkAb95AtualizaPA.setBounds(439, 169, 163, chkAb95AtualizaPA.getPreferredSize().height);

        //---- chkAb95di ----
        chkAb95di.setText("Inativar");
        // Right alignment keeps the text against the right edge of the
        // 195-pixel-wide bounds when it grows to show the inactivation date.
        chkAb95di.setHorizontalAlignment(SwingConstants.RIGHT);
        // Turns on this CheckBox's inactivation setting. The text shown and the date stored for
        // this box are handled by exibirObjeto and comporObjeto through Ab95di.
        chkAb95di.setCheckDeInativacao(true);
        contentPane.add(chkAb95di);
        chkAb95di.setBounds(408, 18, 195, 18);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same bounds-based sizing as for the panels, applied to the whole content pane. The
            // right edge reaches 1 + 605 = 606 from the 13th-salary panel, and the bottom reaches
            // 304 + 136 = 440 from the observations scroll pane, each plus the pane's right or
            // bottom inset.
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
        pack();
        // Centering needs the final window size, so it runs after pack has sized the window from
        // the content pane's preferred size.
        setLocationRelativeTo(getOwner());

        //---- criação dos controles de navegação ----
        controleAb95everend = new ControleDeNavegacao(Ab93.class);
        controleAb95everend.adicionaComponente(nvgAb95everend, "ab93codigo");
        controleAb95everend.adicionaComponente(lblAb93nome0, "ab93nome");
        controleAb95evedesc = new ControleDeNavegacao(Ab93.class);
        controleAb95evedesc.adicionaComponente(nvgAb95evedesc, "ab93codigo");
        controleAb95evedesc.adicionaComponente(lblAb93nome1, "ab93nome");
        // Anonymous subclass that narrows formula lookups with the condition "ab04tipo = :tipo",
        // with tipo bound to the Integer 5, followed by the company clause RootDAO builds for Ab04
        // and joins with AND. The operacao argument is ignored, so every lookup operation gets the
        // same filter.
        controleAb041formula = new ControleDeNavegacao(Ab041.class) {
          @Override
          public ParametrosWhere getWhereNavegacao(Integer operacao) {
            StringBuilder where = new StringBuilder("ab04tipo = :tipo ");
            where.append(RootDAO.getWhereEmpresa("AND", Ab04.class, CGS5006.this.getIdClientServer()));
            return ParametrosWhere.createWhere(where.toString(), "tipo", Integer.valueOf(5));
          }
        };
        controleAb041formula.adicionaComponente(nvgAb041formula, "ab041nome");
        // Four separate Ab93 lookups, one each for the Rendimento and Desconto events of the first
        // and second 13th-salary parcels. Each pairs a code field with its own bevel label, so all
        // four can show different records at once.
        controleAb95everend131Parc = new ControleDeNavegacao(Ab93.class);
        controleAb95everend131Parc.adicionaComponente(nvgAb95eveRend1Parc, "ab93codigo");
        controleAb95everend131Parc.adicionaComponente(lblAb95eveRend1Parc, "ab93nome");
        controleAb95evedesc131Parc = new ControleDeNavegacao(Ab93.class);
        controleAb95evedesc131Parc.adicionaComponente(nvgAb95eveDesc1Parc, "ab93codigo");
        controleAb95evedesc131Parc.adicionaComponente(lblAb95eveDesc1Parc, "ab93nome");
        controleAb95everend132Parc = new ControleDeNavegacao(Ab93.class);
        controleAb95everend132Parc.adicionaComponente(nvgAb95eveRend2Parc, "ab93codigo");
        controleAb95everend132Parc.adicionaComponente(lblAb95eveRend2Parc, "ab93nome");
        controleAb95evedesc132Parc = new ControleDeNavegacao(Ab93.class);
        controleAb95evedesc132Parc.adicionaComponente(nvgAb95eveDesc2Parc, "ab93codigo");
        controleAb95evedesc132Parc.adicionaComponente(lblAb95eveDesc2Parc, "ab93nome");

        //---- definir componente de foco default ----
        super.setComponenteFocoDefault(txtAb95codigo);

        //---- definir ordem de foco ----
        super.setFocusOrder(txtAb95codigo, txtAb95nome, nvgAb95everend, nvgAb95evedesc,
                            txtAb95rais, txtAb95fgts, txtAb95eSocial, txtAb95homolognet,
                            chkAb95pagar13, chkAb95pagarfer, chkAb95pagaradic,
                            chkAb95pagarinsalub, chkAb95pagarpericul, nvgAb041formula,
                            chkAb95AtualizaPA, nvgAb95eveRend1Parc, nvgAb95eveDesc1Parc,
                            nvgAb95eveRend2Parc, nvgAb95eveDesc2Parc, txtAb95obs);
    }

    /**
     * Loads an Ab95 into the form. Plain text properties go straight to their fields. Each
     * reference is passed to its lookup as an id, or as null, and the lookup then fills the code
     * and name widgets. The integer flags become check-box states, and the inactivation date
     * drives the text of chkAb95di.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec entidade) {
        Ab95 obj = (Ab95) entidade;
        txtAb95codigo.setValor(obj.getAb95codigo());
        txtAb95nome.setValor(obj.getAb95nome());
        txtAb95rais.setValor(obj.getAb95rais());
        txtAb95fgts.setValor(obj.getAb95fgts());
        txtAb95eSocial.setValor(obj.getAb95esocial());
        txtAb95homolognet.setValor(obj.getAb95homolognet());
        // A missing reference becomes a null id instead of a dereference of the absent Ab93. This
        // lets the lookup clear its fields when a record has no Rendimento event.
        controleAb95everend.setObjetoIdTextFieldNavegacao(obj.getAb93ByAb95everend() == null ? null : obj.getAb93ByAb95everend().getAb93id());
        controleAb95evedesc.setObjetoIdTextFieldNavegacao(obj.getAb93ByAb95evedesc() == null ? null : obj.getAb93ByAb95evedesc().getAb93id());
        controleAb041formula.setObjetoIdTextFieldNavegacao(obj.getAb041() == null ? null : obj.getAb041().getAb041id());
        controleAb95everend131Parc.setObjetoIdTextFieldNavegacao(obj.getAb93ByAb95everend131() == null ? null : obj.getAb93ByAb95everend131().getAb93id());
        controleAb95evedesc131Parc.setObjetoIdTextFieldNavegacao(obj.getAb93ByAb95evedesc131() == null ? null : obj.getAb93ByAb95evedesc131().getAb93id());
        controleAb95everend132Parc.setObjetoIdTextFieldNavegacao(obj.getAb93ByAb95everend132() == null ? null : obj.getAb93ByAb95everend132().getAb93id());
        controleAb95evedesc132Parc.setObjetoIdTextFieldNavegacao(obj.getAb93ByAb95evedesc132() == null ? null : obj.getAb93ByAb95evedesc132().getAb93id());
        // Only the value 1 checks the box: equals compares the stored Integer with a boxed 1, so 0
        // or 2 both leave it unchecked.
        chkAb95pagar13.setSelected(obj.getAb95pagar13().equals(1));
        chkAb95pagarfer.setSelected(obj.getAb95pagarfer().equals(1));
        chkAb95pagaradic.setSelected(obj.getAb95pagaradic().equals(1));
        chkAb95pagarinsalub.setSelected(obj.getAb95pagarinsalub().equals(1));
        chkAb95pagarpericul.setSelected(obj.getAb95pagarpericul().equals(1));
        chkAb95AtualizaPA.setSelected(obj.getAb95atualpa().equals(1));
        txtAb95obs.setValor(obj.getAb95obs());
        // The level value goes to txtNivel, which this class does not declare, so the field and
        // its widget come from the TelaCadastro side.
        txtNivel.setValor(obj.getAb95nv());

        // A stored date switches the box to a read-out such as "Inativado em: 05/03/2021" and
        // checks it. Without a date, both the check and the text "Inativar" are put back, because
        // the same box is reused from record to record and would otherwise keep the previous
        // record's date.
        if (obj.getAb95di() != null) {
            chkAb95di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(obj.getAb95di()));
            chkAb95di.setSelected(true);
        } else {
            chkAb95di.setSelected(false);
            chkAb95di.setText("Inativar");
        }
    }

    /**
     * The reverse of exibirObjeto: writes every widget back into the Ab95. References come from
     * the lookups' current objects, cast to Ab93 or Ab041. Check boxes become 1 or 0, and the
     * company, the last-change data and the level are filled from the base screen and system
     * settings.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
        Ab95 obj = (Ab95) entidade;
        obj.setAb95codigo(txtAb95codigo.getValorString());
        obj.setAb95nome(txtAb95nome.getValorString());
        obj.setAb95rais(txtAb95rais.getValorString());
        obj.setAb95fgts(txtAb95fgts.getValorString());
        obj.setAb95esocial(txtAb95eSocial.getValorString());
        obj.setAb95homolognet(txtAb95homolognet.getValorString());
        obj.setAb93ByAb95everend((Ab93) controleAb95everend.getObjeto());
        obj.setAb93ByAb95evedesc((Ab93) controleAb95evedesc.getObjeto());
        obj.setAb041((Ab041) controleAb041formula.getObjeto());
        obj.setAb93ByAb95everend131((Ab93) controleAb95everend131Parc.getObjeto());
        obj.setAb93ByAb95evedesc131((Ab93) controleAb95evedesc131Parc.getObjeto());
        obj.setAb93ByAb95everend132((Ab93) controleAb95everend132Parc.getObjeto());
        obj.setAb93ByAb95evedesc132((Ab93) controleAb95evedesc132Parc.getObjeto());
        obj.setAb95pagar13(chkAb95pagar13.isSelected() ? 1 : 0);
        obj.setAb95pagarfer(chkAb95pagarfer.isSelected() ? 1 : 0);
        obj.setAb95pagaradic(chkAb95pagaradic.isSelected() ? 1 : 0);
        obj.setAb95pagarinsalub(chkAb95pagarinsalub.isSelected() ? 1 : 0);
        obj.setAb95pagarpericul(chkAb95pagarpericul.isSelected() ? 1 : 0);
        obj.setAb95atualpa(chkAb95AtualizaPA.isSelected() ? 1 : 0);
        obj.setAb95obs(txtAb95obs.getValorString());
        // The company comes from the system variables, looked up by the name that the Ab95 itself
        // reports through getNomeEmpCentralizadora.
        obj.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));
        // Records the data of the last user change, as supplied by the base screen for this save.
        obj.setAb95du(super.getDataUsrUltimaAlteracao());
        obj.setAb95nv(txtNivel.getValorInteger());

        // A date is kept only when the operation is not "i" and the box is checked. An earlier
        // date is left as it was, so saving again does not move it, and a record with no date gets
        // the current moment. For example, saving an edit of a record inactivated earlier keeps
        // its first date. An insert, or any save with the box unchecked, clears the date to null.
        if (!super.getOperacao().equals("i") && chkAb95di.isSelected()) {
            if (obj.getAb95di() == null) {
                obj.setAb95di(new Date());
            }
        } else {
            obj.setAb95di(null);
        }
    }

    /**
     * Runs the shared unique-key check from the base screen with the condition built below, so a
     * duplicate code is reported as soon as the user leaves the field.
     */
    private void txtAb95codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Builds the duplicate-code condition. The stored code is compared through UPPER and the typed
     * code is upper-cased in Java, so "ab" and "AB" count as the same code. The company clause for
     * Ab95 is appended with AND.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        StringBuilder where = new StringBuilder("UPPER(ab95codigo) = :codigo ");
        where.append(RootDAO.getWhereEmpresa("AND", Ab95.class, this.getIdClientServer()));
        // An empty field gives null, and the parameter is then bound as null instead of
        // upper-casing a missing string.
        String codigo = txtAb95codigo.getValorString() == null ? null : txtAb95codigo.getValorString().toUpperCase();
        return ParametrosWhere.createWhere(where.toString(), "codigo", codigo);
    }
    
    // <editor-fold defaultstate="collapsed" desc="Variaveis não editadas">   

    public Label getLblAb95obs() {
        // Each accessor returns the form's own component reference, so a caller that changes it
        // changes what this screen shows. The results are null only if initComponents has not run.
        return lblAb95obs;
    }
    

    public Panel getPnlControleAb95evedesc() {
        return pnlControleAb95evedesc;
    }
    

    public Label getLabelAb95everend13() {
        return labelAb95everend13;
    }
    

    public TextFieldNavegacao getNvgAb95eveRend1Parc() {
        return nvgAb95eveRend1Parc;
    }
    

    public Label getLabelAb95evedesc13() {
        return labelAb95evedesc13;
    }
    

    public TextFieldNavegacao getNvgAb95eveDesc1Parc() {
        return nvgAb95eveDesc1Parc;
    }
    

    public Label getLblAb95eveRend1Parc() {
        return lblAb95eveRend1Parc;
    }
    

    public Label getLblAb95eveDesc1Parc() {
        return lblAb95eveDesc1Parc;
    }
    

    public Label getLblAb95eveRend2Parc() {
        return lblAb95eveRend2Parc;
    }
    

    public Label getLblAb95eveDesc2Parc() {
        return lblAb95eveDesc2Parc;
    }
    

    public TextFieldNavegacao getNvgAb95eveRend2Parc() {
        return nvgAb95eveRend2Parc;
    }
    

    public Label getLabelAb95evedesc14() {
        // Returns the caption for the first Desconto field of the second parcel; the "14" in its
        // name does not match that role, and the same goes for labelAb95everend14 below.
        return labelAb95evedesc14;
    }
    

    public TextFieldNavegacao getNvgAb95eveDesc2Parc() {
        return nvgAb95eveDesc2Parc;
    }
    

    public Label getLabelAb95everend14() {
        return labelAb95everend14;
    }
    

    public Panel getPnlControleAb95everend() {
        return pnlControleAb95everend;
    }
    

    public Label getLabelAb95everend() {
        return labelAb95everend;
    }
    

    public TextFieldNavegacao getNvgAb95everend() {
        return nvgAb95everend;
    }
    

    public TextFieldNavegacao getNvgAb95evedesc() {
        return nvgAb95evedesc;
    }
    

    public Label getLabelAb95evedesc() {
        return labelAb95evedesc;
    }
    

    public Label getLblAb93nome0() {
        return lblAb93nome0;
    }
    

    public Label getLblAb93nome1() {
        return lblAb93nome1;
    }
    

    public TextFieldString getTxtAb95nome() {
        return txtAb95nome;
    }
    

    public Label getLblAb95nome() {
        return lblAb95nome;
    }
    

    public TextFieldString getTxtAb95codigo() {
        return txtAb95codigo;
    }
    

    public Label getLblAb95codigo() {
        return lblAb95codigo;
    }
    

    public Panel getPnlControleAb95everend14() {
        return pnlControleAb95everend14;
    }
    

    public CheckBox getChkAb95pagarpericul() {
        return chkAb95pagarpericul;
    }
    

    public CheckBox getChkAb95pagarinsalub() {
        return chkAb95pagarinsalub;
    }
    

    public CheckBox getChkAb95pagaradic() {
        return chkAb95pagaradic;
    }
    

    public CheckBox getChkAb95pagarfer() {
        return chkAb95pagarfer;
    }
    

    public CheckBox getChkAb95pagar13() {
        return chkAb95pagar13;
    }
    

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    

    public TextArea getTxtAb95obs() {
        return txtAb95obs;
    }
    

    public Label getLabel17() {
        // Returns the caption "Formula" placed above nvgAb041formula.
        return label17;
    }
    

    public TextFieldNavegacao getNvgAb041formula() {
        return nvgAb041formula;
    }
    

    public Panel getPnlControleAb95everend13() {
        return pnlControleAb95everend13;
    }
    

    public Label getLblAb95rais() {
        return lblAb95rais;
    }
    

    public TextFieldString getTxtAb95rais() {
        return txtAb95rais;
    }
    

    public Label getLblAb95fgts() {
        return lblAb95fgts;
    }
    

    public TextFieldString getTxtAb95fgts() {
        return txtAb95fgts;
    }
    

    public CheckBox getChkAb95AtualizaPA() {
        return chkAb95AtualizaPA;
    }
    

    public Label getLblAb95eSocial() {
        return lblAb95eSocial;
    }
    

    public TextFieldString getTxtAb95eSocial() {
        return txtAb95eSocial;
    }
    

    public CheckBox getChkAb95di() {
        // Returns the inactivation check box; its text is replaced with the date while a record
        // with Ab95di is shown.
        return chkAb95di;
    }
    

    public TextFieldString getTxtAb95homolognet() {
        return txtAb95homolognet;
    }
    

    public Label getLblAb95eSocial2() {
        // Returns the HomologNet caption, despite the eSocial2 name.
        return lblAb95eSocial2;
    }
    
    // </editor-fold>    

    // <editor-fold defaultstate="collapsed" desc="Variaveis não editadas">   
    private Label lblAb95obs;
    /**
     * Container of the 13th-salary group, although its name refers to evedesc; the plain
     * Rendimento/Desconto lookups are in pnlControleAb95everend.
     */
    private Panel pnlControleAb95evedesc;
    private Label labelAb95everend13;
    private TextFieldNavegacao nvgAb95eveRend1Parc;
    private Label labelAb95evedesc13;
    private TextFieldNavegacao nvgAb95eveDesc1Parc;
    private Label lblAb95eveRend1Parc;
    private Label lblAb95eveDesc1Parc;
    private Label lblAb95eveRend2Parc;
    private Label lblAb95eveDesc2Parc;
    private TextFieldNavegacao nvgAb95eveRend2Parc;
    private Label labelAb95evedesc14;
    private TextFieldNavegacao nvgAb95eveDesc2Parc;
    private Label labelAb95everend14;
    private Panel pnlControleAb95everend;
    private Label labelAb95everend;
    private TextFieldNavegacao nvgAb95everend;
    private TextFieldNavegacao nvgAb95evedesc;
    private Label labelAb95evedesc;
    /**
     * Name display for the Rendimento event lookup; lblAb93nome1 is the one for Desconto.
     */
    private Label lblAb93nome0;
    private Label lblAb93nome1;
    private TextFieldString txtAb95nome;
    private Label lblAb95nome;
    private TextFieldString txtAb95codigo;
    private Label lblAb95codigo;
    /**
     * Container of the Pagamento check boxes; pnlControleAb95everend13 holds the Codigos inputs.
     */
    private Panel pnlControleAb95everend14;
    private CheckBox chkAb95pagarpericul;
    private CheckBox chkAb95pagarinsalub;
    private CheckBox chkAb95pagaradic;
    private CheckBox chkAb95pagarfer;
    private CheckBox chkAb95pagar13;
    private ScrollPane scrollPane1;
    private TextArea txtAb95obs;
    private Label label17;
    private TextFieldNavegacao nvgAb041formula;
    private Panel pnlControleAb95everend13;
    private Label lblAb95rais;
    private TextFieldString txtAb95rais;
    private Label lblAb95fgts;
    private TextFieldString txtAb95fgts;
    private Label lblAb95eSocial;
    private TextFieldString txtAb95eSocial;
    private TextFieldString txtAb95homolognet;
    private Label lblAb95eSocial2;    
    private CheckBox chkAb95AtualizaPA;
    private CheckBox chkAb95di;
    /**
     * Lookups created only at the end of initComponents; exibirObjeto and comporObjeto both use
     * them without a null check, so those methods rely on the constructor having run first.
     */
    private ControleDeNavegacao controleAb95everend;
    private ControleDeNavegacao controleAb95evedesc;
    /**
     * The only lookup with a custom filter, limiting formula choices to type 5 within the current
     * company.
     */
    private ControleDeNavegacao controleAb041formula;
    private ControleDeNavegacao controleAb95everend131Parc;
    private ControleDeNavegacao controleAb95evedesc131Parc;
    private ControleDeNavegacao controleAb95everend132Parc;
    private ControleDeNavegacao controleAb95evedesc132Parc;
    // </editor-fold>        
}
