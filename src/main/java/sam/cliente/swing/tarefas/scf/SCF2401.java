/*
 * Builds a report dialog titled "Resumo dos Lançamentos por Naturezas" and passes its filters to
 * SCF2401BO to produce the printable result. The constructor calls initComponents, which places
 * every widget at fixed pixel positions and binds three pairs of ControleDeNavegacao objects
 * (Ab40, Da10, Ab49) to their code fields, name labels and ButtonList pickers. windowLoad then
 * links each initial/final pair. executaImprimir reads the inherited report name and the period
 * text, then runs the business call on a MultitecSwingThread and stores the result in the
 * inherited print field. The chkResAnual checkbox controls two things: whether the year field is
 * editable, and whether the annual or the general summary is requested.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2401BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;

/**
 * Screen built on TelaRelatorio; the inherited members it relies on include getTxtNomeRelatorio,
 * addParametro, getParametros, setFocusOrder and the print field filled by executaImprimir.
 */
public class SCF2401 extends TelaRelatorio{
    
    /**
     * Ab40 range group: an initial and a final code field, each with a label showing the matching
     * name, one ButtonList picker, and the three Grau checkboxes.
     */
    private Panel pnlControleAb40;
    private Label labelAb40codigoIni;
    private TextFieldNavegacao nvgAb40I;
    private Label lblAb40nomeI;
    private Label labelAb40codigoFin;
    private TextFieldNavegacao nvgAb40F;
    private Label lblAb40nomeF;
    private ButtonList btlAb40;
    private CheckBox chkGrau1;
    private CheckBox chkGrau2;
    private CheckBox chkGrau3;
    /**
     * Da10 range group, laid out the same way as the Ab40 group but without checkboxes.
     */
    private Panel pnlControleDa10;
    private Label labelDa10codigoIni;
    private TextFieldNavegacao nvgDa10codigoIni;
    private Label lblDa10nomeIni;
    private Label labelDa10codigoFin;
    private TextFieldNavegacao nvgDa10codigoFin;
    private Label lblDa10nomeFin;
    private ButtonList btlDa10;
    /**
     * Month-range group. It is used only when chkResAnual is unchecked.
     */
    private Panel pnlData;
    private Label lblaIni;
    private TextFieldData txtDataIni;
    private Label lblaFim;
    private TextFieldData txtDataFim;
    /**
     * Print options. txtAno is the year sent to the annual summary and is editable only while
     * chkResAnual is checked.
     */
    private CheckBox chkPagTotais;
    private CheckBox chkResAnual;
    private CheckBox chkSaltarPagina;
    private TextFieldInteger txtAno;
    /**
     * Ab49 range group. Its description labels are declared after the ButtonList but are bound the
     * same way as the other groups' name labels.
     */
    private Panel pnlControleAb49;
    private Label labelAb49codigoIni;
    private TextFieldNavegacao nvgAb49I;
    private Label labelAb49codigoFin;
    private TextFieldNavegacao nvgAb49F;
    private ButtonList btlAb49;
    private Label lblAb49descrF;
    private Label lblAb49descrI;

    /**
     * One control per range end, so the initial and final record of each group are looked up and
     * shown independently.
     */
    private ControleDeNavegacao controleAb40Ini;
    private ControleDeNavegacao controleAb40Fin;
    private ControleDeNavegacao controleDa10Ini;
    private ControleDeNavegacao controleDa10Fin;
    private ControleDeNavegacao controleAb49Ini;
    private ControleDeNavegacao controleAb49Fin;

