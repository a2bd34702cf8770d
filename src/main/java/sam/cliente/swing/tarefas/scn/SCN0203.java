/*
 * Builds and runs a Swing screen, titled "Gerador de Lançamentos II", that generates a batch of
 * Db10 entries from a grid with one row per Ab36 record. The user picks a group code and an
 * initial/final Ab36 range, and the insert button fills the grid from the DAO. Each header field
 * then has an arrow button that copies its value into the matching column of every row,
 * recalculating each row's Total along the way. Saving checks every row, asks for confirmation,
 * builds one Db10 per row plus the shared header values, and hands the whole list to the SCN0202
 * business object inside a background thread. Navigation controls (ControleDeNavegacao) tie each
 * code field or grid column to its lookup record and filter.
 */
package sam.cliente.swing.tarefas.scn;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;

/**
 * Screen class on top of TelaProcesso. All state lives in the Swing components and in the
 * navigation controls that resolve typed codes into records, so the grid cells and the controls'
 * objects must stay in step for a save to succeed.
 */
public class SCN0203 extends TelaProcesso {

    private  Label label1;
    private  TextFieldNavegacao nvgAb35codigo;
    private  Label lblAb35descr;
    private  Panel panel1;
    private  Label labelDb01un;
    private  TextFieldNavegacao nvgAb36codigoInicial;
    private  Label lblAb36descrInicial;
    private  Label labelDb01un2;
    private  TextFieldNavegacao nvgAb36codigoFinal;
    private  Label lblAb36descrFinal;
    private  ButtonList btlAb36;
    private  Button btnInserirUN;
    private  ScrollPane scrollPane1;
    /**
     * Entry grid. Cells are read and written by column name throughout the class, and several
     * navigation controls write their lookups straight into it by row index.
     */
    private  Spread sprLctos;
    private  Panel panel2;
    private  Label lblDb10data3;
    private  TextFieldData txtDb10Data;
    private  Label lblDb10data4;
    /**
     * Order number copied into every Db10 at save. It is limited to 99999999 and starts at "0".
     */
    private  TextFieldInteger txtDb10cmd;
    private  Label labelAa80codigoIni4;
    private  TextFieldNavegacao nvgAb84codigo;
    private  Label lblAa80naRep;
    private  Panel panel3;
    private  Label lblEntrada;
    private  TextFieldNavegacao nvgAb59codigo;
    private  Label lblAb59descr;
    private  Label labelAb20codigoIni;
    private  TextFieldNavegacao nvgAb20Est;
    private  Label lblAb20nomeEst;
    /**
     * Checked state is stored as 1 or 0 in each Db10 and is also passed as a flag to the
     * business-object call that saves the list.
     */
    private  CheckBox chkBaixarEstoque;
    private  Button btnGravar;
    private  Label labelAa80codigoIni;
    private  TextFieldNavegacao nvgAa80codigo;
    private  Label lblAa80na;
    private  Label labelAb40codigoIni;
    private  TextFieldNavegacao nvgAb40codigo;
    private  Label lblAb40nome;
    private  Label lblDb10qt;
    private  TextFieldDecimal txtQtde;
    private  Label lblDb10unit;
    private  TextFieldDecimal txtUnit;
    private  Label lblDb10desc;
    private  TextFieldDecimal txtDesc;
    private  TextFieldDecimal txtTxDesc;
    private  Label label2;
    private  Button btnInserirEntidade;
    private  Button btnInserirNat;
    private  Button btnInserirQtde;
    private  Button btnInserirUnit;
    private  Button btnInserirDesc;
    private  Panel panel4;
    private  PanelRadioMPS pnlChkMps;
    private  TextFieldNavegacao nvgAb50codigo;
    private  Label lblAa50na;
    private  Button btnInserirItem;
    private  Label label3;
    private  TextFieldInteger txtFormula;
    private  Button btnInserirFormula;
    private  Label labelAb20codigoIni2;
    private  TextFieldNavegacao nvgAb20codigo;
    private  Label lblAb20nome;
    private  Button btnInserirCC;
    private  Label labelBc02localEntrada;
    private  TextFieldNavegacao nvgAb19codigo;
    private  Button btnInserirLocal;
    private  Label label4;
    private  ScrollPane scrollPane2;
    private  TextArea txtDb10obs;
    private  Button btnInserirObs;
    private  Label label5;
    private  Label lblDb10desc2;
    private  TextFieldDecimal txtTxAcresc;
    private  TextFieldDecimal txtAcresc;
    private  Button btnInserirAcresc;
    /**
     * Resolves the group code typed at the top. Its chosen Ab35 scopes the Ab36 range lookups and
     * supplies the Ab60 used for price lookups.
     */
    private  ControleDeNavegacao controleAb35gun;
    /**
     * Lookup for the start of the Ab36 range. It is linked to controleAb36Final through
     * ControleDeNavegacao.inicialFinal and feeds the button list's range condition.
     */
    private  ControleDeNavegacao controleAb36Inicial;
    /**
     * Lookup for the end of the Ab36 range. It uses the same joins and the same group filter as
     * the start control.
     */
    private  ControleDeNavegacao controleAb36Final;
    /**
     * Header item lookup, filtered by the Material/Produto/Serviço radio choice. Filling it also
     * puts a price into txtUnit when the group has an Ab60.
     */
    private  ControleDeNavegacao controleAb50codigo;
    private  ControleDeNavegacao controleAb80rep;
    private  ControleDeNavegacao controleAb59codigo;
    private  ControleDeNavegacao controleAb20Est;
    /**
     * Grid-side controls (this one and the next six ending in spr) hold one record per grid row
     * and write its code and name into named columns. At save they are asked per row through
     * getObjetoInSpread.
     */
    private  ControleDeNavegacao controleAb36spr;
    private  ControleDeNavegacao controleAb80spr;
    private  ControleDeNavegacao controleAb50spr;
    private  ControleDeNavegacao controleAb40spr;
    private  ControleDeNavegacao controleAb20spr;
    private  ControleDeNavegacao controleAb19spr;
    /**
     * Header-side controls (this one and the next three) resolve a single record whose id the
     * matching arrow button copies into every grid row.
     */
    private  ControleDeNavegacao controleAb80;
    private  ControleDeNavegacao controleAb40;
    private  ControleDeNavegacao controleAb20;
    private  ControleDeNavegacao controleAb19;
    /**
     * DAOs are taken from RootDAO.factory at the end of initComponents, so they are null until the
     * constructor has run.
     */
    private Ab40DAO ab40Dao;
    private Ab36DAO ab36Dao;
    private Ab601DAO ab601Dao;
    
    /**
     * Builds the components, then sets fixed bounds of 1024x768 at 100,100. This replaces the size
     * and position that pack() and setLocationRelativeTo set inside initComponents.
     */
    public SCN0203(Frame parent) {
        super(parent);
        setTitle("SCN0203 - Gerador de Lançamentos II");
        initComponents();
        setBounds(100,100,1024,768);
    }

