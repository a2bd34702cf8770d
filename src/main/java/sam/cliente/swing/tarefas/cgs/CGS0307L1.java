/*
 * Dialog that collects filters for an asset listing and passes them to a business object that
 * produces the report data. Filters are asset code ranges (Ab25), cost centre code ranges (Ab20),
 * an acquisition date range and an optional write-off date range. The constructor builds every
 * widget with absolute positions and binds the code fields to navigation controls. windowLoad
 * pairs the initial and final controls and disables the write-off dates. executaImprimir turns the
 * widgets into ParametrosWhere fragments and hands them to geraDadosRelatorio, which fetches the
 * data on a MultitecSwingThread and stores it in the inherited print field.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS0307L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;

public class CGS0307L1 extends TelaRelatorio{
        
    private Panel pnlControleAb25;
    private Label labelAb25codigoIni;
    private TextFieldNavegacao nvgAb25codigoIni;
    private Label lblAb25nomeIni;
    private Label labelAb25codigoFin;
    private TextFieldNavegacao nvgAb25codigoFin;
    private Label lblAb25nomeFin;
    private ButtonList btlAb25;
    private Panel pnlControleAb20;
    private Label labelAb20codigoIni;
    private TextFieldNavegacao nvgAb20codigoIni;
    private Label lblAb20nomeIni;
    private Label labelAb20codigoFin;
    private TextFieldNavegacao nvgAb20codigoFin;
    private Label lblAb20nomeFin;
    private ButtonList btlAb20;
    private Panel pnlTxtDataAquis;
    private Label lblDataAquisIni;
    private TextFieldData txtDataAquisIni;
    private Label lblDataAquisFim;
    private TextFieldData txtDataAquisFim;
    private Panel pnlTxtDataBaixa;
    private Label lblDataBaixaIni;
    private TextFieldData txtDataBaixaIni;
    private Label lblDataBaixaFim;
    private TextFieldData txtDataBaixaFim;
    private CheckBox chkListarBaixados;
    
    /**
     * Each navigation control links one code field and its name label to the same entity class.
     * Initial and final rows get separate controls so each row looks up its own record. Both
     * controls of a pair are handed to the matching ButtonList.
     */
    private ControleDeNavegacao controleAb25Ini;
    private ControleDeNavegacao controleAb25Fin;
    private ControleDeNavegacao controleAb20Ini;
    private ControleDeNavegacao controleAb20Fin;   
    
    /**
     * The title is set before initComponents. initComponents ends with pack() and
     * setLocationRelativeTo(getOwner()), so the owner must already be attached through
     * super(parent).
     */
    public CGS0307L1(Dialog parent) {
        super(parent);
        setTitle("CGS0307L1 - Listar Bens Patrimoniais");
        

        initComponents();
    }
    
    /** Initialize the dialog */
    protected void initComponents() {
        // Every widget is created before any layout code runs. The layout steps and the navigation
        // bindings at the end both reference these fields, so they must not be null by then.
        pnlControleAb25 = new Panel();
        labelAb25codigoIni = new Label();
        nvgAb25codigoIni = new TextFieldNavegacao();
        lblAb25nomeIni = new Label();
        labelAb25codigoFin = new Label();
        nvgAb25codigoFin = new TextFieldNavegacao();
        lblAb25nomeFin = new Label();
        btlAb25 = new ButtonList();
        pnlControleAb20 = new Panel();
        labelAb20codigoIni = new Label();
        nvgAb20codigoIni = new TextFieldNavegacao();
        lblAb20nomeIni = new Label();
        labelAb20codigoFin = new Label();
        nvgAb20codigoFin = new TextFieldNavegacao();
        lblAb20nomeFin = new Label();
        btlAb20 = new ButtonList();
        pnlTxtDataAquis = new Panel();
        lblDataAquisIni = new Label();
        txtDataAquisIni = new TextFieldData();
        lblDataAquisFim = new Label();
        txtDataAquisFim = new TextFieldData();
        pnlTxtDataBaixa = new Panel();
        lblDataBaixaIni = new Label();
        txtDataBaixaIni = new TextFieldData();
        lblDataBaixaFim = new Label();
        txtDataBaixaFim = new TextFieldData();
        chkListarBaixados = new CheckBox();
        
        Container contentPane = getContentPane();
        // With a null layout, each child shows only through its explicit setBounds call; a
        // component added without one keeps size zero and stays invisible.
        contentPane.setLayout(null);
        
        pnlControleAb25.setBorder(new TitledBorder("Bens Patrimoniais"));

        pnlControleAb25.setLayout(null);

        labelAb25codigoIni.setText("Inicial");
        pnlControleAb25.add(labelAb25codigoIni);
        // Labels take their preferred size at a fixed point. Here y is 18 while the field beside
        // it starts at y 15, which lowers the text by three pixels to line it up with the field.
        labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 18), labelAb25codigoIni.getPreferredSize()));


        // Asset codes are limited to 10 characters; the field is 99 pixels wide, and its height
        // comes from its preferred size.
        nvgAb25codigoIni.setMaxLength(10);         
        pnlControleAb25.add(nvgAb25codigoIni);
        nvgAb25codigoIni.setBounds(48, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

        // The lowered-bevel label only displays the asset name, which controleAb25Ini fills
        // through the "ab25nome" binding.
        lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb25.add(lblAb25nomeIni);
        lblAb25nomeIni.setBounds(152, 15, 378, 20);

        labelAb25codigoFin.setText("Final");
        pnlControleAb25.add(labelAb25codigoFin);
        labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 43), labelAb25codigoFin.getPreferredSize()));


        nvgAb25codigoFin.setMaxLength(10);
        pnlControleAb25.add(nvgAb25codigoFin);
        nvgAb25codigoFin.setBounds(48, 40, 99, nvgAb25codigoFin.getPreferredSize().height);

        lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb25.add(lblAb25nomeFin);
        lblAb25nomeFin.setBounds(152, 40, 378, 20);

        pnlControleAb25.add(btlAb25);
        btlAb25.setBounds(536, 22, 40, 31);

        // Panel size follows the outer bounds of its components plus the insets
        Dimension dimensaoPnlAb25 = new Dimension();
        // The panel's size is the furthest right and bottom edges reached by any child. Only the
        // right and bottom insets are added, because child coordinates already include the left
        // and top border offsets. Example: the name labels end at 152+378=530 and the button at
        // 536+40=576, so the width is 576 plus the right inset. The lower name label ends at
        // 40+20=60, so the height is 60 plus the bottom inset.
        for(int i = 0 ; i < pnlControleAb25.getComponentCount() ; i++) {
            Rectangle rectangle = pnlControleAb25.getComponent(i).getBounds();
            dimensaoPnlAb25.width = Math.max(rectangle.x + rectangle.width, dimensaoPnlAb25.width);
            dimensaoPnlAb25.height = Math.max(rectangle.y + rectangle.height, dimensaoPnlAb25.height);
        }
        Insets insetsPnlAb25 = pnlControleAb25.getInsets();
        dimensaoPnlAb25.width += insetsPnlAb25.right;
        dimensaoPnlAb25.height += insetsPnlAb25.bottom;
        pnlControleAb25.setMinimumSize(dimensaoPnlAb25);
        pnlControleAb25.setPreferredSize(dimensaoPnlAb25);
        
        contentPane.add(pnlControleAb25);
        // The content pane also has a null layout, so this setBounds, not the preferred size
        // above, decides where the panel appears and how large it is.
        pnlControleAb25.setBounds(5, 2, 584, 68);
        
        
        
        pnlControleAb20.setBorder(new TitledBorder("Centros de Custo"));

        pnlControleAb20.setLayout(null);

        labelAb20codigoIni.setText("Inicial");
        pnlControleAb20.add(labelAb20codigoIni);
        labelAb20codigoIni.setBounds(new Rectangle(new Point(12, 20), labelAb20codigoIni.getPreferredSize()));


        // Cost centre codes are limited to 7 characters, which is why this field (78) is narrower
        // than the asset code field.
        nvgAb20codigoIni.setMaxLength(7);         
        pnlControleAb20.add(nvgAb20codigoIni);
        nvgAb20codigoIni.setBounds(48, 17, 78, nvgAb20codigoIni.getPreferredSize().height);

        lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeIni);
        lblAb20nomeIni.setBounds(131, 17, 400, 20);

        labelAb20codigoFin.setText("Final");
        pnlControleAb20.add(labelAb20codigoFin);
        labelAb20codigoFin.setBounds(new Rectangle(new Point(12, 45), labelAb20codigoFin.getPreferredSize()));


        nvgAb20codigoFin.setMaxLength(7);
        pnlControleAb20.add(nvgAb20codigoFin);
        nvgAb20codigoFin.setBounds(48, 42, 78, nvgAb20codigoFin.getPreferredSize().height);

        lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb20.add(lblAb20nomeFin);
        lblAb20nomeFin.setBounds(131, 42, 400, 20);

        pnlControleAb20.add(btlAb20);
        btlAb20.setBounds(537, 24, 40, 31);

        // Same extent-plus-insets sizing as the asset panel; here the button ends at 537+40=577.
        Dimension dimensaoPnlAb20= new Dimension();
        for(int i = 0 ; i < pnlControleAb20.getComponentCount() ; i++) {
            Rectangle rectangle = pnlControleAb20.getComponent(i).getBounds();
            dimensaoPnlAb20.width = Math.max(rectangle.x + rectangle.width, dimensaoPnlAb20.width);
            dimensaoPnlAb20.height = Math.max(rectangle.y + rectangle.height, dimensaoPnlAb20.height);
        }
        Insets insetsPnlAb20 = pnlControleAb20.getInsets();
        dimensaoPnlAb20.width += insetsPnlAb20.right;
        dimensaoPnlAb20.height += insetsPnlAb20.bottom;
        pnlControleAb20.setMinimumSize(dimensaoPnlAb20);
        pnlControleAb20.setPreferredSize(dimensaoPnlAb20);
        
        contentPane.add(pnlControleAb20);
        pnlControleAb20.setBounds(5, 69, 584, 70);
        
        
        
        
        pnlTxtDataAquis.setBorder(new TitledBorder("Data de Aquisição"));

        pnlTxtDataAquis.setLayout(null);

        lblDataAquisIni.setText("Inicial");
        pnlTxtDataAquis.add(lblDataAquisIni);
        lblDataAquisIni.setBounds(new Rectangle(new Point(10, 25), lblDataAquisIni.getPreferredSize()));

        // Together with "31/12/2099" below, this gives a wide default acquisition range written
        // day/month/year. Leaving the fields untouched therefore filters almost nothing.
        txtDataAquisIni.setText("01/01/1900");
        pnlTxtDataAquis.add(txtDataAquisIni);
        txtDataAquisIni.setBounds(45, 19, 99, txtDataAquisIni.getPreferredSize().height);

        lblDataAquisFim.setText("Final");
        pnlTxtDataAquis.add(lblDataAquisFim);
        lblDataAquisFim.setBounds(new Rectangle(new Point(10, 48), lblDataAquisFim.getPreferredSize()));

        txtDataAquisFim.setText("31/12/2099");
        pnlTxtDataAquis.add(txtDataAquisFim);
        txtDataAquisFim.setBounds(45, 42, 99, txtDataAquisFim.getPreferredSize().height);

        Dimension dimensaoPnlTxtDataAquis = new Dimension();
        for(int i = 0 ; i < pnlTxtDataAquis.getComponentCount() ; i++) {
            Rectangle rectangle = pnlTxtDataAquis.getComponent(i).getBounds();
            dimensaoPnlTxtDataAquis.width = Math.max(rectangle.x + rectangle.width, dimensaoPnlTxtDataAquis.width);
            dimensaoPnlTxtDataAquis.height = Math.max(rectangle.y + rectangle.height, dimensaoPnlTxtDataAquis.height);
        }
        Insets insetsPnlTxtDataAquis= pnlTxtDataAquis.getInsets();
        dimensaoPnlTxtDataAquis.width += insetsPnlTxtDataAquis.right;
        dimensaoPnlTxtDataAquis.height += insetsPnlTxtDataAquis.bottom;
        pnlTxtDataAquis.setMinimumSize(dimensaoPnlTxtDataAquis);
        pnlTxtDataAquis.setPreferredSize(dimensaoPnlTxtDataAquis);
        
        contentPane.add(pnlTxtDataAquis);
        pnlTxtDataAquis.setBounds(5, 138, 152, 70);
        
        
        
        pnlTxtDataBaixa.setBorder(new TitledBorder("Data da Baixa"));

        pnlTxtDataBaixa.setLayout(null);

        lblDataBaixaIni.setText("Inicial");
        pnlTxtDataBaixa.add(lblDataBaixaIni);
        lblDataBaixaIni.setBounds(new Rectangle(new Point(12, 22), lblDataBaixaIni.getPreferredSize()));

        // The write-off fields get the same wide defaults, but they only reach the query while
        // chkListarBaixados is selected.
        txtDataBaixaIni.setText("01/01/1900");
        pnlTxtDataBaixa.add(txtDataBaixaIni);
        txtDataBaixaIni.setBounds(47, 19, 99, txtDataBaixaIni.getPreferredSize().height);

        lblDataBaixaFim.setText("Final");
        pnlTxtDataBaixa.add(lblDataBaixaFim);
        lblDataBaixaFim.setBounds(new Rectangle(new Point(12, 45), lblDataBaixaFim.getPreferredSize()));

        txtDataBaixaFim.setText("31/12/2099");
        pnlTxtDataBaixa.add(txtDataBaixaFim);
        txtDataBaixaFim.setBounds(47, 42, 99, txtDataBaixaFim.getPreferredSize().height);

        Dimension dimensaoPnlTxtDataBaixa = new Dimension();
        for(int i = 0 ; i < pnlTxtDataBaixa.getComponentCount() ; i++) {
            Rectangle rectangle = pnlTxtDataBaixa.getComponent(i).getBounds();
            dimensaoPnlTxtDataBaixa.width = Math.max(rectangle.x + rectangle.width, dimensaoPnlTxtDataBaixa.width);
            dimensaoPnlTxtDataBaixa.height = Math.max(rectangle.y + rectangle.height, dimensaoPnlTxtDataBaixa.height);
        }
        Insets insetsPnlTxtDataBaixa= pnlTxtDataBaixa.getInsets();
        dimensaoPnlTxtDataBaixa.width += insetsPnlTxtDataBaixa.right;
        dimensaoPnlTxtDataBaixa.height += insetsPnlTxtDataBaixa.bottom;
        pnlTxtDataBaixa.setMinimumSize(dimensaoPnlTxtDataBaixa);
        pnlTxtDataBaixa.setPreferredSize(dimensaoPnlTxtDataBaixa);
        contentPane.add(pnlTxtDataBaixa);
        pnlTxtDataBaixa.setBounds(160, 138, 154, 70);
        
        
        chkListarBaixados.setText("Listar bens patrimoniais baixados");
        // Selecting or clearing the checkbox goes through chkListarBaixadosActionPerformed, which
        // keeps the write-off date fields' enabled state in step with it.
        chkListarBaixados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                chkListarBaixadosActionPerformed(evt);
            }
        });

        contentPane.add(chkListarBaixados);
        chkListarBaixados.setBounds(new Rectangle(new java.awt.Point(325, 187), chkListarBaixados.getPreferredSize()));
        
        
        // The dialog's preferred size is measured from its direct children in the same way as the
        // panels. Example: the two code panels end at 5+584=589, and the date panels end at
        // 138+70=208. So the width is at least 589 and the height at least 208, plus the right and
        // bottom insets, with the checkbox's own edge also counting.
        Dimension dimensaoContentPane= new Dimension();
        for(int i = 0 ; i < contentPane.getComponentCount() ; i++) {
            Rectangle rectangle = contentPane.getComponent(i).getBounds();
            dimensaoContentPane.width = Math.max(rectangle.x + rectangle.width, dimensaoContentPane.width);
            dimensaoContentPane.height = Math.max(rectangle.y + rectangle.height, dimensaoContentPane.height);
        }
        Insets insetsContentPane = contentPane.getInsets();
        dimensaoContentPane.width += insetsContentPane.right;
        dimensaoContentPane.height += insetsContentPane.bottom;
        contentPane.setMinimumSize(dimensaoContentPane);
        contentPane.setPreferredSize(dimensaoContentPane);
        
        
        // pack() must come after the content pane's preferred size is set, because it sizes the
        // window from it. Centering on the owner comes after pack, so it uses the final size.
        pack();
        setLocationRelativeTo(getOwner());
        
                
        
        

        // The property names given here ("ab25codigo", "ab25nome") must exist on Ab25 for the
        // lookup to fill the field and the label.
        controleAb25Ini = new ControleDeNavegacao(Ab25.class);
        controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo"); 
        controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
        
        controleAb25Fin = new ControleDeNavegacao(Ab25.class);
        controleAb25Fin.adicionaComponente(nvgAb25codigoFin,"ab25codigo");        
        controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");       

        // Each column entry joins a property name and a display caption with a semicolon. The
        // ButtonList later supplies the code range condition through getWhereInicialFinal.
        btlAb25.configurarButtonList(this, "Bens Patrimoniais", 
            new String[] {
                "ab25codigo;Código",
                "ab25nome;Nome"
            }, controleAb25Ini, controleAb25Fin);
        
        controleAb20Ini = new ControleDeNavegacao(Ab20.class);
        controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo"); 
        controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
        
        controleAb20Fin = new ControleDeNavegacao(Ab20.class);
        controleAb20Fin.adicionaComponente(nvgAb20codigoFin,"ab20codigo");        
        controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");       

        btlAb20.configurarButtonList(this, "Centros de Custo", 
            new String[] {
                "ab20codigo;Código",
                "ab20nome;Nome"
            }, controleAb20Ini, controleAb20Fin);
            
        
        txtDataAquisIni.setExibeDefault(true);
        txtDataAquisFim.setExibeDefault(true);
        
        txtDataBaixaIni.setExibeDefault(true);
        txtDataBaixaFim.setExibeDefault(true);
        
        
        // The default report name is read back in executaImprimir as TITULO_RELATORIO, so any edit
        // the user makes here reaches the report.
        super.getTxtNomeRelatorio().setText("Bens Patrimoniais");
        // The checkbox comes before the write-off fields in the tab order, so the user reaches the
        // control that enables them first.
        super.setFocusOrder(nvgAb25codigoIni, nvgAb25codigoFin, 
                            nvgAb20codigoIni, nvgAb20codigoFin,
                            txtDataAquisIni, txtDataAquisFim,
                            chkListarBaixados, txtDataBaixaIni, txtDataBaixaFim);

    }
    
    /**
     * Once the window loads, the initial and final navigation controls of each entity are linked.
     * The write-off fields start disabled, matching the handler, which enables them only while the
     * checkbox is selected.
     */
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
        ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
        txtDataBaixaIni.setHabilitado(false);
        txtDataBaixaFim.setHabilitado(false);
    }
    
    protected void executaImprimir() throws Exception {
        
        // Assets with no acquisition date always pass this condition, whatever range is typed.
        // Each name in the names array is bound to the value at the same index.
        ParametrosWhere where = new ParametrosWhere(
            "((ab25aquis BETWEEN :aquisIni AND :aquisFim) OR ab25aquis isNull)", 
            new String[] {"aquisIni", "aquisFim"}, 
            new Object[] {txtDataAquisIni.getValorDate(), txtDataAquisFim.getValorDate()});
        // The two branches select disjoint sets. A null write-off date never satisfies BETWEEN, so
        // checking the box lists only written-off assets within the range and drops the active
        // ones. Example: checked with the defaults 01/01/1900 to 31/12/2099, every asset with any
        // write-off date is listed and none without. Unchecked, only assets whose ab25baixa is
        // null are listed.
        if (chkListarBaixados.isSelected() ) {
            where.addWhere("AND", 
                new ParametrosWhere("(ab25baixa BETWEEN :baixaIni AND :baixaFim)", 
                    new String[] {"baixaIni", "baixaFim"}, 
                    new Object[] {txtDataBaixaIni.getValorDate(), txtDataBaixaFim.getValorDate()}));
        }
        else {
            where.addWhere("AND", "(ab25baixa isNull)");
        }
        
        // The title must be added before geraDadosRelatorio, because the background task reads the
        // parameters through getParametros() when it runs.
        super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getText());
        // Three separate conditions are passed: the asset code range, the cost centre code range,
        // and the combined acquisition and write-off condition built above.
        geraDadosRelatorio(btlAb25.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), where);
    }
    
    /**
     * The parameters are final so the anonymous thread class below can capture them.
     */
    private void geraDadosRelatorio(final ParametrosWhere iniciaFinalBem, 
        final ParametrosWhere inicialFinalCC, final ParametrosWhere inicialFinalAquisBaixa) throws Exception {
    
        new MultitecSwingThread("Aguarde... ", true){
            public boolean execucao() throws Exception, ThreadCanceladaException {
                
                // A new business object is obtained from the process factory for each run. It is
                // given this thread's control object before the query starts.
                CGS0307L1BO cgs0307L1BO = ProcessoMultitec.factory.getCGS0307L1BO();
                
                cgs0307L1BO.setControleThread(getControleThread());                    
                // The result goes into the inherited print field, which holds the report data once
                // the task finishes. Returning true ends execucao normally, while failures
                // propagate as exceptions.
                print = cgs0307L1BO.getDadosRelatorio(iniciaFinalBem, inicialFinalCC, 
                    inicialFinalAquisBaixa, getParametros());
                
                return true;
            }
        }.iniciaExecucao();
        
    }

    /**
     * The enabled state is derived only from the current selection, so repeated events cannot
     * leave the two fields out of step with the checkbox.
     */
    private void chkListarBaixadosActionPerformed(ActionEvent evt) {
        boolean habilitado = false;
        if ( chkListarBaixados.isSelected() ) {
            habilitado = true;
        }
        txtDataBaixaIni.setHabilitado(habilitado);
        txtDataBaixaFim.setHabilitado(habilitado);
    }

    /**
     * The accessors below return the live widgets with no copy, so callers change the same
     * components this dialog reads when printing.
     */
    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public ButtonList getBtlAb25() {
        return btlAb25;
    }

    public CheckBox getChkListarBaixados() {
        return chkListarBaixados;
    }

    public Label getLabelAb20codigoFin() {
        return labelAb20codigoFin;
    }

    public Label getLabelAb20codigoIni() {
        return labelAb20codigoIni;
    }

    public Label getLabelAb25codigoFin() {
        return labelAb25codigoFin;
    }

    public Label getLabelAb25codigoIni() {
        return labelAb25codigoIni;
    }

    public Label getLblAb20nomeFin() {
        return lblAb20nomeFin;
    }

    public Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
    }

    public Label getLblAb25nomeFin() {
        return lblAb25nomeFin;
    }

    public Label getLblAb25nomeIni() {
        return lblAb25nomeIni;
    }

    public Label getLblDataAquisFim() {
        return lblDataAquisFim;
    }

    public Label getLblDataAquisIni() {
        return lblDataAquisIni;
    }

    public Label getLblDataBaixaFim() {
        return lblDataBaixaFim;
    }

    public Label getLblDataBaixaIni() {
        return lblDataBaixaIni;
    }

    public TextFieldNavegacao getNvgAb20codigoFin() {
        return nvgAb20codigoFin;
    }

    public TextFieldNavegacao getNvgAb20codigoIni() {
        return nvgAb20codigoIni;
    }

    public TextFieldNavegacao getNvgAb25codigoFin() {
        return nvgAb25codigoFin;
    }

    public TextFieldNavegacao getNvgAb25codigoIni() {
        return nvgAb25codigoIni;
    }

    public Panel getPnlControleAb20() {
        return pnlControleAb20;
    }

    public Panel getPnlControleAb25() {
        return pnlControleAb25;
    }

    public Panel getPnlTxtDataAquis() {
        return pnlTxtDataAquis;
    }

    public Panel getPnlTxtDataBaixa() {
        return pnlTxtDataBaixa;
    }

    public TextFieldData getTxtDataAquisFim() {
        return txtDataAquisFim;
    }

    public TextFieldData getTxtDataAquisIni() {
        return txtDataAquisIni;
    }

    public TextFieldData getTxtDataBaixaFim() {
        return txtDataBaixaFim;
    }

    public TextFieldData getTxtDataBaixaIni() {
        return txtDataBaixaIni;
    }
    
}
