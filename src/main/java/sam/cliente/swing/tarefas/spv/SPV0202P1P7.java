/*
 * A modal dialog that runs an end-to-end SAT test and shows its return codes. The test sends
 * either an XML file the user picks, or a fictitious sale built from a client, a payment option
 * and up to two items. In the second case, btnOkActionPerformed reads the navigation controllers
 * wired in initComponents. It resolves supporting records and parameters through the DAOs, has
 * Ea01BO generate an Ea01 document, and passes that document to the SAT object for XML generation
 * before calling testeFimAFim. The SAT and SPVConfig given to the constructor are the only state
 * shared between building the window and running the test.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.ecf.RetornoSAT;
import sam.business.ecf.SAT;
import sam.business.scv.Ea01BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab18DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab381DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea013;

/**
 * Dialog with absolute positioning throughout, so every component's place and size come from
 * explicit setBounds calls rather than a layout manager.
 */
public class SPV0202P1P7
extends TelaProcesso {

    private Label label1;
    private Button btnOk;
    private Panel panel1;
    private Panel panel2;
    private TextFieldNavegacao nvgAb80codigo;
    private TextFieldNavegacao nvgAa80na;
    private TextFieldNavegacao nvgAa80ni;
    private Panel panel3;
    private TextFieldNavegacao nvgAb38codigo;
    private Label lblAb38descr;
    private Panel pnlItem1;
    private PanelRadioMPS pnlMpsItem1;
    private TextFieldNavegacao nvgAb50codigoItem1;
    private Label lblAa50descrItem1;
    private Panel pnlItem2;
    private PanelRadioMPS pnlMpsItem2;
    private TextFieldNavegacao nvgAb50codigoItem2;
    private Label lblAa50descrItem2;
    private Panel panel4;
    private TextFieldArquivo txtXMLVendaFicticia;
    private Label label2;

    /**
     * Each controller below owns the lookup for one group of fields; btnOkActionPerformed reads
     * the chosen record back through getObjeto, which is null when nothing was picked.
     */
    private ControleDeNavegacao controleAb80;
    private ControleDeNavegacao controleAb38;
    private ControleDeNavegacao controleAb50Item1;
    private ControleDeNavegacao controleAb50Item2;

    /**
     * Used for both XML generation and the test call itself; supplied by the caller and never
     * replaced.
     */
    private SAT sat;
    /**
     * Supplies the PCD code for the fiscal coupon and the fallback payment condition code read
     * during the test.
     */
    private SPVConfig config;

    /**
     * config and sat are stored before initComponents runs, and setModal comes last, after all
     * components and controllers exist.
     */
    public SPV0202P1P7(Dialog parent, SPVConfig config, SAT sat) {
        super(parent);
        this.config = config;
        this.sat = sat;
        this.setTitle("SPV0202P1P7 - Teste Fim-a-Fim SAT");
        // Builds the components and also creates the navigation controllers, so the controller
        // fields are null until this returns.
        this.initComponents();
        this.setModal(true);
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    protected void initComponents() {
        this.label1 = new Label();
        this.btnOk = new Button();
        this.panel1 = new Panel();
        this.panel2 = new Panel();
        this.nvgAb80codigo = new TextFieldNavegacao();
        this.nvgAa80na = new TextFieldNavegacao();
        this.nvgAa80ni = new TextFieldNavegacao();
        this.panel3 = new Panel();
        this.nvgAb38codigo = new TextFieldNavegacao();
        this.lblAb38descr = new Label();
        this.pnlItem1 = new Panel();
        this.pnlMpsItem1 = new PanelRadioMPS();
        this.nvgAb50codigoItem1 = new TextFieldNavegacao();
        this.lblAa50descrItem1 = new Label();
        this.pnlItem2 = new Panel();
        this.pnlMpsItem2 = new PanelRadioMPS();
        this.nvgAb50codigoItem2 = new TextFieldNavegacao();
        this.lblAa50descrItem2 = new Label();
        this.panel4 = new Panel();
        this.txtXMLVendaFicticia = new TextFieldArquivo();
        this.label2 = new Label();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout, each child must get bounds via setBounds or it stays at zero size
        // and is not visible.
        contentPane.setLayout(null);

        //---- label1 ----
        this.label1.setText("Efetua o teste entre a aplica\u00e7\u00e3o, o Equipamento SAT e a SEFAZ a partir de dados de venda fict\u00edcios.");
        this.label1.setFont(new Font("Tahoma", Font.BOLD, 11));
        contentPane.add(this.label1);
        // Uses the label's preferred size at this moment, so the label is sized to its text and
        // font as set just above.
        this.label1.setBounds(new Rectangle(new Point(8, 4), this.label1.getPreferredSize()));

        //---- btnOk ----
        this.btnOk.setText("Ok");
        this.btnOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(this.btnOk);
        // The button sits at y 315 to 345, below panel1, which ends at y 313.
        this.btnOk.setBounds(379, 315, 182, 30);

        //======== panel1 ========
        this.panel1.setBorder(new TitledBorder(null, "Dados da Venda Fict\u00edcia a ser gerada", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        this.panel1.setLayout(null);

        //======== panel2 ========
        {
            this.panel2.setBorder(new TitledBorder(null, "Cliente", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel2.setLayout(null);

            //---- nvgAb80codigo ----
            this.nvgAb80codigo.setMaxLength(10);
            this.panel2.add(this.nvgAb80codigo);
            this.nvgAb80codigo.setBounds(9, 16, 99, 20);

            //---- nvgAa80na ----
            this.nvgAa80na.setMaxLength(20);
            this.panel2.add(this.nvgAa80na);
            this.nvgAa80na.setBounds(110, 16, 169, 20);

            //---- nvgAa80ni ----
            this.nvgAa80ni.setMaxLength(18);
            this.panel2.add(this.nvgAa80ni);
            this.nvgAa80ni.setBounds(281, 16, 155, 20);

            // The preferred size is the furthest right and bottom edge of any child plus the right
            // and bottom insets. For example, nvgAa80ni ends at 281 + 155 = 436 wide and 16 + 20 =
            // 36 high. Left and top insets are not added because child coordinates already start
            // from the panel's own origin.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.panel2.getComponentCount(); i++) {
                Rectangle bounds = this.panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel2.setMinimumSize(preferredSize);
            this.panel2.setPreferredSize(preferredSize);
        }
        this.panel1.add(this.panel2);
        // This explicit 443 by 44 is what actually places the panel inside panel1, whose layout is
        // also null; the preferred size computed above only matters to callers that ask for it.
        this.panel2.setBounds(8, 15, 443, 44);

        //======== panel3 ========
        {
            this.panel3.setBorder(new TitledBorder(null, "Forma de Pagamento (Op\u00e7\u00e3o de Parcelamento)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel3.setLayout(null);

            //---- nvgAb38codigo ----
            this.nvgAb38codigo.setMaxLength(4);
            this.panel3.add(this.nvgAb38codigo);
            // The width is fixed at 60, but the height follows the field's own preferred height
            // instead of a hard-coded value.
            this.nvgAb38codigo.setBounds(7, 18, 60, this.nvgAb38codigo.getPreferredSize().height);

            //---- lblAb38descr ----
            this.lblAb38descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel3.add(this.lblAb38descr);
            this.lblAb38descr.setBounds(70, 18, 467, 20);

            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.panel3.getComponentCount(); i++) {
                Rectangle bounds = this.panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel3.setMinimumSize(preferredSize);
            this.panel3.setPreferredSize(preferredSize);
        }
        this.panel1.add(this.panel3);
        this.panel3.setBounds(8, 63, 544, 44);

        //======== pnlItem1 ========
        {
            this.pnlItem1.setBorder(new TitledBorder(null, "Item 1", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.pnlItem1.setLayout(null);
            this.pnlItem1.add(this.pnlMpsItem1);
            // The radio panel sits above the code field in the same item box; pnlItem2 repeats
            // this exact arrangement.
            this.pnlMpsItem1.setBounds(7, 13, 191, 22);

            //---- nvgAb50codigoItem1 ----
            this.nvgAb50codigoItem1.setMaxLength(15);
            this.pnlItem1.add(this.nvgAb50codigoItem1);
            this.nvgAb50codigoItem1.setBounds(7, 36, 128, 20);

            //---- lblAa50descrItem1 ----
            this.lblAa50descrItem1.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlItem1.add(this.lblAa50descrItem1);
            this.lblAa50descrItem1.setBounds(137, 36, 400, 20);

            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlItem1.getComponentCount(); i++) {
                Rectangle bounds = this.pnlItem1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.pnlItem1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlItem1.setMinimumSize(preferredSize);
            this.pnlItem1.setPreferredSize(preferredSize);
        }
        this.panel1.add(this.pnlItem1);
        this.pnlItem1.setBounds(8, 111, 544, 61);

        //======== pnlItem2 ========
        {
            this.pnlItem2.setBorder(new TitledBorder(null, "Item 2", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            this.pnlItem2.setLayout(null);
            this.pnlItem2.add(this.pnlMpsItem2);
            this.pnlMpsItem2.setBounds(7, 13, 191, 22);

            //---- nvgAb50codigoItem2 ----
            this.nvgAb50codigoItem2.setMaxLength(15);
            this.pnlItem2.add(this.nvgAb50codigoItem2);
            this.nvgAb50codigoItem2.setBounds(7, 36, 128, 20);

            //---- lblAa50descrItem2 ----
            this.lblAa50descrItem2.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlItem2.add(this.lblAa50descrItem2);
            this.lblAa50descrItem2.setBounds(137, 36, 400, 20);

            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.pnlItem2.getComponentCount(); i++) {
                Rectangle bounds = this.pnlItem2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.pnlItem2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.pnlItem2.setMinimumSize(preferredSize);
            this.pnlItem2.setPreferredSize(preferredSize);
        }
        this.panel1.add(this.pnlItem2);
        this.pnlItem2.setBounds(8, 174, 544, 61);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same bounding-box rule applied to panel1's children. pnlItem2 gives the largest
            // extents: 8 + 544 = 552 wide and 174 + 61 = 235 high, before insets are added.
            for (int i = 0; i < this.panel1.getComponentCount(); i++) {
                Rectangle bounds = this.panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel1.setMinimumSize(preferredSize);
            this.panel1.setPreferredSize(preferredSize);
        }
        // panel1 goes below panel4, which holds the XML file field: panel4 occupies y 23 to 69 and
        // panel1 starts at y 72.
        contentPane.add(this.panel1);
        this.panel1.setBounds(7, 72, 557, 241);

        //======== panel4 ========
        {
            this.panel4.setBorder(new TitledBorder(null, "Dados da Venda Fict\u00edcia em XML", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            this.panel4.setLayout(null);

            //---- txtXMLVendaFicticia ----
            this.panel4.add(this.txtXMLVendaFicticia);
            // Only the height follows the component's preferred size; the width of 542 is fixed to
            // fit inside panel4's 557.
            this.txtXMLVendaFicticia.setBounds(7, 17, 542, this.txtXMLVendaFicticia.getPreferredSize().height);

            Dimension preferredSize = new Dimension();
            for (int i = 0; i < this.panel4.getComponentCount(); i++) {
                Rectangle bounds = this.panel4.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = this.panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel4.setMinimumSize(preferredSize);
            this.panel4.setPreferredSize(preferredSize);
        }
        contentPane.add(this.panel4);
        this.panel4.setBounds(7, 23, 557, 46);

        //---- label2 ----
        this.label2.setText("Informar o XML ou os dados da Venda fict\u00edcia a ser gerada");
        contentPane.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(11, 315), this.label2.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the content pane, the widest child is panel4 or panel1 at 7 + 557 = 564, and the
            // lowest is btnOk at 315 + 30 = 345. pack then sizes the window from this preferred
            // size.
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
        // pack must follow the preferred-size computation so the window fits it, and centering
        // must follow pack so it uses the final window size.
        this.pack();
        this.setLocationRelativeTo(this.getOwner());

        // Client lookup restricted by a custom where: ab80cli must equal 1, and ab80di must be
        // null or later than the current moment. The default clause from RootDAO.getWherePadrao
        // for Ab80 is also appended. Because new Date() is evaluated on each call, the cutoff is
        // the time of each lookup, not the time the dialog opened.
        this.controleAb80 = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                /* Adicionando cláusula para trazer somente clientes ativos */
                return ParametrosWhere.createWhere("ab80cli = 1 AND (:dataInativa < ab80di OR ab80di IS NULL) " + RootDAO.getWherePadrao("And", Ab80.class, 0L), "dataInativa", new Date());
            }
        };
        // The code, aa80na and aa80ni fields are all tied to the same Ab80 controller under those
        // column names.
        this.controleAb80.adicionaComponente(this.nvgAb80codigo, "ab80codigo");
        this.controleAb80.adicionaComponente(this.nvgAa80na, "aa80na");
        this.controleAb80.adicionaComponente(this.nvgAa80ni, "aa80ni");

        // The join on Aa50 makes the aa50na column available, so the description label can be
        // bound below.
        this.controleAb50Item1 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id");
        // The radio panel's controllers are handed to the item lookup so that the item controller
        // has access to the Material, Product and Service choice.
        this.controleAb50Item1.adicionaControladorDeRegistro(this.pnlMpsItem1.getControladores());
        this.controleAb50Item1.adicionaComponente(this.nvgAb50codigoItem1, "ab50codigo");
        this.controleAb50Item1.adicionaComponente(this.lblAa50descrItem1, "aa50na");

        this.controleAb38 = new ControleDeNavegacao(Ab38.class);
        this.controleAb38.adicionaComponente(this.nvgAb38codigo, "ab38codigo");
        this.controleAb38.adicionaComponente(this.lblAb38descr, "ab38descr");

        // Changing any of the three radio choices clears the item held by controleAb50Item1. This
        // stops a code chosen under one type from remaining selected after the type changes; item
        // 2 gets identical listeners below.
        this.pnlMpsItem1.getRdoMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50Item1.setObjetoIdTextFieldNavegacao(null);
            }
        });
        this.pnlMpsItem1.getRdoProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50Item1.setObjetoIdTextFieldNavegacao(null);
            }
        });
        this.pnlMpsItem1.getRdoServico().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50Item1.setObjetoIdTextFieldNavegacao(null);
            }
        });
        // Material is the starting choice for item 1, as it is for item 2 further down.
        this.pnlMpsItem1.getRdoMaterial().setSelected(true);

        this.controleAb50Item2 = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id");
        this.controleAb50Item2.adicionaControladorDeRegistro(this.pnlMpsItem2.getControladores());
        this.controleAb50Item2.adicionaComponente(this.nvgAb50codigoItem2, "ab50codigo");
        this.controleAb50Item2.adicionaComponente(this.lblAa50descrItem2, "aa50na");

        this.pnlMpsItem2.getRdoMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50Item2.setObjetoIdTextFieldNavegacao(null);
            }
        });
        this.pnlMpsItem2.getRdoProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50Item2.setObjetoIdTextFieldNavegacao(null);
            }
        });
        this.pnlMpsItem2.getRdoServico().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50Item2.setObjetoIdTextFieldNavegacao(null);
            }
        });
        this.pnlMpsItem2.getRdoMaterial().setSelected(true);

        // Limits the file field to the xml extension.
        this.txtXMLVendaFicticia.setExtensoesPermitidas(new String[] { "xml" });

        // Focus starts on the XML file field and then moves through client, payment, the two items
        // and the OK button.
        super.setComponenteFocoInicial(this.txtXMLVendaFicticia);
        super.setFocusOrder(this.txtXMLVendaFicticia, this.nvgAb80codigo,
                this.nvgAb38codigo, this.nvgAb50codigoItem1, this.nvgAb50codigoItem2,
                this.btnOk);
    }// </editor-fold>

    /**
     * Runs the whole test on the calling thread, with a wait cursor for its duration. Validation
     * failures become warnings, a ThreadCanceladaException ends it silently, and any other
     * exception goes to TelaErro.
     */
    @SuppressWarnings("unused")
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // The matching reset is in finally, so the cursor is restored on every exit, including
            // the early returns after missing input.
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            RetornoSAT retorno = null;
            // An empty file field selects the fictitious-sale path; once any file is given, the
            // client, payment and item fields are ignored entirely.
            if (this.txtXMLVendaFicticia.getValorString() == null) {
                // Items are gathered in order, item 1 then item 2, so the list holds zero, one or
                // two entries, and an empty second slot is simply skipped.
                List<Ab50> listaItem = new ArrayList<Ab50>();
                if (this.controleAb50Item1.getObjeto() != null) {
                    listaItem.add((Ab50)this.controleAb50Item1.getObjeto());
                }
                if (this.controleAb50Item2.getObjeto() != null) {
                    listaItem.add((Ab50)this.controleAb50Item2.getObjeto());
                }
                // Input checks run in this order: items, then client, then payment. The first
                // missing one shows a message, moves focus to that field and returns before any
                // database access.
                if (listaItem.size() == 0) {
                    Mensagem.exibirMensagem("Necessário informar pelo menos um item.");
                    this.nvgAb50codigoItem1.requestFocus();
                    return;
                }

                if (this.controleAb80.getObjeto() == null) {
                    Mensagem.exibirMensagem("Necessário informar o cliente.");
                    this.nvgAb80codigo.requestFocus();
                    return;
                }
                Ab80 ab80Cliente = (Ab80)this.controleAb80.getObjeto();

                if (this.controleAb38.getObjeto() == null) {
                    Mensagem.exibirMensagem("Necessário informar a forma de pagamento.");
                    this.nvgAb38codigo.requestFocus();
                    return;
                }
                Ab38 ab38Pagto = (Ab38)this.controleAb38.getObjeto();

                Ab01DAO ab01DAO = RootDAO.factory.getAb01DAO();
                Ab18DAO ab18DAO = RootDAO.factory.getAb18DAO();
                Ab20DAO ab20DAO = RootDAO.factory.getAb20DAO();
                Ab31DAO ab31DAO = RootDAO.factory.getAb31DAO();
                Ab381DAO ab381DAO = RootDAO.factory.getAb381DAO();

                Ab20 ab20Saida = null;
                // The exit cost center is read from the CCUSTOSAIDA parameter under SRF. It stays
                // null when the parameter is absent, and it is used only for items that have no
                // cost center of their own.
                String codigoCustoSaida = ab01DAO.findOneStringByCcp("CCUSTOSAIDA", "SRF");
                if (codigoCustoSaida != null) {
                    ab20Saida = ab20DAO.findByUniqueKey(codigoCustoSaida);
                }

                // A null or empty PCD code in config leaves ab18Cupom null, which raises a
                // ValidacaoException shown as a warning.
                Ab18 ab18Cupom = null;
                String codigoPCDCupomFiscal = this.config.getCodigoPCDCupomFiscal();
                if ((codigoPCDCupomFiscal != null) && (codigoPCDCupomFiscal.length() > 0)) {
                    ab18Cupom = ab18DAO.findByUniqueKey(codigoPCDCupomFiscal);
                }
                if (ab18Cupom == null) {
                    throw new ValidacaoException("PCD para cupom fiscal não encontrado.");
                }

                // The payment condition is looked up first through Ab381 using the chosen Ab38 id;
                // when that returns an option id, the Ab31 of the matching row is taken. Otherwise
                // the config code is tried. It can still end up null, and then the document gets
                // null for that argument.
                Ab31 ab31Pagto = null;
                Integer idOpcaoParc = ab381DAO.findByIdOpcaoParc(ab38Pagto.getAb38id());
                if (idOpcaoParc != null) {
                    ab31Pagto = ab381DAO.findByIdOpcaoParcAndParcela(ab38Pagto.getAb38id(), idOpcaoParc).getAb31();
                }
                if (ab31Pagto == null) {
                    String codigoCondicaoPagto = this.config.getCodigoCondicaoPagto();
                    if ((codigoCondicaoPagto != null) && (codigoCondicaoPagto.length() > 0)) {
                        ab31Pagto = ab31DAO.findByUniqueKey(codigoCondicaoPagto);
                    }
                }

                // Each parameter is a column index, not an amount: the value goes into the key
                // "vlr" plus its integer value. For example, if CAMPODOCUNIT holds 3, the unit
                // price is written to vlr3. Only vlr0 through vlr129 are declared in the MultiMap
                // below.
                Decimal qtdeFatCampo = ab01DAO.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
                Decimal docQtdeCampo = ab01DAO.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
                Decimal qtdeSceCampo = ab01DAO.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
                Decimal docUnitCampo = ab01DAO.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
                Decimal descontoCampo = ab01DAO.findOneDecimalByCcp("CAMPODESCONTO", "CAS");
                Decimal acrescimoCampo = ab01DAO.findOneDecimalByCcp("CAMPOACRESCIMO", "CAS");
                Decimal docTotalCampo = ab01DAO.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
                Decimal totalGeralCampo = ab01DAO.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");

                // Gets the business object from the ProcessoMultitec factory; it turns the item
                // rows below into the Ea01 document.
                Ea01BO ea01BO = ProcessoMultitec.factory.getEa01BO();

                // The item table has fixed ea011 and ea0111 to ea0113 columns plus a
                // mapDetalhamento column and 130 value columns, vlr0 through vlr129, which are
                // addressed by index.
                MultiMap i = new MultiMap("ea011item, ea011descr, ea011espec, ea011umc, ea011dtentrega, ea011dtfabric, ea011dtvalid, ea011cc, ea011nat, ea011msg, ea011totecf, ea011un, ea0111lote, ea0111dtfabric, ea0111dtvalid, ea0111tipobc, ea0111tipoprod, ea0112uso, ea0113chassi, ea0113oper, ea0113cnpj, ea0113uf, mapDetalhamento, "
                        + "vlr0, vlr1, vlr2, vlr3, vlr4, vlr5, vlr6, vlr7, vlr8, vlr9, vlr10, vlr11, vlr12, vlr13, vlr14, vlr15, vlr16, vlr17, vlr18, vlr19, vlr20, vlr21, vlr22, vlr23, vlr24, vlr25, vlr26, vlr27, vlr28, vlr29, "
                        + "vlr30, vlr31, vlr32, vlr33, vlr34, vlr35, vlr36, vlr37, vlr38, vlr39, vlr40, vlr41, vlr42, vlr43, vlr44, vlr45, vlr46, vlr47, vlr48, vlr49, "
                        + "vlr50, vlr51, vlr52, vlr53, vlr54, vlr55, vlr56, vlr57, vlr58, vlr59, vlr60, vlr61, vlr62, vlr63, vlr64, vlr65, vlr66, vlr67, vlr68, vlr69, "
                        + "vlr70, vlr71, vlr72, vlr73, vlr74, vlr75, vlr76, vlr77, vlr78, vlr79, vlr80, vlr81, vlr82, vlr83, vlr84, vlr85, vlr86, vlr87, vlr88, vlr89, "
                        + "vlr90, vlr91, vlr92, vlr93, vlr94, vlr95, vlr96, vlr97, vlr98, vlr99, vlr100, vlr101, vlr102, vlr103, vlr104, vlr105, vlr106, vlr107, vlr108, vlr109, "
                        + "vlr110, vlr111, vlr112, vlr113, vlr114, vlr115, vlr116, vlr117, vlr118, vlr119, vlr120, vlr121, vlr122, vlr123, vlr124, vlr125, vlr126, vlr127, vlr128, vlr129");
                // j is the row index of the row that addRow has just created, so it must advance
                // exactly once per item.
                int j = 0;
                for (Ab50 ab50Item : listaItem) {
                    i.addRow();

                    i.setValueAt(ab50Item.getAb50id(), j, "ea011item");
                    i.setValueAt(ab50Item.getAa50().getAa50descr(), j, "ea011descr");
                    i.setValueAt(null, j, "ea011espec");
                    i.setValueAt(null, j, "ea011umc");
                    // The delivery date is the current moment; the document dates passed to
                    // gerarDocumento below are taken the same way.
                    i.setValueAt(new Date(), j, "ea011dtentrega");
                    i.setValueAt(null, j, "ea011dtfabric");
                    i.setValueAt(null, j, "ea011dtvalid");
                    // The cost center comes from the item's own Ab20 when it has one, and
                    // otherwise from the exit cost center found earlier. If both are missing, the
                    // whole test stops with a validation warning.
                    Ab20 ab20ByAb50ccs = ab50Item.getAb20ByAb50ccs();
                    if (ab20ByAb50ccs == null) {
                        ab20ByAb50ccs = ab20Saida;
                    }
                    if (ab20ByAb50ccs == null) {
                        throw new ValidacaoException("Não foi encontrado C. Custo para o item.");
                    }
                    i.setValueAt(ab20ByAb50ccs.getAb20id(), j, "ea011cc");
                    // The item's Ab40 id goes into ea011nat with no null check on
                    // getAb40ByAb50nats.
                    i.setValueAt(ab50Item.getAb40ByAb50nats().getAb40id(), j, "ea011nat");
                    i.setValueAt(null, j, "ea011msg");
                    i.setValueAt(null, j, "ea011totecf");
                    i.setValueAt(null, j, "ea011un");
                    i.setValueAt(null, j, "ea0111lote");
                    i.setValueAt(null, j, "ea0111dtfabric");
                    i.setValueAt(null, j, "ea0111dtvalid");
                    i.setValueAt(new Decimal(0), j, "ea0111tipobc");
                    i.setValueAt(new Decimal(0), j, "ea0111tipoprod");
                    i.setValueAt(new Decimal(0), j, "ea0112uso");
                    i.setValueAt(null, j, "ea0113chassi");
                    i.setValueAt(new Decimal(0), j, "ea0113oper");
                    i.setValueAt(null, j, "ea0113cnpj");
                    i.setValueAt(null, j, "ea0113uf");

                    i.setValueAt(null, j, "mapDetalhamento");

                    // Fixed fictitious values for each item: quantity 1 in all three quantity
                    // columns, unit price 2.5, no discount or addition, and totals of 2.5. With
                    // two items, each row carries 2.5. If two parameters point to the same index,
                    // the later write wins; for example, a discount index equal to the unit index
                    // would leave 0 there.
                    i.setValueAt(new Decimal(1), j, "vlr"+qtdeFatCampo.intValue());
                    i.setValueAt(new Decimal(1), j, "vlr"+docQtdeCampo.intValue());
                    i.setValueAt(new Decimal(1), j, "vlr"+qtdeSceCampo.intValue());
                    i.setValueAt(new Decimal(2.5), j, "vlr"+docUnitCampo.intValue());
                    i.setValueAt(new Decimal(0), j, "vlr"+descontoCampo.intValue());
                    i.setValueAt(new Decimal(0), j, "vlr"+acrescimoCampo.intValue());
                    i.setValueAt(new Decimal(2.5), j, "vlr"+docTotalCampo.intValue());
                    i.setValueAt(new Decimal(2.5), j, "vlr"+totalGeralCampo.intValue());

                    j++;
                }

                // All arguments are positional, and their order must match gerarDocumento. They
                // include the item table, the PCD id and document type, the current date twice,
                // the client id, the payment condition id or null, and the Ab15 id from
                // getAb15ByAb18viapgto or null. The last argument is this screen's code string.
                Ea01 documento = ea01BO.gerarDocumento(false, i, ab18Cupom.getAb18id(),
                        ab18Cupom.getAb15ByAb18doctipo(), 0, null, 0, new Date(), new Date(), 0,
                        ab80Cliente.getAb80id(), null, null, null, null, null, null, new Decimal(0), new Decimal(0),
                        new Decimal(0), new Decimal(0), new Decimal(0), null,
                        ab31Pagto != null ? ab31Pagto.getAb31id() : null,
                        ab18Cupom.getAb15ByAb18viapgto() != null ? ab18Cupom.getAb15ByAb18viapgto().getAb15id()
                                : null,
                        null, "0", null, null, null, null,
                        null, null, 0, null, null, null, 0,
                        0, null, null, null, 0,
                        null, null, null, "SPV0202P1P7");

                // This check runs only after the document has been generated, so a payment option
                // without an Ab15 still fails with a warning at this point.
                Ab15 ab15 = ab38Pagto.getAb15();
                if (ab15 == null) {
                    throw new ValidacaoException("Forma de pagamento não possui tipo de documento.");
                }
                // Each Ea013 of the generated document takes the payment option's Ab15 and its
                // name; a null or empty set is skipped.
                if ((documento.getEa013s() != null) && (documento.getEa013s().size() > 0)) {
                    for (Ea013 ea013 : (Set<Ea013>) (Set) documento.getEa013s()) {
                        ea013.setAb15(ab15);
                        ea013.setEa013nomevcton(ab15.getAb15nome());
                    }
                }

                // The CFe XML comes from the in-memory document and is passed as a String; the
                // file branch below uses the File overload of testeFimAFim instead.
                String xmlCFe = this.sat.gerarXMLCFeDadosVendaAEnviar(documento);
                retorno = this.sat.testeFimAFim(xmlCFe);
            } else {
                File file = this.txtXMLVendaFicticia.getFile();
                retorno = this.sat.testeFimAFim(file);
            }

            // Both branches assign retorno before this point, so the summary always has a return
            // code and message to show.
            String mensagem = "Teste Fim-a-Fim efetuado!\n\nCódigo de retorno: " + retorno.getEEEEE() + " - " + retorno.getMensagem() + ".";
            // The SEFAZ line is added only when getCod returns a non-empty value.
            if ((retorno.getCod() != null) && (retorno.getCod().length() > 0)) {
                mensagem += "\nMensagem SEFAZ: " + retorno.getCod() + " - " + retorno.getMensagemSEFAZ() + ".";
            }
            Mensagem.exibirMensagem(mensagem);
        } catch (ThreadCanceladaException tex) {
            return;
        } catch (ValidacaoException vex) {
            // ValidacaoException messages, such as a missing PCD, cost center or Ab15, are shown
            // as warnings rather than errors.
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar teste fim-a-fim SAT.");
        } finally {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Accessors return the dialog's own component instances.
     */
    public Label getLabel1() {
        return this.label1;
    }

    public Panel getPnlItem1() {
        return this.pnlItem1;
    }

    public PanelRadioMPS getPnlMpsItem1() {
        return this.pnlMpsItem1;
    }

    public TextFieldNavegacao getNvgAb50codigoItem1() {
        return this.nvgAb50codigoItem1;
    }

    public Label getLblAa50descrItem1() {
        return this.lblAa50descrItem1;
    }

    public Panel getPnlItem2() {
        return this.pnlItem2;
    }

    public PanelRadioMPS getPnlMpsItem2() {
        return this.pnlMpsItem2;
    }

    public TextFieldNavegacao getNvgAb50codigoItem2() {
        return this.nvgAb50codigoItem2;
    }

    public Label getLblAa50descrItem2() {
        return this.lblAa50descrItem2;
    }

    public Button getBtnOk() {
        return this.btnOk;
    }
}