    /**
     * Runs in several stages whose order matters. It creates the components and lays them out by
     * absolute bounds, then fetches the DAOs and defines the grid columns, then wires the
     * navigation controls, and finally sets the limits and the focus order. The grid columns must
     * exist before any control that names a column is attached to the grid.
     */
    protected void initComponents() {
        label1 = new Label();
        nvgAb35codigo = new TextFieldNavegacao();
        lblAb35descr = new Label();
        panel1 = new Panel();
        labelDb01un = new Label();
        nvgAb36codigoInicial = new TextFieldNavegacao();
        lblAb36descrInicial = new Label();
        labelDb01un2 = new Label();
        nvgAb36codigoFinal = new TextFieldNavegacao();
        lblAb36descrFinal = new Label();
        btlAb36 = new ButtonList();
        btnInserirUN = new Button();
        scrollPane1 = new ScrollPane();
        sprLctos = new Spread();
        panel2 = new Panel();
        lblDb10data3 = new Label();
        txtDb10Data = new TextFieldData();
        lblDb10data4 = new Label();
        txtDb10cmd = new TextFieldInteger();
        labelAa80codigoIni4 = new Label();
        nvgAb84codigo = new TextFieldNavegacao();
        lblAa80naRep = new Label();
        panel3 = new Panel();
        lblEntrada = new Label();
        nvgAb59codigo = new TextFieldNavegacao();
        lblAb59descr = new Label();
        labelAb20codigoIni = new Label();
        nvgAb20Est = new TextFieldNavegacao();
        lblAb20nomeEst = new Label();
        chkBaixarEstoque = new CheckBox();
        btnGravar = new Button();
        labelAa80codigoIni = new Label();
        nvgAa80codigo = new TextFieldNavegacao();
        lblAa80na = new Label();
        labelAb40codigoIni = new Label();
        nvgAb40codigo = new TextFieldNavegacao();
        lblAb40nome = new Label();
        lblDb10qt = new Label();
        txtQtde = new TextFieldDecimal();
        lblDb10unit = new Label();
        txtUnit = new TextFieldDecimal();
        lblDb10desc = new Label();
        txtDesc = new TextFieldDecimal();
        txtTxDesc = new TextFieldDecimal();
        label2 = new Label();
        btnInserirEntidade = new Button();
        btnInserirNat = new Button();
        btnInserirQtde = new Button();
        btnInserirUnit = new Button();
        btnInserirDesc = new Button();
        panel4 = new Panel();
        pnlChkMps = new PanelRadioMPS();
        nvgAb50codigo = new TextFieldNavegacao();
        lblAa50na = new Label();
        btnInserirItem = new Button();
        label3 = new Label();
        txtFormula = new TextFieldInteger();
        btnInserirFormula = new Button();
        labelAb20codigoIni2 = new Label();
        nvgAb20codigo = new TextFieldNavegacao();
        lblAb20nome = new Label();
        btnInserirCC = new Button();
        labelBc02localEntrada = new Label();
        nvgAb19codigo = new TextFieldNavegacao();
        btnInserirLocal = new Button();
        label4 = new Label();
        scrollPane2 = new ScrollPane();
        txtDb10obs = new TextArea();
        btnInserirObs = new Button();
        label5 = new Label();
        lblDb10desc2 = new Label();
        txtTxAcresc = new TextFieldDecimal();
        txtAcresc = new TextFieldDecimal();
        btnInserirAcresc = new Button();
        //SceneBuild
        {
            //Form
            Container contentPane = getContentPane();
            // With a null layout every component is placed only by its setBounds call. The
            // preferred-size blocks below are the only source of a container's size.
            contentPane.setLayout(null);
    
            //label1
            label1.setText("Grupo de Unidades de Negócio");
            contentPane.add(label1);
            label1.setBounds(5, 10, 147, 14);

            //nvgAb35codigo
            nvgAb35codigo.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    nvgAb35codigoFocusLost(e);
                }
            });
            contentPane.add(nvgAb35codigo);
            nvgAb35codigo.setBounds(155, 4, 44, 20);

            //lblAb35descr
            lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            contentPane.add(lblAb35descr);
            lblAb35descr.setBounds(201, 4, 130, 20);

            //panel1
            panel1.setBorder(new TitledBorder(null, "Unidades de Negócio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //labelDb01un
            labelDb01un.setText("Inicial");
            panel1.add(labelDb01un);
            labelDb01un.setBounds(12, 24, 31, 14);

            //nvgAb36codigoInicial
            nvgAb36codigoInicial.setMaxLength(20);
            panel1.add(nvgAb36codigoInicial);
            nvgAb36codigoInicial.setBounds(44, 18, 169, 20);

            //lblAb36descrInicial
            lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb36descrInicial);
            lblAb36descrInicial.setBounds(216, 18, 606, 20);

            //labelDb01un2
            labelDb01un2.setText("Final");
            panel1.add(labelDb01un2);
            labelDb01un2.setBounds(12, 46, 31, 14);

            //nvgAb36codigoFinal
            nvgAb36codigoFinal.setMaxLength(20);
            panel1.add(nvgAb36codigoFinal);
            nvgAb36codigoFinal.setBounds(44, 40, 169, 20);

            //lblAb36descrFinal
            lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb36descrFinal);
            lblAb36descrFinal.setBounds(216, 40, 606, 20);
            // Only placed here. Its title, columns and the two range controls it works with are
            // set after the navigation controls exist.
            panel1.add(btlAb36);
            btlAb36.setBounds(832, 21, 33, 32);

            //btnInserirUN
            btnInserirUN.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Each arrow button is wired to a handler that applies one header value to all grid
            // rows.
            btnInserirUN.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirUNActionPerformed(e);
                }
            });
            panel1.add(btnInserirUN);
            btnInserirUN.setBounds(872, 24, 31, 28);

            {
                // Computes the panel's size from its children, since a null layout gives no size
                // of its own. The width is the furthest right edge and the height the lowest
                // bottom edge, each plus the right/bottom inset. For example, btnInserirUN at x
                // 872 with width 31 ends at 903, and lblAb36descrFinal at y 40 with height 20 ends
                // at 60. The left and top insets are already inside the children's coordinates.
                Dimension prefSize = new Dimension();
                for(int i=0;i<panel1.getComponentCount();i++)
                {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x+bounds.width,prefSize.width);
                    prefSize.height = Math.max(bounds.y+bounds.height,prefSize.height);
                }
                Insets insets = panel1.getInsets();
                prefSize.width+=insets.right;
                prefSize.height+=insets.bottom;
                panel1.setMinimumSize(prefSize);
                panel1.setPreferredSize(prefSize);
            }
            contentPane.add(panel1);
            panel1.setBounds(4, 28, 918, 69);

            //sprLctos
            sprLctos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            scrollPane1.setViewportView(sprLctos);
            contentPane.add(scrollPane1);
            scrollPane1.setBounds(8, 238, 1001, 358);

            //panel2
            panel2.setBorder(new TitledBorder(null, "Lançamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //lblDb10data3
            lblDb10data3.setText("Data");
            panel2.add(lblDb10data3);
            lblDb10data3.setBounds(8, 28, 24, 14);
            panel2.add(txtDb10Data);
            txtDb10Data.setBounds(46, 22, 99, 20);

            //lblDb10data4
            lblDb10data4.setText("Comanda");
            panel2.add(lblDb10data4);
            lblDb10data4.setBounds(232, 28, 48, 14);

            //txtDb10cmd
            txtDb10cmd.setMaxValue(99999999L);
            // Starting at "0" means getValorInteger has a number to return when the user never
            // edits the field.
            txtDb10cmd.setText("0");
            panel2.add(txtDb10cmd);
            // Height is taken from the field's own preferred size instead of a fixed 20, so it
            // matches the component's natural height.
            txtDb10cmd.setBounds(281, 21, 65, txtDb10cmd.getPreferredSize().height);

            //labelAa80codigoIni4
            labelAa80codigoIni4.setText("Agente");
            panel2.add(labelAa80codigoIni4);
            labelAa80codigoIni4.setBounds(8, 59, 36, 14);

            //nvgAb84codigo
            nvgAb84codigo.setMaxLength(10);
            panel2.add(nvgAb84codigo);
            nvgAb84codigo.setBounds(46, 53, 99, 20);

            //lblAa80naRep
            lblAa80naRep.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAa80naRep);
            lblAa80naRep.setBounds(147, 53, 198, 20);

            {
                // Same child-extent sizing as panel1, here for the Lançamento panel with date,
                // order number and agent.
                Dimension prefSize = new Dimension();
                for(int i=0;i<panel2.getComponentCount();i++)
                {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x+bounds.width,prefSize.width);
                    prefSize.height = Math.max(bounds.y+bounds.height,prefSize.height);
                }
                Insets insets = panel2.getInsets();
                prefSize.width+=insets.right;
                prefSize.height+=insets.bottom;
                panel2.setMinimumSize(prefSize);
                panel2.setPreferredSize(prefSize);
            }
            contentPane.add(panel2);
            panel2.setBounds(8, 597, 355, 81);

            //panel3
            panel3.setBorder(new TitledBorder(null, "Movimentação do Estoque", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //lblEntrada
            lblEntrada.setText("Código de Movimentação");
            panel3.add(lblEntrada);
            lblEntrada.setBounds(8, 38, 121, 14);

            //nvgAb59codigo
            nvgAb59codigo.setMaxLength(2);
            panel3.add(nvgAb59codigo);
            nvgAb59codigo.setBounds(131, 32, 47, 20);

            //lblAb59descr
            lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb59descr);
            lblAb59descr.setBounds(180, 32, 240, 20);

            //labelAb20codigoIni
            labelAb20codigoIni.setText("Centro de Custo");
            panel3.add(labelAb20codigoIni);
            labelAb20codigoIni.setBounds(8, 61, 81, 14);

            //nvgAb20Est
            nvgAb20Est.setMaxLength(7);
            panel3.add(nvgAb20Est);
            nvgAb20Est.setBounds(131, 55, 78, 20);

            //lblAb20nomeEst
            lblAb20nomeEst.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeEst);
            lblAb20nomeEst.setBounds(211, 55, 209, 20);

            //chkBaixarEstoque
            chkBaixarEstoque.setText("Estoque processado");
            panel3.add(chkBaixarEstoque);
            // Width comes from the preferred size so the label text is not clipped; the height is
            // fixed at 15.
            chkBaixarEstoque.setBounds(131, 15, chkBaixarEstoque.getPreferredSize().width, 15);

            {
                // Same child-extent sizing, applied to the stock panel.
                Dimension prefSize = new Dimension();
                for(int i=0;i<panel3.getComponentCount();i++)
                {
                    Rectangle bounds = panel3.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x+bounds.width,prefSize.width);
                    prefSize.height = Math.max(bounds.y+bounds.height,prefSize.height);
                }
                Insets insets = panel3.getInsets();
                prefSize.width+=insets.right;
                prefSize.height+=insets.bottom;
                panel3.setMinimumSize(prefSize);
                panel3.setPreferredSize(prefSize);
            }
            contentPane.add(panel3);
            panel3.setBounds(365, 597, 427, 81);

            //btnGravar
            btnGravar.setText("Gravar");
            btnGravar.setMnemonic('G');
            // Save runs validation, confirmation and the background write; see
            // btnGravarActionPerformed.
            btnGravar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnGravarActionPerformed(e);
                }
            });
            contentPane.add(btnGravar);
            btnGravar.setBounds(888, 647, 119, 29);

            //labelAa80codigoIni
            labelAa80codigoIni.setText("Entidade");
            contentPane.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(6, 96, 46, 14);

            //nvgAa80codigo
            nvgAa80codigo.setMaxLength(10);
            contentPane.add(nvgAa80codigo);
            nvgAa80codigo.setBounds(6, 110, 99, 20);

            //lblAa80na
            lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            contentPane.add(lblAa80na);
            lblAa80na.setBounds(108, 110, 290, 20);

            //labelAb40codigoIni
            labelAb40codigoIni.setText("Natureza");
            contentPane.add(labelAb40codigoIni);
            labelAb40codigoIni.setBounds(456, 96, 45, 14);

            //nvgAb40codigo
            nvgAb40codigo.setMaxLength(9);
            contentPane.add(nvgAb40codigo);
            nvgAb40codigo.setBounds(456, 110, 92, 20);

            //lblAb40nome
            lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            contentPane.add(lblAb40nome);
            lblAb40nome.setBounds(551, 110, 197, 20);

            //lblDb10qt
            lblDb10qt.setText("Quantidade");
            contentPane.add(lblDb10qt);
            lblDb10qt.setBounds(817, 96, 56, 14);
            contentPane.add(txtQtde);
            txtQtde.setBounds(817, 110, 133, 20);

            //lblDb10unit
            lblDb10unit.setText("Preço unitário");
            contentPane.add(lblDb10unit);
            lblDb10unit.setBounds(817, 131, 66, 14);
            contentPane.add(txtUnit);
            txtUnit.setBounds(817, 145, 133, 20);

            //lblDb10desc
            lblDb10desc.setText("Desconto");
            contentPane.add(lblDb10desc);
            lblDb10desc.setBounds(817, 165, 45, 14);
            contentPane.add(txtDesc);
            // The discount value field sits right of the percent field at 817. Leaving the percent
            // field fills this value from quantity and unit price.
            txtDesc.setBounds(874, 180, 100, 20);

            //txtTxDesc
            txtTxDesc.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtTxDescFocusLost(e);
                }
            });
            contentPane.add(txtTxDesc);
            txtTxDesc.setBounds(817, 180, 53, 20);

            //label2
            label2.setText("%");
            contentPane.add(label2);
            // Label bounds come from its preferred size at a fixed origin, a pattern repeated for
            // label3, label4 and txtFormula.
            label2.setBounds(new Rectangle(new Point(804, 184), label2.getPreferredSize()));

            //btnInserirEntidade
            btnInserirEntidade.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirEntidade.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirEntidadeActionPerformed(e);
                }
            });
            contentPane.add(btnInserirEntidade);
            btnInserirEntidade.setBounds(401, 102, 31, 28);

            //btnInserirNat
            btnInserirNat.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirNat.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirNatActionPerformed(e);
                }
            });
            contentPane.add(btnInserirNat);
            btnInserirNat.setBounds(754, 102, 31, 28);

            //btnInserirQtde
            btnInserirQtde.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirQtde.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirQtdeActionPerformed(e);
                }
            });
            contentPane.add(btnInserirQtde);
            btnInserirQtde.setBounds(978, 102, 31, 28);

            //btnInserirUnit
            btnInserirUnit.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirUnit.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirUnitActionPerformed(e);
                }
            });
            contentPane.add(btnInserirUnit);
            btnInserirUnit.setBounds(978, 137, 31, 28);

            //btnInserirDesc
            btnInserirDesc.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirDesc.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirDescActionPerformed(e);
                }
            });
            contentPane.add(btnInserirDesc);
            btnInserirDesc.setBounds(978, 172, 31, 28);

            //panel4
            panel4.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            panel4.add(pnlChkMps);
            // Radio panel width follows its preferred size. Its three radios drive the ab50mps
            // filter of controleAb50codigo.
            pnlChkMps.setBounds(6, 12, pnlChkMps.getPreferredSize().width, 22);

            //nvgAb50codigo
            nvgAb50codigo.setMaxLength(15);
            panel4.add(nvgAb50codigo);
            nvgAb50codigo.setBounds(9, 37, 128, 20);

            //lblAa50na
            lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAa50na);
            lblAa50na.setBounds(139, 37, 249, 20);

            //btnInserirItem
            btnInserirItem.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirItem.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirItemActionPerformed(e);
                }
            });
            panel4.add(btnInserirItem);
            btnInserirItem.setBounds(393, 27, 31, 28);

            {
                // Child-extent sizing for the Item panel.
                Dimension prefSize = new Dimension();
                for(int i=0;i<panel4.getComponentCount();i++)
                {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x+bounds.width,prefSize.width);
                    prefSize.height = Math.max(bounds.y+bounds.height,prefSize.height);
                }
                Insets insets = panel4.getInsets();
                prefSize.width+=insets.right;
                prefSize.height+=insets.bottom;
                panel4.setMinimumSize(prefSize);
                panel4.setPreferredSize(prefSize);
            }
            contentPane.add(panel4);
            panel4.setBounds(5, 135, 431, 65);

            //label3
            label3.setText("Fórmula");
            contentPane.add(label3);
            label3.setBounds(new Rectangle(new Point(687, 186), label3.getPreferredSize()));

            //txtFormula
            txtFormula.setMaxValue(99L);
            contentPane.add(txtFormula);
            txtFormula.setBounds(new Rectangle(new Point(727, 179), txtFormula.getPreferredSize()));

            //btnInserirFormula
            btnInserirFormula.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirFormula.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirFormulaActionPerformed(e);
                }
            });
            contentPane.add(btnInserirFormula);
            btnInserirFormula.setBounds(754, 172, 31, 28);

            //labelAb20codigoIni2
            labelAb20codigoIni2.setText("Centro de custo");
            contentPane.add(labelAb20codigoIni2);
            labelAb20codigoIni2.setBounds(456, 131, 78, 14);

            //nvgAb20codigo
            nvgAb20codigo.setMaxLength(7);
            contentPane.add(nvgAb20codigo);
            nvgAb20codigo.setBounds(456, 145, 78, 20);

            //lblAb20nome
            lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            contentPane.add(lblAb20nome);
            lblAb20nome.setBounds(536, 145, 212, 20);

            //btnInserirCC
            btnInserirCC.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirCC.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirCCActionPerformed(e);
                }
            });
            contentPane.add(btnInserirCC);
            btnInserirCC.setBounds(753, 137, 31, 28);

            //labelBc02localEntrada
            labelBc02localEntrada.setText("Local");
            contentPane.add(labelBc02localEntrada);
            labelBc02localEntrada.setBounds(456, 165, 34, 14);

            //nvgAb19codigo
            nvgAb19codigo.setMaxLength(15);
            contentPane.add(nvgAb19codigo);
            nvgAb19codigo.setBounds(456, 179, 145, 21);

            //btnInserirLocal
            btnInserirLocal.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirLocal.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirLocalActionPerformed(e);
                }
            });
            contentPane.add(btnInserirLocal);
            btnInserirLocal.setBounds(604, 172, 31, 28);

            //label4
            label4.setText("Observação");
            contentPane.add(label4);
            label4.setBounds(new Rectangle(new Point(5, 204), label4.getPreferredSize()));

            //scrollPane2
            scrollPane2.setViewportView(txtDb10obs);
            contentPane.add(scrollPane2);
            // Observation text area scrolls inside a one-line-high pane. Its text is copied into
            // every row only when the arrow button beside it is pressed.
            scrollPane2.setBounds(65, 206, 682, 29);

            //btnInserirObs
            btnInserirObs.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirObs.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirObsActionPerformed(e);
                }
            });
            contentPane.add(btnInserirObs);
            btnInserirObs.setBounds(754, 206, 31, 28);

            //label5
            label5.setText("%");
            contentPane.add(label5);
            label5.setBounds(804, 218, 11, 14);

            //lblDb10desc2
            lblDb10desc2.setText("Acréscimo");
            contentPane.add(lblDb10desc2);
            lblDb10desc2.setBounds(817, 199, 58, 14);

            //txtTxAcresc
            txtTxAcresc.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    txtTxDescFocusLost(e);
                }
            });
            contentPane.add(txtTxAcresc);
            // Surcharge percent field. Its limits of 0 to 100 are set at the end of
            // initComponents, together with the discount percent.
            txtTxAcresc.setBounds(817, 214, 53, 20);
            contentPane.add(txtAcresc);
            txtAcresc.setBounds(874, 214, 100, 20);

            //btnInserirAcresc
            btnInserirAcresc.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnInserirAcresc.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnInserirAcrescActionPerformed(e);
                }
            });
            contentPane.add(btnInserirAcresc);
            btnInserirAcresc.setBounds(978, 206, 31, 28);

            {
                // Sizes the whole content pane from every top-level child so that pack() below has
                // a preferred size to work with.
                Dimension prefSize = new Dimension();
                for(int i=0;i<contentPane.getComponentCount();i++)
                {
                    Rectangle bounds = contentPane.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x+bounds.width,prefSize.width);
                    prefSize.height = Math.max(bounds.y+bounds.height,prefSize.height);
                }
                Insets insets = contentPane.getInsets();
                prefSize.width+=insets.right;
                prefSize.height+=insets.bottom;
                contentPane.setMinimumSize(prefSize);
                contentPane.setPreferredSize(prefSize);
            }

            //this
            pack();
            setLocationRelativeTo(getOwner());
        }
        // DAOs are fetched here because the price lookups in the item controls and the Ab36 range
        // query need them.
        ab36Dao = RootDAO.factory.getAb36DAO();
        ab40Dao = RootDAO.factory.getAb40DAO();
        ab601Dao = RootDAO.factory.getAb601DAO();

        // Entry date defaults to the current date and time.
        txtDb10Data.setValor(new Date());

        // Type column with the choices "M", "P" and "S". The item lookup in the grid reads this
        // letter to pick its ab50mps filter.
        ColunaComboBox colunaMps = new ColunaComboBox(new Object[]{"M","P","S"},false,1);
        
        ((ComboBox)colunaMps.getEditorComponent()).addItemListener(new ItemListener() {
            // When a new type is selected, the row's item and its description are cleared, because
            // an item chosen under the old type may not match the new filter.
            public void itemStateChanged(ItemEvent arg0) { //Event do Swing
                if (arg0.getStateChange() == ItemEvent.SELECTED) {
                    sprLctos.setValueAt(null,sprLctos.getSelectedRow(),"Item");
                    sprLctos.setValueAt("",sprLctos.getSelectedRow(),"Descr. Item");
                }
            }
        });

        // Unit price and quantity cells accept up to 6 decimals, from 0 to 99999999.999999.
        // Leaving either editor recalculates the selected row's total.
        ColunaDecimal colunaUnit = new ColunaDecimal(6,true,new Decimal(0.00),new Decimal(99999999.999999D));
        colunaUnit.getEditorComponent().addFocusListener(new FocusAdapter() { //Event do Swing
            public void focusLost(FocusEvent e) {
                calcularTotal(sprLctos.getSelectedRow());
            }
        });
        ColunaDecimal colunaQtde = new ColunaDecimal(6,true,new Decimal(0.00),new Decimal(99999999.999999D));
        colunaQtde.getEditorComponent().addFocusListener(new FocusAdapter() { //Event do Swing
            public void focusLost(FocusEvent e) {
                calcularTotal(sprLctos.getSelectedRow());
            }
        });
        // Discount and surcharge editors accept money amounts with 2 decimals, from 0 up to the
        // same limit as the total column.
        ColunaDecimal colunaPercDesc = new ColunaDecimal(2,true,new Decimal(0.00),new Decimal(999999999999.99D));
        // Leaving the discount cell sets that row's surcharge to 0 before recalculating, so a row
        // never holds both a discount and a surcharge through cell editing.
        colunaPercDesc.getEditorComponent().addFocusListener(new FocusAdapter() { //Event do Swing
            public void focusLost(FocusEvent e) {
                sprLctos.setValueAt(new Decimal(0),sprLctos.getSelectedRow(),"Acréscimo");
                calcularTotal(sprLctos.getSelectedRow());
            }
        });
        ColunaDecimal colunaPercAcresc = new ColunaDecimal(2,true,new Decimal(0.00),new Decimal(999999999999.99D));
        // Mirror of the discount cell: leaving the surcharge cell zeroes that row's discount, then
        // recalculates.
        colunaPercAcresc.getEditorComponent().addFocusListener(new FocusAdapter() { //Event do Swing
            public void focusLost(FocusEvent e) {
                sprLctos.setValueAt(new Decimal(0),sprLctos.getSelectedRow(),"Desconto");
                calcularTotal(sprLctos.getSelectedRow());
            }
        });
        ColunaDecimal colunaTotal = new ColunaDecimal(2,true,new Decimal(0.00),new Decimal(999999999999.99D));
        // Leaving the total editor recalculates the row, so a typed total is overwritten by unit ×
        // quantity − discount + surcharge.
        colunaTotal.getEditorComponent().addFocusListener(new FocusAdapter() { //Event do Swing
            public void focusLost(FocusEvent e) {
                calcularTotal(sprLctos.getSelectedRow());
            }
        });

        // Column names are the keys used by every setValueAt, getValor… call and control binding
        // in the class. Renaming a column means changing each of those strings. The order of these
        // calls is the display order.
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(20,true)).setNome("Unidade de Negócio").setLarguraTexto(20));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Entidade").setLarguraTexto(10));
        sprLctos.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(20));
        sprLctos.adicionaColuna(colunaMps.setNome("MPS").setEditavel(false).setLarguraTexto(5));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,true)).setNome("Item").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaString(30).setNome("Descr. Item").setEditavel(false).setLarguraTexto(30));
        sprLctos.adicionaColuna(new ColunaInteger(false,true,0L,99L).setNome("Fórmula").setLarguraTexto(5));
        sprLctos.adicionaColuna(colunaUnit.setNome("Unitário").setLarguraTexto(15));
        sprLctos.adicionaColuna(colunaQtde.setNome("Quantidade").setLarguraTexto(15));
        sprLctos.adicionaColuna(colunaPercDesc.setNome("Desconto").setLarguraTexto(15));
        sprLctos.adicionaColuna(colunaPercAcresc.setNome("Acréscimo").setLarguraTexto(15));
        sprLctos.adicionaColuna(colunaTotal.setNome("Total").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(7,true)).setNome("C.Custo").setLarguraTexto(8));
        sprLctos.adicionaColuna(new ColunaString().setNome("Nome C.Custo").setEditavel(false).setLarguraTexto(20));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(9,true)).setNome("Natureza").setLarguraTexto(9));
        sprLctos.adicionaColuna(new ColunaString().setNome("Nome Natureza").setEditavel(false).setLarguraTexto(20));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,true)).setNome("Local").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(120));
        // Applies the column definitions. It must follow the last adicionaColuna and precede the
        // controls that bind to columns.
        sprLctos.configuraSpread();

        // The override empties both range fields and their descriptions before loading a group, so
        // an Ab36 range from a previous group is not kept.
        controleAb35gun = new ControleDeNavegacao(Ab35.class) {
            @Override
            protected void preencherComponentes(Object[] resultSet, int iPos) {
               nvgAb36codigoInicial.setText("");
               lblAb36descrInicial.setText("");
               nvgAb36codigoFinal.setText("");
               lblAb36descrFinal.setText("");
               super.preencherComponentes(resultSet, iPos);
            }
        };
        controleAb35gun.adicionaComponente(nvgAb35codigo, "ab35codigo");
        controleAb35gun.adicionaComponente(lblAb35descr,  "ab35descr");
        
        // Ab36 lookup joined to Ab35, Ab80 and Aa80. The where clause keeps only records whose
        // ab35codigo equals the text currently in the group field, plus RootDAO's standard
        // condition.
        controleAb36Inicial = new ControleDeNavegacao(Ab36.class,
                "INNER JOIN Ab35 ON ab35id = ab36gun " +
                "LEFT JOIN Ab80 ON ab36ent = ab80id " +
                "LEFT JOIN Aa80 ON ab80ent = aa80id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                String campo = nvgAb35codigo.getValorString();
                return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND",Ab36.class,getIdClientServer()),"gun",campo);
            }
        };
        controleAb36Inicial.adicionaComponente(nvgAb36codigoInicial, "ab36codigo");
        controleAb36Inicial.adicionaComponente(lblAb36descrInicial,  "ab36descr");

        // Same query as the start control, kept separate so each end of the range holds its own
        // record.
        controleAb36Final = new ControleDeNavegacao(Ab36.class,
                "INNER JOIN Ab35 ON ab35id = ab36gun " +
                "LEFT JOIN Ab80 ON ab36ent = ab80id " +
                "LEFT JOIN Aa80 ON ab80ent = aa80id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                String campo = nvgAb35codigo.getValorString();
                return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND",Ab36.class,getIdClientServer()),"gun",campo);
            }
        };
        controleAb36Final.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
        controleAb36Final.adicionaComponente(lblAb36descrFinal,  "ab36descr");

        // The button list gets a title, the columns for its selection list (code and description)
        // and the two range controls. btnInserirUN later reads its getWhereInicialFinal.
        btlAb36.configurarButtonList(this, "Unidades de Negócio",
                new String[]{"ab36codigo;Código","ab36descr;Descrição"},
                controleAb36Inicial,controleAb36Final);

        // Header item lookup joined to Aa50 and scoped by RootDAO's company condition.
        controleAb50codigo = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id " +
                RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                // Maps the radio choice to ab50mps: Material gives 0, Produto gives 1, and
                // anything else gives 2.
                int campo = (pnlChkMps.getRdoMaterial().isSelected()?0:(pnlChkMps.getRdoProduto().isSelected()?1:2));
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And",Ab50.class,getIdClientServer()),"mps",campo);
            }
            @Override
            protected void preencherComponentes(Object[] values, int iPos) {
                super.preencherComponentes(values, iPos);
                if(values != null){
                    Ab35 ab35 = (Ab35) controleAb35gun.getObjeto();
                    if(ab35 != null){
                        Ab60 ab60 = ab35.getAb60();
                        if(ab60 != null){
                            ListResultSet lista = ab601Dao.findByTabelaPrecoANDItem(ab60.getAb60id(),controleAb50codigo.getObjeto().getValorId()); //Utilizacao do DAO
                            if(lista != null && lista.size() > 0){
                                for (int i = 0; i < lista.size(); i++) {
                                    txtUnit.setValor(lista.getDecimal(i, "ab601preco"));
                                }
                            }else{
                                txtUnit.setValor(new Decimal(0));
                            }
                        }
                    }
                }
            }
        };
        // Registers the radio panel's controllers with the item control. This follows the same
        // pattern as the other controls, which register the fields that show a record.
        controleAb50codigo.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigo.adicionaComponente(nvgAb50codigo, "ab50codigo");
        controleAb50codigo.adicionaComponente(lblAa50na,  "aa50na");
        
        // Changing the type radio clears the chosen item, since the ab50mps filter no longer
        // matches it. Produto and Serviço below do the same.
        pnlChkMps.getRdoMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
            }
        });
        pnlChkMps.getRdoProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
            }
        });
        pnlChkMps.getRdoServico().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
            }
        });

        // Grid entity binding: the code goes to "Entidade", with the extra true flag set only on
        // the code column, and the name goes to "Nome". btnInserirUN and btnInserirEntidade set it
        // per row.
        controleAb80spr = new ControleDeNavegacao(Ab80.class);
        controleAb80spr.adicionaComponente(sprLctos, "ab80codigo", "Entidade", true);
        controleAb80spr.adicionaComponente(sprLctos, "aa80na",  "Nome");

        // Header entity picked beside the "Entidade" label, applied to all rows by
        // btnInserirEntidade.
        controleAb80 = new ControleDeNavegacao(Ab80.class);
        controleAb80.adicionaComponente(nvgAa80codigo, "ab80codigo");
        controleAb80.adicionaComponente(lblAa80na,  "aa80na");

        controleAb80rep = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                int campo = 1;
                return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("And",Ab80.class,getIdClientServer()),"rep",campo);
            }
        };
        controleAb80rep.adicionaComponente(nvgAb84codigo, "ab80codigo");
        controleAb80rep.adicionaComponente(lblAa80naRep,  "aa80na");

        // Grid binding for "Natureza" and "Nome Natureza". btnGravar requires it on every row.
        controleAb40spr = new ControleDeNavegacao(Ab40.class);
        controleAb40spr.adicionaComponente(sprLctos, "ab40codigo", "Natureza", true);
        controleAb40spr.adicionaComponente(sprLctos, "ab40nome",  "Nome Natureza");

        // Grid binding for "C.Custo" and "Nome C.Custo". It is saved per row but not checked by
        // btnGravar.
        controleAb20spr = new ControleDeNavegacao(Ab20.class);
        controleAb20spr.adicionaComponente(sprLctos, "ab20codigo", "C.Custo", true);
        controleAb20spr.adicionaComponente(sprLctos, "ab20nome",  "Nome C.Custo");

        // Grid local binding. It fills only the "Local" code column, with no name column.
        controleAb19spr = new ControleDeNavegacao(Ab19.class) { //Locais do grupo 10
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And",Ab19.class,getIdClientServer()));
            }
        };
        controleAb19spr.adicionaComponente(sprLctos, "ab19codigo", "Local", true);

        // Header nature lookup. btnInserirNat refuses codes shorter than 9 characters.
        controleAb40 = new ControleDeNavegacao(Ab40.class);
        controleAb40.adicionaComponente(nvgAb40codigo, "ab40codigo");
        controleAb40.adicionaComponente(lblAb40nome,  "ab40nome");
        
        // Header cost-centre lookup. btnInserirCC refuses codes shorter than 7 characters.
        controleAb20 = new ControleDeNavegacao(Ab20.class);
        controleAb20.adicionaComponente(nvgAb20codigo, "ab20codigo");
        controleAb20.adicionaComponente(lblAb20nome,  "ab20nome");

        // Header local lookup with the same ab19grupo filter as the grid binding, so both offer
        // the same records.
        controleAb19 = new ControleDeNavegacao(Ab19.class) { //Locais do grupo 10
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And",Ab19.class,getIdClientServer()));
            }
        };
        controleAb19.adicionaComponente(nvgAb19codigo, "ab19codigo");

        // Grid binding for "Unidade de Negócio", filled per row by btnInserirUN. Save requires it
        // on every row.
        controleAb36spr = new ControleDeNavegacao(Ab36.class);
        controleAb36spr.adicionaComponente(sprLctos, "ab36codigo", "Unidade de Negócio", true);

        controleAb50spr = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id " +
                RootDAO.getWhereEmpresa("AND",Ab50.class,getIdClientServer())) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                // Reads the type letter of row iPos: "M" gives 0, "P" gives 1, and anything else
                // gives 2. The item list offered for a cell therefore depends on that row's MPS
                // value.
                int campo = (sprLctos.getValorString(iPos,"MPS").equals("M") ?0:(sprLctos.getValorString(iPos,"MPS").equals("P") ?1:2));
                return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And",Ab50.class,getIdClientServer()),"mps",campo);
            }
            @Override
            protected void preencherComponentes(Object[] values, int iPos) {
                super.preencherComponentes(values, iPos);
                if(values != null){
                    Ab35 ab35 = (Ab35) controleAb35gun.getObjeto();
                    if(ab35 != null){
                        Ab60 ab60 = ab35.getAb60();
                        if(ab60 != null){
                            ListResultSet lista = ab601Dao.findByTabelaPrecoANDItem(ab60.getAb60id(),(Long) values[2]); //Utilizacao do DAO
                            if(lista != null && lista.size() > 0){
                                for (int i = 0; i < lista.size(); i++) {
                                    sprLctos.setValueAt(lista.getDecimal(i, "ab601preco"), linhaSpread.intValue(),  "Unitário");
                                }
                            }else{
                                sprLctos.setValueAt(new Decimal(0), linhaSpread.intValue(),  "Unitário");
                            }
                        }
                    }
                }
            }

        };
        // Grid item binding for "Item" and "Descr. Item". At save it must resolve to an Ab50 whose
        // ab50grupo is not 1.
        controleAb50spr.adicionaComponente(sprLctos, "ab50codigo", "Item", true);
        controleAb50spr.adicionaComponente(sprLctos, "aa50na",  "Descr. Item");

        controleAb59codigo = new ControleDeNavegacao(Ab59.class) { //Controle por causa do filtro
            @Override
            public ParametrosWhere getWhereNavegacao(Integer iPos) {
                // Only Ab59 records with ab59mov = 1 are offered. The chosen one is passed to the
                // business object at save.
                return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And",Ab59.class,getIdClientServer()));
            }
        };
        controleAb59codigo.adicionaComponente(nvgAb59codigo, "ab59codigo");
        controleAb59codigo.adicionaComponente(lblAb59descr,  "ab59descr");

        // Cost centre for the stock panel. It is passed as a single object to the save call, apart
        // from the per-row C.Custo.
        controleAb20Est = new ControleDeNavegacao(Ab20.class);
        controleAb20Est.adicionaComponente(nvgAb20Est, "ab20codigo");
        controleAb20Est.adicionaComponente(lblAb20nomeEst,  "ab20nome");

        // Both percent fields are limited to 0–100. The discount and surcharge value fields keep
        // the component's default limits.
        txtTxDesc.setMaxValue(100.00);
        txtTxDesc.setMinValue(0.00);
        txtTxAcresc.setMaxValue(100.00);
        txtTxAcresc.setMinValue(0.00);

        setComponenteFocoInicial(nvgAb35codigo);
        // Tab order follows the screen top to bottom: range, header fields with their arrow
        // buttons, grid, then the save panel and the save button.
        setFocusOrder(nvgAb35codigo,
                nvgAb36codigoInicial,
                nvgAb36codigoFinal,
                btnInserirUN,
                nvgAa80codigo,
                btnInserirEntidade,
                pnlChkMps.getRdoMaterial(),
                pnlChkMps.getRdoProduto(),
                pnlChkMps.getRdoServico(),
                nvgAb50codigo,
                btnInserirItem,
                nvgAb40codigo,
                btnInserirNat,
                nvgAb20codigo,
                btnInserirCC,
                nvgAb19codigo,
                btnInserirLocal,
                txtFormula,
                btnInserirFormula,
                txtQtde,
                btnInserirQtde,
                txtUnit,
                btnInserirUnit,
                txtTxDesc,
                txtDesc,
                txtTxAcresc,
                txtAcresc,
                btnInserirDesc,
                txtDb10obs,
                btnInserirObs,
                sprLctos,
                txtDb10Data,
                txtDb10cmd,
                nvgAb84codigo,
                chkBaixarEstoque,
                nvgAb59codigo,
                nvgAb20Est,
                btnGravar
                );
    }

    @Override
    protected void windowLoad(){
        // Links the range controls once the window opens, and selects Material so the header item
        // filter starts at ab50mps 0.
        ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
        pnlChkMps.getRdoMaterial().setSelected(true);
    }

    private void btnInserirUNActionPerformed(ActionEvent e) {
        // Rebuilds the grid from scratch: every existing row, and any manual edits, are cleared
        // first. With no group chosen it passes a null group id to findBetweenIniFin. Each
        // returned Ab36 adds a row and fills its unit and, when the Ab36 has an Ab80, its entity.
        // Otherwise the entity is set to null.
        try{
            sprLctos.apagarSpread();
            Ab35 ab35 = (Ab35) controleAb35gun.getObjeto();
            List<Ab36> lst = ab36Dao.findBetweenIniFin(ab35==null?null:ab35.getAb35id(),btlAb36.getWhereInicialFinal());
            if (lst != null && lst.size() > 0) {
                // Row counter matching the rows just added, which works because the grid was
                // emptied above and rows are appended in list order.
                int iPos = 0;
                for (Ab36 vo : lst) {
                    sprLctos.addRow();
                    controleAb36spr.setObjetoIdSpread(vo.getAb36id(), iPos);
                    controleAb80spr.setObjetoIdSpread(vo.getAb80()==null?null:vo.getAb80().getAb80id(), iPos);
                    iPos++;
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir unidades de negócio.");
        }
    }

    private void btnInserirEntidadeActionPerformed(ActionEvent e) {
        // Copies the header entity into every row. With nothing chosen it writes a null id, which
        // clears the entity on all rows. An empty grid does nothing.
        try{
            if(sprLctos.getRowCount() > 0){
                Ab80 vo = (Ab80) controleAb80.getObjeto();
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    controleAb80spr.setObjetoIdSpread(vo==null?null:vo.getAb80id(), iPos);
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir entidade.");
        }
    }

    private void btnInserirItemActionPerformed(ActionEvent e) {
        // Returns silently on an empty grid and refuses an item whose ab50grupo is 1, putting
        // focus back on the item field. A null item passes the check and clears the item on every
        // row.
        try{
            Ab50 ab50 = (Ab50)controleAb50codigo.getObjeto();
            if(sprLctos.getRowCount() <= 0){
                return;
            }
            if(ab50 != null && ab50.getAb50grupo() == 1){
                Mensagem.exibirMensagem("O item não pode ser grupo.", TipoMensagem.INFORMATION);
                nvgAb50codigo.requestFocus();
                return;
            }
            for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                controleAb50spr.setObjetoIdSpread(ab50==null?null:ab50.getAb50id(), iPos);
                if(ab50 != null){
                    // The row type letter is derived from ab50mps: 0 gives "M", 1 gives "P", and
                    // anything else gives "S". It is set only when an item was chosen, so clearing
                    // the item keeps each row's letter.
                    sprLctos.setValueAt(ab50.getAb50mps()==0 ?"M":(ab50.getAb50mps() == 1? "P": "S"), iPos,"MPS");
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir item.");
        }
    }

    private void btnInserirFormulaActionPerformed(ActionEvent e) {
        // Writes the header formula into the "Fórmula" cell of every row, including an empty value
        // when the field is blank.
        try{
            if(sprLctos.getRowCount() > 0){
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    sprLctos.setValueAt(txtFormula.getValorInteger(), iPos, "Fórmula");
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir fórmula.");
        }
    }

    private void btnInserirCCActionPerformed(ActionEvent e) {
        // A cost-centre code shorter than 7 characters is refused as a group. For example, a
        // 4-character code stops here with focus back on the field, while a full 7-character code
        // is copied to all rows. A null choice clears the column.
        try {
            if(sprLctos.getRowCount() <= 0){
                return;
            }
            Ab20 ab20 = (Ab20) controleAb20.getObjeto();
            if (ab20 != null && ab20.getAb20codigo().length() < 7){
                Mensagem.exibirMensagem("O centro de custo não pode ser grupo.", TipoMensagem.INFORMATION);
                nvgAb20codigo.requestFocus();
                return;
            }
            for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                controleAb20spr.setObjetoIdSpread(ab20==null?null:ab20.getAb20id(), iPos);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao inserir centro de custo.");
        }
    }

    private void btnInserirNatActionPerformed(ActionEvent e) {
        // Same rule as the cost centre, but with 9 characters: a nature code of length 8 or less
        // is refused as a group, and a null choice clears "Natureza" on every row.
        try {
            if(sprLctos.getRowCount() <= 0){
                return;
            }
            Ab40 ab40 = (Ab40) controleAb40.getObjeto();
            if(ab40 != null && ab40.getAb40codigo().length() < 9){
                Mensagem.exibirMensagem("A natureza não pode ser grupo.", TipoMensagem.INFORMATION);
                nvgAb40codigo.requestFocus();
                return;
            }
            for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                controleAb40spr.setObjetoIdSpread(ab40==null?null:ab40.getAb40id(), iPos);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao inserir natureza.");
        }
    }
    
    private void btnInserirLocalActionPerformed(ActionEvent e) {
        // Copies the header local into every row, or clears the column when nothing is chosen.
        // There is no group check here.
        try{
            if(sprLctos.getRowCount() > 0){
                Ab19 ab19 = (Ab19) controleAb19.getObjeto();
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    controleAb19spr.setObjetoIdSpread(ab19==null?null:ab19.getAb19id(), iPos);
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir local.");
        }
    }

    private void btnInserirObsActionPerformed(ActionEvent e) {
        // A null observation leaves the rows untouched. Any other text, including an empty one,
        // overwrites "Observação" on every row.
        try{
            String campo = txtDb10obs.getValorString();
            if(campo == null){
                return;
            }
            if(sprLctos.getRowCount() > 0){
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    sprLctos.setValueAt(campo, iPos, "Observação");
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir observação.");
        }
    }

    private void btnInserirQtdeActionPerformed(ActionEvent e) {
        // Applies the header quantity only when it is greater than 0. Each row's total is
        // recalculated at once so Total stays consistent with the new quantity.
        try{
            if(sprLctos.getRowCount() > 0 && txtQtde.getValorDecimal().compareTo(0D) > 0){
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    sprLctos.setValueAt(txtQtde.getValorDecimal(), iPos, "Quantidade");
                    calcularTotal(iPos);
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir quantidade.");
        }
    }

    private void btnInserirUnitActionPerformed(ActionEvent e) {
        // Same as the quantity button, but for "Unitário". A zero or negative unit price is
        // ignored and rows keep their values.
        try{
            if(sprLctos.getRowCount() > 0 && txtUnit.getValorDecimal().compareTo(0D) > 0){
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    sprLctos.setValueAt(txtUnit.getValorDecimal(), iPos, "Unitário");
                    calcularTotal(iPos);
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir unitário.");
        }
    }

    private void btnInserirDescActionPerformed(ActionEvent e) {
        // Applies a discount in one of two modes. Percent and value both above 0 is refused with a
        // message. Choosing a discount zeroes the header surcharge fields and each row's
        // surcharge, keeping the two exclusive.
        try{
            if(txtTxDesc.getValorDecimal().compareTo(0D) > 0 && txtDesc.getValorDecimal().compareTo(0D) > 0){
                Mensagem.exibirMensagem("Informar percentual ou valor para desconto.");
                txtTxDesc.requestFocus();
                return;
            }
            txtTxAcresc.setValor(0);
            txtAcresc.setValor(0);
            if(sprLctos.getRowCount() > 0){
                Decimal dec = new Decimal(0);
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    if(txtTxDesc.getValorDecimal().compareTo(0D) > 0){
                        // Percent mode is per row: quantity × unit × (percent ÷ 100), rounded to 2
                        // decimals. For example, 3 × 10.00 at 5% gives 1.50. Value mode writes the
                        // same header amount to every row. If both header fields are 0, every row
                        // gets a discount of 0.
                        dec = sprLctos.getValorDecimal(iPos, "Quantidade").multiply(sprLctos.getValorDecimal(iPos, "Unitário")).multiply(txtTxDesc.getValorDecimal().divide(new Decimal(100), Scale.ROUND_34)).round(2);
                    }else{
                        dec = txtDesc.getValorDecimal();
                    }
                    sprLctos.setValueAt(dec, iPos, "Desconto");
                    sprLctos.setValueAt(new Decimal(0), iPos, "Acréscimo");
                    calcularTotal(iPos);
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir desconto.");
        }
    }

    private void btnInserirAcrescActionPerformed(ActionEvent e) {
        // Mirror of the discount button. It refuses both percent and value above 0, zeroes the
        // header discount fields, and on each row sets the surcharge and a 0 discount before
        // recalculating.
        try{
            if(txtTxAcresc.getValorDecimal().compareTo(0D) > 0 && txtAcresc.getValorDecimal().compareTo(0D) > 0){
                Mensagem.exibirMensagem("Informar percentual ou valor para acréscimo.");
                txtTxAcresc.requestFocus();
                return;
            }
            txtTxDesc.setValor(0);
            txtDesc.setValor(0);
            if(sprLctos.getRowCount() > 0){
                Decimal dec = new Decimal(0);
                for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                    if(txtTxAcresc.getValorDecimal().compareTo(0D) > 0){
                        // Percent mode computes quantity × unit × (percent ÷ 100) rounded to 2
                        // decimals; for example, 4 × 25.00 at 10% gives 10.00. Otherwise the fixed
                        // header surcharge is written to every row.
                        dec = sprLctos.getValorDecimal(iPos, "Quantidade").multiply(sprLctos.getValorDecimal(iPos, "Unitário")).multiply(txtTxAcresc.getValorDecimal().divide(new Decimal(100), Scale.ROUND_34)).round(2);
                    }else{
                        dec = txtAcresc.getValorDecimal();
                    }
                    sprLctos.setValueAt(dec, iPos, "Acréscimo");
                    sprLctos.setValueAt(new Decimal(0), iPos, "Desconto");
                    calcularTotal(iPos);
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao inserir acréscimo.");
        }
    }
    
    private void btnGravarActionPerformed(ActionEvent e) {
        // Checks rows in order and stops at the first problem, opening the offending cell for
        // editing. Nothing is written until every row passes.
        try{
            if(sprLctos.getRowCount() == 0){
                Mensagem.exibirMensagem("Necessário preencher a planilha de lançamentos.", TipoMensagem.INFORMATION);
                nvgAb36codigoInicial.requestFocus();
                return;
            }
            // Each row needs a unit, an entity, an item that is not a group, a nature and a Total
            // above 0. C.Custo, Local, Fórmula and Observação are not checked here.
            for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                if(controleAb36spr.getObjetoInSpread(iPos) == null){
                    Mensagem.exibirMensagem("Necessário informar a unidade de negócio.", TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(iPos, "Unidade de Negócio");
                    return;
                }
                if(controleAb80spr.getObjetoInSpread(iPos) == null){
                    Mensagem.exibirMensagem("Necessário informar a entidade.", TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(iPos, "Entidade");
                    return;
                }
                Ab50 ab50 = (Ab50)controleAb50spr.getObjetoInSpread(iPos);
                if(ab50 == null){
                    Mensagem.exibirMensagem("Necessário informar o item.", TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(iPos, "Item");
                    return;
                }
                if(ab50.getAb50grupo() == 1){
                    Mensagem.exibirMensagem("Item não pode ser grupo.", TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(iPos, "Item");
                    return;
                }
                if(controleAb40spr.getObjetoInSpread(iPos) == null){
                    Mensagem.exibirMensagem("Necessário informar a natureza.", TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(iPos, "Natureza");
                    return;
                }
                if(sprLctos.getValorDecimal(iPos, "Total").compareTo(0D) <= 0){
                    Mensagem.exibirMensagem("O total do item não pode ser igual ou menor que zero.", TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(iPos, "Total");
                    return;
                }
            }
            // A return value of 1 from the question dialog ends without saving. Any other value
            // goes on to the background write.
            int retorno = Mensagem.exibirMensagem("Confirma a gravação dos lançamentos?", TipoMensagem.QUESTION);
            if(retorno == 1){
                return;
            }
            // The write runs in a MultitecSwingThread with the "Aguarde..." message. Inside
            // execucao, the grid and the controls are only read.
            MultitecSwingThread mam = new MultitecSwingThread("Aguarde...",true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Builds one Db10 per grid row in row order. The date, order number, agent,
                    // stock flag, user data and level are the same for every row. db10lct stays
                    // null and db10spv is 0.
                    List<Db10> lstLctos = new ArrayList<Db10>();
                    for (int iPos = 0; iPos < sprLctos.getRowCount(); iPos++) {
                        Db10 db10 = new Db10();
                        db10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(db10.getNomeEmpCentralizadora()));
                        db10.setDb10lct(null);
                        db10.setDb10data(txtDb10Data.getValorDate());
                        db10.setDb10cmd(txtDb10cmd.getValorInteger());
                        db10.setAb80ByDb10ent((Ab80) controleAb80spr.getObjetoInSpread(iPos));
                        db10.setAb36((Ab36)controleAb36spr.getObjetoInSpread(iPos));
                        db10.setAb50((Ab50)controleAb50spr.getObjetoInSpread(iPos));
                        db10.setDb10formula(sprLctos.getValorInteger(iPos, "Fórmula"));
                        db10.setDb10qt(sprLctos.getValorDecimal(iPos, "Quantidade"));
                        db10.setDb10unit(sprLctos.getValorDecimal(iPos, "Unitário"));
                        db10.setDb10total(sprLctos.getValorDecimal(iPos, "Total"));
                        db10.setDb10desc(sprLctos.getValorDecimal(iPos, "Desconto"));
                        db10.setDb10acresc(sprLctos.getValorDecimal(iPos, "Acréscimo"));
                        db10.setAb80ByDb10rep((Ab80)controleAb80rep.getObjeto());
                        db10.setAb20((Ab20)controleAb20spr.getObjetoInSpread(iPos));
                        db10.setAb40((Ab40)controleAb40spr.getObjetoInSpread(iPos));
                        db10.setAb19((Ab19)controleAb19spr.getObjetoInSpread(iPos));
                        db10.setDb10sce(chkBaixarEstoque.isSelected()? 1:0);
                        db10.setDb10spv(0);
                        db10.setDb10obs(sprLctos.getValorString(iPos, "Observação"));
                        db10.setDb10du(getDataUsrUltimaAlteracao());
                        db10.setDb10nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                        lstLctos.add(db10);
                    }
                    // One business-object call saves the whole list, passing the stock flag and
                    // the Ab59 and stock Ab20 chosen in the stock panel. Returning true lets
                    // iniciaExecucao report success.
                    ProcessoMultitec.factory.getSCN0202BO().gravarLancamentos(lstLctos,chkBaixarEstoque.isSelected(),(Ab59)controleAb59codigo.getObjeto(),(Ab20)controleAb20Est.getObjeto()); //Utilizacao do BO
                    return true;
                }
            };
            // On success the user is told and limparCampos runs. A false result shows nothing
            // further.
            if (mam.iniciaExecucao()) {
                Mensagem.exibirMensagem("Lançamentos gravados com sucesso.");
                limparCampos();
            }
        }catch(ValidacaoException ex){
            Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao gravar lançamentos.");
        }
    }

    private void txtTxDescFocusLost(FocusEvent e) {
        // Fills the discount value from the percent only when quantity, unit price and percent are
        // all above 0. For example, 5% of 3 × 10.00 gives 1.50. The result is not rounded here,
        // and otherwise txtDesc is left as it was.
        try {
            if (txtQtde.getValorDecimal().compareTo(0.00) > 0 && txtUnit.getValorDecimal().compareTo(0.00) > 0 && txtTxDesc.getValorDecimal().compareTo(0.00) > 0) {
                Decimal aux = new Decimal(0);
                aux = txtTxDesc.getValorDecimal().multiply(txtQtde.getValorDecimal().multiply(txtUnit.getValorDecimal())).divide(100.0);
                txtDesc.setValor(aux);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao calcular desconto.");
        }
    }

    private void nvgAb35codigoFocusLost(FocusEvent e) {
    	// Re-running inicialFinal after the group code changes keeps the range controls in step
    	// with the group filter they read.
    	try{
            ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
        }catch(Exception ex){
            TelaErro.trataErro(ex,"Erro ao exibir unidades de negócio");
        }
    }

    private void calcularTotal(int iPos){
        // Total = unit × quantity − discount + surcharge, with no rounding. For example, 10.00 × 3
        // − 1.50 + 0 gives 28.50. A negative index, as a table returns when no row is selected,
        // leaves the grid unchanged.
        if(iPos >= 0){
            Decimal unit = sprLctos.getValorDecimal(iPos, "Unitário");
            Decimal qtde = sprLctos.getValorDecimal(iPos, "Quantidade");
            Decimal desc = sprLctos.getValorDecimal(iPos, "Desconto");
            Decimal acresc = sprLctos.getValorDecimal(iPos, "Acréscimo");
            Decimal total = unit.multiply(qtde).subtract(desc).sum(acresc);
            sprLctos.setValueAt(total, iPos, "Total");
        }
    }

    /**
     * Accessors from here to the end return the fields set in initComponents as they are. They do
     * no checks and are null before the constructor has finished.
     */
    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgAb35codigo() {
        return nvgAb35codigo;
    }

    public Label getLblAb35descr() {
        return lblAb35descr;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabelDb01un() {
        return labelDb01un;
    }

    public TextFieldNavegacao getNvgAb36codigoInicial() {
        return nvgAb36codigoInicial;
    }

    public Label getLblAb36descrInicial() {
        return lblAb36descrInicial;
    }

    public Label getLabelDb01un2() {
        return labelDb01un2;
    }

    public TextFieldNavegacao getNvgAb36codigoFinal() {
        return nvgAb36codigoFinal;
    }

    public Label getLblAb36descrFinal() {
        return lblAb36descrFinal;
    }

    public ButtonList getBtlAb36() {
        return btlAb36;
    }

    public Button getBtnInserirUN() {
        return btnInserirUN;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Exposes the grid itself, so any caller writing cells must use the same column names as this
     * class.
     */
    public Spread getSprLctos() {
        return sprLctos;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLblDb10data3() {
        return lblDb10data3;
    }

    public TextFieldData getTxtDb10Data() {
        return txtDb10Data;
    }

    public Label getLblDb10data4() {
        return lblDb10data4;
    }

    public TextFieldInteger getTxtDb10cmd() {
        return txtDb10cmd;
    }

    public Label getLabelAa80codigoIni4() {
        return labelAa80codigoIni4;
    }

    public TextFieldNavegacao getNvgAb84codigo() {
        return nvgAb84codigo;
    }

    public Label getLblAa80naRep() {
        return lblAa80naRep;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLblEntrada() {
        return lblEntrada;
    }

    public TextFieldNavegacao getNvgAb59codigo() {
        return nvgAb59codigo;
    }

    public Label getLblAb59descr() {
        return lblAb59descr;
    }

    public Label getLabelAb20codigoIni() {
        return labelAb20codigoIni;
    }

    public TextFieldNavegacao getNvgAb20Est() {
        return nvgAb20Est;
    }

    public Label getLblAb20nomeEst() {
        return lblAb20nomeEst;
    }

    public CheckBox getChkBaixarEstoque() {
        return chkBaixarEstoque;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAa80codigo() {
        return nvgAa80codigo;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Label getLabelAb40codigoIni() {
        return labelAb40codigoIni;
    }

    public TextFieldNavegacao getNvgAb40codigo() {
        return nvgAb40codigo;
    }

    public Label getLblAb40nome() {
        return lblAb40nome;
    }

    public Label getLblDb10qt() {
        return lblDb10qt;
    }

    public TextFieldDecimal getTxtQtde() {
        return txtQtde;
    }

    public Label getLblDb10unit() {
        return lblDb10unit;
    }

    public TextFieldDecimal getTxtUnit() {
        return txtUnit;
    }

    public Label getLblDb10desc() {
        return lblDb10desc;
    }

    public TextFieldDecimal getTxtDesc() {
        return txtDesc;
    }

    public TextFieldDecimal getTxtTxDesc() {
        return txtTxDesc;
    }

    public Label getLabel2() {
        return label2;
    }

    public Button getBtnInserirEntidade() {
        return btnInserirEntidade;
    }

    public Button getBtnInserirNat() {
        return btnInserirNat;
    }

    public Button getBtnInserirQtde() {
        return btnInserirQtde;
    }

    public Button getBtnInserirUnit() {
        return btnInserirUnit;
    }

    public Button getBtnInserirDesc() {
        return btnInserirDesc;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public PanelRadioMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public TextFieldNavegacao getNvgAb50codigo() {
        return nvgAb50codigo;
    }

    public Label getLblAa50na() {
        return lblAa50na;
    }

    public Button getBtnInserirItem() {
        return btnInserirItem;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldInteger getTxtFormula() {
        return txtFormula;
    }

    public Button getBtnInserirFormula() {
        return btnInserirFormula;
    }

    public Label getLabelAb20codigoIni2() {
        return labelAb20codigoIni2;
    }

    public TextFieldNavegacao getNvgAb20codigo() {
        return nvgAb20codigo;
    }

    public Label getLblAb20nome() {
        return lblAb20nome;
    }

    public Button getBtnInserirCC() {
        return btnInserirCC;
    }

    /**
     * Control accessors return the live controls. Changing their objects changes what the arrow
     * buttons and btnGravar read.
     */
    public ControleDeNavegacao getControleAb35gun() {
        return controleAb35gun;
    }

    public ControleDeNavegacao getControleAb36Inicial() {
        return controleAb36Inicial;
    }

    public ControleDeNavegacao getControleAb36Final() {
        return controleAb36Final;
    }

    public ControleDeNavegacao getControleAb50codigo() {
        return controleAb50codigo;
    }

    public ControleDeNavegacao getControleAb80rep() {
        return controleAb80rep;
    }

    public ControleDeNavegacao getControleAb59codigo() {
        return controleAb59codigo;
    }

    public ControleDeNavegacao getControleAb20Est() {
        return controleAb20Est;
    }

    public ControleDeNavegacao getControleAb36spr() {
        return controleAb36spr;
    }

    public ControleDeNavegacao getControleAb80spr() {
        return controleAb80spr;
    }

    public ControleDeNavegacao getControleAb50spr() {
        return controleAb50spr;
    }

    public ControleDeNavegacao getControleAb40spr() {
        return controleAb40spr;
    }

    public ControleDeNavegacao getControleAb20spr() {
        return controleAb20spr;
    }

    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    public ControleDeNavegacao getControleAb40() {
        return controleAb40;
    }

    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }

    /**
     * Returns the DAO taken from RootDAO.factory in initComponents.
     */
    public Ab40DAO getAb40Dao() {
        return ab40Dao;
    }

    public Label getLabelBc02localEntrada() {
        return labelBc02localEntrada;
    }

    public TextFieldNavegacao getNvgAb19codigo() {
        return nvgAb19codigo;
    }

    public Button getBtnInserirLocal() {
        return btnInserirLocal;
    }

    public ControleDeNavegacao getControleAb19spr() {
        return controleAb19spr;
    }

    public ControleDeNavegacao getControleAb19() {
        return controleAb19;
    }

    /**
     * Returns the DAO that btnInserirUN uses for the range query.
     */
    public Ab36DAO getAb36Dao() {
        return ab36Dao;
    }

    /**
     * Returns the DAO that both item controls use for price lookups.
     */
    public Ab601DAO getAb601Dao() {
        return ab601Dao;
    }

    public Label getLabel4() {
        return label4;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    /**
     * Returns the observation text area whose value btnInserirObs copies into the grid.
     */
    public TextArea getTxtDb10obs() {
        return txtDb10obs;
    }

    public Button getBtnInserirObs() {
        return btnInserirObs;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLblDb10desc2() {
        return lblDb10desc2;
    }

    public TextFieldDecimal getTxtTxAcresc() {
        return txtTxAcresc;
    }

    public TextFieldDecimal getTxtAcresc() {
        return txtAcresc;
    }

    /**
     * Returns the surcharge arrow button, wired to btnInserirAcrescActionPerformed.
     */
    public Button getBtnInserirAcresc() {
        return btnInserirAcresc;
    }
}