    /**
     * initComponents must run before getTxtNomeRelatorio is written, because it creates and binds
     * the widgets; the name set here is later sent as TITULO_RELATORIO.
     */
    public SCF2401(Frame parent){
        super(parent);
        setTitle("SCF2401 - Resumo dos Lançamentos por Naturezas");
        initComponents();
        super.getTxtNomeRelatorio().setText("Resumo dos Lançamentos por Naturezas");
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    protected void initComponents(){
        // Every component is created first, so any later step can reference any field regardless
        // of its position in the layout code.
        pnlControleAb40 = new Panel();
        labelAb40codigoIni = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb40I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb40nomeI = new sam.cliente.swing.kernel.componentes.Label();
        labelAb40codigoFin = new sam.cliente.swing.kernel.componentes.Label();
        nvgAb40F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb40nomeF = new sam.cliente.swing.kernel.componentes.Label();
        btlAb40 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        chkGrau1 = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkGrau2 = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkGrau3 = new sam.cliente.swing.kernel.componentes.CheckBox();
        pnlControleDa10 = new Panel();
        labelDa10codigoIni = new sam.cliente.swing.kernel.componentes.Label();
        nvgDa10codigoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblDa10nomeIni = new Label();
        labelDa10codigoFin = new sam.cliente.swing.kernel.componentes.Label();
        nvgDa10codigoFin = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblDa10nomeFin = new Label();
        btlDa10 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        pnlData = new Panel();
        lblaIni = new sam.cliente.swing.kernel.componentes.Label();
        txtDataIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        lblaFim = new sam.cliente.swing.kernel.componentes.Label();
        txtDataFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        chkPagTotais = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkResAnual = new sam.cliente.swing.kernel.componentes.CheckBox();
        chkSaltarPagina = new sam.cliente.swing.kernel.componentes.CheckBox();
        txtAno = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        pnlControleAb49 = new Panel();
        labelAb49codigoIni = new Label();
        nvgAb49I = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        labelAb49codigoFin = new Label();
        nvgAb49F = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        btlAb49 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
        lblAb49descrF = new Label();
        lblAb49descrI = new Label();

        Container contentPane = getContentPane();
        // With a null layout, a child gets no size unless setBounds is called, which is why each
        // add below is followed by explicit bounds.
        contentPane.setLayout(null);

        pnlControleAb40.setBorder(new TitledBorder(null, "Natureza",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
        pnlControleAb40.setLayout(null);

        labelAb40codigoIni.setText("Inicial");
        pnlControleAb40.add(labelAb40codigoIni);
        // The label keeps its preferred size; y 21 against the field's y 15 places it 6 pixels
        // lower than its code field.
        labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb40codigoIni.getPreferredSize()));

        // Limits the typed code to 9 characters. The Da10 fields allow 4 and the Ab49 fields allow
        // 3.
        nvgAb40I.setMaxLength(9);
        pnlControleAb40.add(nvgAb40I);
        nvgAb40I.setBounds(37, 15, 92, nvgAb40I.getPreferredSize().height);

        // The lowered bevel marks this as a read-only display. controleAb40Ini fills it through
        // the "ab40nome" property.
        lblAb40nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb40.add(lblAb40nomeI);
        lblAb40nomeI.setBounds(131, 15, 189, 20);

        labelAb40codigoFin.setText("Final");
        pnlControleAb40.add(labelAb40codigoFin);
        labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb40codigoFin.getPreferredSize()));

        nvgAb40F.setMaxLength(9);
        pnlControleAb40.add(nvgAb40F);
        nvgAb40F.setBounds(37, 38, 92, nvgAb40F.getPreferredSize().height);

        lblAb40nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb40.add(lblAb40nomeF);
        lblAb40nomeF.setBounds(131, 38, 189, 20);

        pnlControleAb40.add(btlAb40);
        btlAb40.setBounds(328, 20, 40, 31);

        // All three checkboxes start selected. Their states go to the BO as three separate
        // positional booleans.
        chkGrau1.setText("Grau");
        chkGrau1.setSelected(true);
        chkGrau1.setSelectDefault(true);
        pnlControleAb40.add(chkGrau1);
        chkGrau1.setBounds(37, 60, chkGrau1.getPreferredSize().width, 15);

        chkGrau2.setText("Grau 2");
        chkGrau2.setSelected(true);
        chkGrau2.setSelectDefault(true);
        pnlControleAb40.add(chkGrau2);
        chkGrau2.setBounds(93, 60, chkGrau2.getPreferredSize().width, 15);

