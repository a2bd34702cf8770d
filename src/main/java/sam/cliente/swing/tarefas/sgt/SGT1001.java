/*
 * A Swing maintenance screen for Ed20 records, built on TelaCadastro. Each record points to one
 * Ab15 document type and holds a row of 0/1 flags, one per EFD register, shown as checkboxes in an
 * "ICMS/IPI" panel and a "Contribuições" panel. The constructor hands the base class a fresh Ed20,
 * the listing and search columns, and a join to Ab15, then builds the form. exibirObjeto copies an
 * entity into the widgets and comporObjeto copies the widgets back, with a ControleDeNavegacao
 * linking the type code field to Ab15. Leaving the type field runs a unique-key check scoped to
 * the current company.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.sgt.Ed20;

/**
 * Layout is absolute throughout, so every widget's place and size comes from explicit setBounds
 * calls in initComponents, not from a layout manager.
 */
public class SGT1001 extends TelaCadastro {

    private Label labelEd20tipo;
    private TextFieldNavegacao nvgEd20tipo;
    private Label lblAb15nome;
    private Label lblAb15modelo;
    /**
     * Outer "ICMS/IPI" panel on the left; it holds the Bloco C (tipo2), Bloco D (tipo4) and Bloco
     * 1 (tipo7) panels.
     */
    private Panel pnlControleEd20tipo8;
    private Panel pnlControleEd20tipo7;
    private CheckBox chkEd20reg1100;
    private Panel pnlControleEd20tipo4;
    private CheckBox chkEd20regd100;
    private CheckBox chkEd20regd500;
    private Panel pnlControleEd20tipo2;
    private CheckBox chkEd20regc100;
    private CheckBox chkEd20regc300;
    private CheckBox chkEd20regc400;
    private CheckBox chkEd20regc500;
    private CheckBox chkEd20regc350;
    private CheckBox chkEd20regc800;
    /**
     * Outer "Contribuições" panel on the right; it holds the Bloco A (tipo10), C (tipo3), D
     * (tipo5), F (tipo11) and P (tipo12) panels.
     */
    private Panel pnlControleEd20tipo9;
    private Panel pnlControleEd20tipo5;
    private CheckBox chkEd20regd100pc;
    private CheckBox chkEd20regd500pc;
    private Panel pnlControleEd20tipo3;
    private CheckBox chkEd20regc100pc;
    private CheckBox chkEd20regc395pc;
    private CheckBox chkEd20regc400pc;
    private CheckBox chkEd20regc500pc;
    private CheckBox chkEd20regc380pc;
    private CheckBox chkEd20regc860pc;
    private Panel pnlControleEd20tipo10;
    private CheckBox chkEd20rega100pc;
    private Panel pnlControleEd20tipo11;
    private CheckBox chkEd20regf100pc;
    private CheckBox chkEd20regf550pc;
    private Panel pnlControleEd20tipo12;
    private CheckBox chkEd20regp100pc;
	/**
	 * Created only at the end of initComponents, so it is null until the form is built;
	 * exibirObjeto, comporObjeto and getWhereValidacaoUniqueKey all dereference it.
	 */
	private ControleDeNavegacao controleEd20tipo;

    public SGT1001(Frame parent) {
        // Each listing column is "field;caption" and each search column adds a third part (C or
        // N); the INNER JOIN on ab15id = ed20tipo makes the ab15 fields available for those
        // columns.
        super(parent, new Ed20(), new String[]{"ab15codigo;Tipo Documento", "ab15nome;Nome", "ab15modelo;Modelo"}, new String[]{"ab15codigo;Tipo Documento;C", "ab15nome;Nome;N", "ab15modelo;Modelo;N"}, "INNER JOIN Ab15 ON ab15id = ed20tipo");
        this.setTitle("SGT1001 - Parâmetros para a EFD");
       	// Must run after super so the widgets and controleEd20tipo exist before any record is
       	// shown or composed.
       	this.initComponents();

    }

