/*
 * Builds and runs a Swing registration dialog for one Ab99 record, titled "Coletores". The fields
 * are placed with absolute coordinates. When the window loads, three combo boxes are filled from
 * legend lists read through Aa131DAO. exibirObjeto copies an Ab99 into the widgets, and
 * comporObjeto copies the widgets back into an Ab99. Both directions map combo items by the number
 * at the start of their text, using the same argument 1. The code must be present, and its
 * uniqueness is checked whenever the code field loses focus, with a case-insensitive where clause.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab99;

/**
 * CGS5010 - Coletores.
 */

public class CGS5010 extends TelaCadastro {
	
    private Label lblAb99codigo;
    private TextFieldString txtAb99codigo;
    private TextFieldString txtAb99nome;
    private Panel panel2;
    private Label lblAb99txtarq;
    private Label lblAb99txtcop;
    private Label lblAb99txtqtcop;
    private TextFieldInteger txtAb99txtqtcop;

    /**
     * File-path pickers for the source file and the copy location, stored as ab99txtarq and
     * ab99txtcop. Only the copy picker gets setDialogMode(1) in initComponents.
     */
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo txtLocalArq;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo txtCopiaArq;
    private Panel panel3;
    private Label lblAb99valcont;
    private TextFieldString txtAb99valcont;
    private Label lblAb99valpi;
    private TextFieldInteger txtAb99valpi;
    private Label lblAb99valtam;
    private TextFieldInteger txtAb99valtam;
    private Label lblAb99valcond;
    private ComboBox cmbAb99valcond;
    private Panel panel4;
    private Label label1;
    private Label label2;
    private Label label3;
    private Label label4;
    /**
     * Each field ending in "pi" sits under the "Pos. Inicial" column of panel4 (x 139). Its
     * partner ending in "tam" sits under "Tamanho" (x 221) on the same row. For example,
     * txtAb99diapi and txtAb99diatam are both at y 59, beside the "Dia" label.
     */
    private TextFieldInteger txtAb99diapi;
    private TextFieldInteger txtAb99trabtam;
    private Label label5;
    private TextFieldInteger txtAb99diatam;
    private Label label6;
    private TextFieldInteger txtAb99mespi;
    private TextFieldInteger txtAb99mestam;
    private Label label7;
    private TextFieldInteger txtAb99anopi;
    private TextFieldInteger txtAb99anotam;
    private Label label8;
    private TextFieldInteger txtAb99horapi;
    private TextFieldInteger txtAb99horatam;
    private Label label9;
    private TextFieldInteger txtAb99minpi;
    private TextFieldInteger txtAb99mintam;
    private Label label10;
    private TextFieldInteger txtAb99colpi;
    private TextFieldInteger txtAb99coltam;
    private Label label11;
    private TextFieldInteger txtAb99outraspi;
    private TextFieldInteger txtAb99outrastam;
    private TextFieldInteger txtAb99trabpi;
    private Label lblAb99empresapi;
    private TextFieldInteger txtAb99empresapi;
    private Label label12;
    private ComboBox cmbCodTrab;
    private Label label13;
    private ComboBox cmbControle;
    private Label label14;
    private TextFieldString txtAb99numRep;
    private Label label15;
    /**
     * Stays null until initComponents assigns it, so windowLoad relies on initComponents having
     * run first.
     */
    private Aa131DAO aa131dao;

    /**
     * The new Ab99 is handed to TelaCadastro before any widget exists. initComponents then builds
     * every field, so nothing here may touch a widget before that call.
     */
    public CGS5010(Frame owner) {
        super(owner, new Ab99());
        setTitle("CGS5010 - Coletores");
        initComponents();
    }
    
