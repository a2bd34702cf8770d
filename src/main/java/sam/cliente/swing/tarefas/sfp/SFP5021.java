/*
 * Builds and runs a report screen with two print modes, a family-allowance record or a vaccination
 * certificate. The user narrows it by ranges of Ab83, Ab20 and Ab98 codes, by an admission date
 * range and by four worker-type checkboxes. initComponents lays out the widgets by hand, pairs
 * each Ini/Fim field with a ControleDeNavegacao and hands each pair to a ButtonList; windowLoad
 * then starts the three pairs. On print, the report title is the typed report name, or a fixed
 * title for the selected mode when that name is null. Company data goes into the parameter map
 * before SFP5021BO fills the inherited print field from the same map.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5021BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Only windowLoad and executaImprimir are overridden from TelaRelatorio, so the window flow around
 * them comes from the parent class; this class just supplies the filters and the data call.
 */
public class SFP5021 extends TelaRelatorio {

    /**
     * initComponents runs inside the constructor, so every widget and navigation control exists
     * before the caller can use the getters or show the dialog.
     */
    public SFP5021(Frame parent) {
        super(parent);
        super.setTitle("SFP5021 - Ficha de Salário Família");
        initComponents();
    }

    /** Inicializa os componentes da tela. */
    protected void initComponents() {
        // Every widget field is created here first, because the layout blocks below add them to
        // panels and read their preferred sizes.
        panel2 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb83trabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb83trabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        label2 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb83nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb83nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb83 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        chkTrabTrabalhador = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabAutonomo = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabLabore = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkTrabTerceiros = new sam.cliente.swing.kernel.componentes.CheckBox();
        panel3 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb20ccIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb20ccFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label3 = new sam.cliente.swing.kernel.componentes.Label();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb20nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb20nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb20 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        panel4 = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb98cargoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        nvgAb98cargoFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        label5 = new sam.cliente.swing.kernel.componentes.Label();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb98nomeIni = new sam.cliente.swing.kernel.componentes.Label();
        lblAb98nomeFim = new sam.cliente.swing.kernel.componentes.Label();
        btlAb98 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        panel7 = new sam.cliente.swing.kernel.componentes.Panel();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        txtDataInicial = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtDataFinal = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        panel8 = new sam.cliente.swing.kernel.componentes.Panel();
        rdoFichaSalFam = new sam.cliente.swing.kernel.componentes.RadioButton();
        rdoFichaAtestadoVac = new sam.cliente.swing.kernel.componentes.RadioButton();

        Container contentPane = getContentPane();
        // A null layout means nothing is placed automatically: each child needs explicit bounds,
        // and each panel's preferred size is computed by hand in the blocks below.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Trabalhador"));
            panel2.setLayout(null);

            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            // Under a null layout, bounds are set after add; the order does not change the result,
            // but without setBounds the field would have zero size and not show.
            nvgAb83trabIni.setBounds(40, 17, 100, 20);

            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 100, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // The label keeps its natural size and only its top-left corner is fixed; at y 23 it
            // sits a few pixels lower than the field at y 17 so the text lines up with it.
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            // The lowered bevel makes the name label look like a read-only field; the navigation
            // control fills it with the ab83nome column.
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(142, 17, 268, 20);

            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 44, 268, 20);
            panel2.add(btlAb83);
            // The list button sits to the right of both rows (x 415 to 455) and spans them
            // vertically (y 30 to 63), because one button serves the Ini and Fim fields together.
            btlAb83.setBounds(415, 30, 40, 33);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            chkTrabTrabalhador.setSelectDefault(true);
            // All four type checkboxes route to the same handler, so ticking or clearing any of
            // them restarts the Ab83 navigation pair and its filter picks up the new type set.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Autônomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pró-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the furthest right and bottom edge of any child, plus the
                // panel's right and bottom insets; left and top insets are already inside child
                // coordinates. For panel2 the button reaches x 455 and the fields reach y 64, so
                // the width is at least 455 plus the right inset.
                for (int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred are set to the same size so the panel reports exactly the
                // area its children use.
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // The outer bounds override the computed size inside the null-layout content pane. The
        // panels stack at y 0, 91, 168 and 245, each starting where the one above ends (0+91,
        // 91+77, 168+77).
        panel2.setBounds(0, 0, 464, 91);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder("Centro de Custo"));
            panel3.setLayout(null);

            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // The code field width comes from the component's own preferred width, unlike the
            // fixed 100 and 67 used for the other two code ranges.
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            // Each name label starts right after its code field but ends at x 410 in all three
            // panels (142+268, 122+288, 109+301), so the list buttons line up at x 415.
            lblAb20nomeIni.setBounds(122, 18, 288, 20);

            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 45, 288, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(415, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel3.getComponentCount(); i++) {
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
        panel3.setBounds(0, 91, 464, 77);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder("Cargo"));
            panel4.setLayout(null);