    /**
     * Builds every widget, places it by hand, sizes each container from its children, packs the
     * window, then wires the Ab15 navigation control, required entity, default focus and tab
     * order.
     */
    @SuppressWarnings({"unchecked", "static-access"})
    protected void initComponents() {
        labelEd20tipo = new Label();
        nvgEd20tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        lblAb15modelo = new Label();
        pnlControleEd20tipo8 = new Panel();
        pnlControleEd20tipo7 = new Panel();
        chkEd20reg1100 = new CheckBox();
        pnlControleEd20tipo4 = new Panel();
        chkEd20regd100 = new CheckBox();
        chkEd20regd500 = new CheckBox();
        pnlControleEd20tipo2 = new Panel();
        chkEd20regc100 = new CheckBox();
        chkEd20regc300 = new CheckBox();
        chkEd20regc400 = new CheckBox();
        chkEd20regc500 = new CheckBox();
        chkEd20regc350 = new CheckBox();
        chkEd20regc800 = new CheckBox();
        pnlControleEd20tipo9 = new Panel();
        pnlControleEd20tipo5 = new Panel();
        chkEd20regd100pc = new CheckBox();
        chkEd20regd500pc = new CheckBox();
        pnlControleEd20tipo3 = new Panel();
        chkEd20regc100pc = new CheckBox();
        chkEd20regc395pc = new CheckBox();
        chkEd20regc400pc = new CheckBox();
        chkEd20regc500pc = new CheckBox();
        chkEd20regc380pc = new CheckBox();
        chkEd20regc860pc = new CheckBox();
        pnlControleEd20tipo10 = new Panel();
        chkEd20rega100pc = new CheckBox();
        pnlControleEd20tipo11 = new Panel();
        chkEd20regf100pc = new CheckBox();
        chkEd20regf550pc = new CheckBox();
        pnlControleEd20tipo12 = new Panel();
        chkEd20regp100pc = new CheckBox();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout a child that never gets setBounds keeps a zero size and does not
        // show, so each add below is paired with a setBounds.
        contentPane.setLayout(null);

        //---- labelEd20tipo ----
        labelEd20tipo.setText("Tipo de documento");
        contentPane.add(labelEd20tipo);
        labelEd20tipo.setBounds(6, 2, 91, 14);

        //---- nvgEd20tipo ----
        nvgEd20tipo.setMaxLength(5);
        // Losing focus on the type code triggers the unique-key check, so a duplicate type is
        // reported as soon as the user leaves the field.
        nvgEd20tipo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgEd20tipoFocusLost(e);
            }
        });
        contentPane.add(nvgEd20tipo);
        nvgEd20tipo.setBounds(6, 17, 64, 20);

        //---- lblAb15nome ----
        lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15nome);
        lblAb15nome.setBounds(72, 17, 157, 20);

        //---- lblAb15modelo ----
        lblAb15modelo.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb15modelo);
        lblAb15modelo.setBounds(231, 17, 39, 20);

        //======== pnlControleEd20tipo8 ========
        pnlControleEd20tipo8.setBorder(new TitledBorder(null, "ICMS/IPI", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo8.setLayout(null);

        //======== pnlControleEd20tipo7 ========
        pnlControleEd20tipo7.setBorder(new TitledBorder(null, "Bloco 1", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo7.setLayout(null);

        //---- chkEd20reg1100 ----
        chkEd20reg1100.setText("1100 - Exportação");
        pnlControleEd20tipo7.add(chkEd20reg1100);
        chkEd20reg1100.setBounds(7, 15, 121, 18);

        {
            // With no layout manager the panel cannot work out its own size, so this scans its
            // children for the furthest right and bottom edges and adds the right and bottom
            // insets; for Bloco 1 the single checkbox at x 7, y 15, 121 by 18 gives 128 by 33
            // before insets.
            Dimension tamanhoPnl7 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo7.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo7.getComponent(i).getBounds();
                tamanhoPnl7.width = Math.max(bounds.x + bounds.width, tamanhoPnl7.width);
                tamanhoPnl7.height = Math.max(bounds.y + bounds.height, tamanhoPnl7.height);
            }
            Insets bordasPnl7 = pnlControleEd20tipo7.getInsets();
            tamanhoPnl7.width  += bordasPnl7.right;
            tamanhoPnl7.height += bordasPnl7.bottom;
            pnlControleEd20tipo7.setMinimumSize(tamanhoPnl7);
            pnlControleEd20tipo7.setPreferredSize(tamanhoPnl7);
        }
        pnlControleEd20tipo8.add(pnlControleEd20tipo7);
        // The explicit bounds here fix the panel at 344 by 39 inside its parent, whatever
        // preferred size was computed just above.
        pnlControleEd20tipo7.setBounds(7, 249, 344, 39);

        //======== pnlControleEd20tipo4 ========
        pnlControleEd20tipo4.setBorder(new TitledBorder(null, "Bloco D", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo4.setLayout(null);

        //---- chkEd20regd100 ----
        chkEd20regd100.setText("D100 - Documentos (07, 08, 8B, 09, 10, 11, 26, 27 e 57)");
        pnlControleEd20tipo4.add(chkEd20regd100);
        chkEd20regd100.setBounds(7, 15, 301, 18);

        //---- chkEd20regd500 ----
        chkEd20regd500.setText("D500 - Documentos (21 e 22)");
        pnlControleEd20tipo4.add(chkEd20regd500);
        chkEd20regd500.setBounds(7, 34, 237, 18);

        {
            // Same edge scan as for Bloco 1: D100 reaches 7 + 301 = 308 wide and D500 reaches 34 +
            // 18 = 52 high, so the content size is 308 by 52 before insets.
            Dimension tamanhoPnl4 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo4.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo4.getComponent(i).getBounds();
                tamanhoPnl4.width = Math.max(bounds.x + bounds.width, tamanhoPnl4.width);
                tamanhoPnl4.height = Math.max(bounds.y + bounds.height, tamanhoPnl4.height);
            }
            Insets bordasPnl4 = pnlControleEd20tipo4.getInsets();
            tamanhoPnl4.width  += bordasPnl4.right;
            tamanhoPnl4.height += bordasPnl4.bottom;
            pnlControleEd20tipo4.setMinimumSize(tamanhoPnl4);
            pnlControleEd20tipo4.setPreferredSize(tamanhoPnl4);
        }
        pnlControleEd20tipo8.add(pnlControleEd20tipo4);
        pnlControleEd20tipo4.setBounds(7, 175, 344, 59);

        //======== pnlControleEd20tipo2 ========
        pnlControleEd20tipo2.setBorder(new TitledBorder(null, "Bloco C", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo2.setLayout(null);

        //---- chkEd20regc100 ----
        chkEd20regc100.setText("C100 - Documentos (01, 1B, 04, 55 e 65)");
        pnlControleEd20tipo2.add(chkEd20regc100);
        chkEd20regc100.setBounds(7, 17, 282, 18);

        //---- chkEd20regc300 ----
        chkEd20regc300.setText("C300 - Resumo Diário (02)");
        pnlControleEd20tipo2.add(chkEd20regc300);
        chkEd20regc300.setBounds(7, 36, 282, 18);

        //---- chkEd20regc400 ----
        chkEd20regc400.setText("C400 - Equipamento de ECF (02, 2D e 60)");
        pnlControleEd20tipo2.add(chkEd20regc400);
        // C400 sits at y 74, below C350 at y 55, even though it is created and added first; screen
        // order comes from these y values, not from the order of the add calls.
        chkEd20regc400.setBounds(7, 74, 282, 18);

        //---- chkEd20regc500 ----
        chkEd20regc500.setText("C500 - Documentos de Energia Elétrica, Água e Gás (06, 29 e 28)");
        pnlControleEd20tipo2.add(chkEd20regc500);
        chkEd20regc500.setBounds(7, 93, 334, 18);

        //---- chkEd20regc350 ----
        chkEd20regc350.setText("C350 - Nota Fiscal a Consumidor (02)");
        pnlControleEd20tipo2.add(chkEd20regc350);
        chkEd20regc350.setBounds(7, 55, 282, 18);

        //---- chkEd20regc800 ----
        chkEd20regc800.setText("C800 - Cupom Fiscal Eletrônico - SAT (59)");
        pnlControleEd20tipo2.add(chkEd20regc800);
        chkEd20regc800.setBounds(7, 112, 334, 18);

        {
            // For Bloco C the widest boxes, C500 and C800, reach 7 + 334 = 341, and C800 gives the
            // lowest edge at 112 + 18 = 130.
            Dimension tamanhoPnl2 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo2.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo2.getComponent(i).getBounds();
                tamanhoPnl2.width = Math.max(bounds.x + bounds.width, tamanhoPnl2.width);
                tamanhoPnl2.height = Math.max(bounds.y + bounds.height, tamanhoPnl2.height);
            }
            Insets bordasPnl2 = pnlControleEd20tipo2.getInsets();
            tamanhoPnl2.width  += bordasPnl2.right;
            tamanhoPnl2.height += bordasPnl2.bottom;
            pnlControleEd20tipo2.setMinimumSize(tamanhoPnl2);
            pnlControleEd20tipo2.setPreferredSize(tamanhoPnl2);
        }
        pnlControleEd20tipo8.add(pnlControleEd20tipo2);
        // Bloco C is placed at the top (y 18), above Bloco D (y 175) and Bloco 1 (y 249), although
        // it is added last; only bounds decide what is on top.
        pnlControleEd20tipo2.setBounds(7, 18, 344, 137);

        {
            // The outer panel is sized from its three sub-panels, whose bounds were set just
            // before it, so this block has to come after them.
            Dimension tamanhoPnl8 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo8.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo8.getComponent(i).getBounds();
                tamanhoPnl8.width = Math.max(bounds.x + bounds.width, tamanhoPnl8.width);
                tamanhoPnl8.height = Math.max(bounds.y + bounds.height, tamanhoPnl8.height);
            }
            Insets bordasPnl8 = pnlControleEd20tipo8.getInsets();
            tamanhoPnl8.width  += bordasPnl8.right;
            tamanhoPnl8.height += bordasPnl8.bottom;
            pnlControleEd20tipo8.setMinimumSize(tamanhoPnl8);
            pnlControleEd20tipo8.setPreferredSize(tamanhoPnl8);
        }
        contentPane.add(pnlControleEd20tipo8);
        // Left column ends at x 5 + 358 = 363, which is exactly where the right panel begins.
        pnlControleEd20tipo8.setBounds(5, 42, 358, 293);

        //======== pnlControleEd20tipo9 ========
        pnlControleEd20tipo9.setBorder(new TitledBorder(null, "Contribuições", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo9.setLayout(null);

        //======== pnlControleEd20tipo5 ========
        pnlControleEd20tipo5.setBorder(new TitledBorder(null, "Bloco D", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo5.setLayout(null);

        //---- chkEd20regd100pc ----
        chkEd20regd100pc.setText("D100 - Documentos (07, 08, 8B, 09, 10, 11, 26, 27 e 57)");
        pnlControleEd20tipo5.add(chkEd20regd100pc);
        // The Contribuições checkboxes are 15 or 16 pixels tall, slightly shorter than the
        // 18-pixel ones on the ICMS/IPI side.
        chkEd20regd100pc.setBounds(7, 14, 301, 15);

        //---- chkEd20regd500pc ----
        chkEd20regd500pc.setText("D500 - Documentos (21 e 22)");
        pnlControleEd20tipo5.add(chkEd20regd500pc);
        chkEd20regd500pc.setBounds(7, 30, 237, 15);

        {
            Dimension tamanhoPnl5 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo5.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo5.getComponent(i).getBounds();
                tamanhoPnl5.width = Math.max(bounds.x + bounds.width, tamanhoPnl5.width);
                tamanhoPnl5.height = Math.max(bounds.y + bounds.height, tamanhoPnl5.height);
            }
            Insets bordasPnl5 = pnlControleEd20tipo5.getInsets();
            tamanhoPnl5.width  += bordasPnl5.right;
            tamanhoPnl5.height += bordasPnl5.bottom;
            pnlControleEd20tipo5.setMinimumSize(tamanhoPnl5);
            pnlControleEd20tipo5.setPreferredSize(tamanhoPnl5);
        }
        pnlControleEd20tipo9.add(pnlControleEd20tipo5);
        pnlControleEd20tipo5.setBounds(7, 160, 344, 50);

        //======== pnlControleEd20tipo3 ========
        pnlControleEd20tipo3.setBorder(new TitledBorder(null, "Bloco C", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo3.setLayout(null);

        //---- chkEd20regc100pc ----
        chkEd20regc100pc.setText("C100 - Documentos (01, 1B, 04, 55 e 65)");
        pnlControleEd20tipo3.add(chkEd20regc100pc);
        chkEd20regc100pc.setBounds(7, 15, 282, 16);

        //---- chkEd20regc395pc ----
        chkEd20regc395pc.setText("C395 - Documentos (02, 2D, 2E e 59)");
        pnlControleEd20tipo3.add(chkEd20regc395pc);
        chkEd20regc395pc.setBounds(7, 46, 282, 16);

        //---- chkEd20regc400pc ----
        chkEd20regc400pc.setText("C400 - Equipamento de ECF (02 e 2D)");
        pnlControleEd20tipo3.add(chkEd20regc400pc);
        chkEd20regc400pc.setBounds(7, 61, 282, 16);

        //---- chkEd20regc500pc ----
        chkEd20regc500pc.setText("C500 - Documentos de Energia Elétrica, Água e Gás (06, 29 e 28)");
        pnlControleEd20tipo3.add(chkEd20regc500pc);
        chkEd20regc500pc.setBounds(7, 77, 334, 16);

        //---- chkEd20regc380pc ----
        chkEd20regc380pc.setText("C380 - Nota Fiscal a Consumidor (02)");
        pnlControleEd20tipo3.add(chkEd20regc380pc);
        // As in the ICMS/IPI Bloco C, C380 is added after C500 but placed at y 30, second from the
        // top.
        chkEd20regc380pc.setBounds(7, 30, 282, 16);

        //---- chkEd20regc860pc ----
        chkEd20regc860pc.setText("C860 - Equipamento SAT (59)");
        pnlControleEd20tipo3.add(chkEd20regc860pc);
        chkEd20regc860pc.setBounds(7, 93, 334, 16);

        {
            Dimension tamanhoPnl3 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo3.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo3.getComponent(i).getBounds();
                tamanhoPnl3.width = Math.max(bounds.x + bounds.width, tamanhoPnl3.width);
                tamanhoPnl3.height = Math.max(bounds.y + bounds.height, tamanhoPnl3.height);
            }
            Insets bordasPnl3 = pnlControleEd20tipo3.getInsets();
            tamanhoPnl3.width  += bordasPnl3.right;
            tamanhoPnl3.height += bordasPnl3.bottom;
            pnlControleEd20tipo3.setMinimumSize(tamanhoPnl3);
            pnlControleEd20tipo3.setPreferredSize(tamanhoPnl3);
        }
        pnlControleEd20tipo9.add(pnlControleEd20tipo3);
        pnlControleEd20tipo3.setBounds(7, 44, 344, 117);

        //======== pnlControleEd20tipo10 ========
        pnlControleEd20tipo10.setBorder(new TitledBorder(null, "Bloco A", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo10.setLayout(null);

        //---- chkEd20rega100pc ----
        chkEd20rega100pc.setText("A100 - Nota Fiscal de Serviço");
        pnlControleEd20tipo10.add(chkEd20rega100pc);
        chkEd20rega100pc.setBounds(7, 14, 175, 15);

        {
            Dimension tamanhoPnl10 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo10.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo10.getComponent(i).getBounds();
                tamanhoPnl10.width = Math.max(bounds.x + bounds.width, tamanhoPnl10.width);
                tamanhoPnl10.height = Math.max(bounds.y + bounds.height, tamanhoPnl10.height);
            }
            Insets bordasPnl10 = pnlControleEd20tipo10.getInsets();
            tamanhoPnl10.width  += bordasPnl10.right;
            tamanhoPnl10.height += bordasPnl10.bottom;
            pnlControleEd20tipo10.setMinimumSize(tamanhoPnl10);
            pnlControleEd20tipo10.setPreferredSize(tamanhoPnl10);
        }
        pnlControleEd20tipo9.add(pnlControleEd20tipo10);
        // Bloco A is placed first in the right column at y 13, with Bloco C at 44, D at 160, F at
        // 209 and P at 256.
        pnlControleEd20tipo10.setBounds(7, 13, 344, 33);

        //======== pnlControleEd20tipo11 ========
        pnlControleEd20tipo11.setBorder(new TitledBorder(null, "Bloco F", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo11.setLayout(null);

        //---- chkEd20regf100pc ----
        chkEd20regf100pc.setText("F100 - Documentos diversos");
        pnlControleEd20tipo11.add(chkEd20regf100pc);
        chkEd20regf100pc.setBounds(7, 13, 175, 15);

        //---- chkEd20regf550pc ----
        chkEd20regf550pc.setText("F550 - Op. de Lucro Presumido - Regime de Competência");
        pnlControleEd20tipo11.add(chkEd20regf550pc);
        chkEd20regf550pc.setBounds(7, 29, 328, 15);

        {
            Dimension tamanhoPnl11 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo11.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo11.getComponent(i).getBounds();
                tamanhoPnl11.width = Math.max(bounds.x + bounds.width, tamanhoPnl11.width);
                tamanhoPnl11.height = Math.max(bounds.y + bounds.height, tamanhoPnl11.height);
            }
            Insets bordasPnl11 = pnlControleEd20tipo11.getInsets();
            tamanhoPnl11.width  += bordasPnl11.right;
            tamanhoPnl11.height += bordasPnl11.bottom;
            pnlControleEd20tipo11.setMinimumSize(tamanhoPnl11);
            pnlControleEd20tipo11.setPreferredSize(tamanhoPnl11);
        }
        pnlControleEd20tipo9.add(pnlControleEd20tipo11);
        pnlControleEd20tipo11.setBounds(7, 209, 344, 49);

        //======== pnlControleEd20tipo12 ========
        pnlControleEd20tipo12.setBorder(new TitledBorder(null, "Bloco P", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        pnlControleEd20tipo12.setLayout(null);

        //---- chkEd20regp100pc ----
        chkEd20regp100pc.setText("P100 - Contribuição Previdenciária Sobre a Receita Bruta");
        pnlControleEd20tipo12.add(chkEd20regp100pc);
        chkEd20regp100pc.setBounds(7, 14, 328, 15);

        {
            Dimension tamanhoPnl12 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo12.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo12.getComponent(i).getBounds();
                tamanhoPnl12.width = Math.max(bounds.x + bounds.width, tamanhoPnl12.width);
                tamanhoPnl12.height = Math.max(bounds.y + bounds.height, tamanhoPnl12.height);
            }
            Insets bordasPnl12 = pnlControleEd20tipo12.getInsets();
            tamanhoPnl12.width  += bordasPnl12.right;
            tamanhoPnl12.height += bordasPnl12.bottom;
            pnlControleEd20tipo12.setMinimumSize(tamanhoPnl12);
            pnlControleEd20tipo12.setPreferredSize(tamanhoPnl12);
        }
        pnlControleEd20tipo9.add(pnlControleEd20tipo12);
        pnlControleEd20tipo12.setBounds(7, 256, 344, 33);

        {
            // The right outer panel is sized from all five block panels, so it has to run after
            // each of them has its bounds.
            Dimension tamanhoPnl9 = new Dimension();
            for (int i = 0; i < pnlControleEd20tipo9.getComponentCount(); i++) {
                Rectangle bounds = pnlControleEd20tipo9.getComponent(i).getBounds();
                tamanhoPnl9.width = Math.max(bounds.x + bounds.width, tamanhoPnl9.width);
                tamanhoPnl9.height = Math.max(bounds.y + bounds.height, tamanhoPnl9.height);
            }
            Insets bordasPnl9 = pnlControleEd20tipo9.getInsets();
            tamanhoPnl9.width  += bordasPnl9.right;
            tamanhoPnl9.height += bordasPnl9.bottom;
            pnlControleEd20tipo9.setMinimumSize(tamanhoPnl9);
            pnlControleEd20tipo9.setPreferredSize(tamanhoPnl9);
        }
        contentPane.add(pnlControleEd20tipo9);
        // Same 358 by 293 size and y 42 as the left panel, so the two columns line up.
        pnlControleEd20tipo9.setBounds(363, 42, 358, 293);

        {
            // The window's content size comes from its furthest child edge: the right panel ends
            // at 363 + 358 = 721 and both panels at 42 + 293 = 335, so the preferred size is 721
            // by 335 plus the right and bottom insets.
            Dimension tamanhoContentPane = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                tamanhoContentPane.width = Math.max(bounds.x + bounds.width, tamanhoContentPane.width);
                tamanhoContentPane.height = Math.max(bounds.y + bounds.height, tamanhoContentPane.height);
            }
            Insets bordasContentPane = contentPane.getInsets();
            tamanhoContentPane.width  += bordasContentPane.right;
            tamanhoContentPane.height += bordasContentPane.bottom;
            contentPane.setMinimumSize(tamanhoContentPane);
            contentPane.setPreferredSize(tamanhoContentPane);
        }
        // pack reads the preferred size set just above, so it must follow that block; centering on
        // the owner comes after pack so it uses the final window size.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
		// Each component added below is bound to an Ab15 field, so selecting a record fills the
		// code field and both labels together.
		controleEd20tipo = new ControleDeNavegacao(Ab15.class);
		//Adiciona os componentes que serão preenchidos de acordo com o objeto selecionado.
		controleEd20tipo.adicionaComponente(nvgEd20tipo, "ab15codigo");
		controleEd20tipo.adicionaComponente(lblAb15nome, "ab15nome");
		controleEd20tipo.adicionaComponente(lblAb15modelo, "ab15modelo");
		// Registers Ab15 with the base class as a required entity for this screen.
		super.setEntidadesObrigatorias(Ab15.class);
		super.setComponenteFocoDefault(nvgEd20tipo);
		// Tab order follows screen position rather than creation order: the type field, then the
		// left column top to bottom (C100, C300, C350, C400, ...), then the right column starting
		// with A100.
		super.setFocusOrder(nvgEd20tipo, chkEd20regc100, chkEd20regc300, chkEd20regc350, chkEd20regc400, chkEd20regc500, chkEd20regc800, chkEd20regd100, chkEd20regd500, chkEd20reg1100, chkEd20rega100pc, chkEd20regc100pc, chkEd20regc380pc, chkEd20regc395pc, chkEd20regc400pc, chkEd20regc500pc, chkEd20regc860pc, chkEd20regd100pc, chkEd20regd500pc, chkEd20regf100pc, chkEd20regf550pc, chkEd20regp100pc);

    }

    @Override
    protected void exibirObjeto(EntidadeMultitec multitec) {
        // The cast assumes the base class passes the Ed20 it was built with.
        Ed20 ed = (Ed20) multitec;
        // A record without an Ab15 passes a null id, which clears the type code and its two
        // labels.
        controleEd20tipo.setObjetoIdTextFieldNavegacao(ed.getAb15()==null?null:ed.getAb15().getAb15id());
        // Each flag is checked only when it equals 1; any other value leaves it unchecked, and a
        // null flag would throw NullPointerException because equals is called on it.
        chkEd20regc100.setSelected(ed.getEd20regc100().equals(1));
        chkEd20regc300.setSelected(ed.getEd20regc300().equals(1));
        chkEd20regc350.setSelected(ed.getEd20regc350().equals(1));
        chkEd20regc400.setSelected(ed.getEd20regc400().equals(1));
        chkEd20regc500.setSelected(ed.getEd20regc500().equals(1));
        chkEd20regc800.setSelected(ed.getEd20regc800().equals(1));
        chkEd20regd100.setSelected(ed.getEd20regd100().equals(1));
        chkEd20regd500.setSelected(ed.getEd20regd500().equals(1));
        chkEd20reg1100.setSelected(ed.getEd20reg1100().equals(1));
        chkEd20rega100pc.setSelected(ed.getEd20rega100pc().equals(1));
        chkEd20regc100pc.setSelected(ed.getEd20regc100pc().equals(1));
        chkEd20regc380pc.setSelected(ed.getEd20regc380pc().equals(1));
        chkEd20regc395pc.setSelected(ed.getEd20regc395pc().equals(1));
        chkEd20regc400pc.setSelected(ed.getEd20regc400pc().equals(1));
        chkEd20regc500pc.setSelected(ed.getEd20regc500pc().equals(1));
        chkEd20regc860pc.setSelected(ed.getEd20regc860pc().equals(1));
        chkEd20regd100pc.setSelected(ed.getEd20regd100pc().equals(1));
        chkEd20regd500pc.setSelected(ed.getEd20regd500pc().equals(1));
        chkEd20regf100pc.setSelected(ed.getEd20regf100pc().equals(1));
        chkEd20regf550pc.setSelected(ed.getEd20regf550pc().equals(1));
        chkEd20regp100pc.setSelected(ed.getEd20regp100pc().equals(1));
        // txtNivel is a field inherited from the base class; it shows the record's ed20nv value.
        txtNivel.setValor(ed.getEd20nv());
    }

    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Ed20 ed = (Ed20) multitec;
        // getObjeto gives the Ab15 currently chosen in the navigation control, or null if none is
        // chosen, in which case the record's Ab15 is set to null.
        ed.setAb15((Ab15)controleEd20tipo.getObjeto());
        // Each checkbox is written back as 1 or 0, matching the equals(1) test in exibirObjeto so
        // a record saved and shown again keeps the same boxes ticked.
        ed.setEd20regc100(chkEd20regc100.isSelected()?1:0);
        ed.setEd20regc300(chkEd20regc300.isSelected()?1:0);
        ed.setEd20regc350(chkEd20regc350.isSelected()?1:0);
        ed.setEd20regc400(chkEd20regc400.isSelected()?1:0);
        ed.setEd20regc500(chkEd20regc500.isSelected()?1:0);
        ed.setEd20regc800(chkEd20regc800.isSelected()?1:0);
        ed.setEd20regd100(chkEd20regd100.isSelected()?1:0);
        ed.setEd20regd500(chkEd20regd500.isSelected()?1:0);
        ed.setEd20reg1100(chkEd20reg1100.isSelected()?1:0);
        ed.setEd20rega100pc(chkEd20rega100pc.isSelected()?1:0);
        ed.setEd20regc100pc(chkEd20regc100pc.isSelected()?1:0);
        ed.setEd20regc380pc(chkEd20regc380pc.isSelected()?1:0);
        ed.setEd20regc395pc(chkEd20regc395pc.isSelected()?1:0);
        ed.setEd20regc400pc(chkEd20regc400pc.isSelected()?1:0);
        ed.setEd20regc500pc(chkEd20regc500pc.isSelected()?1:0);
        ed.setEd20regc860pc(chkEd20regc860pc.isSelected()?1:0);
        ed.setEd20regd100pc(chkEd20regd100pc.isSelected()?1:0);
        ed.setEd20regd500pc(chkEd20regd500pc.isSelected()?1:0);
        ed.setEd20regf100pc(chkEd20regf100pc.isSelected()?1:0);
        ed.setEd20regf550pc(chkEd20regf550pc.isSelected()?1:0);
        ed.setEd20regp100pc(chkEd20regp100pc.isSelected()?1:0);
        // Aa65 is looked up from the system variables using the entity's own centralizing-company
        // name.
        ed.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ed.getNomeEmpCentralizadora()));
        // Stamps ed20du with the value the base class gives for the date and user of the last
        // change.
        ed.setEd20du(super.getDataUsrUltimaAlteracao());
        // Reads the level back from the inherited txtNivel field, mirroring the last step of
        // exibirObjeto.
        ed.setEd20nv(txtNivel.getValorInteger());
    }
    
    /**
     * Runs on every focus loss of the type field, even when the value did not change.
     */
    private void nvgEd20tipoFocusLost(FocusEvent e) {
        //Valida a chave única ao sair do campo de tipo de documento.
		validaUniqueKey(getWhereValidacaoUniqueKey());
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        // Builds "ed20tipo = :tipo" followed by the company filter that RootDAO joins with "And"
        // for this client server, binding tipo to the chosen Ab15's id, or null when no type is
        // selected.
        return ParametrosWhere.createWhere("ed20tipo = :tipo " + RootDAO.getWhereEmpresa("And", Ed20.class, this.getIdClientServer()), "tipo", controleEd20tipo.getObjeto()==null?null:controleEd20tipo.getObjeto().getValorId());
    }
	
    //========================================================================
	//Gets dos componentes
    //========================================================================	

	public TextFieldNavegacao getNvgEd20tipo() {
		// Like every getter below, returns the live widget held by the form rather than a copy, so
		// changes a caller makes show on screen and are picked up by comporObjeto.
		return nvgEd20tipo;
	}
	
	public CheckBox getChkEd20regc860pc() {
		return chkEd20regc860pc;
	}
	
	public Label getLabelEd20tipo() {
		return labelEd20tipo;
	}
	
	public CheckBox getChkEd20regc380pc() {
		return chkEd20regc380pc;
	}
	
	public Label getLblAb15nome() {
		return lblAb15nome;
	}
	
	public CheckBox getChkEd20regc350() {
		return chkEd20regc350;
	}
	
	public Label getLblAb15modelo() {
		return lblAb15modelo;
	}
	
	public CheckBox getChkEd20regc800() {
		return chkEd20regc800;
	}
	
	public Panel getPnlControleEd20tipo12() {
		return pnlControleEd20tipo12;
	}
	
	/**
	 * The P100 checkbox is the last in the tab order set in initComponents.
	 */
	public CheckBox getChkEd20regp100pc() {
		return chkEd20regp100pc;
	}
	
	public Panel getPnlControleEd20tipo8() {
		return pnlControleEd20tipo8;
	}
	
	public Panel getPnlControleEd20tipo7() {
		return pnlControleEd20tipo7;
	}
	
	public Panel getPnlControleEd20tipo4() {
		return pnlControleEd20tipo4;
	}
	
	public CheckBox getChkEd20regf550pc() {
		return chkEd20regf550pc;
	}
	
	public Panel getPnlControleEd20tipo2() {
		return pnlControleEd20tipo2;
	}
	
	public Panel getPnlControleEd20tipo9() {
		return pnlControleEd20tipo9;
	}
	
	public Panel getPnlControleEd20tipo5() {
		return pnlControleEd20tipo5;
	}
	
	public CheckBox getChkEd20regd100pc() {
		return chkEd20regd100pc;
	}
	
	public CheckBox getChkEd20regd500pc() {
		return chkEd20regd500pc;
	}
	
	public Panel getPnlControleEd20tipo3() {
		return pnlControleEd20tipo3;
	}
	
	public CheckBox getChkEd20regc100pc() {
		return chkEd20regc100pc;
	}
	
	public CheckBox getChkEd20regc395pc() {
		return chkEd20regc395pc;
	}
	
	public CheckBox getChkEd20regc400pc() {
		return chkEd20regc400pc;
	}
	
	public CheckBox getChkEd20regc500pc() {
		return chkEd20regc500pc;
	}
	
	public Panel getPnlControleEd20tipo10() {
		return pnlControleEd20tipo10;
	}
	
	public CheckBox getChkEd20rega100pc() {
		return chkEd20rega100pc;
	}
	
	public Panel getPnlControleEd20tipo11() {
		return pnlControleEd20tipo11;
	}
	
	public CheckBox getChkEd20regf100pc() {
		return chkEd20regf100pc;
	}
	
	/**
	 * Returns null if called before initComponents has finished, since the control is created at
	 * its end.
	 */
	public ControleDeNavegacao getControleEd20tipo() {
		return controleEd20tipo;
	}
	
	public CheckBox getChkEd20regc100() {
		return chkEd20regc100;
	}
	
	public CheckBox getChkEd20regc300() {
		return chkEd20regc300;
	}
	
	public CheckBox getChkEd20regc400() {
		return chkEd20regc400;
	}
	
	public CheckBox getChkEd20regc500() {
		return chkEd20regc500;
	}
	
	public CheckBox getChkEd20regd100() {
		return chkEd20regd100;
	}
	
	public CheckBox getChkEd20regd500() {
		return chkEd20regd500;
	}
	
	/**
	 * The 1100 checkbox is the only one in the Bloco 1 panel and ends the ICMS/IPI part of the tab
	 * order.
	 */
	public CheckBox getChkEd20reg1100() {
		return chkEd20reg1100;
	}
	
	//========================================================================
	//Fim dos gets
	//========================================================================	

}
