/*
 * Modal dialog for keeping occurrence records (Fb03) in bulk. The upper panels narrow down workers
 * by initial/final ranges of worker, cost center, position, schedule and union, by worker-type
 * checkboxes, by a criteria panel and by a situation radio group. "Exibir trabalhadores" fills the
 * grid with one row per matching worker, and "Exibir ocorrências" fills it with existing Fb03
 * records, keeping each entity in the Instancia column. The arrow buttons overwrite one column in
 * every grid row, and Gravar validates each row and turns rows back into Fb03 objects for a
 * business object inside a background thread; Excluir sends only rows that carry a stored entity.
 * Navigation controllers created in initComponents link code fields and grid columns to lookups,
 * windowLoad pairs them, and grid cells are addressed by column caption everywhere.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.Fb03BO;
import sam.business.sfp.SFP0103P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb03;

/**
 * Screen class: the widgets, navigation controllers and DAOs below are all fields filled by
 * initComponents, and every handler reads or writes the single grid sprServicos, which is the only
 * state shared between the query, bulk-assign, save and delete actions.
 */
public class SFP0103P1 extends TelaProcesso
{

    /**
     * The owner dialog is passed to the superclass and later used by setLocationRelativeTo at the
     * end of initComponents to centre this window over it.
     */
    public SFP0103P1(Dialog owner)
    {
        // The superclass must be set up first, because initComponents calls inherited members such
        // as getContentPane, pack and setFocusOrder.
        super(owner);
    	setTitle("SFP0103P1 - Serviços");
    	// All components, controllers and grid columns exist once this returns, so the handlers
    	// and windowLoad can rely on them being non-null.
    	initComponents();
        setModal(true);
    }
    
    /**
     * Builds the whole screen in a fixed order: absolute-positioned widgets, the size calculation
     * and pack, then DAOs, navigation controllers, grid columns and focus order. The DAOs must
     * exist before the criteria panel is filled, and every grid column must be added before the
     * controllers that bind to column captions such as "Código" or "Evento".
     */
    protected void initComponents()
    {
        panel1 = new Panel();
        panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel4 = new Panel();
        nvgAb98cargoIni = new TextFieldNavegacao();
        nvgAb98cargoFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb98nomeIni = new Label();
        lblAb98nomeFim = new Label();
        btlAb98 = new ButtonList();
        pnlCriterioTrab = new PanelCriterio();
        panel6 = new Panel();
        rdoTrabalhando = new RadioButton();
        rdoDemitido = new RadioButton();
        rdoAmbos = new RadioButton();
        btnExibirTrab = new Button();
        panel8 = new Panel();
        nvgAb89horIni = new TextFieldNavegacao();
        nvgAb89horFim = new TextFieldNavegacao();
        label17 = new Label();
        label18 = new Label();
        lblAb89horIni = new Label();
        lblAb89horFim = new Label();
        btlAb89 = new ButtonList();
        panel10 = new Panel();
        nvgAb96SindIni = new TextFieldNavegacao();
        nvgAb96SindFim = new TextFieldNavegacao();
        label20 = new Label();
        label21 = new Label();
        lblAb96SindIni = new Label();
        lblAb96SindFim = new Label();
        btlAb96 = new ButtonList();
        panel5 = new Panel();
        nvgAb93eve = new TextFieldNavegacao();
        label7 = new Label();
        label8 = new Label();
        label9 = new Label();
        lblAb93nome = new Label();
        txtOcoDtIni = new TextFieldData();
        txtOcoDtFim = new TextFieldData();
        btnExibirOco = new Button();
        panel7 = new Panel();
        label10 = new Label();
        btnEvento = new Button();
        label11 = new Label();
        btnData = new Button();
        label12 = new Label();
        btnValor = new Button();
        txtValor = new TextFieldDecimal();
        label13 = new Label();
        txtPercentual = new TextFieldDecimal();
        btnPercentual = new Button();
        label14 = new Label();
        label15 = new Label();
        btnFolha = new Button();
        btnAdiant = new Button();
        label16 = new Label();
        btnOutros = new Button();
        label19 = new Label();
        btn13Sal = new Button();
        scrollPane1 = new ScrollPane();
        sprServicos = new Spread();
        btnGravarOco = new Button();
        btnExcluirOco = new Button();
        pnlOperacoes = new Panel();
        label201 = new Label();
        label231 = new Label();
        label241 = new Label();

        //======== this ========
        setResizable(false);
        // With a null layout each child keeps exactly the rectangle given by setBounds; a child
        // added without setBounds would stay at zero size and be invisible.
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            // Outer frame holding every worker filter: code range, worker types, cost center,
            // position, schedule, union, the criteria panel, situation radios and the "Exibir
            // trabalhadores" button.
            panel1.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //======== panel2 ========
            {
                // Blank title: this inner box only groups the worker code range with the four type
                // checkboxes.
                panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                //---- nvgAb83trabIni ----
                nvgAb83trabIni.setMaxLength(10);
                // Initial worker code field; with nvgAb83trabFim below it, it forms the range that
                // btlAb83 turns into a where fragment when querying.
                panel2.add(nvgAb83trabIni);
                nvgAb83trabIni.setBounds(38, 8, 100, 20);

                //---- nvgAb83trabFim ----
                nvgAb83trabFim.setMaxLength(10);
                panel2.add(nvgAb83trabFim);
                nvgAb83trabFim.setBounds(38, 30, 100, 20);

                //---- label1 ----
                label1.setText("Inicial");
                panel2.add(label1);
                // Labels take their preferred size at a fixed point, so longer captions grow to
                // the right without shifting other components.
                label1.setBounds(new Rectangle(new Point(6, 14), label1.getPreferredSize()));

                //---- label2 ----
                label2.setText("Final");
                panel2.add(label2);
                label2.setBounds(new Rectangle(new Point(6, 36), label2.getPreferredSize()));

                //---- lblAb83nomeIni ----
                lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                // Read-only looking name box; controleAb83trabIni fills it with ab83nome when a
                // worker code is resolved.
                panel2.add(lblAb83nomeIni);
                lblAb83nomeIni.setBounds(140, 8, 297, 20);

                //---- lblAb83nomeFim ----
                lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel2.add(lblAb83nomeFim);
                lblAb83nomeFim.setBounds(140, 30, 297, 20);

                //---- btlAb83 ----
                panel2.add(btlAb83);
                // The list button sits beside both rows; it is wired in configurarButtonList
                // further down to both worker controllers.
                btlAb83.setBounds(444, 14, 40, 33);

                //---- chkTrabTrabalhador ----
                chkTrabTrabalhador.setText("Trabalhador");
                chkTrabTrabalhador.setSelectDefault(true);
                // All four type checkboxes share one handler, so any change to the chosen worker
                // types re-links the worker initial/final pair, whose lookups filter by
                // obterTipoTrabalhador.
                chkTrabTrabalhador.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabTrabalhador);
                chkTrabTrabalhador.setBounds(new Rectangle(new Point(5, 53), chkTrabTrabalhador.getPreferredSize()));

                //---- chkTrabAutonomo ----
                chkTrabAutonomo.setText("Aut\u00f4nomo");
                chkTrabAutonomo.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabAutonomo);
                chkTrabAutonomo.setBounds(new Rectangle(new Point(128, 53), chkTrabAutonomo.getPreferredSize()));