    /**
     * Builds every widget, lays them out by hand, sizes and centres the dialog, then gets the DAO
     * and sets the default focus and the traversal order. It is called once, from the constructor.
     */
    protected void initComponents() {
        lblAb99codigo = new Label();
        txtAb99codigo = new TextFieldString();
        txtAb99nome = new TextFieldString();
        panel2 = new Panel();
        lblAb99txtarq = new Label();
        lblAb99txtcop = new Label();
        lblAb99txtqtcop = new Label();
        txtAb99txtqtcop = new TextFieldInteger();
        txtLocalArq = new sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo();
        txtCopiaArq = new sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo();
        panel3 = new Panel();
        lblAb99valcont = new Label();
        txtAb99valcont = new TextFieldString();
        lblAb99valpi = new Label();
        txtAb99valpi = new TextFieldInteger();
        lblAb99valtam = new Label();
        txtAb99valtam = new TextFieldInteger();
        lblAb99valcond = new Label();
        cmbAb99valcond = new ComboBox();
        panel4 = new Panel();
        label1 = new Label();
        label2 = new Label();
        label3 = new Label();
        label4 = new Label();
        txtAb99diapi = new TextFieldInteger();
        txtAb99trabtam = new TextFieldInteger();
        label5 = new Label();
        txtAb99diatam = new TextFieldInteger();
        label6 = new Label();
        txtAb99mespi = new TextFieldInteger();
        txtAb99mestam = new TextFieldInteger();
        label7 = new Label();
        txtAb99anopi = new TextFieldInteger();
        txtAb99anotam = new TextFieldInteger();
        label8 = new Label();
        txtAb99horapi = new TextFieldInteger();
        txtAb99horatam = new TextFieldInteger();
        label9 = new Label();
        txtAb99minpi = new TextFieldInteger();
        txtAb99mintam = new TextFieldInteger();
        label10 = new Label();
        txtAb99colpi = new TextFieldInteger();
        txtAb99coltam = new TextFieldInteger();
        label11 = new Label();
        txtAb99outraspi = new TextFieldInteger();
        txtAb99outrastam = new TextFieldInteger();
        txtAb99trabpi = new TextFieldInteger();
        lblAb99empresapi = new Label();
        txtAb99empresapi = new TextFieldInteger();
        label12 = new Label();
        cmbCodTrab = new ComboBox();
        label13 = new Label();
        cmbControle = new ComboBox();
        label14 = new Label();
        txtAb99numRep = new TextFieldString();
        label15 = new Label();

        //======== Padr\u00e3o ========
        {
            Container contentPane = getContentPane();
            // With a null layout, nothing is sized automatically. Every component added below
            // needs an explicit setBounds, or it keeps a zero size and does not show.
            contentPane.setLayout(null);

            //---- lblAb99codigo ----
            lblAb99codigo.setText("C\u00f3digo");
            contentPane.add(lblAb99codigo);
            // Labels take their preferred size at a fixed point. Throughout the form, a label's y
            // is 7 pixels below the field beside it, here 14 against 7.
            lblAb99codigo.setBounds(new Rectangle(new Point(4, 14), lblAb99codigo.getPreferredSize()));

            //---- txtAb99codigo ----
            txtAb99codigo.setMaxLength(2);
            // Every focus loss on the code field reruns the unique-key check, so a duplicate is
            // reported before saving.
            txtAb99codigo.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    txtAb99codigoFocusLost(e);
                }
            });
            contentPane.add(txtAb99codigo);
            txtAb99codigo.setBounds(39, 7, 23, txtAb99codigo.getPreferredSize().height);

            //---- txtAb99nome ----
            txtAb99nome.setMaxLength(30);
            contentPane.add(txtAb99nome);
            txtAb99nome.setBounds(99, 7, 218, txtAb99nome.getPreferredSize().height);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder("Arquivos"));
                // panel2 also uses absolute placement. Child coordinates are measured from the
                // panel's own corner, inside its titled border.
                panel2.setLayout(null);

                //---- lblAb99txtarq ----
                lblAb99txtarq.setText("Local/Nome do arquivo");
                panel2.add(lblAb99txtarq);
                lblAb99txtarq.setBounds(new Rectangle(new Point(7, 26), lblAb99txtarq.getPreferredSize()));

                //---- lblAb99txtcop ----
                lblAb99txtcop.setText("Local para c\u00f3pias do arquivo");
                panel2.add(lblAb99txtcop);
                lblAb99txtcop.setBounds(new Rectangle(new Point(8, 50), lblAb99txtcop.getPreferredSize()));

                //---- lblAb99txtqtcop ----
                lblAb99txtqtcop.setText("Quantidade de c\u00f3pias a serem mantidas");
                panel2.add(lblAb99txtqtcop);
                lblAb99txtqtcop.setBounds(new Rectangle(new Point(8, 77), lblAb99txtqtcop.getPreferredSize()));

                //---- txtAb99txtqtcop ----
                txtAb99txtqtcop.setWorkLong(false);
                txtAb99txtqtcop.setMaxValue(9999L);
                panel2.add(txtAb99txtqtcop);
                txtAb99txtqtcop.setBounds(203, 69, 37, txtAb99txtqtcop.getPreferredSize().height);
                panel2.add(txtLocalArq);
                txtLocalArq.setBounds(147, 20, 352, txtLocalArq.getPreferredSize().height);
                panel2.add(txtCopiaArq);
                txtCopiaArq.setBounds(147, 44, 352, txtCopiaArq.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel2.getComponentCount(); i++) {
                        Rectangle bounds = panel2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    // Setting both minimum and preferred size means callers that ask for either
                    // get the size computed from the children. An empty panel would get just its
                    // insets.
                    panel2.setMinimumSize(preferredSize);
                    panel2.setPreferredSize(preferredSize);
                }
            }
            contentPane.add(panel2);
            // These fixed bounds are what the null-layout content pane uses. The preferred size
            // computed above only feeds the content pane's own size calculation.
            panel2.setBounds(2, 32, 508, 101);

            //======== panel3 ========
            {
                panel3.setBorder(new TitledBorder("Valida\u00e7\u00e3o dos Registros"));
                panel3.setLayout(null);

                //---- lblAb99valcont ----
                lblAb99valcont.setText("Conte\u00fado que valida o registro");
                panel3.add(lblAb99valcont);
                lblAb99valcont.setBounds(new Rectangle(new Point(7, 25), lblAb99valcont.getPreferredSize()));

                //---- txtAb99valcont ----
                txtAb99valcont.setMaxLength(10);
                panel3.add(txtAb99valcont);
                txtAb99valcont.setBounds(169, 17, 78, txtAb99valcont.getPreferredSize().height);

                //---- lblAb99valpi ----
                lblAb99valpi.setText("Posi\u00e7\u00e3o inicial do campo validador");
                panel3.add(lblAb99valpi);
                lblAb99valpi.setBounds(new Rectangle(new Point(7, 52), lblAb99valpi.getPreferredSize()));

                //---- txtAb99valpi ----
                txtAb99valpi.setWorkLong(false);
                txtAb99valpi.setMaxValue(9999L);
                panel3.add(txtAb99valpi);
                txtAb99valpi.setBounds(169, 44, 37, txtAb99valpi.getPreferredSize().height);

                //---- lblAb99valtam ----
                lblAb99valtam.setText("Tamanho do campo validador");
                panel3.add(lblAb99valtam);
                lblAb99valtam.setBounds(new Rectangle(new Point(7, 78), lblAb99valtam.getPreferredSize()));

                //---- txtAb99valtam ----
                txtAb99valtam.setWorkLong(false);
                txtAb99valtam.setMaxValue(9999L);
                panel3.add(txtAb99valtam);
                txtAb99valtam.setBounds(169, 70, 37, txtAb99valtam.getPreferredSize().height);

                //---- lblAb99valcond ----
                lblAb99valcond.setText("Condi\u00e7\u00e3o de valida\u00e7\u00e3o");
                panel3.add(lblAb99valcond);
                lblAb99valcond.setBounds(new Rectangle(new Point(7, 105), lblAb99valcond.getPreferredSize()));
                panel3.add(cmbAb99valcond);
                cmbAb99valcond.setBounds(169, 97, 106, cmbAb99valcond.getPreferredSize().height);

                { // compute preferred size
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
            }
            contentPane.add(panel3);
            panel3.setBounds(2, 134, 283, 129);

            //======== panel4 ========
            {
                // A border with an empty title string and a title colour given as RGB (0, 0, 102).
                panel4.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, null, new Color(0, 0, 102)));
                panel4.setLayout(null);

                //---- label1 ----
                label1.setText("<html><b>Pos. Inicial</b></html>");
                // The style is cleared only of its bold bit. For example, BOLD|ITALIC (3) & ~BOLD
                // (1) gives ITALIC (2), so the bold look comes only from the HTML <b> tag.
                label1.setFont(label1.getFont().deriveFont(label1.getFont().getStyle() & ~Font.BOLD));
                panel4.add(label1);
                label1.setBounds(new Rectangle(new Point(126, 6), label1.getPreferredSize()));

                //---- label2 ----
                label2.setText("<html><b>Tamanho</b></html>");
                label2.setFont(label2.getFont().deriveFont(label2.getFont().getStyle() & ~Font.BOLD));
                panel4.add(label2);
                label2.setBounds(new Rectangle(new Point(213, 6), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("<html><b>Campo</b></html>");
                label3.setFont(label3.getFont().deriveFont(label3.getFont().getStyle() & ~Font.BOLD));
                panel4.add(label3);
                label3.setBounds(new Rectangle(new Point(6, 6), label3.getPreferredSize()));

                //---- label4 ----
                label4.setText("C\u00f3digo do trabalhador");
                panel4.add(label4);
                label4.setBounds(new Rectangle(new Point(6, 40), label4.getPreferredSize()));

                //---- txtAb99diapi ----
                txtAb99diapi.setWorkLong(false);
                txtAb99diapi.setMaxValue(9999L);
                panel4.add(txtAb99diapi);
                // Fields are added in a different order from their rows on screen. Tab order is
                // not taken from this order but from the setFocusOrder call at the end of
                // initComponents.
                txtAb99diapi.setBounds(139, 59, 37, txtAb99diapi.getPreferredSize().height);

                //---- txtAb99trabtam ----
                txtAb99trabtam.setWorkLong(false);
                txtAb99trabtam.setMaxValue(9999L);
                panel4.add(txtAb99trabtam);
                txtAb99trabtam.setBounds(221, 32, 37, txtAb99trabtam.getPreferredSize().height);

                //---- label5 ----
                label5.setText("Dia");
                panel4.add(label5);
                label5.setBounds(new Rectangle(new Point(6, 67), label5.getPreferredSize()));

                //---- txtAb99diatam ----
                txtAb99diatam.setWorkLong(false);
                txtAb99diatam.setMaxValue(9999L);
                panel4.add(txtAb99diatam);
                txtAb99diatam.setBounds(221, 59, 37, txtAb99diatam.getPreferredSize().height);

                //---- label6 ----
                label6.setText("M\u00eas");
                panel4.add(label6);
                label6.setBounds(new Rectangle(new Point(6, 94), label6.getPreferredSize()));

                //---- txtAb99mespi ----
                txtAb99mespi.setWorkLong(false);
                txtAb99mespi.setMaxValue(9999L);
                panel4.add(txtAb99mespi);
                txtAb99mespi.setBounds(139, 86, 37, txtAb99mespi.getPreferredSize().height);

                //---- txtAb99mestam ----
                txtAb99mestam.setWorkLong(false);
                txtAb99mestam.setMaxValue(9999L);
                panel4.add(txtAb99mestam);
                txtAb99mestam.setBounds(221, 86, 37, txtAb99mestam.getPreferredSize().height);

                //---- label7 ----
                label7.setText("Ano");
                panel4.add(label7);
                label7.setBounds(new Rectangle(new Point(6, 121), label7.getPreferredSize()));

                //---- txtAb99anopi ----
                txtAb99anopi.setWorkLong(false);
                txtAb99anopi.setMaxValue(9999L);
                panel4.add(txtAb99anopi);
                txtAb99anopi.setBounds(139, 113, 37, txtAb99anopi.getPreferredSize().height);

                //---- txtAb99anotam ----
                txtAb99anotam.setWorkLong(false);
                txtAb99anotam.setMaxValue(9999L);
                panel4.add(txtAb99anotam);
                txtAb99anotam.setBounds(221, 113, 37, txtAb99anotam.getPreferredSize().height);

                //---- label8 ----
                label8.setText("Hora");
                panel4.add(label8);
                label8.setBounds(new Rectangle(new Point(6, 148), label8.getPreferredSize()));

                //---- txtAb99horapi ----
                txtAb99horapi.setWorkLong(false);
                txtAb99horapi.setMaxValue(9999L);
                panel4.add(txtAb99horapi);
                txtAb99horapi.setBounds(139, 140, 37, txtAb99horapi.getPreferredSize().height);

                //---- txtAb99horatam ----
                txtAb99horatam.setWorkLong(false);
                txtAb99horatam.setMaxValue(9999L);
                panel4.add(txtAb99horatam);
                txtAb99horatam.setBounds(221, 140, 37, txtAb99horatam.getPreferredSize().height);

                //---- label9 ----
                label9.setText("Minuto");
                panel4.add(label9);
                label9.setBounds(new Rectangle(new Point(6, 175), label9.getPreferredSize()));

                //---- txtAb99minpi ----
                txtAb99minpi.setWorkLong(false);
                txtAb99minpi.setMaxValue(9999L);
                panel4.add(txtAb99minpi);
                txtAb99minpi.setBounds(139, 167, 37, txtAb99minpi.getPreferredSize().height);

                //---- txtAb99mintam ----
                txtAb99mintam.setWorkLong(false);
                txtAb99mintam.setMaxValue(9999L);
                panel4.add(txtAb99mintam);
                txtAb99mintam.setBounds(221, 167, 37, txtAb99mintam.getPreferredSize().height);

                //---- label10 ----
                label10.setText("C\u00f3digo coletor");
                panel4.add(label10);
                label10.setBounds(new Rectangle(new Point(6, 202), label10.getPreferredSize()));

                //---- txtAb99colpi ----
                txtAb99colpi.setWorkLong(false);
                txtAb99colpi.setMaxValue(9999L);
                panel4.add(txtAb99colpi);
                txtAb99colpi.setBounds(139, 194, 37, txtAb99colpi.getPreferredSize().height);

                //---- txtAb99coltam ----
                txtAb99coltam.setWorkLong(false);
                txtAb99coltam.setMaxValue(9999L);
                panel4.add(txtAb99coltam);
                txtAb99coltam.setBounds(221, 194, 37, txtAb99coltam.getPreferredSize().height);

                //---- label11 ----
                label11.setText("Outras informa\u00e7\u00f5es");
                panel4.add(label11);
                label11.setBounds(new Rectangle(new Point(6, 229), label11.getPreferredSize()));

                //---- txtAb99outraspi ----
                txtAb99outraspi.setWorkLong(false);
                txtAb99outraspi.setMaxValue(9999L);
                panel4.add(txtAb99outraspi);
                txtAb99outraspi.setBounds(139, 221, 37, txtAb99outraspi.getPreferredSize().height);

                //---- txtAb99outrastam ----
                txtAb99outrastam.setWorkLong(false);
                txtAb99outrastam.setMaxValue(9999L);
                panel4.add(txtAb99outrastam);
                txtAb99outrastam.setBounds(221, 221, 37, txtAb99outrastam.getPreferredSize().height);

                //---- txtAb99trabpi ----
                txtAb99trabpi.setWorkLong(false);
                txtAb99trabpi.setMaxValue(9999L);
                panel4.add(txtAb99trabpi);
                // Added last, yet it sits on the first data row (y 32), beside txtAb99trabtam and
                // the "Código do trabalhador" label.
                txtAb99trabpi.setBounds(139, 32, 37, txtAb99trabpi.getPreferredSize().height);

                { // compute preferred size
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
            }
            contentPane.add(panel4);
            panel4.setBounds(4, 271, 280, 252);

            //---- lblAb99empresapi ----
            lblAb99empresapi.setText("<html> Posi\u00e7\u00e3o inicial do campo identificador<br> do c\u00f3digo da empresa </html>");
            contentPane.add(lblAb99empresapi);
            lblAb99empresapi.setBounds(290, 180, 181, 31);

            //---- txtAb99empresapi ----
            txtAb99empresapi.setWorkLong(false);
            txtAb99empresapi.setMaxValue(9999L);
            contentPane.add(txtAb99empresapi);
            txtAb99empresapi.setBounds(471, 186, 37, txtAb99empresapi.getPreferredSize().height);

            //---- label12 ----
            label12.setText("C\u00f3digo do trabalhador");
            contentPane.add(label12);
            label12.setBounds(new Rectangle(new Point(290, 225), label12.getPreferredSize()));
            contentPane.add(cmbCodTrab);
            cmbCodTrab.setBounds(401, 218, 107, cmbCodTrab.getPreferredSize().height);

            //---- label13 ----
            label13.setText("Controle");
            contentPane.add(label13);
            // This label gets a fixed width of 42 rather than its preferred width. Only the height
            // comes from the component.
            label13.setBounds(341, 14, 42, label13.getPreferredSize().height);
            contentPane.add(cmbControle);
            cmbControle.setBounds(385, 7, 123, cmbControle.getPreferredSize().height);

            //---- label14 ----
            label14.setText("Nome");
            contentPane.add(label14);
            label14.setBounds(new Rectangle(new Point(70, 14), label14.getPreferredSize()));

            //---- txtAb99numRep ----
            txtAb99numRep.setMaxLength(30);
            contentPane.add(txtAb99numRep);
            // Both width and height are fixed here (218 × 21) rather than taken from the preferred
            // height used elsewhere.
            txtAb99numRep.setBounds(290, 153, 218, 21);

            //---- label15 ----
            label15.setText("Numero de fabrica\u00e7\u00e3o do REP");
            contentPane.add(label15);
            label15.setBounds(new Rectangle(new Point(290, 139), label15.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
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
            // pack() sizes the dialog from the preferred size just set, so it must run after that
            // block. setLocationRelativeTo comes after pack because it places the dialog using its
            // final size.
            pack();
            setLocationRelativeTo(getOwner());
        }

        // The DAO comes from the shared RootDAO.factory and is kept only for the legend lookups in
        // windowLoad.
        aa131dao = RootDAO.factory.getAa131DAO();


        // Only the copy-location picker gets dialog mode 1; txtLocalArq keeps whatever mode it
        // starts with.
        txtCopiaArq.setDialogMode(1);

        setComponenteFocoDefault(txtAb99codigo);

        // The explicit traversal goes: header fields, then the file panel, the validation panel
        // and the position/size grid row by row. It ends with the right-hand column
        // (txtAb99numRep, txtAb99empresapi, cmbCodTrab). A new field needs an entry here to join
        // the tab sequence.
        super.setFocusOrder(txtAb99codigo,
                txtAb99nome,
                cmbControle,
                txtLocalArq,
                txtCopiaArq,
                txtAb99txtqtcop,
                txtAb99valcont,
                txtAb99valpi,
                txtAb99valtam,
                cmbAb99valcond,
                txtAb99trabpi,
                txtAb99trabtam,
                txtAb99diapi,
                txtAb99diatam,
                txtAb99mespi,
                txtAb99mestam,
                txtAb99anopi,
                txtAb99anotam,
                txtAb99horapi,
                txtAb99horatam,
                txtAb99minpi,
                txtAb99mintam,
                txtAb99colpi,
                txtAb99coltam,
                txtAb99outraspi,
                txtAb99outrastam,
                txtAb99numRep,
                txtAb99empresapi,
                cmbCodTrab
        );
    }

    /**
     * Loads the three combo item lists. setSelectedByStartText in exibirObjeto can only select
     * items that were already added here.
     */
    @Override
    protected void windowLoad() {
        try {
            // Each legend name fills one combo. "ab99valcond" feeds the validation condition,
            // "ab99conteudo" feeds cmbControle (stored as ab99conteudo) and "ab99trabCod" feeds
            // cmbCodTrab.
            cmbAb99valcond.addItens(aa131dao.findLegendaByNome("ab99valcond"));
            cmbControle.addItens(aa131dao.findLegendaByNome("ab99conteudo"));
            cmbCodTrab.addItens(aa131dao.findLegendaByNome("ab99trabCod"));
        } catch (Exception e) {
        	TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * The cast throws ClassCastException for anything other than an Ab99. Each property goes to
     * the widget that comporObjeto later reads it back from.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec object) {
        Ab99 aa = (Ab99)object;
        txtAb99codigo.setValor(aa.getAb99codigo());
        txtAb99nome.setValor(aa.getAb99nome());
        txtAb99numRep.setValor(aa.getAb99numrep());
        // The stored value is matched against the leading text of the combo items, with argument
        // 1. comporObjeto reads it back with getStartNumber(1), keeping both directions aligned.
        cmbControle.setSelectedByStartText(aa.getAb99conteudo(), 1);
        txtLocalArq.setValor(aa.getAb99txtarq());
        txtCopiaArq.setValor(aa.getAb99txtcop());
        txtAb99txtqtcop.setValor(aa.getAb99txtqtcop());

        txtAb99valcont.setValor(aa.getAb99valcont());        
        txtAb99valpi.setValor(aa.getAb99valpi());           
        txtAb99valtam.setValor(aa.getAb99valtam());           
        cmbAb99valcond.setSelectedByStartText(aa.getAb99valcond(), 1);           

        // The company identifier has only a start position; there is no size field for it.
        txtAb99empresapi.setValor(aa.getAb99empresapi());           
        txtAb99trabpi.setValor(aa.getAb99trabpi());           
        txtAb99trabtam.setValor(aa.getAb99trabtam());           
        cmbCodTrab.setSelectedByStartText(aa.getAb99trabcod(), 1);           

        txtAb99diapi.setValor(aa.getAb99diapi());           
        txtAb99diatam.setValor(aa.getAb99diatam());           
        txtAb99mespi.setValor(aa.getAb99mespi());           
        txtAb99mestam.setValor(aa.getAb99mestam());           
        txtAb99anopi.setValor(aa.getAb99anopi());           
        txtAb99anotam.setValor(aa.getAb99anotam());           
        txtAb99horapi.setValor(aa.getAb99horapi());           
        txtAb99horatam.setValor(aa.getAb99horatam());           
        txtAb99minpi.setValor(aa.getAb99minpi());           
        txtAb99mintam.setValor(aa.getAb99mintam());           
        txtAb99colpi.setValor(aa.getAb99colpi());           
        txtAb99coltam.setValor(aa.getAb99coltam());           
        txtAb99outraspi.setValor(aa.getAb99outraspi());           
        txtAb99outrastam.setValor(aa.getAb99outrastam());  
        // txtNivel is not declared in this class, so it comes from the TelaCadastro hierarchy. Its
        // value returns to ab99nv in comporObjeto.
        txtNivel.setValor(aa.getAb99nv());                      
    }

    /**
     * The only rule enforced here is that the code value is not null. The second argument,
     * "ab99codigo", names the field the error refers to. Uniqueness is checked separately, on
     * focus loss.
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
    	if (txtAb99codigo.getValorString() == null) {
            throw new ValidacaoCadastroException("Necessário informar o código.", "ab99codigo");
        }              
    }

    /**
     * The cast requires an Ab99. Every widget value is written back, followed by the central
     * company, the user-date stamp and the level.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
        Ab99 aa = (Ab99)obj;
        aa.setAb99codigo(txtAb99codigo.getValorString());
        aa.setAb99nome(txtAb99nome.getValorString());
        aa.setAb99numrep(txtAb99numRep.getValorString());
        // The value stored is whatever getStartNumber(1) returns for the selected item, mirroring
        // setSelectedByStartText(..., 1) in exibirObjeto.
        aa.setAb99conteudo(cmbControle.getStartNumber(1));
        aa.setAb99txtarq(txtLocalArq.getValorString());
        aa.setAb99txtcop(txtCopiaArq.getValorString());
        aa.setAb99txtqtcop(txtAb99txtqtcop.getValorInteger());

        aa.setAb99valcont(txtAb99valcont.getValorString());           
        aa.setAb99valpi(txtAb99valpi.getValorInteger());           
        aa.setAb99valtam(txtAb99valtam.getValorInteger());       
        aa.setAb99valcond(cmbAb99valcond.getStartNumber(1));   

        aa.setAb99empresapi(txtAb99empresapi.getValorInteger());    
        aa.setAb99trabpi(txtAb99trabpi.getValorInteger());      
        aa.setAb99trabtam(txtAb99trabtam.getValorInteger());      
        aa.setAb99trabcod(cmbCodTrab.getStartNumber(1));   
      
        aa.setAb99diapi(txtAb99diapi.getValorInteger());    
        aa.setAb99diatam(txtAb99diatam.getValorInteger());      
        aa.setAb99mespi(txtAb99mespi.getValorInteger());      
        aa.setAb99mestam(txtAb99mestam.getValorInteger()); 
        aa.setAb99anopi(txtAb99anopi.getValorInteger());    
        aa.setAb99anotam(txtAb99anotam.getValorInteger());      
        aa.setAb99horapi(txtAb99horapi.getValorInteger());      
        aa.setAb99horatam(txtAb99horatam.getValorInteger()); 
        aa.setAb99minpi(txtAb99minpi.getValorInteger());    
        aa.setAb99mintam(txtAb99mintam.getValorInteger());      
        aa.setAb99colpi(txtAb99colpi.getValorInteger());      
        aa.setAb99coltam(txtAb99coltam.getValorInteger()); 
        aa.setAb99outraspi(txtAb99outraspi.getValorInteger());    
        aa.setAb99outrastam(txtAb99outrastam.getValorInteger());      

        // Runs after the widget values are copied. The central company is looked up through
        // getVariaveisDoSistema, using the name already held by the object.
        aa.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(aa.getNomeEmpCentralizadora()));
        // The user-date stamp comes from getDataUsrUltimaAlteracao on the base class, not from any
        // widget.
        aa.setAb99du(super.getDataUsrUltimaAlteracao());
        aa.setAb99nv(txtNivel.getValorInteger());
    }	
    
    /**
     * The event itself is ignored. The handler just hands the current unique-key where clause to
     * validaUniqueKey.
     */
    private void txtAb99codigoFocusLost(FocusEvent e) {
        validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    /**
     * Both sides are uppercased, so typed "ab" becomes the parameter "AB" and matches a stored
     * "Ab" through UPPER(ab99codigo). A null code stays null and is bound as the :codigo
     * parameter.
     */
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        String codigo = txtAb99codigo.getValorString()==null ? null : txtAb99codigo.getValorString().toUpperCase();
        
       // RootDAO.getWherePadrao supplies an extra clause joined with "AND" for Ab99 and the
       // current getIdClientServer(), appended after the code comparison.
       return ParametrosWhere.createWhere("UPPER(ab99codigo) = :codigo " + (RootDAO.getWherePadrao("AND", Ab99.class, getIdClientServer()))
                , "codigo", codigo);
    }

	/**
	 * From here down, the getters return the widgets themselves, not their values, so a caller can
	 * read or change the live form.
	 */
	public TextFieldString getTxtAb99numRep() {
		return txtAb99numRep;
	}

	public Label getLabel15() {
		return label15;
	}

	/**
	 * The picker whose text becomes ab99txtarq in comporObjeto.
	 */
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo getTxtLocalArq() {
		return txtLocalArq;
	}

	/**
	 * The copy-location picker, switched to dialog mode 1 in initComponents. Its text becomes
	 * ab99txtcop.
	 */
	public sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo getTxtCopiaArq() {
		return txtCopiaArq;
	}

	/**
	 * Its items come from the "ab99trabCod" legend in windowLoad, and its leading number is stored
	 * as ab99trabcod.
	 */
	public ComboBox getCmbCodTrab() {
		return cmbCodTrab;
	}

	public Label getLblAb99codigo() {
		return lblAb99codigo;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLblAb99txtarq() {
		return lblAb99txtarq;
	}

	public Label getLblAb99txtcop() {
		return lblAb99txtcop;
	}

	public Label getLblAb99txtqtcop() {
		return lblAb99txtqtcop;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Label getLblAb99valcont() {
		return lblAb99valcont;
	}

	public Label getLblAb99valpi() {
		return lblAb99valpi;
	}

	public Label getLblAb99valtam() {
		return lblAb99valtam;
	}

	public Label getLblAb99valcond() {
		return lblAb99valcond;
	}

	/**
	 * The untitled panel holding the position/size grid.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	public Label getLabel1() {
		return label1;
	}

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

	public Label getLblAb99empresapi() {
		return lblAb99empresapi;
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

	/**
	 * Filled from the "ab99conteudo" legend. Its leading number is stored as ab99conteudo.
	 */
	public ComboBox getCmbControle() {
		return cmbControle;
	}

	/**
	 * Changing this field's text does not trigger the uniqueness check; only a focus loss does.
	 */
	public TextFieldString getTxtAb99codigo() {
		return txtAb99codigo;
	}

	public TextFieldString getTxtAb99nome() {
		return txtAb99nome;
	}

	public TextFieldInteger getTxtAb99txtqtcop() {
		return txtAb99txtqtcop;
	}

	public TextFieldString getTxtAb99valcont() {
		return txtAb99valcont;
	}

	public TextFieldInteger getTxtAb99valpi() {
		return txtAb99valpi;
	}

	public TextFieldInteger getTxtAb99valtam() {
		return txtAb99valtam;
	}

	/**
	 * Filled from the "ab99valcond" legend. Its leading number is stored as ab99valcond.
	 */
	public ComboBox getCmbAb99valcond() {
		return cmbAb99valcond;
	}

	/**
	 * A start position with no matching size field, capped at 9999 like the others.
	 */
	public TextFieldInteger getTxtAb99empresapi() {
		return txtAb99empresapi;
	}

	/**
	 * Pairs with txtAb99trabtam on the first grid row.
	 */
	public TextFieldInteger getTxtAb99trabpi() {
		return txtAb99trabpi;
	}

	public TextFieldInteger getTxtAb99trabtam() {
		return txtAb99trabtam;
	}

	public TextFieldInteger getTxtAb99diapi() {
		return txtAb99diapi;
	}

	public TextFieldInteger getTxtAb99diatam() {
		return txtAb99diatam;
	}

	public TextFieldInteger getTxtAb99mespi() {
		return txtAb99mespi;
	}

	public TextFieldInteger getTxtAb99mestam() {
		return txtAb99mestam;
	}

	public TextFieldInteger getTxtAb99anopi() {
		return txtAb99anopi;
	}

	public TextFieldInteger getTxtAb99anotam() {
		return txtAb99anotam;
	}

	public TextFieldInteger getTxtAb99horapi() {
		return txtAb99horapi;
	}

	public TextFieldInteger getTxtAb99horatam() {
		return txtAb99horatam;
	}

	public TextFieldInteger getTxtAb99minpi() {
		return txtAb99minpi;
	}

	public TextFieldInteger getTxtAb99mintam() {
		return txtAb99mintam;
	}

	public TextFieldInteger getTxtAb99colpi() {
		return txtAb99colpi;
	}

	public TextFieldInteger getTxtAb99coltam() {
		return txtAb99coltam;
	}

	public TextFieldInteger getTxtAb99outraspi() {
		return txtAb99outraspi;
	}

	/**
	 * The size half of the "Outras informações" row, the last pair in the grid and in the tab
	 * order before the right-hand column.
	 */
	public TextFieldInteger getTxtAb99outrastam() {
		return txtAb99outrastam;
	}
	
	
}
