/*
 * A Swing processing screen that lists contracts and saves a new value for each of them. The user
 * picks a range of contract codes, a range of status codes, a month and a percentage.
 * initComponents places every component at fixed coordinates and ties each lookup field to a
 * ControleDeNavegacao whose where clause limits what can be chosen; windowLoad then pairs the
 * initial and final controls. The Calcular button asks Da30DAO for matching contracts and fills
 * the grid with each current value and a computed new value. The Gravar button reads the grid back
 * into a map and hands it, with the chosen occurrence, to SCF5014BO inside a background thread.
 * The grid is the only state the two buttons share, so Gravar has nothing to save until Calcular
 * has filled it.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5014BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da30DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da30;

/**
 * Screen built on TelaProcesso; the fields below are the components created in initComponents,
 * plus the navigation controls and the DAO wired up after the layout is packed.
 */
public class SCF5014 extends TelaProcesso {
       
    private Panel panel2;
    private TextFieldNavegacao nvgDa302ocor;
    private Label lblAb19descrOcor;
    private Button btnGravar;
    private Panel panel10;
    private ButtonList btlDa30;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgDa30contratoI;
    private TextFieldNavegacao nvgDa30contratoF;
    private Label label4;
    private TextFieldDecimal txtPercentual;
    private Label label8;
    private Panel pnlControleDa02port3;
    private Label labelDa02oper3;
    private TextFieldNavegacao nvgAb19statusF;
    private Label lblAb19descrF;
    private Label labelDa02oper2;
    private TextFieldNavegacao nvgAb19statusI;
    private Label lblAb19descrI;
    private ButtonList btlAb19;
    private Button btnCalcular;
    private Panel panel3;
    private ScrollPane scrollPane2;
    private Spread sprDa30s;
    private Label label11;
    private ComboBox cmbMes;

    /**
     * Navigation controls bind lookup fields to entity properties; the contract pair and the
     * status pair each feed a ButtonList, and the occurrence control is read directly by Gravar.
     */
    private ControleDeNavegacao controleDa30Ini;
    private ControleDeNavegacao controleDa30Fin;
    private ControleDeNavegacao controleDa302ocor;
    private ControleDeNavegacao controleAb19statusIni;
    private ControleDeNavegacao controleAb19statusFin;

    /**
     * Assigned in initComponents from RootDAO.factory and used only by the Calcular handler.
     */
    private Da30DAO da30Dao;
    
    /**
     * The title is set before initComponents, so pack() there already sizes a window that has its
     * title.
     */
    public SCF5014(Frame frame) {
        super(frame);

        setTitle("SCF5014 - Reajuste de Contratos");
        initComponents();
    }

    /**
     * Runs in a fixed order: create the components, lay them out with absolute bounds, pack and
     * centre the window, then obtain the DAO, build the navigation controls, define the grid
     * columns, fill the month list and set the focus order.
     */
    protected void initComponents() {

        panel2 = new Panel();
        nvgDa302ocor = new TextFieldNavegacao();
        lblAb19descrOcor = new Label();
        btnGravar = new Button();
        panel10 = new Panel();
        btlDa30 = new ButtonList();
        label6 = new Label();
        label7 = new Label();
        nvgDa30contratoI = new TextFieldNavegacao();
        nvgDa30contratoF = new TextFieldNavegacao();
        label4 = new Label();
        txtPercentual = new TextFieldDecimal();
        label8 = new Label();
        pnlControleDa02port3 = new Panel();
        labelDa02oper3 = new Label();
        nvgAb19statusF = new TextFieldNavegacao();
        lblAb19descrF = new Label();
        labelDa02oper2 = new Label();
        nvgAb19statusI = new TextFieldNavegacao();
        lblAb19descrI = new Label();
        btlAb19 = new ButtonList();
        btnCalcular = new Button();
        panel3 = new Panel();
        scrollPane2 = new ScrollPane();
        sprDa30s = new Spread();
        label11 = new Label();
        cmbMes = new ComboBox();

        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically, so each component below needs an
        // explicit setBounds or it stays at zero size and cannot be seen.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Ocorr\u00eancia", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);
            // Occurrence codes are typed into a field limited to 4 characters; the description
            // label beside it is filled by controleDa302ocor through the "ab19descr" binding.
            nvgDa302ocor.setMaxLength(4);
            panel2.add(nvgDa302ocor);
            nvgDa302ocor.setBounds(9, 16, 62, 21);

            //---- lblAb19descrOcor ----
            lblAb19descrOcor.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb19descrOcor);
            lblAb19descrOcor.setBounds(73, 16, 595, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge among the children, plus
                // the right and bottom insets; the left and top insets are already inside each
                // child's x and y. For example, lblAb19descrOcor ends at 73 + 595 = 668, so the
                // width becomes 668 plus insets.right.
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // The occurrence panel sits below the grid, beside Gravar, because it only matters when
        // saving.
        panel2.setBounds(3, 513, 675, 46);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        // Clicks are forwarded to btnGravarActionPerformed, which runs on the event thread and
        // starts its own background thread only for the save itself.
        btnGravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(717, 524, 103, 32);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);
            panel10.add(btlDa30);
            btlDa30.setBounds(185, 25, 40, 31);