                //---- chkTrabLabore ----
                chkTrabLabore.setText("Pr\u00f3-labore");
                chkTrabLabore.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabLabore);
                chkTrabLabore.setBounds(new Rectangle(new Point(244, 53), chkTrabLabore.getPreferredSize()));

                //---- chkTrabTerceiros ----
                chkTrabTerceiros.setText("Terceiros");
                chkTrabTerceiros.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabTerceiros);
                chkTrabTerceiros.setBounds(new Rectangle(new Point(367, 53), chkTrabTerceiros.getPreferredSize()));

            	// compute preferred size
            	Dimension preferredSize = new Dimension();
            	// Preferred size is the furthest right and bottom edge of any child; in this box
            	// btlAb83 alone reaches x 444 + 40 = 484 and y 14 + 33 = 47.
            	for(int i = 0; i < panel2.getComponentCount(); i++) {
            		Rectangle bounds = panel2.getComponent(i).getBounds();
            		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            	}
            	// Child coordinates already include the left and top border space, so only the
            	// right and bottom insets are added to close the box.
            	Insets insets = panel2.getInsets();
            	preferredSize.width += insets.right;
            	preferredSize.height += insets.bottom;
            	// The parent has a null layout and sets bounds explicitly below, so these sizes
            	// are not what places this panel on screen.
            	panel2.setMinimumSize(preferredSize);
            	panel2.setPreferredSize(preferredSize);
            }
            panel1.add(panel2);
            // Explicit bounds decide the real size; here 493 by 75 inside panel1.
            panel2.setBounds(8, 16, 493, 75);

            //======== panel3 ========
            {
                // Cost center range box, same pattern as the worker box: code fields, name boxes
                // and a list button.
                panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel3.setLayout(null);

                //---- nvgAb20ccIni ----
                nvgAb20ccIni.setMaxLength(7);
                panel3.add(nvgAb20ccIni);
                // Width comes from the field's preferred size after setMaxLength(7), so a change
                // to the max length can change the field's width.
                nvgAb20ccIni.setBounds(40, 14, nvgAb20ccIni.getPreferredSize().width, 20);

                //---- nvgAb20ccFim ----
                nvgAb20ccFim.setMaxLength(7);
                panel3.add(nvgAb20ccFim);
                nvgAb20ccFim.setBounds(40, 36, nvgAb20ccFim.getPreferredSize().width, 20);

                //---- label3 ----
                label3.setText("Inicial");
                panel3.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 20), label3.getPreferredSize()));

                //---- label4 ----
                label4.setText("Final");
                panel3.add(label4);
                label4.setBounds(new Rectangle(new Point(8, 42), label4.getPreferredSize()));

                //---- lblAb20nomeIni ----
                lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAb20nomeIni);
                // Name shown for the initial cost center, filled by controleAb20ccIni from
                // ab20nome.
                lblAb20nomeIni.setBounds(122, 14, 317, 20);

                //---- lblAb20nomeFim ----
                lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAb20nomeFim);
                lblAb20nomeFim.setBounds(122, 36, 317, 20);

                //---- btlAb20 ----
                panel3.add(btlAb20);
                // List button opening the "Centro de Custo" list for both cost center controllers.
                btlAb20.setBounds(446, 18, 40, 33);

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
            panel1.add(panel3);
            // Placed directly below panel2 in panel1's coordinates.
            panel3.setBounds(6, 92, 497, 62);

            //======== panel4 ========
            {
                // Position (cargo) range box; codes limited to 5 characters.
                panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel4.setLayout(null);

                //---- nvgAb98cargoIni ----
                nvgAb98cargoIni.setMaxLength(5);
                panel4.add(nvgAb98cargoIni);
                nvgAb98cargoIni.setBounds(40, 14, 67, 20);

                //---- nvgAb98cargoFim ----
                nvgAb98cargoFim.setMaxLength(5);
                panel4.add(nvgAb98cargoFim);
                nvgAb98cargoFim.setBounds(40, 36, 67, 20);

                //---- label5 ----
                label5.setText("Inicial");
                panel4.add(label5);
                label5.setBounds(new Rectangle(new Point(8, 20), label5.getPreferredSize()));

                //---- label6 ----
                label6.setText("Final");
                panel4.add(label6);
                label6.setBounds(new Rectangle(new Point(8, 42), label6.getPreferredSize()));

                //---- lblAb98nomeIni ----
                lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98nomeIni);
                // Filled with ab98nome by the initial position controller.
                lblAb98nomeIni.setBounds(109, 14, 330, 20);

                //---- lblAb98nomeFim ----
                lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98nomeFim);
                lblAb98nomeFim.setBounds(109, 36, 330, 20);

                //---- btlAb98 ----
                panel4.add(btlAb98);
                // Opens the "Cargos" list configured further down.
                btlAb98.setBounds(446, 18, 40, 33);

            	// compute preferred size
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
            panel1.add(panel4);
            panel4.setBounds(6, 153, 497, 62);
            // The criteria panel takes the right side of panel1; its contents come from
            // ab03dao.findToTrabalhador() once the DAOs exist.
            panel1.add(pnlCriterioTrab);
            pnlCriterioTrab.setBounds(508, 16, 486, 278);

            //======== panel6 ========
            {
                // Situation box whose three radios become exclusive through the ButtonGroup
                // created after pack.
                panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel6.setLayout(null);

                //---- rdoTrabalhando ----
                rdoTrabalhando.setText("Trabalhando");
                rdoTrabalhando.setSelectDefault(true);
                // Selected at start, so a first query without touching the radios uses the
                // "trabalhando" situation.
                rdoTrabalhando.setSelected(true);
                panel6.add(rdoTrabalhando);
                // Fixed width with the preferred height keeps the three radios aligned on one row.
                rdoTrabalhando.setBounds(10, 17, 87, rdoTrabalhando.getPreferredSize().height);

                //---- rdoDemitido ----
                rdoDemitido.setText("Demitido");
                panel6.add(rdoDemitido);
                rdoDemitido.setBounds(122, 17, 68, rdoDemitido.getPreferredSize().height);

                //---- rdoAmbos ----
                rdoAmbos.setText("Ambos");
                panel6.add(rdoAmbos);
                rdoAmbos.setBounds(215, 17, 59, rdoAmbos.getPreferredSize().height);

            	// compute preferred size
            	Dimension preferredSize = new Dimension();
            	for(int i = 0; i < panel6.getComponentCount(); i++) {
            		Rectangle bounds = panel6.getComponent(i).getBounds();
            		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            	}
            	Insets insets = panel6.getInsets();
            	preferredSize.width += insets.right;
            	preferredSize.height += insets.bottom;
            	panel6.setMinimumSize(preferredSize);
            	panel6.setPreferredSize(preferredSize);
            }
            panel1.add(panel6);
            // Sits under the criteria panel on the right side of panel1.
            panel6.setBounds(506, 295, 361, 42);

            //---- btnExibirTrab ----
            btnExibirTrab.setText("Exibir trabalhadores");
            btnExibirTrab.setMnemonic('T');
            // Delegates to btnExibirTrabActionPerformed, which clears the grid before querying.
            btnExibirTrab.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnExibirTrabActionPerformed(e);
                }
            });
            panel1.add(btnExibirTrab);
            btnExibirTrab.setBounds(874, 305, 120, 27);

            //======== panel8 ========
            {
                // Schedule (horário) range box; codes limited to 5 characters.
                panel8.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel8.setLayout(null);

                //---- nvgAb89horIni ----
                nvgAb89horIni.setMaxLength(5);
                panel8.add(nvgAb89horIni);
                nvgAb89horIni.setBounds(40, 14, 66, 20);

                //---- nvgAb89horFim ----
                nvgAb89horFim.setMaxLength(5);
                panel8.add(nvgAb89horFim);
                nvgAb89horFim.setBounds(40, 36, 66, 20);

                //---- label17 ----
                label17.setText("Inicial");
                panel8.add(label17);
                label17.setBounds(new Rectangle(new Point(8, 20), label17.getPreferredSize()));

                //---- label18 ----
                label18.setText("Final");
                panel8.add(label18);
                label18.setBounds(new Rectangle(new Point(8, 42), label18.getPreferredSize()));

                //---- lblAb89horIni ----
                lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb89horIni);
                // Filled with ab89nome by controleAb89horIni.
                lblAb89horIni.setBounds(108, 14, 331, 20);

                //---- lblAb89horFim ----
                lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb89horFim);
                lblAb89horFim.setBounds(108, 36, 331, 20);

                //---- btlAb89 ----
                panel8.add(btlAb89);
                // Opens the "Tabela de Horários" list for both schedule controllers.
                btlAb89.setBounds(446, 18, 40, 33);

            	// compute preferred size
            	Dimension preferredSize = new Dimension();
            	for(int i = 0; i < panel8.getComponentCount(); i++) {
            		Rectangle bounds = panel8.getComponent(i).getBounds();
            		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            	}
            	Insets insets = panel8.getInsets();
            	preferredSize.width += insets.right;
            	preferredSize.height += insets.bottom;
            	panel8.setMinimumSize(preferredSize);
            	panel8.setPreferredSize(preferredSize);
            }
            panel1.add(panel8);
            panel8.setBounds(6, 214, 497, 62);

            //======== panel10 ========
            {
                // Union (sindicato) range box; codes limited to 3 characters.
                panel10.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel10.setLayout(null);

                //---- nvgAb96SindIni ----
                nvgAb96SindIni.setMaxLength(3);
                panel10.add(nvgAb96SindIni);
                nvgAb96SindIni.setBounds(40, 14, 52, 20);

                //---- nvgAb96SindFim ----
                nvgAb96SindFim.setMaxLength(3);
                panel10.add(nvgAb96SindFim);
                nvgAb96SindFim.setBounds(40, 36, 52, 20);

                //---- label20 ----
                label20.setText("Inicial");
                panel10.add(label20);
                label20.setBounds(new Rectangle(new Point(8, 20), label20.getPreferredSize()));

                //---- label21 ----
                label21.setText("Final");
                panel10.add(label21);
                label21.setBounds(new Rectangle(new Point(8, 42), label21.getPreferredSize()));

                //---- lblAb96SindIni ----
                lblAb96SindIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel10.add(lblAb96SindIni);
                // Filled with ab96nome by the initial union controller.
                lblAb96SindIni.setBounds(94, 14, 345, 20);

                //---- lblAb96SindFim ----
                lblAb96SindFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel10.add(lblAb96SindFim);
                lblAb96SindFim.setBounds(94, 36, 345, 20);

                //---- btlAb96 ----
                panel10.add(btlAb96);
                // Opens the "Sindicatos" list for both union controllers.
                btlAb96.setBounds(446, 18, 40, 33);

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
            panel1.add(panel10);
            panel10.setBounds(6, 275, 497, 62);

        	// compute preferred size
        	Dimension preferredSize = new Dimension();
        	// Same bounding-edge calculation for panel1; pnlCriterioTrab at 508 + 486 = 994 and
        	// btnExibirTrab at 874 + 120 = 994 give the widest right edge among its children.
        	for(int i = 0; i < panel1.getComponentCount(); i++) {
        		Rectangle bounds = panel1.getComponent(i).getBounds();
        		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        	}
        	Insets insets = panel1.getInsets();
        	preferredSize.width += insets.right;
        	preferredSize.height += insets.bottom;
        	panel1.setMinimumSize(preferredSize);
        	panel1.setPreferredSize(preferredSize);
        }
        contentPane.add(panel1);
        // Worker filters take the full top band of the dialog, 1003 wide and 343 high.
        panel1.setBounds(1, 1, 1003, 343);

        //======== panel5 ========
        {
            // Occurrence filter box: an event lookup plus a date range, used only by "Exibir
            // ocorrências" and as the source for the Data bulk button.
            panel5.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Ocorr\u00eancias", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- nvgAb93eve ----
            nvgAb93eve.setMaxLength(4);
            panel5.add(nvgAb93eve);
            // Event code field, max 4 characters, resolved by controleAb93eve into lblAb93nome.
            nvgAb93eve.setBounds(64, 15, 60, 20);

            //---- label7 ----
            label7.setText("Evento");
            panel5.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 21), label7.getPreferredSize()));

            //---- label8 ----
            label8.setText("Data inicial");
            panel5.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 46), label8.getPreferredSize()));

            //---- label9 ----
            label9.setText("Data final");
            panel5.add(label9);
            label9.setBounds(new Rectangle(new Point(189, 46), label9.getPreferredSize()));

            //---- lblAb93nome ----
            lblAb93nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb93nome);
            lblAb93nome.setBounds(126, 15, 368, 20);

            //---- txtOcoDtIni ----
            txtOcoDtIni.setText("01/01/1900");
            // Both dates start filled with a wide range, so the date-pair check in
            // btnExibirOcoActionPerformed passes until the user clears one of them.
            panel5.add(txtOcoDtIni);
            txtOcoDtIni.setBounds(64, 40, 101, 20);

            //---- txtOcoDtFim ----
            txtOcoDtFim.setText("31/12/2099");
            panel5.add(txtOcoDtFim);
            txtOcoDtFim.setBounds(240, 40, 101, 20);

            //---- btnExibirOco ----
            btnExibirOco.setText("Exibir ocorr\u00eancias");
            // Queries existing occurrences; Alt+C is its mnemonic.
            btnExibirOco.setMnemonic('C');
            btnExibirOco.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnExibirOcoActionPerformed(e);
                }
            });
            panel5.add(btnExibirOco);
            // Button placed to the right of the final date field.
            btnExibirOco.setBounds(375, 38, 119, 25);

        	// compute preferred size
        	Dimension preferredSize = new Dimension();
        	// Bounding edges of the occurrence filter box, driven by lblAb93nome and btnExibirOco,
        	// which reach 494 on the right.
        	for(int i = 0; i < panel5.getComponentCount(); i++) {
        		Rectangle bounds = panel5.getComponent(i).getBounds();
        		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        	}
        	Insets insets = panel5.getInsets();
        	preferredSize.width += insets.right;
        	preferredSize.height += insets.bottom;
        	panel5.setMinimumSize(preferredSize);
        	panel5.setPreferredSize(preferredSize);
        }
        contentPane.add(panel5);
        // Occurrence filters take the left half of the middle band, 503 wide.
        panel5.setBounds(1, 343, 503, 70);

        //======== panel7 ========
        {
            // Bulk-assign box: each arrow button writes one value into the matching column of
            // every grid row, not just the selected rows.
            panel7.setBorder(new TitledBorder(null, "Atribuir Valores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label10 ----
            label10.setText("Evento");
            panel7.add(label10);
            label10.setBounds(new Rectangle(new Point(10, 21), label10.getPreferredSize()));

            //---- btnEvento ----
            btnEvento.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Copies the event chosen in the occurrence filter into every row.
            btnEvento.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnEventoActionPerformed(e);
                }
            });
            panel7.add(btnEvento);
            btnEvento.setBounds(48, 15, 41, 20);

            //---- label11 ----
            label11.setText("Data");
            panel7.add(label11);
            label11.setBounds(new Rectangle(new Point(10, 46), label11.getPreferredSize()));

            //---- btnData ----
            btnData.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Copies the filter's initial and final dates into every row.
            btnData.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnDataActionPerformed(e);
                }
            });
            panel7.add(btnData);
            btnData.setBounds(48, 40, 41, 20);

            //---- label12 ----
            label12.setText("Valor");
            panel7.add(label12);
            label12.setBounds(112, 21, 26, label12.getPreferredSize().height);

            //---- btnValor ----
            btnValor.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Copies txtValor into the Valor column of every row.
            btnValor.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnValorActionPerformed(e);
                }
            });
            panel7.add(btnValor);
            btnValor.setBounds(239, 15, 41, 20);
            // Amount field read by btnValorActionPerformed through getValorDecimal.
            panel7.add(txtValor);
            txtValor.setBounds(142, 15, 92, 20);

            //---- label13 ----
            label13.setText("% valor");
            panel7.add(label13);
            label13.setBounds(112, 46, 48, 14);

            //---- txtPercentual ----
            txtPercentual.setMaxCasasDecimais(4);
            panel7.add(txtPercentual);
            txtPercentual.setBounds(164, 40, 70, 20);

            //---- btnPercentual ----
            btnPercentual.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            btnPercentual.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnPercentualActionPerformed(e);
                }
            });
            panel7.add(btnPercentual);
            btnPercentual.setBounds(239, 40, 41, 20);

            //---- label14 ----
            label14.setText("Folha");
            panel7.add(label14);
            label14.setBounds(new Rectangle(new Point(303, 21), label14.getPreferredSize()));

            //---- label15 ----
            label15.setText("Adiant.");
            panel7.add(label15);
            label15.setBounds(new Rectangle(new Point(303, 46), label15.getPreferredSize()));

            //---- btnFolha ----
            btnFolha.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Sets the Folha flag on every row.
            btnFolha.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnFolhaActionPerformed(e);
                }
            });
            panel7.add(btnFolha);
            btnFolha.setBounds(342, 15, 41, 20);

            //---- btnAdiant ----
            btnAdiant.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Sets the Adiant. flag on every row.
            btnAdiant.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnAdiantActionPerformed(e);
                }
            });
            panel7.add(btnAdiant);
            btnAdiant.setBounds(342, 40, 41, 20);

            //---- label16 ----
            label16.setText("Outros");
            panel7.add(label16);
            label16.setBounds(new Rectangle(new Point(404, 46), label16.getPreferredSize()));

            //---- btnOutros ----
            btnOutros.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Sets the Outros flag on every row.
            btnOutros.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnOutrosActionPerformed(e);
                }
            });
            panel7.add(btnOutros);
            btnOutros.setBounds(447, 40, 41, 20);

            //---- label19 ----
            label19.setText("13\u00ba Sal.");
            panel7.add(label19);
            label19.setBounds(404, 21, 40, 14);

            //---- btn13Sal ----
            btn13Sal.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
            // Sets the 13º Sal. flag on every row.
            btn13Sal.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btn13SalActionPerformed(e);
                }
            });
            panel7.add(btn13Sal);
            btn13Sal.setBounds(447, 15, 41, 20);

        	// compute preferred size
        	Dimension preferredSize = new Dimension();
        	// Bounding edges of the bulk-assign box; btnOutros and btn13Sal reach 447 + 41 = 488
        	// on the right.
        	for(int i = 0; i < panel7.getComponentCount(); i++) {
        		Rectangle bounds = panel7.getComponent(i).getBounds();
        		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        	}
        	Insets insets = panel7.getInsets();
        	preferredSize.width += insets.right;
        	preferredSize.height += insets.bottom;
        	panel7.setMinimumSize(preferredSize);
        	panel7.setPreferredSize(preferredSize);
        }
        contentPane.add(panel7);
        // Bulk-assign box takes the right half of the middle band, beside the occurrence filter.
        panel7.setBounds(507, 343, 497, 70);

        //---- sprServicos ----
        sprServicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Key handler used only for the T shortcut that totals the selected rows' Valor.
        sprServicos.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                sprServicosKeyPressed(e);
            }
        });
        // The grid lives inside scrollPane1, which is what gets bounds on the content pane.
        scrollPane1.setViewportView(sprServicos);
        contentPane.add(scrollPane1);
        // Grid area spans the full width between the middle band and the bottom buttons.
        scrollPane1.setBounds(3, 418, 999, 220);

        //---- btnGravarOco ----
        btnGravarOco.setText("Gravar ocorr\u00eancias");
        btnGravarOco.setMnemonic('G');
        // Saves every grid row after row-by-row validation; Alt+G is its mnemonic.
        btnGravarOco.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarOcoActionPerformed(e);
            }
        });
        contentPane.add(btnGravarOco);
        btnGravarOco.setBounds(884, 645, 118, 29);

        //---- btnExcluirOco ----
        btnExcluirOco.setText("Excluir ocorr\u00eancias");
        btnExcluirOco.setMnemonic('E');
        // Deletes the occurrences loaded into the grid; Alt+E is its mnemonic.
        btnExcluirOco.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirOcoActionPerformed(e);
            }
        });
        contentPane.add(btnExcluirOco);
        btnExcluirOco.setBounds(762, 645, 115, 29);

        //======== pnlOperacoes ========
        {
            // Help box with keyboard hints only; no listeners are attached to it.
            pnlOperacoes.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es para ocorr\u00eancias", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlOperacoes.setLayout(null);

            //---- label201 ----
            label201.setText("<html>Para totalizar as ocorr\u00eancias selecionadas tecle: <b> [T]</html>");
            pnlOperacoes.add(label201);
            label201.setBounds(7, 29, 283, label201.getPreferredSize().height);

            //---- label231 ----
            label231.setText("Para selecionar v\u00e1rias ocorr\u00eancias utilize:");
            pnlOperacoes.add(label231);
            label231.setBounds(7, 15, 203, 14);

            //---- label241 ----
            label241.setText("<html><b>[Shift ou Ctrl] + [Mouse]</b> ou <b>[Shift] + [Setas]</html>");
            pnlOperacoes.add(label241);
            label241.setBounds(214, 15, 271, label241.getPreferredSize().height);

        	// compute preferred size
        	Dimension preferredSize = new Dimension();
        	for(int i = 0; i < pnlOperacoes.getComponentCount(); i++) {
        		Rectangle bounds = pnlOperacoes.getComponent(i).getBounds();
        		preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
        		preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        	}
        	Insets insets = pnlOperacoes.getInsets();
        	preferredSize.width += insets.right;
        	preferredSize.height += insets.bottom;
        	pnlOperacoes.setMinimumSize(preferredSize);
        	pnlOperacoes.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlOperacoes);
        pnlOperacoes.setBounds(1, 639, 503, 47);

    	// compute preferred size
    	Dimension preferredSize = new Dimension();
    	// Content pane size from its children: pnlOperacoes ends at 639 + 47 = 686 and panel1 at 1
    	// + 1003 = 1004, so the preferred size is 1004 by 686 plus the right and bottom insets.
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
        // pack sizes the dialog from the content pane's preferred size, so it must come after the
        // calculation above; setResizable(false) then keeps that size.
        pack();
        // Centred over the owner passed to the constructor.
        setLocationRelativeTo(getOwner());

        //---- ButtonGroups ----
        ButtonGroup ButtonGroup1 = new ButtonGroup();
        ButtonGroup1.add(rdoTrabalhando);
        ButtonGroup1.add(rdoDemitido);
        ButtonGroup1.add(rdoAmbos);

        // DAOs come from the shared factory and must be assigned before ab03dao is used to fill
        // the criteria panel and before any handler queries workers or occurrences.
        ab03dao = RootDAO.factory.getAb03DAO();
        ab83dao = RootDAO.factory.getAb83DAO();
        fb03dao = RootDAO.factory.getFb03DAO();
        
        //Preenche o painel de critérios
        pnlCriterioTrab.configurarPainel(ab03dao.findToTrabalhador(), true);
        
        //Inicialização do controle de navegação da ab83
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class)
        {
        	// The worker lookups are filtered by type: the where is rebuilt on each call, so it
        	// reflects the checkboxes at that moment. With only Autônomo and Terceiros checked,
        	// tipo is {1,3} and only workers whose ab83tipo is 1 or 3 are offered, followed by the
        	// default where for Ab83 joined with AND.
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer numeroNavegacao)
        	{
        		Set<Integer> tipo = obterTipoTrabalhador(); 
        		return	ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipo);
        	}
        };
        // Binds the code field and the name label to the initial worker controller, so resolving a
        // code also shows its name.
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // Final worker controller with the same type filter as the initial one, so both ends of
        // the range obey the same checkboxes.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class)
        {
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer numeroNavegacao)
        	{
        		Set<Integer> tipo = obterTipoTrabalhador(); 
        		return	ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipo);
        	}
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

        // Each column entry is "field;caption"; the list button receives both controllers so a
        // pick from the list can fill the initial and final fields.
        btlAb83.configurarButtonList(this, 
        		"Trabalhadores", 
        		new String[]
        		               {"ab83codigo;Código",
        				        "ab83nome;Nome"},
        		 controleAb83trabIni, controleAb83trabFim);
        
        // iniciazindo o ControleDeNavegacao da Ab20 e a ButtonList
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        // Cost center controllers have no custom where, so their lookups are not narrowed by the
        // worker types.
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        // getWhereInicialFinal on this list later supplies the cost center range to both grid
        // queries.
        btlAb20.configurarButtonList(this,
        		"Centro de Custo",
        		new String[]
        		           {"ab20codigo;Código",
        				    "ab20nome;Nome"},
        		 controleAb20ccIni, controleAb20ccFim);

        // iniciazindo o ControleDeNavegacao da Ab98 e a ButtonList
        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        // Position pair wired the same way as cost center, with ab98codigo and ab98nome.
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
        btlAb98.configurarButtonList(this,
        		"Cargos",
        		new String[]
        		           {"ab98codigo;Código",
        				    "ab98nome;Nome"},
        		 controleAb98cargoIni, controleAb98cargoFim);
        // iniciazindo o ControleDeNavegacao da Ab89 e a ButtonList
        controleAb89horIni = new ControleDeNavegacao(Ab89.class);
        // Schedule pair; windowLoad afterwards passes null to setObjetoIdTextFieldNavegacao on the
        // initial schedule controller.
        controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
        controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");
        controleAb89horFim = new ControleDeNavegacao(Ab89.class);
        controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
        controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");
        btlAb89.configurarButtonList(this,
        		"Tabela de Horários",
        		new String[]
        		           {"ab89codigo;Código",
        				    "ab89nome;Nome"},
        		 controleAb89horIni, controleAb89horFim);
        // iniciazindo o ControleDeNavegacao da Ab96 e a ButtonList
        controleAb96sindini = new ControleDeNavegacao(Ab96.class);
        // Union pair wired like the others; its range reaches both queries through btlAb96.
        controleAb96sindini.adicionaComponente(nvgAb96SindIni, "ab96codigo");
        controleAb96sindini.adicionaComponente(lblAb96SindIni, "ab96nome");
        controleAb96sindfim = new ControleDeNavegacao(Ab96.class);
        controleAb96sindfim.adicionaComponente(nvgAb96SindFim, "ab96codigo");
        controleAb96sindfim.adicionaComponente(lblAb96SindFim, "ab96nome");
        btlAb96.configurarButtonList(this,
        		"Sindicatos",
        		new String[]
        		           {"ab96codigo;Código",
        				    "ab96nome;Nome"},
        		 controleAb96sindini, controleAb96sindfim);
        // iniciazindo o ControleDeNavegacao da Ab93 para a Seleção de eventos
        controleAb93eve = new ControleDeNavegacao(Ab93.class);
        // Single event controller with no final pair; btnExibirOco reads its object as an optional
        // filter and btnEvento copies it into the grid.
        controleAb93eve.adicionaComponente(nvgAb93eve, "ab93codigo");
        controleAb93eve.adicionaComponente(lblAb93nome, "ab93nome");
        
        //propriedades do spread
        sprServicos.adicionaColuna(new ColunaNavegacao()                        .setNome("Código").setLarguraTexto(9));
        sprServicos.adicionaColuna(new ColunaString()                           .setNome("Trabalhador").setLarguraTexto(27).setEditavel(false));
        sprServicos.adicionaColuna(new ColunaNavegacao()                        .setNome("Evento").setLarguraTexto(5));
        sprServicos.adicionaColuna(new ColunaString()                           .setNome("Descrição do Evento").setLarguraTexto(20).setEditavel(false));
        // Used only as the last constructor argument of the Valor column below.
        Decimal maiorValorDecimal = new Decimal(9.999999999999998E13);
		sprServicos.adicionaColuna(new ColunaDecimal(2,true,new Decimal(0), maiorValorDecimal)    		.setNome("Valor").setLarguraTexto(10));
        // Initial and final date columns, later read by getValorDate when saving and compared so
        // the initial date is not after the final one.
        sprServicos.adicionaColuna(new ColunaData(0, true)    					.setNome("Dt. Inicial").setLarguraTexto(8));
        sprServicos.adicionaColuna(new ColunaData(0, true)    					.setNome("Dt. Final").setLarguraTexto(8));
        // Cost center code column, editable and resolved by controleAb20cc into the description
        // column next to it.
        sprServicos.adicionaColuna(new ColunaNavegacao()                        .setNome("C. Custo").setLarguraTexto(6));
        sprServicos.adicionaColuna(new ColunaString()                           .setNome("Descrição do C. Custo").setLarguraTexto(18).setEditavel(false));
        // The four flag columns are read with getValorBoolean when saving and turned into 1 or 0
        // on the entity.
        sprServicos.adicionaColuna(new ColunaCheckBox(true)                     .setNome("Folha").setLarguraTexto(5));
        sprServicos.adicionaColuna(new ColunaCheckBox(false)                    .setNome("Adiant.").setLarguraTexto(5));
        sprServicos.adicionaColuna(new ColunaCheckBox(false)                    .setNome("13º Sal.").setLarguraTexto(5));
        sprServicos.adicionaColuna(new ColunaCheckBox(false)                    .setNome("Outros").setLarguraTexto(5));
        // Holds the Fb03 entity a row was loaded from; rows filled from a worker query or added by
        // hand keep it null, which makes saving create a new Fb03 and deleting skip that row.
        sprServicos.adicionaColuna(new ColunaInstancia()        				.setNome("Instancia"));
        // Called once after every column is added, before any controller binds to column captions.
        sprServicos.configuraSpread();
        
        // Grid-bound worker controller: setObjetoIdSpread on a row fills "Código" and
        // "Trabalhador", and getObjetoInSpread returns the resolved Ab83 that saving needs.
        controleAb83Trab = new ControleDeNavegacao(Ab83.class);
        controleAb83Trab.adicionaComponente(sprServicos,  "ab83codigo", "Código", true);
        controleAb83Trab.adicionaComponente(sprServicos,  "ab83nome", "Trabalhador");

        // Grid-bound event controller for the "Evento" and "Descrição do Evento" columns.
        controleAb93eventos = new ControleDeNavegacao(Ab93.class);
        controleAb93eventos.adicionaComponente(sprServicos,  "ab93codigo", "Evento", true);
        controleAb93eventos.adicionaComponente(sprServicos,  "ab93nome", "Descrição do Evento");

        // Grid-bound cost center controller; saving reads its Ab20 to check the code length.
        controleAb20cc = new ControleDeNavegacao(Ab20.class);
        controleAb20cc.adicionaComponente(sprServicos,  "ab20codigo", "C. Custo", true);
        controleAb20cc.adicionaComponente(sprServicos,  "ab20nome", "Descrição do C. Custo");
        
        //setando a ordem em que os componentes ganharão foco
        super.setFocusOrder(
        		nvgAb83trabIni, 
        		nvgAb83trabFim, 
        		chkTrabTrabalhador, 
        		chkTrabAutonomo, 
        		chkTrabLabore,
        		chkTrabTerceiros, 
        		nvgAb20ccIni, 
        		nvgAb20ccFim, 
        		nvgAb98cargoIni, 
        		nvgAb98cargoFim, 
        		nvgAb89horIni, 
        		nvgAb89horFim, 
        		nvgAb96SindIni, 
        		nvgAb96SindFim, 
        		pnlCriterioTrab, 
        		rdoTrabalhando, 
        		rdoDemitido, 
        		rdoAmbos, 
        		btnExibirTrab, 
        		nvgAb93eve, 
        		txtOcoDtIni, 
        		txtOcoDtFim, 
        		btnExibirOco, 
        		btnEvento, 
        		btnData, 
        		txtValor, 
        		btnValor, 
        		txtPercentual, 
        		btnPercentual, 
        		btnFolha, 
        		btnAdiant, 
        		btn13Sal, 
        		btnOutros, 
        		btnExcluirOco, 
        		btnGravarOco
        		);
    }
    
    /**
     * Runs after initComponents has created the controllers; pairs each initial/final controller
     * so a search started from the initial field uses the list button's fields.
     */
    @Override
    protected void windowLoad()
    {
        try
    	{        	
    
    		// faz com que, quando inicialmente seja clicado na nvg. inicial, ele pegue os campos da ButtonList
    		// para fazer a bsuca.
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
    		ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
    		ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
    		ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
    		ControleDeNavegacao.inicialFinal(controleAb96sindini, controleAb96sindfim);
    		// Only the initial schedule controller gets a null object id here; none of the other
    		// pairs are touched this way.
    		controleAb89horIni.setObjetoIdTextFieldNavegacao(null);    		
    	}
    	catch (Exception e)
    	{
    		// On any setup failure the error is shown and the dialog closes instead of staying
    		// open with unlinked pairs.
    		TelaErro.trataErro(e, "Erro ao carregar tela.");
     		dispose();
    	}
    }

    /**
     * Shared by all four type checkboxes; re-linking the worker pair makes the worker lookups pick
     * up the new type set.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e)
    {
    	try
    	{
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
    	}
    	catch (Exception ex)
    	{
    		// Errors are reported but the checkbox change stays in effect.
    		TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
    	}
    }

    /**
     * Only the T key is handled; other keys reach the grid untouched.
     */
    private void sprServicosKeyPressed(KeyEvent e)
    {
    	if(e.getKeyCode() == KeyEvent.VK_T)
    	{
    		try
    		{
    			// With no rows selected nothing is shown. With two selected rows valued 10.50 and
    			// 4.50, the total shown is 15.00.
    			if(sprServicos.getSelectedRows().length > 0)
    			{
    				// Starts at zero and adds each selected row's Valor through Decimal.sum.
    				Decimal vlrTotal = new Decimal(0);
        			for(int lin : sprServicos.getSelectedRows())
        				vlrTotal = vlrTotal.sum(sprServicos.getValorDecimal(lin, "Valor"));
        			Mensagem.exibirMensagem("Total das ocorrências selecionadas: "+vlrTotal, TipoMensagem.INFORMATION);
    			}
    		}
    		catch (Exception ex)
    		{
    			TelaErro.trataErro(ex, "Erro ao totalizar ocorrências.");
    		}
    	}
    }

    /**
     * Clears the grid, runs the worker query with every filter on screen and adds one row per
     * worker carrying only code and name; event, value, dates and flags are left for the user or
     * the bulk buttons.
     */
    private void btnExibirTrabActionPerformed(ActionEvent e)
    {
    	try
    	{
    		// Clearing first makes row indexes start at 0, which the idx counter in the thread
    		// below relies on.
    		sprServicos.apagarSpread();
    		// situação: 0 = trabalhando, 3 = demitido, 9 = ambos
    		int trabSit = rdoTrabalhando.isSelected() ? 0 : rdoDemitido.isSelected() ? 3 : 9 ;
    		// Each range list contributes its where fragment, the criteria panel adds its own
    		// joined with "AND", and the worker types and situation code come from the checkboxes
    		// and radios.
    		final List<Ab83> ab83s = ab83dao.findTrabalhadoresByManutencaoOcorrenciasFolha(btlAb83.getWhereInicialFinal(),
    																				        btlAb20.getWhereInicialFinal(),
    																				        btlAb98.getWhereInicialFinal(),
    																				        btlAb89.getWhereInicialFinal(),
    							    														btlAb96.getWhereInicialFinal(),
    																				        pnlCriterioTrab.getSqlWhereTrabalhador("AND"),
    																				        obterTipoTrabalhador(),
    																				        trabSit
							    														);
    		// A null or empty result only shows a warning; the grid stays empty because it was
    		// cleared above.
    		if(ab83s != null && ab83s.size() > 0)
    		{
    			// Rows are added inside a thread that checks for cancel before each row;
    			// cancelling throws ThreadCanceladaException and leaves the rows already added in
    			// the grid.
    			MultitecSwingThread msThread = new MultitecSwingThread("Aguarde...", true)
				{
    				@Override
					public boolean execucao() throws Exception, ThreadCanceladaException
					{
    					// idx equals the index of the row just added only because the grid was
    					// empty when the loop started.
    					int idx = 0;
    					for(Ab83 ab83 : ab83s)
    					{
    						if(super.isCancelado())
    							throw new ThreadCanceladaException();
    						sprServicos.addRow();
    						// Filling the worker by id also fills the Trabalhador name column
    						// through the controller.
    						controleAb83Trab.setObjetoIdSpread(ab83.getAb83id(),idx);
    						idx++;
    					}
    					return true;
					}
				};
				msThread.iniciaExecucao();
    		}
    		else
    			Mensagem.exibirMensagem("Nenhum trabalhador encontrado.", TipoMensagem.WARNING);
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao exibir os trabalhadores.");
    	}
    }

    /**
     * Loads existing occurrences matching the worker filters plus the event and date filters,
     * filling every column and keeping each entity in Instancia.
     */
    private void btnExibirOcoActionPerformed(ActionEvent e)
    {
    	try
    	{
    		sprServicos.apagarSpread();
    		// The two dates must be both filled or both blank. With only the initial date filled,
    		// a warning is shown and focus moves to the final date; the grid has already been
    		// cleared by then.
    		if (txtOcoDtIni.getValorDate() != null && txtOcoDtFim.getValorDate() == null)
    		{
    			Mensagem.exibirMensagem("Necessário informar a data final.", TipoMensagem.WARNING);
    			txtOcoDtFim.requestFocus();
    			return;
    		}
    		else if (txtOcoDtFim.getValorDate() != null && txtOcoDtIni.getValorDate() == null)
    		{
    			Mensagem.exibirMensagem("Necessário informar a data inicial.", TipoMensagem.WARNING);
    			txtOcoDtIni.requestFocus();
    			return;
    		}
    		
    		// obter o objeto (evento) pela ControleDeNavegacao
			final Ab93 objeto = (Ab93) controleAb93eve.getObjeto();
    		Long idEvento = objeto != null ? objeto.getAb93id() : null;
    		// situação: 0 = trabalhando, 3 = demitido, 9 = ambos
    		int trabSit = rdoTrabalhando.isSelected() ? 0 : rdoDemitido.isSelected() ? 3 : 9 ;
    		// Same worker filters as the worker query, plus the event id and the date range.
    		final List<Fb03> fb03s = fb03dao.findFb03sByManutencaoFolha(btlAb83.getWhereInicialFinal(),
    																	 			 btlAb20.getWhereInicialFinal(),
    																	 			 btlAb98.getWhereInicialFinal(),
    																	 			 btlAb89.getWhereInicialFinal(),
    																	 			 btlAb96.getWhereInicialFinal(),
    																	 			 pnlCriterioTrab.getSqlWhereTrabalhador("AND"),
    																	 			 obterTipoTrabalhador(),
    																	 			 trabSit,
    																	 			 idEvento,
    																	 			 txtOcoDtIni.getValorDate(),
    																	 			 txtOcoDtFim.getValorDate()
								    													);
    		if (fb03s != null && fb03s.size() > 0)
    		{
    			MultitecSwingThread msThread = new MultitecSwingThread("Aguarde...", true)
				{
    				@Override
					public boolean execucao() throws Exception, ThreadCanceladaException
					{
    					// Row index counter, valid because the grid was cleared before the query.
    					int idx = 0;
    					for(Fb03 fb03 : fb03s)
    					{
    						if(super.isCancelado())
    							throw new ThreadCanceladaException();
    						
    						sprServicos.addRow();
    						// Worker, event and cost center are each set by id, with a null id
    						// when the entity has no such reference.
    						controleAb83Trab.setObjetoIdSpread(fb03.getAb83()==null?null:fb03.getAb83().getAb83id(),idx);
    						sprServicos.setValueAt(fb03.getFb03valor(), idx, "Valor");
    						sprServicos.setValueAt(fb03.getFb03dti(), idx, "Dt. Inicial");
    						sprServicos.setValueAt(fb03.getFb03dtf(), idx, "Dt. Final");
    						controleAb93eventos.setObjetoIdSpread(fb03.getAb93()==null?null:fb03.getAb93().getAb93id(),idx);
    						controleAb20cc.setObjetoIdSpread(fb03.getAb20()==null?null:fb03.getAb20().getAb20id(),idx);
    						// Stored flags are integers; only 1 becomes a checked box, any other
    						// value unchecked.
    						sprServicos.setValueAt(fb03.getFb03ocofolha()==1, idx, "Folha");
    						sprServicos.setValueAt(fb03.getFb03ocoadiant()==1, idx, "Adiant.");
    						sprServicos.setValueAt(fb03.getFb03oco13()==1, idx, "13º Sal.");
    						sprServicos.setValueAt(fb03.getFb03ocooutros()==1, idx, "Outros");
    						// Keeping the entity here lets save update it and delete find it
    						// later.
    						sprServicos.setValueAt(fb03, idx, "Instancia");
    						idx++;
    					}
						return true;
					}
				};
				msThread.iniciaExecucao();
    		}
    		else
    			Mensagem.exibirMensagem("Nenhuma ocorrência encontrada.", TipoMensagem.WARNING);
			
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao exibir as ocorrências.");
    	}
    }

    /**
     * Writes the event picked in the occurrence filter into every row; with no event picked, every
     * row's event is set to null.
     */
    private void btnEventoActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    			controleAb93eventos.setObjetoIdSpread(controleAb93eve.getObjeto() == null ? null : controleAb93eve.getObjeto().getValorId(), i);
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir evento.");
    	}
    }

    /**
     * Copies the filter dates into every row; a blank filter date writes null into that column.
     */
    private void btnDataActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    		{
    			sprServicos.setValueAt(txtOcoDtIni.getValorDate(), i, "Dt. Inicial");
    			sprServicos.setValueAt(txtOcoDtFim.getValorDate(), i, "Dt. Final");
    		}
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir data.");
    	}
    }

    /**
     * Every row gets the same amount from txtValor.
     */
    private void btnValorActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    			sprServicos.setValueAt(txtValor.getValorDecimal(), i, "Valor");
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir valor.");
    	}
    }

    /**
     * Multiplies each row's current Valor by the percentage field as typed, so 200.00 with 1.5
     * becomes 300.00; a second click multiplies again, giving 450.00.
     */
    private void btnPercentualActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    			sprServicos.setValueAt(sprServicos.getValorDecimal(i, "Valor").multiply(txtPercentual.getValorDecimal()), i, "Valor");
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir percentual.");
    	}
    }

    /**
     * Writes the integer 1 into the Folha column of every row.
     */
    private void btnFolhaActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    			sprServicos.setValueAt(1, i, "Folha");
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir ocorrência para folha.");
    	}
    }

    /**
     * Writes the integer 1 into the Adiant. column of every row.
     */
    private void btnAdiantActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    			sprServicos.setValueAt(1, i, "Adiant.");
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir ocorrência para adiantamento.");
    	}
    }

    /**
     * Writes the integer 1 into the 13º Sal. column of every row.
     */
    private void btn13SalActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    			sprServicos.setValueAt(1, i, "13º Sal.");
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir ocorrência para 13º salário.");
    	}
    }

    /**
     * Writes the integer 1 into the Outros column of every row.
     */
    private void btnOutrosActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for(int i = 0; i < sprServicos.getRowCount(); i++)
    			sprServicos.setValueAt(1, i, "Outros");
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao atribuir ocorrência para outros.");
    	}
    }

    /**
     * Deletes the occurrences behind the grid rows after a confirmation; rows with no stored
     * entity are ignored, and a ValidacaoException is shown as a plain warning rather than an
     * error screen.
     */
    private void btnExcluirOcoActionPerformed(ActionEvent e)
    {
    	try
    	{
    		if (Mensagem.exibirMensagem("Confirma exclusão das ocorrências?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
    			return;
    		// iniciaExecucao returns whether the work finished; the success message and grid
    		// clearing happen only when it returns true.
    		if(new MultitecSwingThread("Aguarde...", true)
    		{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					Set<Fb03> fb03s = new HashSet<Fb03>();
					for (int i = 0; i < sprServicos.getRowCount(); i++)
    				{
    					// Only rows loaded by "Exibir ocorrências" carry an entity here, so rows
    					// from a worker query are never sent for deletion.
    					Fb03 objInstancia = (Fb03) sprServicos.getValueAt(i, "Instancia");
    					if (objInstancia != null)
						{
							fb03s.add(objInstancia);
						}
    				}
    				SFP0103P1BO sfp0103P1BO = ProcessoMultitec.factory.getSFP0103P1BO();
    				// The business object receives this thread's control object before the call.
    				sfp0103P1BO.setControleThread(getControleThread());
					sfp0103P1BO.excluirOcorrencias(fb03s);
					return true;
				}
			}.iniciaExecucao())
    		{
    			Mensagem.exibirMensagem("Ocorrências excluídas com sucesso.");
    			// The grid is cleared after a delete, so the deleted rows cannot be saved again
    			// from the screen.
    			sprServicos.apagarSpread();
    		}
    	}
    	catch (ValidacaoException ex)
    	{
    		Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
    	}
    	catch (Exception ex)
    	{
    		TelaErro.trataErro(ex, "Erro ao excluir ocorrências.");
    	}
    }

    /**
     * Validates every row first and stops at the first bad one, opening the cell to fix; only when
     * all rows pass is confirmation asked and the save run in a background thread.
     */
    private void btnGravarOcoActionPerformed(ActionEvent e)
    {
    	try
    	{
    		for (int i = 0; i < sprServicos.getRowCount(); i++)
    		{
    			//validar se o codigo do trabalhador esta preenchido
    			Ab83 codTrab = (Ab83) controleAb83Trab.getObjetoInSpread(i);
    			// A row without a resolved worker is rejected and the editor opens on its Código
    			// cell.
    			if (codTrab == null)
    			{
    				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
    				sprServicos.editarCelula(i, "Código");
    				return;
    			}
    			
    			// Each row also needs a resolved event.
    			Ab93 eventoCod = (Ab93) controleAb93eventos.getObjetoInSpread(i);
    			if (eventoCod == null)
    			{
    				Mensagem.exibirMensagem("Necessário informar um Evento.", TipoMensagem.WARNING);
    				sprServicos.editarCelula(i, "Evento");
    				return;
    			}
    			// Equal dates pass; only an initial date later than the final date is rejected.
    			if(sprServicos.getValorDate(i, "Dt. Inicial").compareTo(sprServicos.getValorDate(i, "Dt. Final"))>0)
    			{
    				Mensagem.exibirMensagem("A data inicial não pode ser maior do que a data final.",TipoMensagem.WARNING);
    				sprServicos.editarCelula(i, "Dt. Inicial");
    				return;
    			}

    			// pega o centro de custos selecionado no spread
    			Ab20 ab20 = (Ab20) controleAb20cc.getObjetoInSpread(i);
    			// Cost center is optional; only a filled one is checked.
    			if (ab20 != null)
    			{
				    // Não deixa lançar eventos no grupo do centro de custos
				    if(ab20.getAb20codigo().length() < 7)
				    {
					   Mensagem.exibirMensagem("O centro de custo não pode ser grupo.",TipoMensagem.WARNING);
					   sprServicos.editarCelula(i, "C. Custo");
					   return;
				    }
				}
				
    		}
    		// Confirmation is asked only after every row has passed validation.
    		if (Mensagem.exibirMensagem("Confirma gravação das ocorrências?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
    			return;
    		if(new MultitecSwingThread("Aguarde...", true)
    		{
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException
				{
					Set<Fb03> fb03s = new HashSet<Fb03>();
					for (int i = 0; i < sprServicos.getRowCount(); i++)
					{
						// Reusing the stored entity keeps its identity so the business object gets
						// the loaded record back; rows without one get a new Fb03.
						Fb03 objInstancia = (Fb03) sprServicos.getValueAt(i, "Instancia");
						Fb03 fb03 = objInstancia == null ? new Fb03() : objInstancia; 
						
						fb03.setAb83((Ab83) controleAb83Trab.getObjetoInSpread(i));
						fb03.setAb93((Ab93) controleAb93eventos.getObjetoInSpread(i));
						fb03.setFb03valor(sprServicos.getValorDecimal(i, "Valor"));
						fb03.setFb03dti(sprServicos.getValorDate(i, "Dt. Inicial"));
						fb03.setFb03dtf(sprServicos.getValorDate(i, "Dt. Final"));
						fb03.setAb20((Ab20) controleAb20cc.getObjetoInSpread(i));
						// Each checked flag becomes 1 and each unchecked one 0, the same
						// convention used when loading.
						fb03.setFb03ocofolha(sprServicos.getValorBoolean(i, "Folha") ? 1 : 0);
						fb03.setFb03ocoadiant(sprServicos.getValorBoolean(i, "Adiant.") ? 1 : 0);
						fb03.setFb03oco13(sprServicos.getValorBoolean(i, "13º Sal.") ? 1 : 0);
						fb03.setFb03ocooutros(sprServicos.getValorBoolean(i, "Outros") ? 1 : 0);
						// The central company is looked up by the name the entity itself reports.
						fb03.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fb03.getNomeEmpCentralizadora()));
						// Stamp is the current date as eight ddMMyyyy digits, a semicolon, then
						// the logged user's aa30user.
						fb03.setFb03du(new SimpleDateFormat("ddMMyyyy").format(new Date())+";"+getVariaveisDoSistema().getUsuarioLogado().getAa30user());
						// Level is the logged user's default level, set on new and reused entities
						// alike.
						fb03.setFb03nv(getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
						fb03s.add(fb03);
					}
					Fb03BO fb03bo = ProcessoMultitec.factory.getFb03BO();
					fb03bo.setControleThread(getControleThread());
                    // All rows go to the business object in one call.
                    fb03bo.gravarOcorrencias(fb03s);
                    return true;
				}
			}.iniciaExecucao())
    		{
    			Mensagem.exibirMensagem("Ocorrências gravadas com sucesso.");
    			// After a successful save the grid is cleared, so the user must query again to see
    			// the saved rows.
    			sprServicos.apagarSpread();
    		}
    	}
    	catch (ValidacaoException ex)
		{
			Mensagem.exibirMensagem(ex.getMessage(),TipoMensagem.WARNING);
		}
    	catch (Exception e2)
		{
    		TelaErro.trataErro(e2, "Erro ao gravar ocorrências.");
		}
    }
    
    /**
     * Método que retorna um set com os valores do tipo de trabalhador selecionados na tela
     * para efeitos de where na consulta dos trabalhadores.
     */
    private Set<Integer> obterTipoTrabalhador()
    {
    	// Each checked box adds its code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
    	// With Trabalhador and Pró-labore checked the set is {0,2}; with none checked it becomes
    	// {0,1,2,3}, so the set passed to the queries is never empty.
    	Set<Integer> tipo = new HashSet<Integer>();
    	
    	if (chkTrabTrabalhador.isSelected())
    		tipo.add(0);
    	
    	if (chkTrabAutonomo.isSelected())
    		tipo.add(1);
    	
    	if (chkTrabLabore.isSelected())
    		tipo.add(2);
    	
    	if (chkTrabTerceiros.isSelected())
    		tipo.add(3);
    	
    	// reset no tipo para mostrar a busca de todos os tipo caso o usuário desmarque todos
    	if (tipo.size() == 0)
    	{
    		tipo.add(0);
    		tipo.add(1);
    		tipo.add(2);
    		tipo.add(3);
    	}
    		
    	return tipo;
    }

    /**
     * Getters return the component fields created in initComponents; they are null if called
     * before the constructor finishes.
     */
    public Panel getPanel1(){return panel1;}
    public Panel getPanel2(){return panel2;}
    public TextFieldNavegacao getNvgAb83trabIni(){return nvgAb83trabIni;}
    public TextFieldNavegacao getNvgAb83trabFim(){return nvgAb83trabFim;}
    public Label getLabel1(){return label1;}
    public Label getLabel2(){return label2;}
    public Label getLblAb83nomeIni(){return lblAb83nomeIni;}
    public Label getLblAb83nomeFim(){return lblAb83nomeFim;}
    public ButtonList getBtlAb83(){return btlAb83;}
    public CheckBox getChkTrabTrabalhador(){return chkTrabTrabalhador;}
    public CheckBox getChkTrabAutonomo(){return chkTrabAutonomo;}
    public CheckBox getChkTrabLabore(){return chkTrabLabore;}
    public CheckBox getChkTrabTerceiros(){return chkTrabTerceiros;}
    public Panel getPanel3(){return panel3;}
    public TextFieldNavegacao getNvgAb20ccIni(){return nvgAb20ccIni;}
    public TextFieldNavegacao getNvgAb20ccFim(){return nvgAb20ccFim;}
    public Label getLabel3(){return label3;}
    public Label getLabel4(){return label4;}
    public Label getLblAb20nomeIni(){return lblAb20nomeIni;}
    public Label getLblAb20nomeFim(){return lblAb20nomeFim;}
    public ButtonList getBtlAb20(){return btlAb20;}
    public Panel getPanel4(){return panel4;}
    public TextFieldNavegacao getNvgAb98cargoIni(){return nvgAb98cargoIni;}
    public TextFieldNavegacao getNvgAb98cargoFim(){return nvgAb98cargoFim;}
    public Label getLabel5(){return label5;}
    public Label getLabel6(){return label6;}
    public Label getLblAb98nomeIni(){return lblAb98nomeIni;}
    public Label getLblAb98nomeFim(){return lblAb98nomeFim;}
    public ButtonList getBtlAb98(){return btlAb98;}
    public PanelCriterio getPnlCriterioTrab(){return pnlCriterioTrab;}
    public Panel getPanel6(){return panel6;}
    public Panel getPanel5(){return panel5;}
    public TextFieldNavegacao getNvgAb93eve(){return nvgAb93eve;}
    public Label getLabel7(){return label7;}
    public Label getLabel8(){return label8;}
    public Label getLabel9(){return label9;}
    public Label getLblAb93nome(){return lblAb93nome;}
    public TextFieldData getTxtOcoDtIni(){return txtOcoDtIni;}
    public TextFieldData getTxtOcoDtFim(){return txtOcoDtFim;}
    public Panel getPanel7(){return panel7;}
    public Button getBtnExibirTrab(){return btnExibirTrab;}
    public Button getBtnExibirOco(){return btnExibirOco;}
    public Label getLabel10(){return label10;}
    public Button getBtnEvento(){return btnEvento;}
    public Label getLabel11(){return label11;}
    public Button getBtnData(){return btnData;}
    public Label getLabel13(){return label13;}
    public TextFieldDecimal getTxtPercentual(){return txtPercentual;}
    public Button getBtnPercentual(){return btnPercentual;}
    public Label getLabel12(){return label12;}
    public Button getBtnValor(){return btnValor;}
    public TextFieldDecimal getTxtValor(){return txtValor;}
    public ScrollPane getScrollPane1(){return scrollPane1;}
    public Spread getSprServicos(){return sprServicos;}
    public Button getBtnGravarOco(){return btnGravarOco;}
    public Button getBtnExcluirOco(){return btnExcluirOco;}
    public Label getLabel14(){return label14;}
    public Label getLabel15(){return label15;}
    public Button getBtnFolha(){return btnFolha;}
    public Button getBtnAdiant(){return btnAdiant;}
    public Label getLabel16(){return label16;}
    public Button getBtnOutros(){return btnOutros;}
    public Panel getPanel8(){return panel8;}
    public TextFieldNavegacao getNvgAb89horIni(){return nvgAb89horIni;}
    public TextFieldNavegacao getNvgAb89horFim(){return nvgAb89horFim;}
    public Label getLabel17(){return label17;}
    public Label getLabel18(){return label18;}
    public Label getLblAb89horIni(){return lblAb89horIni;}
    public Label getLblAb89horFim(){return lblAb89horFim;}
    public ButtonList getBtlAb89(){return btlAb89;}
    public Label getLabel19(){return label19;}
    public Button getBtn13Sal(){return btn13Sal;}
    public Panel getPnlOperacoes(){return pnlOperacoes;}
    public Label getLabel201(){return label201;}
    public Label getLabel231(){return label231;}
    public Label getLabel241(){return label241;}
    public Panel getPanel10(){return panel10;}
    public TextFieldNavegacao getNvgAb96SindIni(){return nvgAb96SindIni;}
    public TextFieldNavegacao getNvgAb96SindFim(){return nvgAb96SindFim;}
    public Label getLabel20(){return label20;}
    public Label getLabel21(){return label21;}
    public Label getLblAb96SindIni(){return lblAb96SindIni;}
    public Label getLblAb96SindFim(){return lblAb96SindFim;}
    public ButtonList getBtlAb96(){return btlAb96;}
    public RadioButton getRdoTrabalhando(){return rdoTrabalhando;}
    public RadioButton getRdoDemitido(){return rdoDemitido;}
    public RadioButton getRdoAmbos(){return rdoAmbos;}

    /**
     * Component fields, assigned once in initComponents and never replaced afterwards.
     */
    private Panel panel1;
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel4;
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private PanelCriterio pnlCriterioTrab;
    private Panel panel6;
    private RadioButton rdoTrabalhando;
    private RadioButton rdoDemitido;
    private RadioButton rdoAmbos;
    private Button btnExibirTrab;
    private Panel panel8;
    private TextFieldNavegacao nvgAb89horIni;
    private TextFieldNavegacao nvgAb89horFim;
    private Label label17;
    private Label label18;
    private Label lblAb89horIni;
    private Label lblAb89horFim;
    private ButtonList btlAb89;
    private Panel panel10;
    private TextFieldNavegacao nvgAb96SindIni;
    private TextFieldNavegacao nvgAb96SindFim;
    private Label label20;
    private Label label21;
    private Label lblAb96SindIni;
    private Label lblAb96SindFim;
    private ButtonList btlAb96;
    private Panel panel5;
    private TextFieldNavegacao nvgAb93eve;
    private Label label7;
    private Label label8;
    private Label label9;
    private Label lblAb93nome;
    private TextFieldData txtOcoDtIni;
    private TextFieldData txtOcoDtFim;
    private Button btnExibirOco;
    private Panel panel7;
    private Label label10;
    private Button btnEvento;
    private Label label11;
    private Button btnData;
    private Label label12;
    private Button btnValor;
    private TextFieldDecimal txtValor;
    private Label label13;
    private TextFieldDecimal txtPercentual;
    private Button btnPercentual;
    private Label label14;
    private Label label15;
    private Button btnFolha;
    private Button btnAdiant;
    private Label label16;
    private Button btnOutros;
    private Label label19;
    private Button btn13Sal;
    private ScrollPane scrollPane1;
    private Spread sprServicos;
    private Button btnGravarOco;
    private Button btnExcluirOco;
    private Panel pnlOperacoes;
    private Label label201;
    private Label label231;
    private Label label241;
    
    //Declaração do controle de navegação
    private ControleDeNavegacao controleAb83trabIni;
    /**
     * Initial/final controller pairs for worker, cost center, position, schedule and union, paired
     * by windowLoad and read through the matching list buttons.
     */
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb89horIni;
    private ControleDeNavegacao controleAb89horFim; 
    private ControleDeNavegacao controleAb96sindini;
    private ControleDeNavegacao controleAb96sindfim;
    /**
     * Event filter controller for the occurrence query and the Evento bulk button.
     */
    private ControleDeNavegacao controleAb93eve;
    /**
     * Controllers bound to grid columns rather than text fields; saving reads their per-row
     * objects.
     */
    private ControleDeNavegacao controleAb83Trab;
    private ControleDeNavegacao controleAb93eventos;
    private ControleDeNavegacao controleAb20cc;

    
    //Declaração dos DAO;
    private Ab03DAO ab03dao;
    /**
     * Worker and occurrence DAOs used by the two grid queries; ab03dao only fills the criteria
     * panel.
     */
    private Ab83DAO ab83dao;
    private Fb03DAO fb03dao;
}
