/*
 * Builds a Swing editing screen, titled "Unidades de Negócio", for Ab36 records on top of
 * TelaCadastro, which receives a listing column layout and a SQL join fragment. initComponents
 * places every widget with absolute bounds and wires ControleDeNavegacao objects that look up
 * related Ab35, Ab80, Ab23, Ab20 and Ab36 records and fill their display labels. The overridden
 * hooks carry a record in and out: exibirObjeto copies a record into the widgets, validarRegistro
 * rejects invalid combinations, and comporObjeto copies the widgets back into the record. The nine
 * free text, value and date inputs are enabled only when the chosen Ab35 group supplies a caption
 * for them, a rule applied by configuraLivres from several call sites. The operation code from
 * getOperacao, "i" or "a", decides whether that rule and the insert defaults apply.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab23;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;

public class CGS0409 extends TelaCadastro 
{
    
	private Label lblAb36codigo;
    private Label lblAb36descr;
    /**
     * label1 captions the centre-of-cost lookup, while lblAb20nome and lblAa80nome are
     * lowered-bevel display boxes filled by controleAb36cc and controleAb36ent.
     */
    private Label label1;
    private Label lblAb20nome;
    private Label lblAa80nome;
    /**
     * The nine lblAb36str, vlr and dt labels are not fixed captions: controleAb36gun and
     * exibirObjeto overwrite their text with the captions stored on the selected Ab35 record, and
     * configuraLivres reads that text back to decide which matching input is editable.
     */
    private Label lblAb36str1;
    private Label lblAb36vlr0;
    private Label lblAb36vlr1;
    private Label lblAb36vlr2;
    private Label lblAb36dt0;
    private Label lblAb36dt1;
    private Label lblAb36dt2;
    private Label lblAb36str0;
    private Label lblAb36str2;    
    private Label lblAb36descrr;
    private Label labelAb36gun;
    private Label labelAb36ent;
    /**
     * lblGUN and lblNA only display lookup results: the group description and the entity's aa80na.
     */
    private Label lblGUN;
    private Label lblNA;
    
    /**
     * Bound one-to-one to Ab36 columns by exibirObjeto and comporObjeto; the str, vlr and dt
     * inputs are the free fields governed by configuraLivres.
     */
    private TextFieldString txtAb36codigo;
    private TextFieldString txtAb36descr;
    private TextFieldString txtAb36str0;
    private TextFieldString txtAb36str1;
    private TextFieldString txtAb36str2;
    private TextFieldDecimal txtAb36vlr0;
    private TextFieldDecimal txtAb36vlr1;
    private TextFieldDecimal txtAb36vlr2;
    private TextFieldData txtAb36dt0;
    private TextFieldData txtAb36dt1;
    private TextFieldData txtAb36dt2;

    
    /**
     * Code entry boxes for lookups; each is paired in initComponents with a ControleDeNavegacao
     * that resolves the typed code to a record.
     */
    private TextFieldNavegacao nvgAb36gun;
    private TextFieldNavegacao nvgAb36ent;
    private TextFieldNavegacao nvgAb36cc;    
    private TextFieldNavegacao nvgAb36unr;
    
    /**
     * chkAb36di marks inactivation and, once a date is stored, shows it in its text; chkAb36une is
     * stored as 1 or 0 in ab36une.
     */
    private CheckBox chkAb36di;
    private CheckBox chkAb36une;

    /**
     * Created at the end of initComponents; comporObjeto and validarRegistro read the chosen
     * related records from them through getObjeto.
     */
    private ControleDeNavegacao controleAb36gun;
    private ControleDeNavegacao controleAb36ent;
    private ControleDeNavegacao controleAb36cc;    
    private ControleDeNavegacao controleAb36unr;
    
    private Label label15;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * txtHPadrao shows the ab23redacao text of the standard history chosen through nvgAb23hp.
     */
    private TextArea txtHPadrao;

    private TextFieldNavegacao nvgAb23hp;
    private ControleDeNavegacao controleAb23hp;
 
    public CGS0409(Frame owner) 
    {
        // Passes a fresh Ab36 as the edited record, the listing columns as "column;caption" pairs,
        // a second list with a trailing C or N flag per column, and the join fragment. The INNER
        // JOIN on Ab35 leaves out of the listing any Ab36 row whose ab36gun has no Ab35 match,
        // while the LEFT JOINs keep rows with no entity; aa80na comes from Aa80, reached through
        // ab80ent.
        super(owner, new Ab36(), 
        		new String[]
            	{ 	//Spread       	        
        				"ab35codigo;Grupo", 
        				"ab35descr;Nome",
        				"ab36codigo;Código", 
        				"ab36descr;Descrição", 
        				"ab80codigo;Entidade",
        				"aa80na;Nome Abreviado",
        				"ab36str0;Texto Livre 0",
        				"ab36str1;Texto Livre 1",
        				"ab36str2;Texto Livre 2",
        				"ab36vlr0;Valor Livre 0",
        				"ab36vlr1;Valor Livre 1",
        				"ab36vlr2;Valor Livre 2",
        				"ab36dt0;Data Livre 0",
        				"ab36dt1;Data Livre 1",
        				"ab36dt2;Data Livre 2"
        		},
                new String[]
        	    { 	//SpreadOptions
        			 	"ab35codigo;Grupo;C", 
	        			"ab35descr;Nome;N",
	    				"ab36codigo;Código;C", 
	    				"ab36descr;Descrição;N", 
	    				"ab80codigo;Entidade;C",
	    				"aa80na;Nome Abreviado;N",
	    				"ab36str0;Texto Livre 0;N",
	    				"ab36str1;Texto Livre 1;N",
	    				"ab36str2;Texto Livre 2;N",
	    				"ab36vlr0;Valor Livre 0;N",
	    				"ab36vlr1;Valor Livre 1;N",
	    				"ab36vlr2;Valor Livre 2;N",
	    				"ab36dt0;Data Livre 0;N",
	    				"ab36dt1;Data Livre 1;N",
	    				"ab36dt2;Data Livre 2;N"
        	    },
        		 "INNER JOIN Ab35 ON ab36gun = ab35id " +
        		 "LEFT JOIN Ab80 ON ab36ent = ab80id " +
        		 "LEFT JOIN Aa80 ON aa80id = ab80ent ");
        setTitle("CGS0409 - Unidades de Negócio");
        // Runs after super; the controllers it creates are used by every later hook, so they must
        // exist before any record is shown or saved.
        initComponents();
    }

    protected void initComponents() 
    {
        lblAb36codigo = new Label();
        txtAb36codigo = new TextFieldString();
        lblAb36descr = new Label();
        txtAb36descr = new TextFieldString();
        chkAb36di = new CheckBox();
        labelAb36gun = new Label();
        nvgAb36gun = new TextFieldNavegacao();
        lblGUN = new Label();
        labelAb36ent = new Label();
        nvgAb36ent = new TextFieldNavegacao();
        lblNA = new Label();
        label15 = new Label();
        nvgAb23hp = new TextFieldNavegacao();
        scrollPane1 = new ScrollPane();
        txtHPadrao = new TextArea();
        panel1 = new Panel();
        txtAb36dt2 = new TextFieldData();
        lblAb36dt2 = new Label();
        txtAb36dt1 = new TextFieldData();
        lblAb36dt1 = new Label();
        txtAb36dt0 = new TextFieldData();
        lblAb36dt0 = new Label();
        txtAb36vlr2 = new TextFieldDecimal();
        lblAb36vlr2 = new Label();
        txtAb36vlr1 = new TextFieldDecimal();
        lblAb36vlr1 = new Label();
        txtAb36vlr0 = new TextFieldDecimal();
        lblAb36vlr0 = new Label();
        txtAb36str2 = new TextFieldString();
        lblAb36str2 = new Label();
        txtAb36str1 = new TextFieldString();
        lblAb36str1 = new Label();
        txtAb36str0 = new TextFieldString();
        lblAb36str0 = new Label();
        label1 = new Label();
        lblAb20nome = new Label();
        nvgAb36cc = new TextFieldNavegacao();
        lblAa80nome = new Label();
        label2 = new Label();
        nvgAb36unr = new TextFieldNavegacao();
        lblAb36descrr = new Label();
        chkAb36une = new CheckBox();

        // ======== this ========
        Container contentPane = getContentPane();
        // Null layout: each component gets its position and size only from the setBounds call
        // after its add, so a component without one stays at zero size.
        contentPane.setLayout(null);

        // ---- lblAb36codigo ----
        lblAb36codigo.setText("Código");
        contentPane.add(lblAb36codigo);
        lblAb36codigo.setBounds(9, 38, 33, 14);

        // ---- txtAb36codigo ----
        txtAb36codigo.setMaxLength(20);
        txtAb36codigo.setPattern('U');
        // Leaving the code box runs the uniqueness check built from getWhereValidacaoUniqueKey.
        txtAb36codigo.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                txtAb36codigoFocusLost(e);
            }
        });
        contentPane.add(txtAb36codigo);
        txtAb36codigo.setBounds(9, 53, 148, 21);

        // ---- lblAb36descr ----
        lblAb36descr.setText("Descrição");
        contentPane.add(lblAb36descr);
        lblAb36descr.setBounds(165, 38, 46, 14);

        // ---- txtAb36descr ----
        txtAb36descr.setMaxLength(100);
        contentPane.add(txtAb36descr);
        txtAb36descr.setBounds(165, 53, 708, 21);

        // ---- chkAb36di ----
        chkAb36di.setText("Inativar");
        chkAb36di.setHorizontalAlignment(SwingConstants.RIGHT);
        chkAb36di.setCheckDeInativacao(true);
        contentPane.add(chkAb36di);
        chkAb36di.setBounds(660, 6, 213, 18);

        // ---- labelAb36gun ----
        labelAb36gun.setText("Grupo");
        contentPane.add(labelAb36gun);
        labelAb36gun.setBounds(new Rectangle(new Point(9, 12), labelAb36gun.getPreferredSize()));

        // ---- nvgAb36gun ----
        nvgAb36gun.setMaxLength(2);
        // Leaving the group code re-runs configuraLivres during insert or edit, so the free fields
        // follow the captions of the group just chosen.
        nvgAb36gun.addFocusListener(new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                nvgAb36gunFocusLost(e);
            }
        });
        contentPane.add(nvgAb36gun);
        nvgAb36gun.setBounds(47, 6, 43, nvgAb36gun.getPreferredSize().height);

        // ---- lblGUN ----
        lblGUN.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblGUN);
        lblGUN.setBounds(92, 6, 188, 20);

        // ---- labelAb36ent ----
        labelAb36ent.setText("Entidade");
        contentPane.add(labelAb36ent);
        labelAb36ent.setBounds(new Rectangle(new Point(10, 76), labelAb36ent.getPreferredSize()));

        // ---- nvgAb36ent ----
        nvgAb36ent.setMaxLength(10);
        contentPane.add(nvgAb36ent);
        nvgAb36ent.setBounds(10, 90, 99, nvgAb36ent.getPreferredSize().height);

        // ---- lblNA ----
        lblNA.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblNA);
        lblNA.setBounds(111, 90, 185, 20);

        // ---- label15 ----
        label15.setText("Histórico Padrão");
        label15.setVerticalAlignment(SwingConstants.BOTTOM);
        contentPane.add(label15);
        label15.setBounds(9, 120, 79, 20);

        // ---- nvgAb23hp ----
        nvgAb23hp.setMaxLength(5);
        contentPane.add(nvgAb23hp);
        nvgAb23hp.setBounds(90, 120, 69, 20);

        // ======== scrollPane1 ========
        scrollPane1.setViewportView(txtHPadrao);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(162, 120, 713, 60);

        // ======== panel1 ========
        panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        // panel1 also uses null layout, so the coordinates below are relative to the panel: date
        // inputs sit in the column at x=505, value inputs at x=381, text inputs at x=5, each
        // caption about 15 pixels above its input.
        panel1.setLayout(null);
        panel1.add(txtAb36dt2);
        txtAb36dt2.setBounds(505, 110, 99, 20);

        // ---- lblAb36dt2 ----
        lblAb36dt2.setText("ab35dt2");
        panel1.add(lblAb36dt2);
        lblAb36dt2.setBounds(505, 94, 97, 14);
        panel1.add(txtAb36dt1);
        txtAb36dt1.setBounds(505, 65, 99, 20);

        // ---- lblAb36dt1 ----
        lblAb36dt1.setText("ab35dt1");
        panel1.add(lblAb36dt1);
        lblAb36dt1.setBounds(505, 49, 97, 14);
        panel1.add(txtAb36dt0);
        txtAb36dt0.setBounds(505, 20, 99, 20);

        // ---- lblAb36dt0 ----
        lblAb36dt0.setText("ab35dt0");
        panel1.add(lblAb36dt0);
        lblAb36dt0.setBounds(505, 4, 97, 14);
        panel1.add(txtAb36vlr2);
        txtAb36vlr2.setBounds(381, 109, 106, 21);

        // ---- lblAb36vlr2 ----
        lblAb36vlr2.setText("ab35vlr2");
        panel1.add(lblAb36vlr2);
        lblAb36vlr2.setBounds(381, 94, 104, 14);
        panel1.add(txtAb36vlr1);
        txtAb36vlr1.setBounds(381, 64, 106, 21);

        // ---- lblAb36vlr1 ----
        lblAb36vlr1.setText("ab35vlr1");
        panel1.add(lblAb36vlr1);
        lblAb36vlr1.setBounds(381, 49, 104, 14);
        panel1.add(txtAb36vlr0);
        txtAb36vlr0.setBounds(381, 19, 106, 21);

        // ---- lblAb36vlr0 ----
        lblAb36vlr0.setText("ab35vlr0");
        panel1.add(lblAb36vlr0);
        lblAb36vlr0.setBounds(381, 4, 104, 14);

        // ---- txtAb36str2 ----
        txtAb36str2.setMaxLength(50);
        panel1.add(txtAb36str2);
        txtAb36str2.setBounds(5, 109, 358, 21);

        // ---- lblAb36str2 ----
        lblAb36str2.setText("ab35str2");
        panel1.add(lblAb36str2);
        lblAb36str2.setBounds(5, 94, 181, 14);

        // ---- txtAb36str1 ----
        txtAb36str1.setMaxLength(50);
        panel1.add(txtAb36str1);
        txtAb36str1.setBounds(5, 64, 358, 21);

        // ---- lblAb36str1 ----
        lblAb36str1.setText("ab35str1");
        panel1.add(lblAb36str1);
        lblAb36str1.setBounds(5, 49, 181, 14);

        // ---- txtAb36str0 ----
        txtAb36str0.setMaxLength(50);
        panel1.add(txtAb36str0);
        txtAb36str0.setBounds(5, 19, 358, 21);

        // ---- lblAb36str0 ----
        lblAb36str0.setText("ab35str0");
        panel1.add(lblAb36str0);
        lblAb36str0.setBounds(5, 4, 181, 14);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Preferred size is the farthest right and bottom edge of any child plus the right and
            // bottom insets; here txtAb36dt2 ends furthest, at 505+99=604 across and 110+20=130
            // down, giving 604 by 130 plus the border's insets.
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
        // The panel's bounds are fixed at 610 by 135 regardless of the preferred size just
        // computed, since its parent also uses null layout.
        panel1.setBounds(5, 190, 610, 135);

        // ---- label1 ----
        label1.setText("Centro de Custo");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(615, 76), label1.getPreferredSize()));

        // ---- lblAb20nome ----
        lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb20nome);
        lblAb20nome.setBounds(705, 90, 168, 20);

        // ---- nvgAb36cc ----
        nvgAb36cc.setMaxLength(7);
        contentPane.add(nvgAb36cc);
        nvgAb36cc.setBounds(615, 90, 88, 20);

        // ---- lblAa80nome ----
        lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAa80nome);
        lblAa80nome.setBounds(298, 90, 311, 20);

        // ---- label2 ----
        label2.setText("Unidade de Negócio Responsável");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(620, 189), label2.getPreferredSize()));

        // ---- nvgAb36unr ----
        nvgAb36unr.setMaxLength(20);
        contentPane.add(nvgAb36unr);
        nvgAb36unr.setBounds(619, 203, 170, nvgAb36unr.getPreferredSize().height);

        // ---- lblAb36descrr ----
        lblAb36descrr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb36descrr);
        lblAb36descrr.setBounds(619, 225, 250, 20);

        // ---- chkAb36une ----
        chkAb36une.setText("Unidade Exclusiva");
        contentPane.add(chkAb36une);
        chkAb36une.setBounds(new Rectangle(new Point(620, 256), chkAb36une.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same rule for the window: scrollPane1 ends at 162+713=875 across and panel1 at
            // 190+135=325 down, giving at least 875 by 325 before insets; pack() then sizes the
            // dialog from this preferred size.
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
        pack();
        // Centred on the owner frame passed to the constructor.
        setLocationRelativeTo(getOwner());
        
        
        // The group controller is an anonymous subclass so that, right after the base class copies
        // the looked-up Ab35 values into its labels, configuraLivres re-evaluates the free fields
        // against the new captions; calling it before super would read the old captions.
        controleAb36gun = new ControleDeNavegacao(Ab35.class)
        {
        	
			protected void preencherComponentes(Object[] dados, int operacao)
        	{				
				super.preencherComponentes(dados, operacao);
				configuraLivres();
			}

        };
        
        // Besides code and description, the nine Ab35 caption columns are bound to the caption
        // labels, which is how choosing a group renames the free fields.
        controleAb36gun.adicionaComponente(nvgAb36gun, "ab35codigo");
        controleAb36gun.adicionaComponente(lblGUN, "ab35descr");
        controleAb36gun.adicionaComponente(lblAb36str0,"ab35str0");
        controleAb36gun.adicionaComponente(lblAb36str1,"ab35str1");
        controleAb36gun.adicionaComponente(lblAb36str2,"ab35str2");
        controleAb36gun.adicionaComponente(lblAb36vlr0,"ab35vlr0");
        controleAb36gun.adicionaComponente(lblAb36vlr1,"ab35vlr1");
        controleAb36gun.adicionaComponente(lblAb36vlr2,"ab35vlr2");
        controleAb36gun.adicionaComponente(lblAb36dt0,"ab35dt0");
        controleAb36gun.adicionaComponente(lblAb36dt1,"ab35dt1");
        controleAb36gun.adicionaComponente(lblAb36dt2,"ab35dt2");
        
        // The entity lookup fills both the abbreviated and the full name taken from Aa80.
        controleAb36ent = new ControleDeNavegacao(Ab80.class);
        controleAb36ent.adicionaComponente(nvgAb36ent,"ab80codigo");
        controleAb36ent.adicionaComponente(lblNA,"aa80na");
        controleAb36ent.adicionaComponente(lblAa80nome,"aa80nome");
        
        controleAb23hp = new ControleDeNavegacao(Ab23.class);
        controleAb23hp.adicionaComponente(nvgAb23hp,"ab23codigo");
        controleAb23hp.adicionaComponente(txtHPadrao,"ab23redacao");
        
        controleAb36cc = new ControleDeNavegacao(Ab20.class);
        controleAb36cc.adicionaComponente(nvgAb36cc,"ab20codigo");
        controleAb36cc.adicionaComponente(lblAb20nome,"ab20nome");

        // This controller looks up another Ab36 record, stored by comporObjeto as the responsible
        // unit through setAb36.
        controleAb36unr = new ControleDeNavegacao(Ab36.class);
        controleAb36unr.adicionaComponente(nvgAb36unr,"ab36codigo");
        controleAb36unr.adicionaComponente(lblAb36descrr,"ab36descr");
    	
        // Ab35 is registered as the required related entity; focus starts at the group box, ahead
        // of the free fields it governs, and chkAb36di and txtHPadrao are left out of the tab
        // order.
        super.setEntidadesObrigatorias(Ab35.class);
    	super.setComponenteFocoDefault(nvgAb36gun);
    	super.setFocusOrder( nvgAb36gun, txtAb36codigo , txtAb36descr , nvgAb36ent , nvgAb36cc , nvgAb23hp , 
    			txtAb36str0 , txtAb36str1 , txtAb36str2 , txtAb36vlr0 , txtAb36vlr1 ,txtAb36vlr2, 
    			txtAb36dt0 , txtAb36dt1 , txtAb36dt2 , nvgAb36unr , chkAb36une);
    }
       
    
    /**
     * Copies a loaded Ab36 into the widgets. Each lookup controller is given only the related id,
     * or null when the relation is absent, and resolves the rest itself.
     */
    protected void exibirObjeto(EntidadeMultitec e)
    {
    	Ab36 reg = (Ab36) e;  
    	controleAb36gun.setObjetoIdTextFieldNavegacao(reg.getAb35()==null ? null : reg.getAb35().getAb35id());
    	
    	// Captions are also set here straight from the Ab35 the record carries; when it is null
    	// the labels keep their previous text, and configuraLivres below decides from that text.
    	Ab35 ab35 = reg.getAb35();
    	
    	if(ab35!=null)
    	{
	    	lblAb36str0.setText(ab35.getAb35str0());
	    	lblAb36str1.setText(ab35.getAb35str1());
	    	lblAb36str2.setText(ab35.getAb35str2());
	    	lblAb36vlr0.setText(ab35.getAb35vlr0());
	    	lblAb36vlr1.setText(ab35.getAb35vlr1());
	    	lblAb36vlr2.setText(ab35.getAb35vlr2());
	    	lblAb36dt0.setText(ab35.getAb35dt0());
	    	lblAb36dt1.setText(ab35.getAb35dt1());
	    	lblAb36dt2.setText(ab35.getAb35dt2());
    	}
    	
    	txtAb36codigo.setValor(reg.getAb36codigo());
    	txtAb36descr.setValor(reg.getAb36descr()); 
    	controleAb36ent.setObjetoIdTextFieldNavegacao(reg.getAb80()==null ? null : reg.getAb80().getAb80id());
    	controleAb23hp.setObjetoIdTextFieldNavegacao(reg.getAb23()==null? null : reg.getAb23().getAb23id());
    	controleAb36cc.setObjetoIdTextFieldNavegacao(reg.getAb20()==null? null : reg.getAb20().getAb20id());
    	
    	txtAb36str0.setValor(reg.getAb36str0());
    	txtAb36str1.setValor(reg.getAb36str1());
    	txtAb36str2.setValor(reg.getAb36str2());
    	
    	txtAb36vlr0.setValor(reg.getAb36vlr0());
    	txtAb36vlr1.setValor(reg.getAb36vlr1());
    	txtAb36vlr2.setValor(reg.getAb36vlr2());
    	
    	txtAb36dt0.setValor(reg.getAb36dt0());
    	txtAb36dt1.setValor(reg.getAb36dt1());
    	txtAb36dt2.setValor(reg.getAb36dt2());
    	
    	controleAb36unr.setObjetoIdTextFieldNavegacao(reg.getAb36()==null? null : reg.getAb36().getAb36id());
    	// ab36une is compared with 1, so any other value, including 0, leaves the box clear.
    	chkAb36une.setSelected( reg.getAb36une().equals(1) ? true : false );
    		
    	// Runs after both caption paths so the enabled state of the free fields matches the
    	// captions shown; outside insert or edit it changes nothing.
    	configuraLivres();
    	
    	// txtNivel is inherited, not declared in this class; its value round-trips through ab36nv
    	// in comporObjeto.
    	txtNivel.setValor(reg.getAb36nv());
    	
		// A non-null ab36di means the record is already inactivated: the box is ticked and its
		// text shows the date as day/month/four-digit year; otherwise the text and tick are reset
		// so a previous record's state does not linger.
		if (reg.getAb36di() != null) {
			chkAb36di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(reg.getAb36di()));
			chkAb36di.setSelected(true);
		}
		else {
			chkAb36di.setText("Inativar");
			chkAb36di.setSelected(false);
		}
    }
    
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException
    {
		// A centre of cost whose code is shorter than 7 characters is rejected as a group; with
		// nvgAb36cc limited to 7 characters only full-length codes pass, so a 5-character code
		// fails and a 7-character one passes. No centre of cost at all is accepted.
		Ab20 ab20 = (Ab20) controleAb36cc.getObjeto();
    	if(ab20 != null && ab20.getAb20codigo().length() < 7)
    		throw new ValidacaoCadastroException("O centro de custo informado não pode ser grupo.", "ab36cc");
    	
    	// Ticking Unidade Exclusiva requires an entity; each exception carries the column name
    	// ab36cc or ab36ent alongside its message.
    	if(chkAb36une.isSelected() && controleAb36ent.getObjeto() == null)
    		throw new ValidacaoCadastroException("A unidade de negócio foi classificada como exclusiva, necessário informar a entidade.", "ab36ent");
    		
    }
    
    /**
     * Reverse of exibirObjeto: every widget is copied into the record passed in, lookups
     * contributing the whole related object from getObjeto, or null when nothing was chosen.
     */
    protected void comporObjeto(EntidadeMultitec e) throws ThreadCanceladaException
    {
    	Ab36 reg = (Ab36) e;
    	reg.setAb35((Ab35)controleAb36gun.getObjeto());
    	reg.setAb36codigo(txtAb36codigo.getValorString());
    	reg.setAb36descr(txtAb36descr.getValorString());
    	reg.setAb80((Ab80)controleAb36ent.getObjeto());
    	reg.setAb23((Ab23)controleAb23hp.getObjeto());
    	reg.setAb20((Ab20)controleAb36cc.getObjeto());
    	
    	reg.setAb36str0(txtAb36str0.getValorString());
    	reg.setAb36str1(txtAb36str1.getValorString());
    	reg.setAb36str2(txtAb36str2.getValorString());
    	
    	reg.setAb36vlr0(txtAb36vlr0.getValorDecimal());
    	reg.setAb36vlr1(txtAb36vlr1.getValorDecimal());
    	reg.setAb36vlr2(txtAb36vlr2.getValorDecimal());
    	
    	reg.setAb36dt0(txtAb36dt0.getValorDate());
    	reg.setAb36dt1(txtAb36dt1.getValorDate());
    	reg.setAb36dt2(txtAb36dt2.getValorDate());
    	
    	reg.setAb36((Ab36)controleAb36unr.getObjeto());
    	reg.setAb36une(chkAb36une.isSelected()?1:0);
    	
    	// On insert ("i") ab36emuso starts at 0; on edit the value the record already holds is
    	// kept.
    	if(super.getOperacao().equals("i"))
    		reg.setAb36emuso(0); //novo registro sempre recebe 0
    	// Aa65 comes from the system variables' centralizing company for the record's own
    	// centralizing-company name, and ab36du from the base class's last-change stamp.
    	reg.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(reg.getNomeEmpCentralizadora()));
    	reg.setAb36du(super.getDataUsrUltimaAlteracao());   	
    	reg.setAb36nv(txtNivel.getValorInteger());
    	// Inactivation date rules: an insert or an unticked box clears it; a ticked box on a
    	// record that already has a date keeps the stored date; a ticked box with no date gets the
    	// current date and time. So ticking an active record and saving twice stamps it once, on
    	// the first save.
    	if(super.getOperacao().equals("i") || !chkAb36di.isSelected())
    		reg.setAb36di(null);
    	else
    		if(reg.getAb36di() == null)
    			reg.setAb36di(new Date()); //ativa data e hora atual
    }
    
    /**
     * Only in operation "a" or "i"; in other modes leaving the group box leaves the free fields as
     * they are.
     */
    private void nvgAb36gunFocusLost(FocusEvent e)
	{
    	if (super.getOperacao().equals("a") || super.getOperacao().equals("i") )
    	{
    		configuraLivres();
    	}
	}
    
	/**
	 * Enables each free input only when its caption label holds non-empty text; for example a
	 * group with ab35str0 filled and ab35vlr0 empty leaves txtAb36str0 editable and txtAb36vlr0
	 * disabled. The shown code switches these inputs only here, and only in insert or edit.
	 */
	private void configuraLivres()
	{
    	if (super.getOperacao().equals("i") || super.getOperacao().equals("a") )
    	{
    		txtAb36str0.setHabilitado(!(lblAb36str0.getText() == null || lblAb36str0.getText().length() == 0));
    		txtAb36str1.setHabilitado(!(lblAb36str1.getText() == null || lblAb36str1.getText().length() == 0));
    		txtAb36str2.setHabilitado(!(lblAb36str2.getText() == null || lblAb36str2.getText().length() == 0));
    		txtAb36vlr0.setHabilitado(!(lblAb36vlr0.getText() == null || lblAb36vlr0.getText().length() == 0));
    		txtAb36vlr1.setHabilitado(!(lblAb36vlr1.getText() == null || lblAb36vlr1.getText().length() == 0));
    		txtAb36vlr2.setHabilitado(!(lblAb36vlr2.getText() == null || lblAb36vlr2.getText().length() == 0));
    		txtAb36dt0.setHabilitado(!(lblAb36dt0.getText() == null || lblAb36dt0.getText().length() == 0));
    		txtAb36dt1.setHabilitado(!(lblAb36dt1.getText() == null || lblAb36dt1.getText().length() == 0));
    		txtAb36dt2.setHabilitado(!(lblAb36dt2.getText() == null || lblAb36dt2.getText().length() == 0));
    	}
	}
    
	/**
	 * Runs the inherited validaUniqueKey with the where clause for the typed code each time the
	 * code box loses focus.
	 */
	private void txtAb36codigoFocusLost(FocusEvent e)
    {
		validaUniqueKey(getWhereValidacaoUniqueKey());
    }
    
    /**
     * Compares the upper-cased ab36codigo column with the typed code bound as :codigo, and appends
     * with AND the clause RootDAO.getWhereEmpresa returns for Ab36 and this client server; the
     * typed value itself is bound as it stands.
     */
    protected ParametrosWhere getWhereValidacaoUniqueKey()
    {
    	String cda65 = txtAb36codigo.getValorString() != null ? txtAb36codigo.getValorString() : null; 	
    	return ParametrosWhere.createWhere("UPPER(ab36codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab36.class, this.getIdClientServer()),
        		new String[]{"codigo" }, new Object[]{ cda65 });
    }
 
  	/**
  	 * Accessors return the live components, so changes made through them act directly on this
  	 * screen.
  	 */
  	public TextFieldNavegacao getNvgAb36gun() {
		return nvgAb36gun;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}
	
	public Label getLblAb20nome() {
		return lblAb20nome;
	}

    public TextFieldNavegacao getNvgAb36cc() {
		return nvgAb36cc;
	}
	
	public Label getLblAa80nome() {
		return lblAa80nome;
	}

	public TextFieldString getTxtAb36codigo() {
		return txtAb36codigo;
	}

	public TextFieldString getTxtAb36descr() {
		return txtAb36descr;
	}
	
	public TextFieldNavegacao getNvgAb36ent() {
		return nvgAb36ent;
	}
	
	public TextFieldString getTxtAb36str0() {
		return txtAb36str0;
	}

	public TextFieldString getTxtAb36str1() {
		return txtAb36str1;
	}

	public TextFieldString getTxtAb36str2() {
		return txtAb36str2;
	}

	public TextFieldDecimal getTxtAb36vlr0() {
		return txtAb36vlr0;
	}

	public TextFieldDecimal getTxtAb36vlr1() {
		return txtAb36vlr1;
	}

	public TextFieldDecimal getTxtAb36vlr2() {
		return txtAb36vlr2;
	}

	public TextFieldData getTxtAb36dt0() {
		return txtAb36dt0;
	}

	public TextFieldData getTxtAb36dt1() {
		return txtAb36dt1;
	}

	public TextFieldData getTxtAb36dt2() {
		return txtAb36dt2;
	}

	public CheckBox getChkAb36di() {
		return chkAb36di;
	}

	/**
	 * Replaces only the field: the new box is not added to the content pane, but exibirObjeto and
	 * comporObjeto read and write it from then on.
	 */
	public void setChkAb36di(CheckBox chkAb36di) {
		this.chkAb36di = chkAb36di;
	}

	public Label getLabelAb36ent() {
		return labelAb36ent;
	}

	public Label getLabelAb36gun() {
		return labelAb36gun;
	}

	public Label getLblAb36codigo() {
		return lblAb36codigo;
	}

	public Label getLblAb36descr() {
		return lblAb36descr;
	}

	public Label getLblAb36dt0() {
		return lblAb36dt0;
	}

	public Label getLblAb36dt1() {
		return lblAb36dt1;
	}

	public Label getLblAb36dt2() {
		return lblAb36dt2;
	}

	public Label getLblAb36str0() {
		return lblAb36str0;
	}

	public Label getLblAb36str1() {
		return lblAb36str1;
	}

	public Label getLblAb36str2() {
		return lblAb36str2;
	}

	public Label getLblAb36vlr0() {
		return lblAb36vlr0;
	}

	public Label getLblAb36vlr1() {
		return lblAb36vlr1;
	}

	public Label getLblAb36vlr2() {
		return lblAb36vlr2;
	}

	public Label getLblGUN() {
		return lblGUN;
	}

	public Label getLblNA() {
		return lblNA;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb23hp() {
		return nvgAb23hp;
	}

	public TextArea getTxtHPadrao() {
		return txtHPadrao;
	}
	
    /**
     * label2 is declared here, apart from the other fields, but is created and placed in
     * initComponents like them, captioning the responsible-unit lookup.
     */
    private Label label2;

    
	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb36unr() {
		return nvgAb36unr;
	}

	public Label getLblAb36descrr() {
		return lblAb36descrr;
	}

	public CheckBox getChkAb36une() {
		return chkAb36une;
	}
	
	/**
	 * Set once in initComponents, which the constructor runs, so after construction these return
	 * the controllers the hooks use.
	 */
	public ControleDeNavegacao getControleAb36gun() {
		return controleAb36gun;
	}
	
	public ControleDeNavegacao getControleAb36ent() {
		return controleAb36ent;
	}
	
	public ControleDeNavegacao getControleAb23hp() {
		return controleAb23hp;
	}

	public ControleDeNavegacao getControleAb36cc() {
		return controleAb36cc;
	}

}