        chkGrau3.setText("Grau 3");
        chkGrau3.setSelected(true);
        chkGrau3.setSelectDefault(true);
        pnlControleAb40.add(chkGrau3);
        chkGrau3.setBounds(159, 60, chkGrau3.getPreferredSize().width, 15);

        // Finds the furthest right and bottom edge among the children. Here btlAb40 gives
        // 328+40=368 for width and the checkboxes give 60+15=75 for height, before the right and
        // bottom insets are added.
        Dimension pnlControleAb40Size = new Dimension();
        for(int i = 0; i < pnlControleAb40.getComponentCount(); i++){
            Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
            pnlControleAb40Size.width = Math.max(bounds.x + bounds.width, pnlControleAb40Size.width);
            pnlControleAb40Size.height = Math.max(bounds.y + bounds.height, pnlControleAb40Size.height);
        }
        Insets pnlControleAb40Insets = pnlControleAb40.getInsets();
        pnlControleAb40Size.width += pnlControleAb40Insets.right;
        pnlControleAb40Size.height += pnlControleAb40Insets.bottom;
        // Only the minimum and preferred sizes come from the loop. Because the content pane has a
        // null layout, the fixed 376x80 bounds on the next lines decide what is drawn.
        pnlControleAb40.setMinimumSize(pnlControleAb40Size);
        pnlControleAb40.setPreferredSize(pnlControleAb40Size);
        contentPane.add(pnlControleAb40);
        pnlControleAb40.setBounds(4, 2, 376, 80);