            // Code fields of length 5 get the narrowest box (67 px); the name labels start at x
            // 109 to use the space left over.
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 45, 67, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            lblAb98nomeIni.setBounds(109, 18, 301, 20);

            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 45, 301, 20);
            panel4.add(btlAb98);
            btlAb98.setBounds(415, 25, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel4.getComponentCount(); i++) {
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
        panel4.setBounds(0, 168, 464, 77);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder("Admissão"));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel7.add(label7);
            // These labels have fixed sizes instead of preferred sizes, so a longer text would be
            // clipped at 27 and 22 pixels wide.
            label7.setBounds(8, 24, 27, 14);
            panel7.add(txtDataInicial);
            txtDataInicial.setBounds(40, 17, 100, 21);
            panel7.add(txtDataFinal);
            txtDataFinal.setBounds(40, 43, 100, 21);

            //---- label8 ----
            label8.setText("Final");
            panel7.add(label8);
            label8.setBounds(8, 50, 22, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel7.getComponentCount(); i++) {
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
        }
        contentPane.add(panel7);
        // panel7 and panel8 share the bottom row: panel7 spans x 0 to 149 and panel8 spans 153 to
        // 464, matching the 464 width of the panels above.
        panel7.setBounds(0, 245, 149, 74);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder("Tipo"));
            panel8.setLayout(null);

            //---- rdoFichaSalFam ----
            rdoFichaSalFam.setText("Ficha de salário família");
            rdoFichaSalFam.setSelectDefault(true);
            // The family-allowance radio starts selected; together with the ButtonGroup made after
            // pack, exactly one mode is selected from the start.
            rdoFichaSalFam.setSelected(true);
            panel8.add(rdoFichaSalFam);
            rdoFichaSalFam.setBounds(new Rectangle(new Point(10, 20), rdoFichaSalFam.getPreferredSize()));

            //---- rdoFichaAtestadoVac ----
            rdoFichaAtestadoVac.setText("Ficha de atestado de vacinação");
            panel8.add(rdoFichaAtestadoVac);
            rdoFichaAtestadoVac.setBounds(new Rectangle(new Point(10, 44), rdoFichaAtestadoVac.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel8.getComponentCount(); i++) {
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
        }
        contentPane.add(panel8);
        panel8.setBounds(153, 245, 311, 74);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge rule applied to the content pane gives at least 464 by 319 (245+74)
            // plus insets, and pack below sizes the dialog from this.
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
        // pack must follow the preferred-size block, and centring must follow pack, because
        // setLocationRelativeTo uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        //init other components
        ButtonGroup group = new ButtonGroup();
        group.add(rdoFichaSalFam);
        group.add(rdoFichaAtestadoVac);

        // The where clause is built on every navigation call. It binds the current type set to the
        // named parameter tiposAb83 and appends the default filter for Ab83 with the client server
        // id, joined by AND. With only Autônomo ticked it reads "ab83tipo IN (:tiposAb83) AND ..."
        // with the set {1}.
        this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer estrategiaNavegacao) {
                Set<Integer> tiposAb83 = obterTiposTrabalhador();

                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) "
                        + RootDAO.getWherePadrao("AND", Ab83.class, SFP5021.this.getIdClientServer()), "tiposAb83", tiposAb83);
            }
        };
        // The code field is bound to ab83codigo and the name label to ab83nome, so a lookup by
        // code fills the matching name.
        this.controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        this.controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
        // The Fim control repeats the Ini filter exactly, so both ends of the range browse the
        // same filtered rows; a change to one override must be made in the other.
        this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer estrategiaNavegacao) {
                Set<Integer> tiposAb83 = obterTiposTrabalhador();

                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) "
                        + RootDAO.getWherePadrao("AND", Ab83.class, SFP5021.this.getIdClientServer()), "tiposAb83", tiposAb83);
            }
        };
        this.controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        this.controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        // The button list receives both controls and the column specs "field;header", and
        // executaImprimir later asks it for the combined start-to-end where clause.
        this.btlAb83.configurarButtonList(this, "Trabalhadores",
                new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);

        // The Ab20 and Ab98 controls keep the default where clause, because these ranges have no
        // extra filter.
        this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        this.controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
        this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        this.controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        this.btlAb20.configurarButtonList(this, "Centro de Custo",
                new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);

        this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        this.controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
        this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        this.controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
        this.btlAb98.configurarButtonList(this, "Cargos",
                new String[]{"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);

        this.txtDataInicial.setExibeDefault(true);
        this.txtDataFinal.setExibeDefault(true);

        //other setup
        super.setComponenteFocoInicial(nvgAb83trabIni);
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador,
                chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
                nvgAb20ccIni, nvgAb20ccFim,
                nvgAb98cargoIni, nvgAb98cargoFim,
                txtDataInicial, txtDataFinal,
                rdoFichaSalFam, rdoFichaAtestadoVac);
    }

    /** {@inheritDoc}. */
    @Override
    protected void windowLoad() {
        // The three pairs are started in panel order. Any failure shows an error and disposes the
        // screen, so it never stays open with half-loaded ranges.
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /** {@inheritDoc}. */
    @Override
    protected void executaImprimir() throws Exception {
        //add params
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString() != null
                ? super.getTxtNomeRelatorio().getValorString()
                : (this.rdoFichaSalFam.isSelected() ? "FICHA DE SALÁRIO FAMÍLIA" : "ATESTADO DE VACINAÇÃO"));

        // Company fields are read from the active company at print time, so switching the active
        // company between prints changes the header.
        Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();
        String razaoSocial = empresaAtiva.getAa65rs();
        String cnpj = empresaAtiva.getAa65ni();
        // endereco stays null when the company has no street. Otherwise the number and complement
        // are appended when present: street "Rua A", number "10" and complement "Sala 2" give "Rua
        // A, 10 - Sala 2", and a null number gives "Rua A - Sala 2".
        String endereco = null;
        if (empresaAtiva.getAa65endereco() != null) {
            if (empresaAtiva.getAa65numero() != null) {
                endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
            } else {
                endereco = empresaAtiva.getAa65endereco();
            }

            if (empresaAtiva.getAa65complem() != null) {
                endereco += " - " + empresaAtiva.getAa65complem();
            }
        }
        String bairro = empresaAtiva.getAa65bairro();
        String cidade = empresaAtiva.getAa601ByAa65municipio().getAa601nome();
        // The state code is read only when the municipality has an Aa60 record; otherwise EMP_UF
        // is passed as null.
        String uf = null;
        if (empresaAtiva.getAa601ByAa65municipio().getAa60() != null) {
            uf = empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf();
        }
        // These parameters go into the same parametros map that is passed to the business object
        // below, so they must be added before the thread starts.
        super.addParametro("EMP_RS", razaoSocial);
        super.addParametro("EMP_NI", cnpj);
        super.addParametro("EMP_ENDERECO", endereco);
        super.addParametro("EMP_BAIRRO", bairro);
        super.addParametro("EMP_CIDADE", cidade);
        super.addParametro("EMP_UF", uf);
        // The subreport is passed as a resolved path, so the main report can find
        // SFP5021R1S1.jasper at run time.
        super.addParametro("sfp5021r1s1Path", super.getCaminhoRelatorio("SFP5021R1S1.jasper"));

        //start thread
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // This body runs when iniciaExecucao starts the work under the "Aguarde... "
                // message; the business object is fetched fresh for each print.
                SFP5021BO bo = ProcessoMultitec.factory.getSFP5021BO();
                // The business object gets this task's control object, which it receives along
                // with the cancellation exception declared here.
                bo.setControleThread(this.getControleThread());

                // The result goes into the inherited print field. The inputs are three range where
                // clauses, the admission dates, the type set recomputed now (all four when none
                // are ticked), the vaccination flag and the parameter map built above.
                SFP5021.this.print = bo.getDadosRelatorioFichaSalarioFamilia(btlAb83.getWhereInicialFinal(),
                        btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(),
                        txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
                        obterTiposTrabalhador(), rdoFichaAtestadoVac.isSelected(), SFP5021.this.parametros);
                // Returning true reports that the data call finished without throwing.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The event itself is not read; any checkbox change restarts the Ab83 pair, and an error is
     * shown without closing the screen.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
        }
    }

    /** Converte os check boxes em um set com os tipos a buscar. */
    private Set<Integer> obterTiposTrabalhador() {
        // Each ticked checkbox adds its fixed code: Trabalhador 0, Autônomo 1, Pró-labore 2 and
        // Terceiros 3. A HashSet holds them, so order is lost, which does not matter for the SQL
        // IN list.
        Set<Integer> tiposAb83 = new HashSet<Integer>();

        if (this.chkTrabTrabalhador.isSelected()) {
            tiposAb83.add(0);
        }
        if (this.chkTrabAutonomo.isSelected()) {
            tiposAb83.add(1);
        }
        if (this.chkTrabLabore.isSelected()) {
            tiposAb83.add(2);
        }
        if (this.chkTrabTerceiros.isSelected()) {
            tiposAb83.add(3);
        }

        //considera todos se não for selecionado nenhum
        if (tiposAb83.size() == 0) {
            tiposAb83.add(0);
            tiposAb83.add(1);
            tiposAb83.add(2);
            tiposAb83.add(3);
        }

        return tiposAb83;
    }

    //ATRIBUTOS------------------------------------------------------------------------
    
    private ControleDeNavegacao controleAb83trabIni;
    /**
     * Each Ini/Fim pair is created in initComponents, started in windowLoad, and is reachable only
     * through these fields and the ButtonList that received it.
     */
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;

    //GETTERS E SETTERS----------------------------------------------------------------

    public sam.cliente.swing.kernel.componentes.Panel getPanel2() {
        // The getters return the same widget instances built in initComponents. Since the
        // constructor calls initComponents, none of them returns null after construction.
        return panel2;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb83trabIni() {
        return nvgAb83trabIni;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb83trabFim() {
        return nvgAb83trabFim;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel1() {
        return label1;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel2() {
        return label2;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblAb83nomeIni() {
        return lblAb83nomeIni;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblAb83nomeFim() {
        return lblAb83nomeFim;
    }

    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb83() {
        return btlAb83;
    }

    /**
     * The checkbox getters expose the same instances that obterTiposTrabalhador reads, so changing
     * them from outside also changes the Ab83 filter and the types sent to the report.
     */
    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabTrabalhador() {
        return chkTrabTrabalhador;
    }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabAutonomo() {
        return chkTrabAutonomo;
    }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabLabore() {
        return chkTrabLabore;
    }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkTrabTerceiros() {
        return chkTrabTerceiros;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel3() {
        return panel3;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb20ccIni() {
        return nvgAb20ccIni;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb20ccFim() {
        return nvgAb20ccFim;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel3() {
        return label3;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel4() {
        return label4;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblAb20nomeFim() {
        return lblAb20nomeFim;
    }

    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb20() {
        return btlAb20;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel4() {
        return panel4;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb98cargoIni() {
        return nvgAb98cargoIni;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao getNvgAb98cargoFim() {
        return nvgAb98cargoFim;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel5() {
        return label5;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel6() {
        return label6;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblAb98nomeIni() {
        return lblAb98nomeIni;
    }

    public sam.cliente.swing.kernel.componentes.Label getLblAb98nomeFim() {
        return lblAb98nomeFim;
    }

    public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb98() {
        return btlAb98;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel7() {
        return panel7;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel7() {
        return label7;
    }

    /**
     * The date fields supply the admission range through getValorDate when the report runs.
     */
    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public sam.cliente.swing.kernel.componentes.compostos.TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public sam.cliente.swing.kernel.componentes.Label getLabel8() {
        return label8;
    }

    public sam.cliente.swing.kernel.componentes.Panel getPanel8() {
        return panel8;
    }

    /**
     * The two radios are the members of the ButtonGroup made in initComponents; selecting one from
     * outside clears the other.
     */
    public sam.cliente.swing.kernel.componentes.RadioButton getRdoFichaSalFam() {
        return rdoFichaSalFam;
    }

    public sam.cliente.swing.kernel.componentes.RadioButton getRdoFichaAtestadoVac() {
        return rdoFichaAtestadoVac;
    }

    /**
     * The widget fields are assigned exactly once in initComponents and never reassigned, so the
     * navigation controls, the button lists and the getters all refer to the same objects.
     */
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

    private Panel panel7;

    private Label label7;

    private TextFieldData txtDataInicial;

    private TextFieldData txtDataFinal;

    private Label label8;

    private Panel panel8;

    /**
     * rdoFichaSalFam is read only to choose the fallback report title; the business object gets
     * just the vaccination radio's state.
     */
    private RadioButton rdoFichaSalFam;

    /**
     * Its isSelected value is the mode flag passed to getDadosRelatorioFichaSalarioFamilia, and it
     * also chooses the fallback title.
     */
    private RadioButton rdoFichaAtestadoVac;
}