            //---- label6 ----
            label6.setText("Inicial");
            panel10.add(label6);
            // Labels use their preferred size at a fixed origin, so a longer text widens the label
            // without moving the fields next to it.
            label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

            //---- label7 ----
            label7.setText("Final");
            panel10.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 49), label7.getPreferredSize()));

            //---- nvgDa30contratoI ----
            nvgDa30contratoI.setMaxLength(15);
            // Contract code fields accept up to 15 characters, matching the "da30codigo" property
            // they are bound to further down.
            panel10.add(nvgDa30contratoI);
            nvgDa30contratoI.setBounds(40, 16, 139, 21);

            //---- nvgDa30contratoF ----
            nvgDa30contratoF.setMaxLength(15);
            panel10.add(nvgDa30contratoF);
            nvgDa30contratoF.setBounds(40, 42, 139, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(3, 2, 232, 70);

        //---- label4 ----
        label4.setText("M\u00eas de reajuste");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(601, 5), label4.getPreferredSize()));

        //---- txtPercentual ----
        txtPercentual.setMaxCasasDecimais(6);
        // The field starts at 0, which Calcular rejects, so the user must enter a nonzero
        // percentage; the range from -100 to 100 also allows reductions, with up to 6 decimal
        // places.
        txtPercentual.setText("0");
        txtPercentual.setMaxValue(100.0);
        txtPercentual.setMinValue(-100.0);
        contentPane.add(txtPercentual);
        txtPercentual.setBounds(616, 46, 87, 21);

        //---- label8 ----
        label8.setText("%");
        contentPane.add(label8);
        label8.setBounds(601, 51, 19, 16);

        //======== pnlControleDa02port3 ========
        {
            pnlControleDa02port3.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleDa02port3.setLayout(null);

            //---- labelDa02oper3 ----
            labelDa02oper3.setText("Final");
            pnlControleDa02port3.add(labelDa02oper3);
            labelDa02oper3.setBounds(new Rectangle(new Point(10, 48), labelDa02oper3.getPreferredSize()));

            //---- nvgAb19statusF ----
            nvgAb19statusF.setMaxLength(2);
            pnlControleDa02port3.add(nvgAb19statusF);
            nvgAb19statusF.setBounds(41, 42, 49, 20);

            //---- lblAb19descrF ----
            lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrF);
            lblAb19descrF.setBounds(92, 42, 219, 20);

            //---- labelDa02oper2 ----
            labelDa02oper2.setText("Inicial");
            pnlControleDa02port3.add(labelDa02oper2);
            labelDa02oper2.setBounds(new Rectangle(new Point(10, 25), labelDa02oper2.getPreferredSize()));

            //---- nvgAb19statusI ----
            nvgAb19statusI.setMaxLength(2);
            pnlControleDa02port3.add(nvgAb19statusI);
            nvgAb19statusI.setBounds(41, 16, 49, 20);

            //---- lblAb19descrI ----
            lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleDa02port3.add(lblAb19descrI);
            lblAb19descrI.setBounds(92, 16, 219, 20);
            pnlControleDa02port3.add(btlAb19);
            btlAb19.setBounds(315, 25, 40, 31);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleDa02port3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleDa02port3.setMinimumSize(preferredSize);
                pnlControleDa02port3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleDa02port3);
        // The status panel sits directly right of the contract panel: 3 + 232 = 235 is where it
        // starts.
        pnlControleDa02port3.setBounds(235, 2, 360, 70);

        //---- btnCalcular ----
        btnCalcular.setText("Calcular");
        btnCalcular.setMnemonic('C');
        // Clicks are forwarded to btnCalcularActionPerformed, which queries and fills the grid on
        // the event thread.
        btnCalcular.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnCalcularActionPerformed(e);
            }
        });
        contentPane.add(btnCalcular);
        btnCalcular.setBounds(719, 35, 103, 32);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== scrollPane2 ========
            {
                // The grid is placed inside the scroll pane so that long result lists scroll
                // within the fixed 810 x 404 area.
                scrollPane2.setViewportView(sprDa30s);
            }
            panel3.add(scrollPane2);
            scrollPane2.setBounds(5, 15, 810, 404);

            //---- label11 ----
            label11.setText("<html><b>F7 para excluir contratos.</html></b>");
            label11.setHorizontalAlignment(SwingConstants.RIGHT);
            panel3.add(label11);
            label11.setBounds(415, 420, 400, 14);

            {
                // compute preferred size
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
        panel3.setBounds(3, 73, 820, 439);
        contentPane.add(cmbMes);
        // Only the combo's height comes from its preferred size; its width is fixed at 114 to line
        // up with the month label above it.
        cmbMes.setBounds(601, 19, 114, cmbMes.getPreferredSize().height);

        {
            // compute preferred size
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
        // pack() runs after the content pane's preferred size is set, so the window takes the size
        // computed from the farthest component edges; it is then centred over its owner.
        pack();
        setLocationRelativeTo(getOwner());
        
        // The DAO is taken from the shared RootDAO factory only once the layout is finished, and
        // is kept for every Calcular click.
        da30Dao = RootDAO.factory.getDa30DAO();
       
        // The move argument is ignored, so every navigation step uses the same filter: only
        // contracts with da30mesreaj greater than 0, followed by the standard clause from
        // RootDAO.getWherePadrao for the current client/server id.
        controleDa30Ini = new ControleDeNavegacao(Da30.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer move) {
                return ParametrosWhere.createWhere("da30mesreaj > 0 " + RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()));
            }
        };
        controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");

        // The final contract control uses the same filter as the initial one, so both ends of the
        // range come from the same set of contracts.
        controleDa30Fin = new ControleDeNavegacao(Da30.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer move) {
                return ParametrosWhere.createWhere("da30mesreaj > 0 " + RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()));
            }
        };
        controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");

        // The ButtonList combines the two contract controls, and Calcular passes its
        // getWhereInicialFinal() to the DAO as the code range.
        btlDa30.configurarButtonList(this, "Contratos", new String[]{"da30codigo;Código"}, controleDa30Ini, controleDa30Fin);

        // Occurrence lookups are limited to Ab19 rows with ab19grupo = 20; Gravar passes the
        // selected object to the business object.
        controleDa302ocor = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer move) {
                return ParametrosWhere.createWhere("ab19grupo = 20 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
            }                    
        };        
        controleDa302ocor.adicionaComponente(nvgDa302ocor, "ab19codigo");
        controleDa302ocor.adicionaComponente(lblAb19descrOcor, "ab19descr");
                
        // Both status controls share the ab19grupo = 39 filter, so the initial and final status
        // are chosen from the same group.
        controleAb19statusIni = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer move) {
                return ParametrosWhere.createWhere("ab19grupo = 39 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
            }
        };
        controleAb19statusIni.adicionaComponente(nvgAb19statusI, "ab19codigo");
        controleAb19statusIni.adicionaComponente(lblAb19descrI, "ab19descr");
            
        controleAb19statusFin = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer move) {
                return ParametrosWhere.createWhere("ab19grupo = 39 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
            }            
        };
        controleAb19statusFin.adicionaComponente(nvgAb19statusF, "ab19codigo");
        controleAb19statusFin.adicionaComponente(lblAb19descrF, "ab19descr");

        // The status ButtonList lists code and description, and its getWhereInicialFinal() becomes
        // the status filter in Calcular.
        btlAb19.configurarButtonList(this, "Status de Contratos", new String[]{"ab19codigo;Código", "ab19descr;Descrição"}
                , controleAb19statusIni, controleAb19statusFin);
        
        // Column names double as the keys that setValueAt, getValueAt and getValorDecimal use in
        // both handlers, so renaming a column here means renaming it in those calls too.
        sprDa30s.adicionaColuna(new ColunaString().setNome("Identificação").setLarguraTexto(15).setEditavel(false));        
        sprDa30s.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
        sprDa30s.adicionaColuna(new ColunaData(0).setNome("Vig. Final").setLarguraTexto(7).setEditavel(false));
        sprDa30s.adicionaColuna(new ColunaString().setNome("Forma de Reajuste").setLarguraTexto(25).setEditavel(false));
        sprDa30s.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor Atual").setLarguraTexto(12).setEditavel(false));
        // "Novo Valor" is the only column not marked read-only, so the user can override a
        // computed value, and Gravar saves whatever that cell holds.
        sprDa30s.adicionaColuna(new ColunaDecimal(2, true).setNome("Novo Valor").setLarguraTexto(12));
        // Holds the Da30 object of each row, which Gravar casts back and uses as the map key; the
        // other columns are only for display.
        sprDa30s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Rows cannot be inserted by hand, so every row comes from a Calcular run.
        sprDa30s.setPermiteInclusao(false);
        sprDa30s.configuraSpread();
        
        // Calcular passes cmbMes.getStartNumber(2) as the month, so keep the two-digit prefix of
        // each item in this list.
        cmbMes.addItens(new Object[]{"01-Janeiro", "02-Fevereiro", "03-Março", "04-Abril", "05-Maio", "06-Junho",
                "07-Julho", "08-Agosto", "09-Setembro", "10-Outubro", "11-Novembro", "12-Dezembro"});
        
        super.setComponenteFocoInicial(nvgDa30contratoI);
        // Focus moves through the filters, then Calcular, then the grid, then the occurrence field
        // and Gravar, which is the order in which the screen is used.
        super.setFocusOrder(nvgDa30contratoI, nvgDa30contratoF, nvgAb19statusI, nvgAb19statusF, cmbMes, txtPercentual, 
                btnCalcular, sprDa30s, nvgDa302ocor, btnGravar);  
    }

    @Override
    protected void windowLoad() {
        // Each initial control is paired with its final control; the initial status control is
        // then given null, so the status filter starts empty.
        ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
        ControleDeNavegacao.inicialFinal(controleAb19statusIni, controleAb19statusFin);
        controleAb19statusIni.setObjetoIdTextFieldNavegacao(null);
    }

    private void btnCalcularActionPerformed(ActionEvent e) {
        try {
            // A zero percentage would only repeat the current values, so it is refused before any
            // query; negative values pass and lower the contract values.
            if(txtPercentual.getValorDecimal().equals(0D)) {
                Mensagem.exibirMensagem("Necessário informar o percentual de reajuste.", TipoMensagem.WARNING);
                txtPercentual.requestFocus();
                return;
            }
            
            // The grid is cleared on every run, so clicking again replaces the rows rather than
            // adding to them, and linha always matches the row that addRow just appended.
            sprDa30s.apagarSpread();
            int linha = 0;

            // The DAO receives the contract range where clause, the selected month number and the
            // status range where clause.
            List<Da30> contratos = da30Dao.findContratosAtivosByBetweenCodigoAndMesReajuste(btlDa30.getWhereInicialFinal(), cmbMes.getStartNumber(2), btlAb19.getWhereInicialFinal());
            // When the query returns null or an empty list, the grid stays empty from the clear
            // above and only a message is shown.
            if(contratos != null && contratos.size() > 0) {
                for(Da30 da : contratos) {

                    sprDa30s.addRow();

                    sprDa30s.setValueAt(da.getDa30codigo(), linha, "Identificação");
                    // The entity cell is null when the contract has no Ab80; otherwise it shows
                    // the Ab80 code, a hyphen and the related Aa80 na value.
                    sprDa30s.setValueAt(da.getAb80() == null ? null : da.getAb80().getAb80codigo()+"-"+da.getAb80().getAa80().getAa80na(), linha, "Entidade");
                    sprDa30s.setValueAt(da.getDa30dtf(), linha, "Vig. Final");
                    sprDa30s.setValueAt(da.getDa30reajuste(), linha, "Forma de Reajuste");
                    sprDa30s.setValueAt(da.getDa30valor(), linha, "Valor Atual");
                    // The increase is value × percentage / 100, kept at Scale.ROUND_34, and only
                    // the increase is rounded to 2 places. For example, 333.33 at 10% gives
                    // 33.333, which rounds to 33.33, so the new value is 366.66; 1000.00 at 5.5%
                    // gives 55.00, so the new value is 1055.00.
                    Decimal acrescimo = da.getDa30valor().multiply(txtPercentual.getValorDecimal()).divide(100D, Scale.ROUND_34);
                    Decimal novoValor = da.getDa30valor().sum(acrescimo.round(2));
                    sprDa30s.setValueAt(novoValor, linha, "Novo Valor");
                    // Storing the entity in the hidden column is what lets Gravar link each row
                    // back to its contract.
                    sprDa30s.setValueAt(da, linha, "Instancia");
                    linha++;
                }
            } else
                Mensagem.exibirMensagem("Nenhum contrato foi encontrado.", TipoMensagem.INFORMATION);
        } catch (Exception ex) {
            // Any failure while querying or filling the grid is handed to TelaErro with this
            // message; rows added before the failure stay in the grid.
            TelaErro.trataErro(ex, "Erro ao exibir contratos.");
        }
    }

    /**
     * Three checks come before any work is done: the grid must have rows, an occurrence must be
     * chosen, and the user must confirm. Only then does the save run in the background.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            if(sprDa30s.getRowCount() == 0) {
                Mensagem.exibirMensagem("Nenhum contrato foi informado.", TipoMensagem.INFORMATION);
                return;
            }
            // getObjeto() is null until the occurrence field resolves to a valid Ab19 in group 20.
            if(controleDa302ocor.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar uma ocorrência referente a reajuste de contrato.", TipoMensagem.INFORMATION);
                nvgDa302ocor.requestFocus();
                return;        
            }            
            // Only an explicit NO_OPTION cancels here.
            if(Mensagem.exibirMensagem("Confirma reajuste dos contratos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }    
            // The save runs through MultitecSwingThread; the screen shows success and closes with
            // dispose() only when iniciaExecucao() returns true.
            if(new MultitecSwingThread("Aguarde... ", false) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The map is keyed by the Da30 from each row, so two rows holding an equal
                    // Da30 leave only the later row's value.
                    Map<Da30, Decimal> contratos = new HashMap<Da30, Decimal>();
                    for(int l = 0; l < sprDa30s.getRowCount(); l ++) {
                        // The new value is read from the grid rather than computed again, so any
                        // edit the user made to "Novo Valor" is what gets saved.
                        contratos.put((Da30)sprDa30s.getValueAt(l, "Instancia"), sprDa30s.getValorDecimal(l, "Novo Valor"));
                    }
                    SCF5014BO bo = ProcessoMultitec.factory.getSCF5014BO();
                    // The business object receives this thread's control before it starts, so its
                    // work is tied to the running thread.
                    bo.setControleThread(getControleThread());
                    // The occurrence is passed as the Ab19 held by controleDa302ocor, already
                    // checked to be non-null above.
                    bo.reajustarContratos(contratos, (Ab19) controleDa302ocor.getObjeto());
                    return true;
                }
            }.iniciaExecucao()) {

                Mensagem.exibirMensagem("Renovação do contrato realizada com sucesso.");
                dispose();
            }
        } catch (ValidacaoException ex) {
            // Validation failures show their own message as a warning and leave the screen open
            // with the grid unchanged; every other exception goes to TelaErro.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);            
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao renovar contrato.");
        }
    }

    /**
     * @return the nvgDa302ocor
     */
    public TextFieldNavegacao getNvgDa302ocor() {
        return nvgDa302ocor;
    }

    /**
     * @return the lblAb19descrOcor
     */
    public Label getLblAb19descrOcor() {
        return lblAb19descrOcor;
    }

    /**
     * @return the panel2
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * @return the panel10
     */
    public Panel getPanel10() {
        return panel10;
    }

    /**
     * @return the btlDa30
     */
    public ButtonList getBtlDa30() {
        return btlDa30;
    }

    /**
     * @return the label6
     */
    public Label getLabel6() {
        return label6;
    }

    /**
     * @return the label7
     */
    public Label getLabel7() {
        return label7;
    }

    /**
     * @return the nvgDa30contratoI
     */
    public TextFieldNavegacao getNvgDa30contratoI() {
        return nvgDa30contratoI;
    }

    /**
     * @return the nvgDa30contratoF
     */
    public TextFieldNavegacao getNvgDa30contratoF() {
        return nvgDa30contratoF;
    }

    /**
     * @return the label8
     */
    public Label getLabel8() {
        return label8;
    }

    /**
     * @return the txtPercentual
     */
    public TextFieldDecimal getTxtPercentual() {
        // The percentage field that Calcular reads twice: once for the zero check and once in the
        // new value calculation.
        return txtPercentual;
    }

    /**
     * @return the pnlControleDa02port3
     */
    public Panel getPnlControleDa02port3() {
        return pnlControleDa02port3;
    }

    /**
     * @return the labelDa02oper3
     */
    public Label getLabelDa02oper3() {
        return labelDa02oper3;
    }

    /**
     * @return the nvgAb19statusF
     */
    public TextFieldNavegacao getNvgAb19statusF() {
        return nvgAb19statusF;
    }

    /**
     * @return the lblAb19descrF
     */
    public Label getLblAb19descrF() {
        return lblAb19descrF;
    }

    /**
     * @return the labelDa02oper2
     */
    public Label getLabelDa02oper2() {
        return labelDa02oper2;
    }

    /**
     * @return the nvgAb19statusI
     */
    public TextFieldNavegacao getNvgAb19statusI() {
        return nvgAb19statusI;
    }

    /**
     * @return the lblAb19descrI
     */
    public Label getLblAb19descrI() {
        return lblAb19descrI;
    }

    /**
     * @return the btlAb19
     */
    public ButtonList getBtlAb19() {
        return btlAb19;
    }

    /**
     * @return the panel3
     */
    public Panel getPanel3() {
        return panel3;
    }

    /**
     * @return the btnCalcular
     */
    public Button getBtnCalcular() {
        return btnCalcular;
    }

    /**
     * @return the scrollPane2
     */
    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    /**
     * @return the sprDa30s
     */
    public Spread getSprDa30s() {
        // The grid returned here is the only data Gravar saves, so rows changed through this
        // reference change what is saved.
        return sprDa30s;
    }

    /**
     * @return the label11
     */
    public Label getLabel11() {
        return label11;
    }

    /**
     * @return the cmbMes
     */
    public ComboBox getCmbMes() {
        // Month selector whose two-digit item prefix Calcular passes to the DAO.
        return cmbMes;
    }

    /**
     * @return the btnGravar
     */
    public Button getBtnGravar() {
        return btnGravar;
    }

    /**
     * @return the label4
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * @return the controleDa302ocor
     */
    public ControleDeNavegacao getControleDa302ocor() {
        // The occurrence control whose getObjeto() Gravar requires to be non-null before it saves.
        return controleDa302ocor;
    }
}