        pnlControleDa10.setBorder(new TitledBorder(null, "Contas Correntes",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
        pnlControleDa10.setLayout(null);

        labelDa10codigoIni.setText("Inicial");
        pnlControleDa10.add(labelDa10codigoIni);
        labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), labelDa10codigoIni.getPreferredSize()));

        nvgDa10codigoIni.setMaxLength(4);
        pnlControleDa10.add(nvgDa10codigoIni);
        nvgDa10codigoIni.setBounds(37, 17, 57, nvgDa10codigoIni.getPreferredSize().height);

        lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa10.add(lblDa10nomeIni);
        lblDa10nomeIni.setBounds(97, 17, 226, 20);

        labelDa10codigoFin.setText("Final");
        pnlControleDa10.add(labelDa10codigoFin);
        labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), labelDa10codigoFin.getPreferredSize()));

        nvgDa10codigoFin.setMaxLength(4);
        pnlControleDa10.add(nvgDa10codigoFin);
        nvgDa10codigoFin.setBounds(37, 42, 57, nvgDa10codigoFin.getPreferredSize().height);

        lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleDa10.add(lblDa10nomeFin);
        lblDa10nomeFin.setBounds(97, 42, 226, 20);

        pnlControleDa10.add(btlDa10);
        btlDa10.setBounds(328, 24, 40, 31);

        // Same measuring step as for the Ab40 panel: the widest child is btlDa10 at 328+40=368,
        // and the tallest is the final row at 42 plus its height.
        Dimension pnlControleDa10Size = new Dimension();
        for(int i = 0; i < pnlControleDa10.getComponentCount(); i++){
            Rectangle bounds = pnlControleDa10.getComponent(i).getBounds();
            pnlControleDa10Size.width = Math.max(bounds.x + bounds.width, pnlControleDa10Size.width);
            pnlControleDa10Size.height = Math.max(bounds.y + bounds.height, pnlControleDa10Size.height);
        }
        Insets pnlControleDa10Insets = pnlControleDa10.getInsets();
        pnlControleDa10Size.width += pnlControleDa10Insets.right;
        pnlControleDa10Size.height += pnlControleDa10Insets.bottom;
        pnlControleDa10.setMinimumSize(pnlControleDa10Size);
        pnlControleDa10.setPreferredSize(pnlControleDa10Size);
        contentPane.add(pnlControleDa10);
        pnlControleDa10.setBounds(4, 83, 376, 69);

        pnlData.setBorder(new TitledBorder(null, "Data",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
        pnlData.setLayout(null);

        lblaIni.setText("Inicial");
        pnlData.add(lblaIni);
        lblaIni.setBounds(new Rectangle(new Point(8, 22), lblaIni.getPreferredSize()));

        // A default is set here and set again after setPattern below, so the field ends up showing
        // 01/1900 once its pattern is applied.
        txtDataIni.setText("01/1900");
        pnlData.add(txtDataIni);
        txtDataIni.setBounds(37, 16, 80, txtDataIni.getPreferredSize().height);

        lblaFim.setText("Final");
        pnlData.add(lblaFim);
        lblaFim.setBounds(new Rectangle(new Point(8, 46), lblaFim.getPreferredSize()));

        txtDataFim.setText("12/2099");
        pnlData.add(txtDataFim);
        txtDataFim.setBounds(37, 40, 80, txtDataFim.getPreferredSize().height);

        // The widest child is a date field at 37+80=117, so the fixed 130-pixel bounds leave room
        // for the right inset.
        Dimension pnlDataSize = new Dimension();
        for(int i = 0; i < pnlData.getComponentCount(); i++){
            Rectangle bounds = pnlData.getComponent(i).getBounds();
            pnlDataSize.width = Math.max(bounds.x + bounds.width, pnlDataSize.width);
            pnlDataSize.height = Math.max(bounds.y + bounds.height, pnlDataSize.height);
        }
        Insets pnlDataInsets = pnlData.getInsets();
        pnlDataSize.width += pnlDataInsets.right;
        pnlDataSize.height += pnlDataInsets.bottom;
        pnlData.setMinimumSize(pnlDataSize);
        pnlData.setPreferredSize(pnlDataSize);
        contentPane.add(pnlData);
        pnlData.setBounds(5, 225, 130, 69);

        chkPagTotais.setText("Imprimir somente página de totais");
        contentPane.add(chkPagTotais);
        chkPagTotais.setBounds(new Rectangle(new Point(144, 251), chkPagTotais.getPreferredSize()));

        chkResAnual.setText("Imprimir resumo anual");
        // Forwards each check or uncheck to chkResAnualItemStateChanged, which keeps txtAno's
        // enabled state in step with the box.
        chkResAnual.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt){
                chkResAnualItemStateChanged(evt);
            }
        });

        contentPane.add(chkResAnual);
        chkResAnual.setBounds(new Rectangle(new Point(144, 273), chkResAnual.getPreferredSize()));

        chkSaltarPagina.setText("Saltar página");
        contentPane.add(chkSaltarPagina);
        chkSaltarPagina.setBounds(new Rectangle(new Point(144, 230), chkSaltarPagina.getPreferredSize()));

        // Caps the year at 9999, so at most four digits are accepted.
        txtAno.setMaxValue(9999L);
        contentPane.add(txtAno);
        // txtAno sits on the same row as chkResAnual (y 272 versus 273), next to the checkbox that
        // enables it.
        txtAno.setBounds(new Rectangle(new Point(286, 272), txtAno.getPreferredSize()));

        pnlControleAb49.setBorder(new TitledBorder(null, "Códigos de Lançamentos",TitledBorder.LEADING,TitledBorder.TOP,new Font("Tahoma", Font.BOLD, 11)));
        pnlControleAb49.setLayout(null);

        labelAb49codigoIni.setText("Inicial");
        pnlControleAb49.add(labelAb49codigoIni);
        labelAb49codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAb49codigoIni.getPreferredSize()));

        // Ab49 codes are limited to 3 characters, so the fields are narrower (50 pixels) and the
        // description labels start at x 91.
        nvgAb49I.setMaxLength(3);
        pnlControleAb49.add(nvgAb49I);
        nvgAb49I.setBounds(39, 17, 50, nvgAb49I.getPreferredSize().height);

        labelAb49codigoFin.setText("Final");
        pnlControleAb49.add(labelAb49codigoFin);
        labelAb49codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb49codigoFin.getPreferredSize()));

        nvgAb49F.setMaxLength(3);
        pnlControleAb49.add(nvgAb49F);
        nvgAb49F.setBounds(39, 42, 50, nvgAb49F.getPreferredSize().height);

        pnlControleAb49.add(btlAb49);
        btlAb49.setBounds(328, 24, 40, 31);

        lblAb49descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb49.add(lblAb49descrF);
        lblAb49descrF.setBounds(91, 42, 226, 20);

        lblAb49descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAb49.add(lblAb49descrI);
        lblAb49descrI.setBounds(91, 17, 226, 20);

        // The widest child is btlAb49 at 328+40=368; the description labels end at 91+226=317.
        Dimension pnlControleAb49Size = new Dimension();
        for(int i = 0; i < pnlControleAb49.getComponentCount(); i++){
            Rectangle bounds = pnlControleAb49.getComponent(i).getBounds();
            pnlControleAb49Size.width = Math.max(bounds.x + bounds.width, pnlControleAb49Size.width);
            pnlControleAb49Size.height = Math.max(bounds.y + bounds.height, pnlControleAb49Size.height);
        }
        Insets pnlControleAb49Insets = pnlControleAb49.getInsets();
        pnlControleAb49Size.width += pnlControleAb49Insets.right;
        pnlControleAb49Size.height += pnlControleAb49Insets.bottom;
        pnlControleAb49.setMinimumSize(pnlControleAb49Size);
        pnlControleAb49.setPreferredSize(pnlControleAb49Size);
        contentPane.add(pnlControleAb49);
        pnlControleAb49.setBounds(4, 154, 376, 70);

        // Measures the whole content pane the same way. The panels reach 4+376=380 on the right,
        // and pnlData reaches 225+69=294 at the bottom, unless a checkbox's preferred size goes
        // further.
        Dimension contentPaneSize = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount(); i++){
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
            contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
        }
        Insets contentPaneInsets = contentPane.getInsets();
        contentPaneSize.width += contentPaneInsets.right;
        contentPaneSize.height += contentPaneInsets.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        // pack sizes the window from the content pane's preferred size, so it must come after the
        // loop above. setLocationRelativeTo must follow pack so the window is centered using its
        // final size.
        pack();
        setLocationRelativeTo(getOwner());
        // The pattern is applied after pack and the default texts are then written again, so the
        // defaults are shown under that pattern.
        txtDataIni.setPattern(2);
        txtDataIni.setText("01/1900");
        txtDataFim.setPattern(2);
        txtDataFim.setText("12/2099");
        // Reads the current year from the system clock as txtAno's default. The field stays
        // disabled until chkResAnual's listener enables it.
        Calendar calendario = new GregorianCalendar();
        calendario.setTime(new Date());
        txtAno.setValor(calendario.get(Calendar.YEAR));
        txtAno.setHabilitado(false);
        
        // Each control links a navigation field to the code property and a label to the name
        // property of the given class. The initial and final ends use separate instances.
        controleAb40Ini = new ControleDeNavegacao(Ab40.class);
        controleAb40Ini.adicionaComponente(nvgAb40I, "ab40codigo");
        controleAb40Ini.adicionaComponente(lblAb40nomeI, "ab40nome");
        controleAb40Fin = new ControleDeNavegacao(Ab40.class);
        controleAb40Fin.adicionaComponente(nvgAb40F, "ab40codigo");
        controleAb40Fin.adicionaComponente(lblAb40nomeF, "ab40nome");
        // The ButtonList gets a window title, column specs written as "property;Header", and both
        // controls. executaImprimir later reads the range filter from it through
        // getWhereInicialFinal.
        btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[]{"ab40codigo;Código", "ab40nome;Nome"}, controleAb40Ini, controleAb40Fin);
        
        // Same binding for Da10, using the da10codigo and da10nome properties.
        controleDa10Ini = new ControleDeNavegacao(Da10.class);
        controleDa10Ini.adicionaComponente(nvgDa10codigoIni, "da10codigo");
        controleDa10Ini.adicionaComponente(lblDa10nomeIni, "da10nome");
        controleDa10Fin = new ControleDeNavegacao(Da10.class);
        controleDa10Fin.adicionaComponente(nvgDa10codigoFin, "da10codigo");
        controleDa10Fin.adicionaComponente(lblDa10nomeFin, "da10nome");
        btlDa10.configurarButtonList(this, "Contas Correntes", new String[]{"da10codigo;Código","da10nome;Nome"}, controleDa10Ini, controleDa10Fin);
        
        // Same binding for Ab49, except the label is tied to ab49descr instead of a name property.
        controleAb49Ini = new ControleDeNavegacao(Ab49.class);
        controleAb49Ini.adicionaComponente(nvgAb49I, "ab49codigo");
        controleAb49Ini.adicionaComponente(lblAb49descrI, "ab49descr");
        controleAb49Fin = new ControleDeNavegacao(Ab49.class);
        controleAb49Fin.adicionaComponente(nvgAb49F, "ab49codigo");
        controleAb49Fin.adicionaComponente(lblAb49descrF, "ab49descr");
        btlAb49.configurarButtonList(this, "Códigos de Lançamentos",
                new String[]{"ab49codigo;Código","ab49descr;Descrição"}, controleAb49Ini, controleAb49Fin);
        
        // Keyboard focus starts on the Ab40 initial code, which is also the first entry of the
        // focus order below.
        super.setComponenteFocoInicial(nvgAb40I);
        // This order sets how focus moves between fields.
        // Moving entries changes keyboard navigation only.
        super.setFocusOrder(nvgAb40I, nvgAb40F, chkGrau1, chkGrau2, chkGrau3, nvgDa10codigoIni, nvgDa10codigoFin,
                nvgAb49I, nvgAb49F, txtDataIni, txtDataFim, chkSaltarPagina, chkPagTotais, chkResAnual, txtAno);
    }

    /**
     * Runs after construction, when the window loads. It links each initial/final pair before the
     * user can navigate.
     */
    @Override
    protected void windowLoad(){
        // Each call receives one group's initial control followed by its final control; swapping
        // the arguments would swap the roles of the two ends.
        ControleDeNavegacao.inicialFinal(controleDa10Ini, controleDa10Fin);
        ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
        ControleDeNavegacao.inicialFinal(controleAb49Ini, controleAb49Fin);
        // Runs after the three pairings and touches only the Ab49 initial control; the final
        // control is left as inicialFinal set it.
        controleAb49Ini.setObjetoIdTextFieldNavegacao(null);
    }

    /**
     * Stores the report parameters on the calling thread first, then runs the business call in the
     * background and fills the inherited print field.
     */
    @Override
    protected void executaImprimir() throws Exception{
        // The title comes from the inherited name field, which the constructor filled and the user
        // may have edited.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The period text follows the same switch as the BO call. With the defaults unchanged and
        // the box unchecked it reads "Período: 01/1900 a 12/2099"; when checked it reads "Ano: "
        // followed by txtAno's text.
        super.addParametro("PERIODO", (chkResAnual.isSelected()? ("Ano: "+txtAno.getText()): ("Período: "+txtDataIni.getText()+" a "+txtDataFim.getText())));
        // The dialog shows the "Aguarde..." message while execucao runs. iniciaExecucao, called at
        // the end of the block, starts the work.
        new MultitecSwingThread("Aguarde...", true){
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException{
                // A new BO is obtained from ProcessoMultitec.factory on each print. It receives
                // the thread's control object before any query runs.
                SCF2401BO scf2401BO = ProcessoMultitec.factory.getSCF2401BO();
                scf2401BO.setControleThread(getControleThread());
                // The choice is made from the checkbox state when the thread executes, which is
                // also what the PERIODO parameter above used.
                if(chkResAnual.isSelected()){
                    // The arguments are positional: three range filters, the year, then five
                    // booleans in the order totals-only, Grau 1, Grau 2, Grau 3, page skip.
                    // Because the booleans share a type, a reorder would still compile but would
                    // pass the wrong flags.
                    SCF2401.this.print = scf2401BO.getResumoAnual(
                        btlAb40.getWhereInicialFinal(),
                        btlDa10.getWhereInicialFinal(),
                        btlAb49.getWhereInicialFinal(),
                        txtAno.getValorInteger(),
                        chkPagTotais.isSelected(),
                        chkGrau1.isSelected(),
                        chkGrau2.isSelected(),
                        chkGrau3.isSelected(),
                        chkSaltarPagina.isSelected(),
                        SCF2401.this.getParametros());
                }else{
                    // Same argument order as the annual call, except two Date values from the
                    // month fields take the place of the year.
                    SCF2401.this.print = scf2401BO.getResumoGeral(
                        btlAb40.getWhereInicialFinal(),
                        btlDa10.getWhereInicialFinal(),
                        btlAb49.getWhereInicialFinal(),
                        txtDataIni.getValorDate(),
                        txtDataFim.getValorDate(),
                        chkPagTotais.isSelected(),
                        chkGrau1.isSelected(),
                        chkGrau2.isSelected(),
                        chkGrau3.isSelected(),
                        chkSaltarPagina.isSelected(),
                        SCF2401.this.getParametros());
                }
                // Returns true after print has been assigned on either branch.
                return true;
            }
        }.iniciaExecucao();

    }

    /**
     * Equivalent to passing chkResAnual.isSelected() directly; txtAno is enabled only while the
     * box is checked.
     */
    private void chkResAnualItemStateChanged(java.awt.event.ItemEvent evt){
        if(chkResAnual.isSelected()){
            txtAno.setHabilitado(true);
        }else{
            txtAno.setHabilitado(false);
        }
    }

    /**
     * @return the btlAb40
     */
    public ButtonList getBtlAb40(){
        // Returns the dialog's own instance, not a copy, so a caller's changes affect this screen
        // and the filter sent to the BO.
        return btlAb40;
    }

    /**
     * @return the txtAno
     */
    public TextFieldInteger getTxtAno(){
        // Callers that change this field's value change the year used by the annual summary.
        return txtAno;
    }

    /**
     * @return the chkSaltarPagina
     */
    public CheckBox getChkSaltarPagina(){
        return chkSaltarPagina;
    }

    /**
     * @return the chkGrau1
     */
    public CheckBox getChkGrau1(){
        // Gives direct access to one of the three Grau checkboxes that executaImprimir reads.
        return chkGrau1;
    }

    /**
     * @return the chkGrau2
     */
    public CheckBox getChkGrau2(){
        return chkGrau2;
    }

    /**
     * @return the chkGrau3
     */
    public CheckBox getChkGrau3(){
        return chkGrau3;
    }

    /**
     * @return the controleAb40Fin
     */
    public ControleDeNavegacao getControleAb40Fin(){
        // Returns the live final control of the Ab40 pair that windowLoad links.
        return controleAb40Fin;
    }

    /**
     * @return the controleAb40Ini
     */
    public ControleDeNavegacao getControleAb40Ini(){
        // The initial control of the same Ab40 pair.
        return controleAb40Ini;
    }

    /**
     * @return the controleDa10Fin
     */
    public ControleDeNavegacao getControleDa10Fin(){
        return controleDa10Fin;
    }

    /**
     * @return the controleDa10Ini
     */
    public ControleDeNavegacao getControleDa10Ini(){
        return controleDa10Ini;
    }

    /**
     * @return the btlDa10
     */
    public ButtonList getBtlDa10(){
        return btlDa10;
    }

    /**
     * @return the chkPagTotais
     */
    public CheckBox getChkPagTotais(){
        return chkPagTotais;
    }

    /**
     * @return the chkResAnual
     */
    public CheckBox getChkResAnual(){
        return chkResAnual;
    }

    /**
     * @return the labelAb40codigoFin
     */
    public Label getLabelAb40codigoFin(){
        return labelAb40codigoFin;
    }

    /**
     * @return the labelAb40codigoIni
     */
    public Label getLabelAb40codigoIni(){
        return labelAb40codigoIni;
    }

    /**
     * @return the labelDa10codigoFin
     */
    public Label getLabelDa10codigoFin(){
        return labelDa10codigoFin;
    }

    /**
     * @return the labelDa10codigoIni
     */
    public Label getLabelDa10codigoIni(){
        return labelDa10codigoIni;
    }

    /**
     * @return the lblAb40nomeF
     */
    public Label getLblAb40nomeF(){
        return lblAb40nomeF;
    }

    /**
     * @return the lblAb40nomeI
     */
    public Label getLblAb40nomeI(){
        return lblAb40nomeI;
    }

    /**
     * @return the lblaFim
     */
    public Label getLblaFim(){
        return lblaFim;
    }

    /**
     * @return the lblaIni
     */
    public Label getLblaIni(){
        return lblaIni;
    }

    /**
     * @return the lblDa10nomeFin
     */
    public Label getLblDa10nomeFin(){
        return lblDa10nomeFin;
    }

    /**
     * @return the lblDa10nomeIni
     */
    public Label getLblDa10nomeIni(){
        return lblDa10nomeIni;
    }

    /**
     * @return the nvgAb40F
     */
    public TextFieldNavegacao getNvgAb40F(){
        return nvgAb40F;
    }

    /**
     * @return the nvgAb40I
     */
    public TextFieldNavegacao getNvgAb40I(){
        return nvgAb40I;
    }

    /**
     * @return the nvgDa10codigoFin
     */
    public TextFieldNavegacao getNvgDa10codigoFin(){
        return nvgDa10codigoFin;
    }

    /**
     * @return the nvgDa10codigoIni
     */
    public TextFieldNavegacao getNvgDa10codigoIni(){
        return nvgDa10codigoIni;
    }

    /**
     * @return the pnlControleAb40
     */
    public Panel getPnlControleAb40(){
        return pnlControleAb40;
    }

    /**
     * @return the pnlControleDa10
     */
    public Panel getPnlControleDa10(){
        return pnlControleDa10;
    }

    /**
     * @return the pnlData
     */
    public Panel getPnlData(){
        return pnlData;
    }

    /**
     * @return the txtDataFim
     */
    public TextFieldData getTxtDataFim(){
        return txtDataFim;
    }

    /**
     * @return the txtDataIni
     */
    public TextFieldData getTxtDataIni(){
        // Returns the initial date field; its value becomes the general summary's start date.
        return txtDataIni;
    }

    /**
     * @return the pnlControleAb49
     */
    public Panel getPnlControleAb49() {
        return pnlControleAb49;
    }

    /**
     * @return the labelAb49codigoIni
     */
    public Label getLabelAb49codigoIni() {
        return labelAb49codigoIni;
    }

    /**
     * @return the nvgAb49I
     */
    public TextFieldNavegacao getNvgAb49I() {
        return nvgAb49I;
    }

    /**
     * @return the labelAb49codigoFin
     */
    public Label getLabelAb49codigoFin() {
        return labelAb49codigoFin;
    }

    /**
     * @return the nvgAb49F
     */
    public TextFieldNavegacao getNvgAb49F() {
        return nvgAb49F;
    }

    /**
     * @return the btlAb49
     */
    public ButtonList getBtlAb49() {
        return btlAb49;
    }

    /**
     * @return the lblAb49descrF
     */
    public Label getLblAb49descrF() {
        return lblAb49descrF;
    }

    /**
     * @return the lblAb49descrI
     */
    public Label getLblAb49descrI() {
        return lblAb49descrI;
    }

    /**
     * @return the controleAb49Ini
     */
    public ControleDeNavegacao getControleAb49Ini() {
        // This is the control that windowLoad passes to setObjetoIdTextFieldNavegacao(null).
        return controleAb49Ini;
    }

    /**
     * @return the controleAb49Fin
     */
    public ControleDeNavegacao getControleAb49Fin() {
        // The Ab49 final control, which windowLoad only pairs and does not clear.
        return controleAb49Fin;
    }

}
