/*
 * Builds a report dialog that collects filters for a movement report of advances and
 * amortizations, then hands them to SCF6010BO on a background thread. The filters are code ranges
 * for Da40 and Ab80 records, a type (receiving, paying or both), a date period, an option
 * (advances, amortizations or both), a detail level and several flags. The constructor lays out
 * every component by hand in initComponents. The windowLoad hook pairs the range controllers,
 * syncs the title and loads the CAMPOAMORTADIANT parameter. executaImprimir turns the selections
 * into report parameters and business-object arguments. campoAmortAdiant is shared state: it is
 * set in windowLoad and read in executaImprimir, so printing depends on windowLoad having finished
 * without throwing.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF6010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;

/**
 * Report screen built on TelaRelatorio, which supplies the report-name field, the parameter map,
 * the print field and the window hooks overridden here.
 */
public class SCF6010
        extends TelaRelatorio {

    private Panel panel10;
    private Label label6;
    private Label label7;
    private TextFieldNavegacao nvgDa40Ini;
    private TextFieldNavegacao nvgDa40Fin;
    private ButtonList btlDa40;
    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel panel2;
    private RadioButton rdoPagar;
    private RadioButton rdoReceber;
    private RadioButton rdoTpAmbos;
    private CheckBox chkSaltarPagina;
    private Panel pnlPeriodo;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtDataI;
    private TextFieldData txtDataF;
    private Panel pnlPeriodo2;
    private RadioButton rdoOpAmbos;
    private RadioButton rdoAmortizacoes;
    private RadioButton rdoAdiantamentos;
    private CheckBox chkImpTotGeral;
    private Panel pnlPerido2;
    private RadioButton rdoSintetico;
    private RadioButton rdoAnalititco;
    private CheckBox chkConsInativos;
    private CheckBox chkSoComSaldosZero;
    /**
     * Range controllers for Da40 codes, one for the initial field and one for the final field;
     * both are handed to btlDa40 in initComponents.
     */
    private ControleDeNavegacao controleDa40Ini;
    private ControleDeNavegacao controleDa40Fin;
    /**
     * Range controllers for Ab80 entities; besides the code field, each also drives the matching
     * name label.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    /**
     * Stays null until windowLoad reads the CAMPOAMORTADIANT parameter of SRF; executaImprimir
     * passes its intValue to the business object.
     */
    private Decimal campoAmortAdiant;

    /**
     * Obtained from RootDAO.factory at the end of initComponents and used only in windowLoad to
     * read the parameter.
     */
    private Ab01DAO ab01Dao;

    /**
     * Builds the dialog for the given owner frame and sets the report name to the "both" wording,
     * which matches rdoOpAmbos being selected by default.
     */
    public SCF6010(Frame frame){
        super(frame);

        setTitle("SCF6010 - Movimento de Adiantamentos/Amortizações");

        initComponents();

        // Runs after initComponents, so the inherited report-name field is set only once the
        // layout is built; formarTituloRelatorio later rewrites it from the option radios.
        super.getTxtNomeRelatorio().setText("Movimento de Adiantamentos/Amortizações");

    }

    /**
     * Creates every component, places each one at absolute coordinates, gives each panel a
     * preferred size from its children's bounds, then packs and centers the window. It finishes by
     * grouping the radio buttons, binding the lookup controllers and setting the focus order. It
     * is called once from the constructor, before any field is read.
     */
    protected void initComponents(){
        panel10=new Panel();
        label6=new Label();
        label7=new Label();
        nvgDa40Ini=new TextFieldNavegacao();
        nvgDa40Fin=new TextFieldNavegacao();
        btlDa40=new ButtonList();
        pnlControleAa80=new Panel();
        labelAb80codigoIni=new Label();
        nvgAb80I=new TextFieldNavegacao();
        labelAb80codigoFin=new Label();
        nvgAb80F=new TextFieldNavegacao();
        btlAb80=new ButtonList();
        lblAa80naI=new Label();
        lblAa80naF=new Label();
        panel2=new Panel();
        rdoPagar=new RadioButton();
        rdoReceber=new RadioButton();
        rdoTpAmbos=new RadioButton();
        chkSaltarPagina=new CheckBox();
        pnlPeriodo=new Panel();
        lblDa02DtVctoIni2=new Label();
        lblDa02DtVctoFim2=new Label();
        txtDataI=new TextFieldData();
        txtDataF=new TextFieldData();
        pnlPeriodo2=new Panel();
        rdoOpAmbos=new RadioButton();
        rdoAmortizacoes=new RadioButton();
        rdoAdiantamentos=new RadioButton();
        chkImpTotGeral=new CheckBox();
        pnlPerido2=new Panel();
        rdoSintetico=new RadioButton();
        rdoAnalititco=new RadioButton();
        chkConsInativos=new CheckBox();
        chkSoComSaldosZero=new CheckBox();

        //======== this ========
        Container contentPane=getContentPane();
        // With a null layout no manager sizes anything, so every child added below needs its own
        // setBounds call, or it keeps a zero size and stays invisible.
        contentPane.setLayout(null);

        //======== panel10 ========
        {
            // Each titled panel also uses a null layout; its children's coordinates are relative
            // to the panel and must leave room for the title border.
            panel10.setBorder(new TitledBorder(null,"Adiantamentos",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma",Font.BOLD,11)));
            panel10.setLayout(null);

            //---- label6 ----
            label6.setText("Inicial");
            panel10.add(label6);
            label6.setBounds(new Rectangle(new Point(8,22),label6.getPreferredSize()));

            //---- label7 ----
            label7.setText("Final");
            panel10.add(label7);
            label7.setBounds(new Rectangle(new Point(8,46),label7.getPreferredSize()));

            //---- nvgDa40Ini ----
            nvgDa40Ini.setMaxLength(25);
            panel10.add(nvgDa40Ini);
            nvgDa40Ini.setBounds(40,15,209,21);

            //---- nvgDa40Fin ----
            nvgDa40Fin.setMaxLength(25);
            panel10.add(nvgDa40Fin);
            nvgDa40Fin.setBounds(40,39,209,21);
            panel10.add(btlDa40);
            btlDa40.setBounds(253,22,40,31);

            {
                // compute preferred size
                Dimension preferredSize=new Dimension();
                for(int i=0; i<panel10.getComponentCount(); i++){
                    Rectangle bounds=panel10.getComponent(i).getBounds();
                    preferredSize.width=Math.max(bounds.x+bounds.width,preferredSize.width);
                    preferredSize.height=Math.max(bounds.y+bounds.height,preferredSize.height);
                }
                Insets insets=panel10.getInsets();
                preferredSize.width+=insets.right;
                preferredSize.height+=insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        // Because the content pane has a null layout, this explicit bounds call, not the preferred
        // size computed above, fixes the panel's size on screen at 300 by 67.
        panel10.setBounds(3,2,300,67);

        //======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null,"Entidades",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma",Font.BOLD,11)));
            pnlControleAa80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8,22),labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa80.add(nvgAb80I);
            // Height comes from the field's own preferred height; the width of 99 leaves room for
            // the name label that starts at x 139.
            nvgAb80I.setBounds(38,16,99,nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAa80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8,47),labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa80.add(nvgAb80F);
            nvgAb80F.setBounds(38,41,99,nvgAb80F.getPreferredSize().height);
            pnlControleAa80.add(btlAb80);
            // The list button sits to the right of the wide name labels, at x 443, which makes
            // this panel the widest child of the content pane.
            btlAb80.setBounds(443,23,40,31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(139,16,298,20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(139,41,298,20);

            {
                // compute preferred size
                Dimension preferredSize=new Dimension();
                for(int i=0; i<pnlControleAa80.getComponentCount(); i++){
                    Rectangle bounds=pnlControleAa80.getComponent(i).getBounds();
                    preferredSize.width=Math.max(bounds.x+bounds.width,preferredSize.width);
                    preferredSize.height=Math.max(bounds.y+bounds.height,preferredSize.height);
                }
                Insets insets=pnlControleAa80.getInsets();
                preferredSize.width+=insets.right;
                preferredSize.height+=insets.bottom;
                pnlControleAa80.setMinimumSize(preferredSize);
                pnlControleAa80.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa80);
        pnlControleAa80.setBounds(3,74,491,70);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null,"Tipo",TitledBorder.LEADING,TitledBorder.DEFAULT_POSITION,new Font("Tahoma",Font.BOLD,11)));
            panel2.setLayout(null);

            //---- rdoPagar ----
            rdoPagar.setText("Pagamento");
            panel2.add(rdoPagar);
            // Radios are stacked Ambos at y 14, Recebimento at y 31 and Pagamento at y 48; the
            // focus order further down follows the same top-to-bottom sequence.
            rdoPagar.setBounds(8,48,rdoPagar.getPreferredSize().width,15);

            //---- rdoReceber ----
            rdoReceber.setText("Recebimento");
            panel2.add(rdoReceber);
            rdoReceber.setBounds(8,31,rdoReceber.getPreferredSize().width,15);

            //---- rdoTpAmbos ----
            rdoTpAmbos.setText("Ambos");
            rdoTpAmbos.setSelectDefault(true);
            // Selected at start, so unless the user changes it executaImprimir sends type code 2.
            rdoTpAmbos.setSelected(true);
            panel2.add(rdoTpAmbos);
            rdoTpAmbos.setBounds(8,14,rdoTpAmbos.getPreferredSize().width,15);

            {
                // compute preferred size
                Dimension preferredSize=new Dimension();
                for(int i=0; i<panel2.getComponentCount(); i++){
                    Rectangle bounds=panel2.getComponent(i).getBounds();
                    preferredSize.width=Math.max(bounds.x+bounds.width,preferredSize.width);
                    preferredSize.height=Math.max(bounds.y+bounds.height,preferredSize.height);
                }
                Insets insets=panel2.getInsets();
                preferredSize.width+=insets.right;
                preferredSize.height+=insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        panel2.setBounds(302,2,97,67);

        //---- chkSaltarPagina ----
        chkSaltarPagina.setText("Saltar p\u00e1gina");
        chkSaltarPagina.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        contentPane.add(chkSaltarPagina);
        chkSaltarPagina.setBounds(357,180,chkSaltarPagina.getPreferredSize().width,16);

        //======== pnlPeriodo ========
        {
            pnlPeriodo.setBorder(new TitledBorder(null,"Per\u00edodo",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma",Font.BOLD,11)));
            pnlPeriodo.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlPeriodo.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8,24),lblDa02DtVctoIni2.getPreferredSize()));

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlPeriodo.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8,48),lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtDataI ----
            txtDataI.setText("01/01/1900");
            pnlPeriodo.add(txtDataI);
            txtDataI.setBounds(39,18,100,20);

            //---- txtDataF ----
            txtDataF.setText("31/12/2099");
            pnlPeriodo.add(txtDataF);
            txtDataF.setBounds(39,42,100,20);

            {
                // compute preferred size
                Dimension preferredSize=new Dimension();
                for(int i=0; i<pnlPeriodo.getComponentCount(); i++){
                    Rectangle bounds=pnlPeriodo.getComponent(i).getBounds();
                    preferredSize.width=Math.max(bounds.x+bounds.width,preferredSize.width);
                    preferredSize.height=Math.max(bounds.y+bounds.height,preferredSize.height);
                }
                Insets insets=pnlPeriodo.getInsets();
                preferredSize.width+=insets.right;
                preferredSize.height+=insets.bottom;
                pnlPeriodo.setMinimumSize(preferredSize);
                pnlPeriodo.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPeriodo);
        pnlPeriodo.setBounds(3,145,147,70);

        //======== pnlPeriodo2 ========
        {
            pnlPeriodo2.setBorder(new TitledBorder(null,"Op\u00e7\u00e3o",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma",Font.BOLD,11)));
            pnlPeriodo2.setLayout(null);

            //---- rdoOpAmbos ----
            rdoOpAmbos.setText("Ambos");
            rdoOpAmbos.setSelectDefault(true);
            // The selection is set before the listener is attached on the next line, so no item
            // event fires for this initial state.
            rdoOpAmbos.setSelected(true);
            // Each option radio refreshes the report name on every item event, both select and
            // deselect. formarTituloRelatorio reads only the current selection, so the extra call
            // on deselect does not change the final title.
            rdoOpAmbos.addItemListener(new ItemListener(){
                @Override
                public void itemStateChanged(ItemEvent e){
                    rdoOpAmbosItemStateChanged(e);
                }
            });
            pnlPeriodo2.add(rdoOpAmbos);
            rdoOpAmbos.setBounds(8,15,rdoOpAmbos.getPreferredSize().width,15);

            //---- rdoAmortizacoes ----
            rdoAmortizacoes.setText("Amortiza\u00e7\u00f5es");
            rdoAmortizacoes.addItemListener(new ItemListener(){
                @Override
                public void itemStateChanged(ItemEvent e){
                    rdoAmortizacoesItemStateChanged(e);
                }
            });
            pnlPeriodo2.add(rdoAmortizacoes);
            rdoAmortizacoes.setBounds(8,32,rdoAmortizacoes.getPreferredSize().width,15);

            //---- rdoAdiantamentos ----
            rdoAdiantamentos.setText("Adiantamentos");
            rdoAdiantamentos.addItemListener(new ItemListener(){
                @Override
                public void itemStateChanged(ItemEvent e){
                    rdoAdiantamentosItemStateChanged(e);
                }
            });
            pnlPeriodo2.add(rdoAdiantamentos);
            rdoAdiantamentos.setBounds(8,49,rdoAdiantamentos.getPreferredSize().width,15);

            {
                // compute preferred size
                Dimension preferredSize=new Dimension();
                for(int i=0; i<pnlPeriodo2.getComponentCount(); i++){
                    Rectangle bounds=pnlPeriodo2.getComponent(i).getBounds();
                    preferredSize.width=Math.max(bounds.x+bounds.width,preferredSize.width);
                    preferredSize.height=Math.max(bounds.y+bounds.height,preferredSize.height);
                }
                Insets insets=pnlPeriodo2.getInsets();
                preferredSize.width+=insets.right;
                preferredSize.height+=insets.bottom;
                pnlPeriodo2.setMinimumSize(preferredSize);
                pnlPeriodo2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPeriodo2);
        pnlPeriodo2.setBounds(150,145,107,70);

        //---- chkImpTotGeral ----
        chkImpTotGeral.setText("Imprimir total geral");
        chkImpTotGeral.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
        contentPane.add(chkImpTotGeral);
        chkImpTotGeral.setBounds(357,198,125,16);

        //======== pnlPerido2 ========
        {
            pnlPerido2.setBorder(new TitledBorder(null,"Detalhamento",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma",Font.BOLD,11)));
            pnlPerido2.setLayout(null);

            //---- rdoSintetico ----
            rdoSintetico.setText("Sint\u00e9tica");
            pnlPerido2.add(rdoSintetico);
            rdoSintetico.setBounds(new Rectangle(new Point(10,43),rdoSintetico.getPreferredSize()));

            //---- rdoAnalititco ----
            rdoAnalititco.setText("Anal\u00edtico");
            rdoAnalititco.setSelectDefault(true);
            // Analytic detail is the default; executaImprimir passes rdoAnalititco.isSelected() as
            // a boolean, so choosing Sintética sends false.
            rdoAnalititco.setSelected(true);
            pnlPerido2.add(rdoAnalititco);
            rdoAnalititco.setBounds(new Rectangle(new Point(10,19),rdoAnalititco.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize=new Dimension();
                for(int i=0; i<pnlPerido2.getComponentCount(); i++){
                    Rectangle bounds=pnlPerido2.getComponent(i).getBounds();
                    preferredSize.width=Math.max(bounds.x+bounds.width,preferredSize.width);
                    preferredSize.height=Math.max(bounds.y+bounds.height,preferredSize.height);
                }
                Insets insets=pnlPerido2.getInsets();
                preferredSize.width+=insets.right;
                preferredSize.height+=insets.bottom;
                pnlPerido2.setMinimumSize(preferredSize);
                pnlPerido2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlPerido2);
        pnlPerido2.setBounds(257,145,99,70);

        //---- chkConsInativos ----
        chkConsInativos.setText("Considerar inativos");
        chkConsInativos.setSelectDefault(true);
        contentPane.add(chkConsInativos);
        chkConsInativos.setBounds(169,218,chkConsInativos.getPreferredSize().width,16);

        //---- chkSoComSaldosZero ----
        chkSoComSaldosZero.setText("Considerar saldos zerados");
        contentPane.add(chkSoComSaldosZero);
        chkSoComSaldosZero.setBounds(5,218,160,16);

        {
            // compute preferred size
            Dimension preferredSize=new Dimension();
            for(int i=0; i<contentPane.getComponentCount(); i++){
                Rectangle bounds=contentPane.getComponent(i).getBounds();
                preferredSize.width=Math.max(bounds.x+bounds.width,preferredSize.width);
                preferredSize.height=Math.max(bounds.y+bounds.height,preferredSize.height);
            }
            Insets insets=contentPane.getInsets();
            preferredSize.width+=insets.right;
            preferredSize.height+=insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack sizes the window from the preferred size computed just above, and it must run
        // before setLocationRelativeTo, which centers the window using that size.
        pack();
        setLocationRelativeTo(getOwner());

        // Each ButtonGroup keeps exactly one radio of its set selected; the ternaries in
        // executaImprimir depend on that to get a single code per group.
        ButtonGroup buttonGroup1=new ButtonGroup();
        buttonGroup1.add(rdoPagar);
        buttonGroup1.add(rdoReceber);
        buttonGroup1.add(rdoTpAmbos);

        ButtonGroup buttonGroup2=new ButtonGroup();
        buttonGroup2.add(rdoOpAmbos);
        buttonGroup2.add(rdoAmortizacoes);
        buttonGroup2.add(rdoAdiantamentos);

        ButtonGroup buttonGroup3=new ButtonGroup();
        buttonGroup3.add(rdoSintetico);
        buttonGroup3.add(rdoAnalititco);

        ab01Dao=RootDAO.factory.getAb01DAO();
        // The two Da40 controllers bind only the code field under "da40codigo"; the button list
        // opens a list headed "Adiantamentos" with one Código column and works with both
        // controllers.
        controleDa40Ini=new ControleDeNavegacao(Da40.class);
        controleDa40Ini.adicionaComponente(nvgDa40Ini,"da40codigo");
        controleDa40Fin=new ControleDeNavegacao(Da40.class);
        controleDa40Fin.adicionaComponente(nvgDa40Fin,"da40codigo");
        btlDa40.configurarButtonList(this,"Adiantamentos",new String[] {
                                             "da40codigo;Código" },
                                     controleDa40Ini,
                                     controleDa40Fin);

        // The Ab80 controllers bind the code field under "ab80codigo" and the name label under
        // "aa80na"; the button list shows both columns.
        controleAb80Ini=new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I,"ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI,"aa80na");
        controleAb80Fin=new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F,"ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF,"aa80na");
        btlAb80.configurarButtonList(this,"Entidades",new String[] { "ab80codigo;Código",
                                             "aa80na;Nome Abreviado" },
                                     controleAb80Ini,
                                     controleAb80Fin);

        // Focus starts on the initial Da40 code, and tab order then goes through the fields
        // roughly in screen order.
        super.setComponenteFocoInicial(nvgDa40Ini);
        super.setFocusOrder(nvgDa40Ini,
                            nvgDa40Fin,
                            rdoTpAmbos,
                            rdoReceber,
                            rdoPagar,
                            nvgAb80I,
                            nvgAb80F,
                            txtDataI,
                            txtDataF,
                            rdoOpAmbos,
                            rdoAmortizacoes,
                            rdoAdiantamentos,
                            chkSaltarPagina,
                            chkImpTotGeral);
    }

    /**
     * Pairs each initial and final controller, clears the initial entity controller's object id
     * and syncs the report name. It then loads the CAMPOAMORTADIANT parameter.
     */
    @Override
    protected void windowLoad(){
        ControleDeNavegacao.inicialFinal(controleDa40Ini,controleDa40Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini,controleAb80Fin);

        controleAb80Ini.setObjetoIdTextFieldNavegacao(null);
        formarTituloRelatorio();

        // The parameter is read under the keys "CAMPOAMORTADIANT" and "SRF". If it is missing, the
        // ValidacaoException stops the load and leaves campoAmortAdiant null, and executaImprimir
        // calls intValue on that field.
        campoAmortAdiant=ab01Dao.findOneDecimalByCcp("CAMPOAMORTADIANT","SRF");
        if(campoAmortAdiant==null){
            throw new ValidacaoException("Necessário informar um valor válido para o parâmetro CAMPOAMORTADIANT do SRF.");
        }
    }

    /**
     * Adds the report title, the period text and the grand-total flag to the inherited parameter
     * map, then runs the business object in a MultitecSwingThread. The result is stored in the
     * inherited print field.
     */
    @Override
    protected void executaImprimir() throws Exception{
        super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getText());
        // The period parameter is the raw text of both date fields joined by " a ", for example
        // "01/01/1900 a 31/12/2099" with the defaults.
        super.addParametro("PERIODO",txtDataI.getText()+" a "+txtDataF.getText());
        super.addParametro("IMP_TOT_GERAL",chkImpTotGeral.isSelected());

        new MultitecSwingThread("Aguarde... ",true){
            @Override
            public boolean execucao() throws Exception,ThreadCanceladaException{
                SCF6010BO scf6010BO=ProcessoMultitec.factory.getSCF6010BO();
                // Hands the thread's control object to the business object before the query, so
                // the business object runs under this thread's control.
                scf6010BO.setControleThread(getControleThread());

                // Type code: Recebimento gives 0, Pagamento gives 1, and anything else (Ambos)
                // gives 2. Option code: Adiantamentos gives 0, Amortizações gives 1, and anything
                // else (Ambos) gives 2. With the defaults, the call gets 2 and 2, analytic true,
                // and the full date range.
                print=scf6010BO.getDadosRelatorio(btlDa40.getWhereInicialFinal(),btlAb80.getWhereInicialFinal(),
                        rdoReceber.isSelected() ? 0 : rdoPagar.isSelected() ? 1:2,
                        txtDataI.getValorDate(),txtDataF.getValorDate(),
                        campoAmortAdiant.intValue(), rdoAdiantamentos.isSelected() ? 0 : rdoAmortizacoes.isSelected() ? 1:2, rdoAnalititco.isSelected(),
                        chkConsInativos.isSelected(),chkSaltarPagina.isSelected(),chkSoComSaldosZero.isSelected(),parametros);
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The three option handlers ignore the event and only rebuild the report name from the current
     * selection.
     */
    private void rdoOpAmbosItemStateChanged(ItemEvent e){
        formarTituloRelatorio();
    }

    private void rdoAmortizacoesItemStateChanged(ItemEvent e){
        formarTituloRelatorio();
    }

    private void rdoAdiantamentosItemStateChanged(ItemEvent e){
        formarTituloRelatorio();
    }

    /**
     * Picks the report name from the option radios. Ambos gives "Movimento de
     * Adiantamentos/Amortizações", Amortizações gives "Movimento de Amortizações", and any other
     * state falls to "Movimento de Adiantamentos". That last case includes the moment in a switch
     * when neither of the first two is selected yet.
     */
    private void formarTituloRelatorio(){
        if(rdoOpAmbos.isSelected()){
            super.getTxtNomeRelatorio().setText("Movimento de Adiantamentos/Amortizações");
        } else if(rdoAmortizacoes.isSelected()){
            super.getTxtNomeRelatorio().setText("Movimento de Amortizações");
        } else{
            super.getTxtNomeRelatorio().setText("Movimento de Adiantamentos");
        }
    }

    /**
     * Plain accessors follow; each returns the component or controller created in initComponents,
     * so they hold values only after the constructor has run.
     */
    public Panel getPanel2(){
        return panel2;
    }

    public RadioButton getRdoPagar(){
        return rdoPagar;
    }

    public RadioButton getRdoTpAmbos(){
        return rdoTpAmbos;
    }

    public Panel getPnlPeriodo(){
        return pnlPeriodo;
    }

    public Label getLblDa02DtVctoIni2(){
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2(){
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtDataI(){
        return txtDataI;
    }

    public TextFieldData getTxtDataF(){
        return txtDataF;
    }

    public Panel getPnlPeriodo2(){
        return pnlPeriodo2;
    }

    public RadioButton getRdoOpAmbos(){
        return rdoOpAmbos;
    }

    public RadioButton getRdoAmortizacoes(){
        return rdoAmortizacoes;
    }

    public RadioButton getRdoAdiantamentos(){
        return rdoAdiantamentos;
    }

    public CheckBox getChkImpTotGeral(){
        return chkImpTotGeral;
    }

    public Panel getPnlPerido2(){
        return pnlPerido2;
    }

    public RadioButton getRdoSintetico(){
        return rdoSintetico;
    }

    public RadioButton getRdoAnalititco(){
        return rdoAnalititco;
    }

    public ControleDeNavegacao getControleDa40Ini(){
        return controleDa40Ini;
    }

    public ControleDeNavegacao getControleDa40Fin(){
        return controleDa40Fin;
    }

    public ControleDeNavegacao getControleAb80Ini(){
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin(){
        return controleAb80Fin;
    }

    /**
     * Returns null until windowLoad has read the CAMPOAMORTADIANT parameter.
     */
    public Decimal getCampoAmortAdiant(){
        return campoAmortAdiant;
    }

    /**
     * Returns the DAO set at the end of initComponents.
     */
    public Ab01DAO getAb01Dao(){
        return ab01Dao;
    }

    public RadioButton getRdoReceber(){
        return rdoReceber;
    }

    public CheckBox getChkSaltarPagina(){
        return chkSaltarPagina;
    }

    public Panel getPanel10(){
        return panel10;
    }

    public Label getLabel6(){
        return label6;
    }

    public Label getLabel7(){
        return label7;
    }

    /**
     * This is the component that receives initial focus.
     */
    public TextFieldNavegacao getNvgDa40Ini(){
        return nvgDa40Ini;
    }

    public TextFieldNavegacao getNvgDa40Fin(){
        return nvgDa40Fin;
    }

    /**
     * Its getWhereInicialFinal result becomes the Da40 range filter passed to the business object.
     */
    public ButtonList getBtlDa40(){
        return btlDa40;
    }

    public Panel getPnlControleAa80(){
        return pnlControleAa80;
    }

    public Label getLabelAb80codigoIni(){
        return labelAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I(){
        return nvgAb80I;
    }

    public Label getLabelAb80codigoFin(){
        return labelAb80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80F(){
        return nvgAb80F;
    }

    /**
     * Its getWhereInicialFinal result becomes the entity range filter passed to the business
     * object.
     */
    public ButtonList getBtlAb80(){
        return btlAb80;
    }

    /**
     * Label bound under "aa80na" to controleAb80Ini; lblAa80naF below is the matching label for
     * the final controller.
     */
    public Label getLblAa80naI(){
        return lblAa80naI;
    }

    public Label getLblAa80naF(){
        return lblAa80naF;
    }
}
