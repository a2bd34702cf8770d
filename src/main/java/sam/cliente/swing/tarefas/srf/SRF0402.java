/*
 * Provides a Swing register screen for Ea60 records, each keyed by one Ab50 product and holding a
 * list of Ea601 calculation rows, each of which holds Ea6011 imported-item rows. The base class
 * drives the flow: exibirObjeto copies an entity into the two grids, validarRegistro checks the
 * product and calculation dates, and comporObjeto writes the calculation grid back onto the
 * entity. The lower grid is never read by comporObjeto. Its rows reach a calculation only when the
 * Fixar button copies them into the selected row's Ea601, and clicking a calculation row reloads
 * the lower grid from that row. Each grid row keeps its entity object in the "Instancia" column,
 * so saving updates existing objects instead of replacing them.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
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
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea60;
import sam.vo.srf.Ea601;
import sam.vo.srf.Ea6011;

public class SRF0402 extends TelaCadastro {
    private Panel pnlControleAa80;
    private TextFieldNavegacao nvgEa60item;
    private Label lblAb50na;
    private Panel pnlControleAa81;
    private Panel pnlControleAa82;
    private ScrollPane scrollPane2;
    private Spread sprEa6011s;
    private Button btnComporEa6011s;
    private ScrollPane scrollPane1;
    private Spread sprEa601s;
    /**
     * Used only by windowLoad, to fetch the legend that fills the Status combo column.
     */
    private Aa131DAO aa131Dao;
    /**
     * Binds the product text field and name label to one Ab50. The object it holds is the record's
     * key: it drives the unique-key check, the search filter and the prefilling of new calculation
     * rows.
     */
    private ControleDeNavegacao controleEa60item;
    /**
     * Binds the "Código" and "Nome" columns of the imported-items grid, so each row of that grid
     * resolves to its own Ab50.
     */
    private ControleDeNavegacao controleEa6011item;

    /**
     * The base class receives a blank Ea60, two lists of "field;caption" descriptors (the second
     * list adds a one-letter flag to each), and the join used for listing. The LEFT JOIN on Ea601
     * keeps products that have no calculation yet.
     */
    public SRF0402(Frame pai) {
        super(pai, new Ea60(), new String[] { 
                "ab50codigo;C\u00F3digo", "aa50na;Nome Abreviado", "ea601data;Data", "ea601ci;CI", "ea601status;Status", 
                    "ea601numfci;N\u00FAmero FCI", "ea601protocolo;Protocolo", "ea601qtdsaidas;Qtde Sa\u00EDdas", "ea601unitsaidas;Unit\u00E1rio Sa\u00EDdas", 
                    "ea601vlrsaidas;Total Sa\u00EDdas", "ea601unitimp;Unit\u00E1rio Entradas", "ea60du;\u00DAltima Manuten\u00E7\u00E3o", 
                    "ea60nv;N\u00EDvel"
                }, new String[] { 
                "ab50codigo;C\u00F3digo;C", "aa50na;Nome Abreviado;N", "ea601data;Data;C", "ea601ci;CI;N", "ea601status;Status;N", 
                    "ea601numfci;N\u00FAmero FCI;N", "ea601protocolo;Protocolo;N", "ea601qtdsaidas;Qtde Sa\u00EDdas;N", "ea601unitsaidas;Unit\u00E1rio Sa\u00EDdas;N", 
                    "ea601vlrsaidas;Total Sa\u00EDdas;N", "ea601unitimp;Unit\u00E1rio Entradas;N", "ea60du;\u00DAltima Manuten\u00E7\u00E3o;N", 
                    "ea60nv;N\u00EDvel;N"
                }, "INNER JOIN Ab50 ON ab50id = ea60item INNER JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ea601 ON ea601fci = ea60id ");
        setTitle("SRF0402 - Ficha de Conte\u00FAdo de Importa\u00E7\u00E3o - FCI");
        // Runs after the title is set. The navigation controls built there call getIdClientServer
        // and use the inherited txtNivel field.
        this.initComponents();
    }

    /**
     * Builds every component with absolute bounds. It then creates both navigation controls and
     * defines the grid columns. The column names given here are the keys that every setValueAt and
     * getValor call in this class uses, so renaming a column means changing all of those calls
     * too.
     */
    @SuppressWarnings("serial")
    protected void initComponents() {
        this.pnlControleAa80 = new Panel();
        this.nvgEa60item = new TextFieldNavegacao();
        this.lblAb50na = new Label();
        this.pnlControleAa81 = new Panel();
        this.pnlControleAa82 = new Panel();
        this.scrollPane2 = new ScrollPane();
        this.sprEa6011s = new Spread();
        this.btnComporEa6011s = new Button();
        this.scrollPane1 = new ScrollPane();
        this.sprEa601s = new Spread();
        final Container contentPane = this.getContentPane();
        // With a null layout, every child is placed through setBounds, and the loops below compute
        // each container's sizes by hand.
        contentPane.setLayout(null);
        this.pnlControleAa80.setBorder(new TitledBorder(null, "Produto", TitledBorder.LEADING, TitledBorder.TOP));
        this.pnlControleAa80.setLayout(null);
        this.nvgEa60item.setMaxLength(15);
        // When the product field loses focus, the unique-key check runs and the field is locked
        // once a product resolves.
        this.nvgEa60item.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(final FocusEvent e) {
                SRF0402.this.nvgAb50codigoInicialFocusLost(e);
            }
        });
        this.pnlControleAa80.add(this.nvgEa60item);
        this.nvgEa60item.setBounds(7, 16, 136, 20);
        this.lblAb50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.pnlControleAa80.add(this.lblAb50na);
        this.lblAb50na.setBounds(145, 16, 350, 20);
        // Preferred size is the largest right and bottom edge among the children, plus the right
        // and bottom insets. For this panel, the field ends at 7+136=143 and the label ends at
        // 145+350=495, so the width is 495 plus the right inset and the height is 16+20=36 plus
        // the bottom inset.
        final Dimension dimPnlAa80 = new Dimension();
        for (int i = 0; i < this.pnlControleAa80.getComponentCount(); ++i) {
            final Rectangle bnd = this.pnlControleAa80.getComponent(i).getBounds();
            dimPnlAa80.width = Math.max(bnd.x + bnd.width, dimPnlAa80.width);
            dimPnlAa80.height = Math.max(bnd.y + bnd.height, dimPnlAa80.height);
        }
        final Insets insPnlAa80 = this.pnlControleAa80.getInsets();
        dimPnlAa80.width += insPnlAa80.right;
        dimPnlAa80.height += insPnlAa80.bottom;
        this.pnlControleAa80.setMinimumSize(dimPnlAa80);
        this.pnlControleAa80.setPreferredSize(dimPnlAa80);
        contentPane.add(this.pnlControleAa80);
        this.pnlControleAa80.setBounds(1, 3, 504, 44);
        this.pnlControleAa81.setBorder(new TitledBorder(null, "C\u00E1lculos", TitledBorder.LEADING, TitledBorder.TOP));
        this.pnlControleAa81.setLayout(null);
        this.pnlControleAa82.setBorder(new TitledBorder(null, "Itens Importados", TitledBorder.LEADING, TitledBorder.TOP));
        this.pnlControleAa82.setLayout(null);
        this.scrollPane2.setViewportView(this.sprEa6011s);
        this.pnlControleAa82.add(this.scrollPane2);
        this.scrollPane2.setBounds(6, 22, 985, 207);
        this.btnComporEa6011s.setText("Fixar");
        this.btnComporEa6011s.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent e) {
                SRF0402.this.btnComporEa6011sActionPerformed(e);
            }
        });
        this.pnlControleAa82.add(this.btnComporEa6011s);
        // A y of 0 puts the Fixar button inside the titled border strip, beside the "Itens
        // Importados" title.
        this.btnComporEa6011s.setBounds(129, 0, 85, this.btnComporEa6011s.getPreferredSize().height);
        final Dimension dimPnlAa82 = new Dimension();
        for (int i = 0; i < this.pnlControleAa82.getComponentCount(); ++i) {
            final Rectangle bnd = this.pnlControleAa82.getComponent(i).getBounds();
            dimPnlAa82.width = Math.max(bnd.x + bnd.width, dimPnlAa82.width);
            dimPnlAa82.height = Math.max(bnd.y + bnd.height, dimPnlAa82.height);
        }
        final Insets insPnlAa82 = this.pnlControleAa82.getInsets();
        dimPnlAa82.width += insPnlAa82.right;
        dimPnlAa82.height += insPnlAa82.bottom;
        this.pnlControleAa82.setMinimumSize(dimPnlAa82);
        this.pnlControleAa82.setPreferredSize(dimPnlAa82);
        this.pnlControleAa81.add(this.pnlControleAa82);
        this.pnlControleAa82.setBounds(6, 349, 997, 235);
        // Auto resize is off, so columns keep their text widths and the grid scrolls
        // horizontally.
        this.sprEa601s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // A click on a calculation row replaces the lower grid with that calculation's imported
        // items.
        this.sprEa601s.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(final MouseEvent e) {
                SRF0402.this.sprEa601sMouseClicked(e);
            }
        });
        this.scrollPane1.setViewportView(this.sprEa601s);
        this.pnlControleAa81.add(this.scrollPane1);
        this.scrollPane1.setBounds(6, 15, 996, 333);
        final Dimension dimPnlAa81 = new Dimension();
        for (int i = 0; i < this.pnlControleAa81.getComponentCount(); ++i) {
            final Rectangle bnd = this.pnlControleAa81.getComponent(i).getBounds();
            dimPnlAa81.width = Math.max(bnd.x + bnd.width, dimPnlAa81.width);
            dimPnlAa81.height = Math.max(bnd.y + bnd.height, dimPnlAa81.height);
        }
        final Insets insPnlAa81 = this.pnlControleAa81.getInsets();
        dimPnlAa81.width += insPnlAa81.right;
        dimPnlAa81.height += insPnlAa81.bottom;
        this.pnlControleAa81.setMinimumSize(dimPnlAa81);
        this.pnlControleAa81.setPreferredSize(dimPnlAa81);
        contentPane.add(this.pnlControleAa81);
        this.pnlControleAa81.setBounds(1, 52, 1009, 588);
        final Dimension dimContentPane = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); ++i) {
            final Rectangle bnd = contentPane.getComponent(i).getBounds();
            dimContentPane.width = Math.max(bnd.x + bnd.width, dimContentPane.width);
            dimContentPane.height = Math.max(bnd.y + bnd.height, dimContentPane.height);
        }
        final Insets insContentPane = contentPane.getInsets();
        dimContentPane.width += insContentPane.right;
        dimContentPane.height += insContentPane.bottom;
        contentPane.setMinimumSize(dimContentPane);
        contentPane.setPreferredSize(dimContentPane);
        this.pack();
        this.setLocationRelativeTo(this.getOwner());
        this.aa131Dao = RootDAO.factory.getAa131DAO();
        // Lookups are limited to the current company. getWhereNavegacao ignores its index and adds
        // the filter ab50mps = 1. The imported-item control below uses 0 for the same filter, so
        // the header product and the imported items are drawn from different sets of Ab50.
        this.controleEa60item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer indice) {
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SRF0402.this.getIdClientServer()), "mps", 1);
            }
        };
        this.controleEa60item.adicionaComponente(this.nvgEa60item, "ab50codigo");
        this.controleEa60item.adicionaComponente(this.lblAb50na, "aa50na");
        // Each inserted calculation row is prefilled from the product currently chosen in the
        // header. When no product is chosen, the row stays blank. These cells are copied into the
        // Ea601 snapshot fields in comporObjeto.
        this.sprEa601s.addSpreadRowListner(new SpreadRowAdapter() {
            public void rowInserted(final SpreadRowEvent e) {
                super.rowInserted(e);
                final Ab50 item = (Ab50)SRF0402.this.controleEa60item.getObjeto();
                if (item != null) {
                    SRF0402.this.sprEa601s.setValueAt(item.getAb50codigo(), e.getRow(), "C\u00F3digo do Item");
                    SRF0402.this.sprEa601s.setValueAt(item.getAa50().getAa50descr(), e.getRow(), "Descri\u00E7\u00E3o");
                    final String valor = (item.getAb10() == null) ? null : item.getAb10().getAb10codigo();
                    // NCM sem a parte a partir da barra
                    final String ncm = (valor == null) ? null : ((valor.indexOf("/") == -1) ? valor : valor.substring(0, valor.indexOf("/")));
                    SRF0402.this.sprEa601s.setValueAt(ncm, e.getRow(), "NCM");
                    SRF0402.this.sprEa601s.setValueAt(item.getAb50ean(), e.getRow(), "C\u00F3digo EAN");
                    SRF0402.this.sprEa601s.setValueAt(item.getAb50umv(), e.getRow(), "UMV");
                }
            }
        });
        this.sprEa601s.adicionaColuna(new ColunaData(0, true).setNome("Data").setLarguraTexto(8));
        this.sprEa601s.adicionaColuna(new ColunaString(36).setNome("FCI").setLarguraTexto(31));
        this.sprEa601s.adicionaColuna(new ColunaString(20).setNome("Protocolo").setLarguraTexto(8));
        // The combo starts with no options. windowLoad adds the legend items once the window
        // loads, before any record is shown.
        this.sprEa601s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Status").setLarguraTexto(13));
        this.sprEa601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Valor Total Sa\u00EDdas").setLarguraTexto(14));
        this.sprEa601s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E7)).setNome("Qtde Total Sa\u00EDdas").setLarguraTexto(14));
        this.sprEa601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Unit. Sa\u00EDdas").setLarguraTexto(10));
        this.sprEa601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Unit. Entradas").setLarguraTexto(10));
        this.sprEa601s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999.99)).setNome("CI (%)").setLarguraTexto(7));
        this.sprEa601s.adicionaColuna(new ColunaString(15).setNome("C\u00F3digo do Item").setLarguraTexto(12));
        this.sprEa601s.adicionaColuna(new ColunaString(255).setNome("Descri\u00E7\u00E3o").setLarguraTexto(45));
        this.sprEa601s.adicionaColuna(new ColunaString(8).setNome("NCM").setLarguraTexto(8));
        this.sprEa601s.adicionaColuna(new ColunaString(15).setNome("C\u00F3digo EAN").setLarguraTexto(12));
        this.sprEa601s.adicionaColuna(new ColunaString(6).setNome("UMV").setLarguraTexto(6));
        this.sprEa601s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // configuraSpread is called after every column has been added. Columns are looked up by
        // name from then on.
        this.sprEa601s.configuraSpread();
        this.sprEa6011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("C\u00F3digo").setLarguraTexto(15));
        this.sprEa6011s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30));
        this.sprEa6011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E7)).setNome("Qtde Composi\u00E7\u00E3o").setLarguraTexto(10));
        this.sprEa6011s.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(9.9999999999999E11)).setNome("Total Entradas").setLarguraTexto(10));
        this.sprEa6011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E7)).setNome("Qtde Total Entradas").setLarguraTexto(10));
        this.sprEa6011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E7)).setNome("Vlr M\u00E9dio Unit\u00E1rio").setLarguraTexto(10));
        this.sprEa6011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        this.sprEa6011s.configuraSpread();
        // Same join and company filter as the header control, but with ab50mps = 0.
        this.controleEa6011item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, this.getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer indice) {
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SRF0402.this.getIdClientServer()), "mps", 0);
            }
        };
        // The code column is the navigable key, and the name column is filled from the resolved
        // Ab50's aa50na.
        this.controleEa6011item.adicionaComponente(this.sprEa6011s, "ab50codigo", "C\u00F3digo", true);
        this.controleEa6011item.adicionaComponente(this.sprEa6011s, "aa50na", "Nome");
        this.txtNivel.setHabilitado(true);
        super.getMenu().setMenuImprimirEnabled(true);
        super.setComponenteFocoDefault(this.nvgEa60item);
        super.setFocusOrder(this.nvgEa60item, this.sprEa601s, this.sprEa6011s);
    }
    
    @Override
    protected void operarTela() {
        // The product can be typed only in operations "i" and "b". Even then, the focus-lost
        // handler locks it once a product resolves.
        this.nvgEa60item.setHabilitado(super.getOperacao().equals("i") || super.getOperacao().equals("b"));
        // In operation "c", the grid stays enabled so it can scroll and be clicked, which loads
        // imported items, but every cell is read-only.
        if (super.getOperacao().equals("c")) {
            this.sprEa601s.setHabilitado(true);
            this.sprEa601s.setDisableAllCells(true);
        }
        else {
            this.sprEa601s.setDisableAllCells(false);
        }
    }
    
    @Override
    protected void windowLoad() {
        ((ColunaComboBox)this.sprEa601s.getColuna("Status")).addItens(this.aa131Dao.findLegendaByNome("ea601status"));
    }
    
    @Override
    protected void exibirObjeto(final EntidadeMultitec objetoEntidade) {
        final Ea60 objetoEa60 = (Ea60)objetoEntidade;
        // A record with no product passes null, which leaves the navigation field empty.
        this.controleEa60item.setObjetoIdTextFieldNavegacao((objetoEa60.getAb50() == null) ? null : objetoEa60.getAb50().getAb50id());
        this.txtNivel.setValor(objetoEa60.getEa60nv());
        this.sprEa601s.apagarSpread();
        this.sprEa6011s.apagarSpread();
        // Rows are appended in order, so linha always equals the index of the row just added.
        int linha = 0;
        // Calculations are shown oldest first. Two Ea601 with the same date compare as equal, so
        // the TreeSet keeps only the first. validarRegistro rejects repeated dates, which keeps
        // this from happening for saved data.
        final TreeSet<Ea601> calculos = new TreeSet<Ea601>(new Comparator<Ea601>() {
            @Override
            public int compare(final Ea601 o1, final Ea601 o2) {
                return o1.getEa601data().compareTo(o2.getEa601data());
            }
        });
        calculos.addAll(objetoEa60.getEa601s());
        for (final Ea601 objetoEa601 : calculos) {
            if (objetoEa601 == null) {
                continue;
            }
            this.sprEa601s.addRow();
            this.sprEa601s.setValueAt(objetoEa601.getEa601data(), linha, "Data");
            this.sprEa601s.setValueAt(objetoEa601.getEa601codigo(), linha, "C\u00F3digo do Item");
            this.sprEa601s.setValueAt(objetoEa601.getEa601descr(), linha, "Descri\u00E7\u00E3o");
            this.sprEa601s.setValueAt(objetoEa601.getEa601ncm(), linha, "NCM");
            this.sprEa601s.setValueAt(objetoEa601.getEa601ean(), linha, "C\u00F3digo EAN");
            this.sprEa601s.setValueAt(objetoEa601.getEa601umv(), linha, "UMV");
            this.sprEa601s.setValueAt(objetoEa601.getEa601unitsaidas(), linha, "Unit. Sa\u00EDdas");
            this.sprEa601s.setValueAt(objetoEa601.getEa601unitimp(), linha, "Unit. Entradas");
            this.sprEa601s.setValueAt(objetoEa601.getEa601ci(), linha, "CI (%)");
            this.sprEa601s.setValueAt(objetoEa601.getEa601qtdsaidas(), linha, "Qtde Total Sa\u00EDdas");
            this.sprEa601s.setValueAt(objetoEa601.getEa601vlrsaidas(), linha, "Valor Total Sa\u00EDdas");
            this.sprEa601s.setValueAt(objetoEa601.getEa601numfci(), linha, "FCI");
            this.sprEa601s.setValueAt(objetoEa601.getEa601protocolo(), linha, "Protocolo");
            this.sprEa601s.setValueAt(objetoEa601.getEa601status(), linha, "Status");
            // Keeping the Ea601 itself in the row lets comporObjeto and the Fixar button update
            // this same object.
            this.sprEa601s.setValueAt(objetoEa601, linha, "Instancia");
            // Exibe os itens importados apenas do primeiro cálculo
            if (linha == 0) {
                // Items are sorted by product code, and items with equal codes collapse into one
                // entry of the set.
                final TreeSet<Ea6011> itens = new TreeSet<Ea6011>(new Comparator<Ea6011>() {
                    @Override
                    public int compare(final Ea6011 o1, final Ea6011 o2) {
                        return o1.getAb50().getAb50codigo().compareTo(o2.getAb50().getAb50codigo());
                    }
                });
                itens.addAll(objetoEa601.getEa6011s());
                int linhaItem = 0;
                for (final Ea6011 objetoEa6011 : itens) {
                    if (objetoEa6011 == null) {
                        continue;
                    }
                    this.sprEa6011s.addRow();
                    // Resolving by id fills the "Código" and "Nome" cells of this row through the
                    // navigation control.
                    this.controleEa6011item.setObjetoIdSpread((objetoEa6011.getAb50() == null) ? null : objetoEa6011.getAb50().getAb50id(), linhaItem);
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011qtde(), linhaItem, "Qtde Total Entradas");
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011valor(), linhaItem, "Total Entradas");
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011vmu(), linhaItem, "Vlr M\u00E9dio Unit\u00E1rio");
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011qtdcomp(), linhaItem, "Qtde Composi\u00E7\u00E3o");
                    this.sprEa6011s.setValueAt(objetoEa6011, linhaItem, "Instancia");
                    ++linhaItem;
                }
            }
            ++linha;
        }
    }
    
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Three rules apply: a product must be chosen, it must not be a group (ab50grupo 1), and
        // no two calculation rows may share a date. For rows dated 10, 11 and 10, the error points
        // at the third row. Two rows with empty dates also count as repeated, because the set
        // holds the null once.
        final Ab50 ab50item = (Ab50)this.controleEa60item.getObjeto();
        if (ab50item == null) {
            throw new ValidacaoCadastroException("Necess\u00E1rio informar o item da FCI.", "Ea60item");
        }
        if (ab50item.getAb50grupo() == 1) {
            throw new ValidacaoCadastroException("O item informado para FCI n\u00E3o pode ser grupo.", "Ea60item");
        }
        final Set<Date> datas = new HashSet<Date>();
        for (int i = 0; i < this.sprEa601s.getRowCount(); ++i) {
            final Date data = this.sprEa601s.getValorDate(i, "Data");
            if (datas.contains(data)) {
                throw new ValidacaoSpreadException("Existem datas de c\u00E1lculo repetidas.", this.sprEa601s, i, "Data");
            }
            datas.add(data);
        }
    }
    
    @Override
    protected void comporObjeto(final EntidadeMultitec objetoEntidade) throws ThreadCanceladaException {
        // The calculation list is cleared and rebuilt from the grid, so a deleted row disappears
        // from the entity. Rows that already hold an Ea601 in "Instancia" reuse it, which keeps
        // its identity and any imported items attached by Fixar. Rows without one get a new Ea601
        // with no items.
        final Ea60 objetoEa60 = (Ea60)objetoEntidade;
        objetoEa60.setAb50((Ab50)this.controleEa60item.getObjeto());
        objetoEa60.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(objetoEa60.getNomeEmpCentralizadora()));
        objetoEa60.setEa60du(super.getDataUsrUltimaAlteracao());
        objetoEa60.setEa60nv(this.txtNivel.getValorInteger());
        if (objetoEa60.getEa601s() != null) {
            objetoEa60.getEa601s().clear();
        }
        for (int i = 0; i < this.sprEa601s.getRowCount(); ++i) {
            // Checked once per row, so a cancel stops the build between rows and leaves the list
            // only partly rebuilt.
            if (super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // Progress is reported with the raw cell value, which may be null for an empty date.
            super.setMensagem("Compondo c\u00E1lculo: " + this.sprEa601s.getValueAt(i, "Data"));
            final Ea601 calculo = (Ea601)this.sprEa601s.getValueAt(i, "Instancia");
            final Ea601 calculoNovo = (calculo == null) ? new Ea601() : calculo;
            calculoNovo.setEa601data(this.sprEa601s.getValorDate(i, "Data"));
            calculoNovo.setEa601codigo(this.sprEa601s.getValorString(i, "C\u00F3digo do Item"));
            calculoNovo.setEa601descr(this.sprEa601s.getValorString(i, "Descri\u00E7\u00E3o"));
            calculoNovo.setEa601ncm(this.sprEa601s.getValorString(i, "NCM"));
            calculoNovo.setEa601ean(this.sprEa601s.getValorString(i, "C\u00F3digo EAN"));
            calculoNovo.setEa601umv(this.sprEa601s.getValorString(i, "UMV"));
            calculoNovo.setEa601numfci(this.sprEa601s.getValorString(i, "FCI"));
            calculoNovo.setEa601protocolo(this.sprEa601s.getValorString(i, "Protocolo"));
            calculoNovo.setEa601status(this.sprEa601s.getValorInteger(i, "Status"));
            calculoNovo.setEa601unitimp(this.sprEa601s.getValorDecimal(i, "Unit. Entradas"));
            calculoNovo.setEa601unitsaidas(this.sprEa601s.getValorDecimal(i, "Unit. Sa\u00EDdas"));
            calculoNovo.setEa601ci(this.sprEa601s.getValorDecimal(i, "CI (%)"));
            calculoNovo.setEa601qtdsaidas(this.sprEa601s.getValorDecimal(i, "Qtde Total Sa\u00EDdas"));
            calculoNovo.setEa601vlrsaidas(this.sprEa601s.getValorDecimal(i, "Valor Total Sa\u00EDdas"));
            objetoEa60.addToEa601s(calculoNovo);
        }
    }
    
    @Override
    protected void executaImprimir() {
        // Opens the print screen, passing this screen as its owner.
        new SRF0402L1(this).setVisible(true);
    }
    
    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey() {
        final Ab50 objetoAb50 = (Ab50)this.controleEa60item.getObjeto();
        return ParametrosWhere.createWhere("ea60item = :ab50id " + RootDAO.getWhereEmpresa("And", Ea60.class, this.getIdClientServer()), "ab50id", (objetoAb50 == null) ? null : objetoAb50.getAb50id());
    }
    
    /**
     * Runs the inherited unique-key check on the chosen product. Locking the field afterwards
     * stops the key from changing while the record is being edited.
     */
    private void nvgAb50codigoInicialFocusLost(final FocusEvent evt) {
        this.validaUniqueKey(this.getWhereValidacaoUniqueKey());
        if (this.controleEa60item.getObjeto() != null) {
            this.nvgEa60item.setHabilitado(false);
        }
    }
    
    @Override
    protected ParametrosWhere comporObjetoBusca(final EntidadeMultitec objetoEntidade) {
        final Ab50 objetoAb50 = (Ab50)this.controleEa60item.getObjeto();
        return ParametrosWhere.createWhere("ea60item = :ab50id " + RootDAO.getWhereEmpresa("AND", Ea60.class, this.getIdClientServer()), "ab50id", (objetoAb50 == null) ? null : objetoAb50.getAb50id());
    }
    
    /**
     * Copies the lower grid into the calculation selected in the upper grid. With no selection, it
     * only shows a message. A row without an Ea601 gets a new one stored back in "Instancia", so
     * comporObjeto later reuses that object and keeps these items.
     */
    private void btnComporEa6011sActionPerformed(final ActionEvent evt) {
        try {
            final int linha = this.sprEa601s.getSelectedRow();
            if (linha == -1) {
                Mensagem.exibirMensagem("Necess\u00E1rio selecionar um c\u00E1lculo.", TipoMensagem.INFORMATION);
                return;
            }
            Ea601 calculo = (Ea601)this.sprEa601s.getValueAt(linha, "Instancia");
            if (calculo == null) {
                calculo = new Ea601();
                this.sprEa601s.setValueAt(calculo, linha, "Instancia");
            }
            final Set<Long> ids = new HashSet<Long>();
            // Every row is checked before the calculation's item list is cleared and rebuilt. An
            // early return for an empty or repeated item leaves the calculation's items as they were.
            for (int i = 0; i < this.sprEa6011s.getRowCount(); ++i) {
                final Ab50 item = (Ab50)this.controleEa6011item.getObjetoInSpread(i);
                if (item == null) {
                    Mensagem.exibirMensagem("\u00C9 necess\u00E1rio informar o item importado.", TipoMensagem.WARNING);
                    this.sprEa6011s.editarCelula(i, "C\u00F3digo");
                    return;
                }
                final Long id = item.getAb50id();
                if (ids.size() > 0 && ids.contains(id)) {
                    Mensagem.exibirMensagem("Existem itens repetidos.", TipoMensagem.WARNING);
                    this.sprEa6011s.editarCelula(i, "C\u00F3digo");
                    return;
                }
                ids.add(id);
            }
            // Clearing only after validation means the old items survive any warning above.
            if (calculo.getEa6011s() != null) {
                calculo.getEa6011s().clear();
            }
            for (int i = 0; i < this.sprEa6011s.getRowCount(); ++i) {
                // A row that came from a loaded item reuses that Ea6011. A row typed in by hand
                // creates a new one.
                Ea6011 itemImportado = (Ea6011)this.sprEa6011s.getValueAt(i, "Instancia");
                if (itemImportado == null) {
                    itemImportado = new Ea6011();
                }
                // Sets the back reference before adding, so each item points at the calculation
                // that now holds it.
                itemImportado.setEa601(calculo);
                itemImportado.setAb50((Ab50)this.controleEa6011item.getObjetoInSpread(i));
                itemImportado.setEa6011qtde(this.sprEa6011s.getValorDecimal(i, "Qtde Total Entradas"));
                itemImportado.setEa6011valor(this.sprEa6011s.getValorDecimal(i, "Total Entradas"));
                itemImportado.setEa6011vmu(this.sprEa6011s.getValorDecimal(i, "Vlr M\u00E9dio Unit\u00E1rio"));
                itemImportado.setEa6011qtdcomp(this.sprEa6011s.getValorDecimal(i, "Qtde Composi\u00E7\u00E3o"));
                calculo.addToEa6011s(itemImportado);
            }
        }
        catch (final Exception e) {
            // Any exception is shown through TelaErro. Items already added to the calculation
            // before the exception stay attached.
            TelaErro.trataErro(e, "Erro ao compor itens importados.");
        }
    }
    
    /**
     * The lower grid is cleared first. It stays empty when the row has no Ea601 or the calculation
     * has no items, for example a new row that has not been fixed yet.
     */
    private void sprEa601sMouseClicked(final MouseEvent evt) {
        try {
            this.sprEa6011s.apagarSpread();
            // When no row is selected, row 0 is used. On an empty grid, this reads row 0 anyway,
            // and any resulting exception goes to the catch below.
            final Ea601 calculo = (Ea601)this.sprEa601s.getValueAt((this.sprEa601s.getSelectedRow() == -1) ? 0 : this.sprEa601s.getSelectedRow(), "Instancia");
            if (calculo != null && calculo.getEa6011s() != null && calculo.getEa6011s().size() > 0) {
                // Uses the same ordering by product code as exibirObjeto, so a row looks the same
                // whether it was loaded or clicked.
                final TreeSet<Ea6011> itens = new TreeSet<Ea6011>(new Comparator<Ea6011>() {
                    @Override
                    public int compare(final Ea6011 o1, final Ea6011 o2) {
                        return o1.getAb50().getAb50codigo().compareTo(o2.getAb50().getAb50codigo());
                    }
                });
                itens.addAll(calculo.getEa6011s());
                int linha = 0;
                for (final Ea6011 objetoEa6011 : itens) {
                    this.sprEa6011s.addRow();
                    this.controleEa6011item.setObjetoIdSpread((objetoEa6011.getAb50() == null) ? null : objetoEa6011.getAb50().getAb50id(), linha);
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011qtde(), linha, "Qtde Total Entradas");
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011valor(), linha, "Total Entradas");
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011vmu(), linha, "Vlr M\u00E9dio Unit\u00E1rio");
                    this.sprEa6011s.setValueAt(objetoEa6011.getEa6011qtdcomp(), linha, "Qtde Composi\u00E7\u00E3o");
                    this.sprEa6011s.setValueAt(objetoEa6011, linha, "Instancia");
                    ++linha;
                }
            }
        }
        catch (final Exception e) {
            TelaErro.trataErro(e, "Erro ao exibir itens importados.");
        }
    }
    
    /**
     * These accessors return the components created in initComponents. The constructor runs it, so
     * after construction they refer to the built components.
     */
    public Panel getPnlControleAa80() {
        return this.pnlControleAa80;
    }
    
    public TextFieldNavegacao getNvgEa60item() {
        return this.nvgEa60item;
    }
    
    public Label getLblAb50na() {
        return this.lblAb50na;
    }
    
    public Panel getPnlControleAa81() {
        return this.pnlControleAa81;
    }
    
    public Panel getPnlControleAa82() {
        return this.pnlControleAa82;
    }
    
    public ScrollPane getScrollPane2() {
        return this.scrollPane2;
    }
    
    public Spread getSprEa6011s() {
        return this.sprEa6011s;
    }
    
    public Button getBtnComporEa6011s() {
        return this.btnComporEa6011s;
    }
    
    public ScrollPane getScrollPane1() {
        return this.scrollPane1;
    }
    
    public Spread getSprEa601s() {
        return this.sprEa601s;
    }
    
    public ControleDeNavegacao getControleEa60item() {
        return this.controleEa60item;
    }
    
    public ControleDeNavegacao getControleEa6011item() {
        return this.controleEa6011item;
    }
}
