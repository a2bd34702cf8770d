/*
 * A Swing process screen lists production sub-documents that match a set of filters and then
 * records a production-start authorization for every listed row. The filters are batch, creation
 * date, sub-document, item (limited by product/service checks), production document type and
 * number, plus a reserved-stock option. initComponents builds an absolute-positioned layout and
 * wires the navigation controllers and grid columns. windowLoad presets the document type and
 * loads the SCE legend. "Mostrar Sub-Documentos" queries Ba111DAO and refills the sprSubDocs grid.
 * "Gravar" reads the hidden ba111id column of every grid row and passes those ids, with the date,
 * time and observation fields, to SPP0610BO in a background thread. The grid is the only state the
 * two buttons share, so Gravar does nothing until a query has filled it.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0610BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * The screen extends TelaProcesso. Its Swing components and navigation controllers are private
 * fields declared at the end of the class, and all of them are created inside initComponents.
 */
public class SPP0610 extends TelaProcesso {
	
	/**
	 * Ba111 DAO used by the "Mostrar Sub-Documentos" handler to run the filtered sub-document
	 * query. It is taken from RootDAO.factory after the layout is built.
	 */
	private Ba111DAO ba111Dao;
	/**
	 * Ba10 DAO used only in windowLoad, to look up the id of the production document type that is
	 * preset in the document type field.
	 */
	private Ba10DAO  ba10Dao;
	
    /**
     * The title is set before initComponents. Every component field stays null until
     * initComponents returns, so nothing may touch them before that call.
     */
    public SPP0610(Frame parent) {
		super(parent);
		setTitle("SPP0610 - Autorização para Iniciar Produção");
        initComponents();
	}

	/**
	 * Builds every component and positions it with fixed pixel bounds, then obtains the DAOs,
	 * creates the navigation controllers, defines the grid columns and sets defaults and focus
	 * order. The later steps attach to components created earlier, so the creation block must stay
	 * first.
	 */
	protected void initComponents() {

        panel9 = new Panel();
        label9 = new Label();
        label10 = new Label();
        nvgBa11numInicial = new TextFieldNavegacao();
        nvgBa11numFinal = new TextFieldNavegacao();
        lblBa11identInicial = new Label();
        lblBa11identFinal = new Label();
        btlBa11 = new ButtonList();
        panel1 = new Panel();
        txtDtIni = new TextFieldData();
        txtDtFin = new TextFieldData();
        label2 = new Label();
        label3 = new Label();
        panel10 = new Panel();
        label7 = new Label();
        label8 = new Label();
        nvgBa111numInicial = new TextFieldNavegacao();
        nvgBa111numFinal = new TextFieldNavegacao();
        btlBa111 = new ButtonList();
        panel12 = new Panel();
        label11 = new Label();
        nvgAb15codigoDocProd = new TextFieldNavegacao();
        lblAb15nomeDocProd = new Label();
        panel13 = new Panel();
        txtBa10numInicial = new TextFieldInteger();
        txtBa10numFinal = new TextFieldInteger();
        label13 = new Label();
        btnMostrarSubDocumentos = new Button();
        scrollPane1 = new ScrollPane();
        sprSubDocs = new Spread();
        btnGravar = new Button();
        chkMostrarSubDocsSomenteComEstoqueReservado = new CheckBox();
        label1 = new Label();
        txtData = new TextFieldData();
        label4 = new Label();
        txtHora = new TextFieldHora();
        scrollPane2 = new ScrollPane();
        txtObs = new TextArea();
        label5 = new Label();
        pnlChkMps = new PanelCheckMPS();
        panel14 = new Panel();
        label14 = new Label();
        label15 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAa50naInicial = new Label();
        lblAa50naFinal = new Label();
        btlAb50 = new ButtonList();
        Container contentPane = getContentPane();

        // With a null layout nothing is laid out automatically: every child needs its own
        // setBounds, and positions do not change when the window is resized.
        contentPane.setLayout(null);

        panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel9.setLayout(null);

        label9.setText("Inicial");
        panel9.add(label9);
        label9.setBounds(new Rectangle(new Point(7, 24), label9.getPreferredSize()));

        label10.setText("Final");
        panel9.add(label10);
        label10.setBounds(new Rectangle(new Point(7, 51), label10.getPreferredSize()));

        nvgBa11numInicial.setNavegacaoIsInteger(true);
        // The nine-zero placeholder has the same width as the nine-character limit set next, which
        // is the largest batch number the integer field accepts (999999999).
        nvgBa11numInicial.setText("000000000");
        nvgBa11numInicial.setMaxLength(9);
        panel9.add(nvgBa11numInicial);
        // The width is fixed at 94 pixels, while the height comes from the field's preferred size
        // so it keeps its natural height.
        nvgBa11numInicial.setBounds(37, 18, 94, nvgBa11numInicial.getPreferredSize().height);

        nvgBa11numFinal.setNavegacaoIsInteger(true);
        nvgBa11numFinal.setText("000000000");
        nvgBa11numFinal.setMaxLength(9);
        panel9.add(nvgBa11numFinal);
        nvgBa11numFinal.setBounds(37, 45, 94, nvgBa11numFinal.getPreferredSize().height);

        lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblBa11identInicial);
        lblBa11identInicial.setBounds(133, 18, 126, 20);

        lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblBa11identFinal);
        lblBa11identFinal.setBounds(133, 45, 126, 20);

        panel9.add(btlBa11);
        btlBa11.setBounds(263, 31, 30, 25);

        // Computes the panel's preferred size as the farthest right and bottom edge of any child,
        // plus the right and bottom insets. Example: btlBa11 ends at 263+30 = 293 wide and 31+25 =
        // 56 high before insets. Left and top insets are not added because child coordinates
        // already start inside them.
        Dimension panel9Size = new java.awt.Dimension();
        for(int i = 0; i < panel9.getComponentCount();  i++){
            java.awt.Rectangle bounds = panel9.getComponent(i).getBounds();
            panel9Size.width  = Math.max(bounds.x + bounds.width,  panel9Size.width);
            panel9Size.height = Math.max(bounds.y + bounds.height, panel9Size.height);
        }
        Insets insets = panel9.getInsets();
        panel9Size.width  +=  insets.right;
        panel9Size.height +=  insets.bottom;
        panel9.setMinimumSize(panel9Size);
        panel9.setPreferredSize(panel9Size);
        contentPane.add(panel9);
        // The explicit bounds of 300x77 decide the visible size inside the null-layout content
        // pane. The computed preferred size does not change them.
        panel9.setBounds(1, 1, 300, 77);

        panel1.setBorder(new TitledBorder(null, "Data Criação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        // The two date defaults span 01/01/1900 to 31/12/2099, so every creation date passes the
        // filter until the user narrows it.
        txtDtIni.setText("01/01/1900");
        panel1.add(txtDtIni);
        txtDtIni.setBounds(38, 18, 100, 21);

        txtDtFin.setText("31/12/2099");
        panel1.add(txtDtFin);
        txtDtFin.setBounds(38, 45, 100, 21);

        label2.setText("Inicial");
        panel1.add(label2);
        label2.setBounds(new Rectangle(new Point(7, 25), label2.getPreferredSize()));

        label3.setText("Final");
        panel1.add(label3);
        label3.setBounds(new Rectangle(new Point(7, 52), label3.getPreferredSize()));

        Dimension panel1Size = new Dimension();
        for(int i = 0; i < panel1.getComponentCount();  i++){
            java.awt.Rectangle bounds = panel1.getComponent(i).getBounds();
            panel1Size.width  = Math.max(bounds.x + bounds.width,  panel1Size.width);
            panel1Size.height = Math.max(bounds.y + bounds.height, panel1Size.height);
        }
        Insets insets1 = panel1.getInsets();
        panel1Size.width  +=  insets1.right;
        panel1Size.height +=  insets1.bottom;
        panel1.setMinimumSize(panel1Size);
        panel1.setPreferredSize(panel1Size);
        contentPane.add(panel1);
        panel1.setBounds(300, 1, 144, 77);

        panel10.setBorder(new TitledBorder(null, "Sub-documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel10.setLayout(null);

        label7.setText("Inicial");
        panel10.add(label7);
        label7.setBounds(new Rectangle(new Point(6, 25), label7.getPreferredSize()));

        label8.setText("Final");
        panel10.add(label8);
        label8.setBounds(new Rectangle(new Point(6, 51), label8.getPreferredSize()));

        nvgBa111numInicial.setNavegacaoIsInteger(true);
        nvgBa111numInicial.setText("000000000");
        nvgBa111numInicial.setMaxLength(9);
        panel10.add(nvgBa111numInicial);
        nvgBa111numInicial.setBounds(37, 19, 92, nvgBa111numInicial.getPreferredSize().height);

        nvgBa111numFinal.setNavegacaoIsInteger(true);
        nvgBa111numFinal.setText("000000000");
        nvgBa111numFinal.setMaxLength(9);
        panel10.add(nvgBa111numFinal);
        nvgBa111numFinal.setBounds(37, 45, 92, nvgBa111numFinal.getPreferredSize().height);

        panel10.add(btlBa111);
        btlBa111.setBounds(132, 29, 30, 25);

        Dimension panel10Size = new Dimension();
        for(int i = 0; i < panel10.getComponentCount();  i++){
            java.awt.Rectangle bounds = panel10.getComponent(i).getBounds();
            panel10Size.width  = Math.max(bounds.x + bounds.width,  panel10Size.width);
            panel10Size.height = Math.max(bounds.y + bounds.height, panel10Size.height);
        }
        Insets insets2 = panel10.getInsets();
        panel10Size.width  +=  insets2.right;
        panel10Size.height +=  insets2.bottom;
        panel10.setMinimumSize(panel10Size);
        panel10.setPreferredSize(panel10Size);
        contentPane.add(panel10);
        panel10.setBounds(443, 1, 169, 77);

        panel12.setBorder(new TitledBorder(null, "Documento de Produção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel12.setLayout(null);

        label11.setText("Tipo");
        panel12.add(label11);
        label11.setBounds(new Rectangle(new Point(7, 12), label11.getPreferredSize()));

        // The document type code is limited to five characters.
        nvgAb15codigoDocProd.setMaxLength(5);
        panel12.add(nvgAb15codigoDocProd);
        nvgAb15codigoDocProd.setBounds(7, 26, 64, nvgAb15codigoDocProd.getPreferredSize().height);

        lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel12.add(lblAb15nomeDocProd);
        lblAb15nomeDocProd.setBounds(73, 26, 95, 20);

        // panel13 is nested in panel12, so its bounds are relative to panel12 and not to the
        // content pane.
        panel13.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel13.setLayout(null);

        // Both number bounds allow up to 999999999. The final bound is later preset to that
        // maximum, so the number range starts open at the top.
        txtBa10numInicial.setMaxValue(999999999L);
        panel13.add(txtBa10numInicial);
        txtBa10numInicial.setBounds(8, 13, 70, 21);

        txtBa10numFinal.setMaxValue(999999999L);
        panel13.add(txtBa10numFinal);
        txtBa10numFinal.setBounds(89, 13, 70, 21);

        label13.setText("a");
        panel13.add(label13);
        label13.setBounds(80, 20, 15, 14);

        Dimension panel13Size = new Dimension();
        for(int i = 0; i < panel13.getComponentCount();  i++){
            java.awt.Rectangle bounds = panel13.getComponent(i).getBounds();
            panel13Size.width  = Math.max(bounds.x + bounds.width,  panel13Size.width);
            panel13Size.height = Math.max(bounds.y + bounds.height, panel13Size.height);
        }
        Insets insets3 = panel13.getInsets();
        panel13Size.width  +=  insets3.right;
        panel13Size.height +=  insets3.bottom;
        panel13.setMinimumSize(panel13Size);
        panel13.setPreferredSize(panel13Size);
        panel12.add(panel13);
        panel13.setBounds(169, 8, 165, 40);

        // panel12 is sized only after panel13 has been added, so the nested panel's edge (169+165
        // = 334) counts toward its width.
        Dimension panel12Size = new Dimension();
        for(int i = 0; i < panel12.getComponentCount();  i++){
            java.awt.Rectangle bounds = panel12.getComponent(i).getBounds();
            panel12Size.width  = Math.max(bounds.x + bounds.width,  panel12Size.width);
            panel12Size.height = Math.max(bounds.y + bounds.height, panel12Size.height);
        }
        Insets insets4 = panel12.getInsets();
        panel12Size.width  +=  insets4.right;
        panel12Size.height +=  insets4.bottom;
        panel12.setMinimumSize(panel12Size);
        panel12.setPreferredSize(panel12Size);
        contentPane.add(panel12);
        panel12.setBounds(477, 76, 338, 53);

        btnMostrarSubDocumentos.setText("Mostrar Sub-Documentos");
        btnMostrarSubDocumentos.setMnemonic('S');
        // The anonymous listener only forwards the event to the private handler, so the handler
        // logic stays in one place.
        btnMostrarSubDocumentos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	btnMostrarSubDocumentosActionPerformed(evt);
            }
        });
        contentPane.add(btnMostrarSubDocumentos);
        btnMostrarSubDocumentos.setBounds(822, 88, 183, 30);

        // The grid sits in a scroll pane. Together with AUTO_RESIZE_OFF set further down, this
        // lets the many columns scroll horizontally instead of shrinking.
        scrollPane1.setViewportView(sprSubDocs);
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(3, 130, 1002, 437);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
            	btnGravarActionPerformed(evt);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(822, 570, 183, 30);

        // The checkbox's isSelected value is passed as the last argument of the sub-document
        // query.
        chkMostrarSubDocsSomenteComEstoqueReservado.setText("Mostrar somente sub-documentos com estoque reservado");
        chkMostrarSubDocsSomenteComEstoqueReservado.setSelectDefault(true);
        contentPane.add(chkMostrarSubDocsSomenteComEstoqueReservado);
        chkMostrarSubDocsSomenteComEstoqueReservado.setBounds(new Rectangle(new Point(4, 80), chkMostrarSubDocsSomenteComEstoqueReservado.getPreferredSize()));

        label1.setText("Data");
        contentPane.add(label1);
        label1.setBounds(9, 579, 23, 14);

        contentPane.add(txtData);
        txtData.setBounds(41, 576, 102, 21);

        label4.setText("Hora");
        contentPane.add(label4);
        label4.setBounds(166, 579, 23, 14);

        contentPane.add(txtHora);
        txtHora.setBounds(200, 576, 47, 19);

        scrollPane2.setViewportView(txtObs);
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(337, 571, 294, 28);

        label5.setText("Observação");
        contentPane.add(label5);
        label5.setBounds(new Rectangle(new Point(275, 578), label5.getPreferredSize()));

        contentPane.add(pnlChkMps);
        // The 24-pixel strip runs from y -7 to 17. It overlaps the top edge of panel14 (y 7),
        // whose titled border has an empty title, so the product/service checks appear where that
        // panel's title would be.
        pnlChkMps.setBounds(619, -7, pnlChkMps.getPreferredSize().width, 24);

        // The empty title leaves the border's title area free for the check panel placed over it.
        panel14.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel14.setLayout(null);

        label14.setText("Inicial");
        panel14.add(label14);
        label14.setBounds(new Rectangle(new Point(8, 22), label14.getPreferredSize()));

        label15.setText("Final");
        panel14.add(label15);
        label15.setBounds(new Rectangle(new Point(8, 46), label15.getPreferredSize()));

        nvgAb50codigoInicial.setMaxLength(15);
        panel14.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(40, 16, 135, nvgAb50codigoInicial.getPreferredSize().height);

        nvgAb50codigoFinal.setMaxLength(15);
        panel14.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(40, 40, 135, 20);

        lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel14.add(lblAa50naInicial);
        lblAa50naInicial.setBounds(177, 16, 174, 20);

        lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel14.add(lblAa50naFinal);
        lblAa50naFinal.setBounds(177, 40, 174, 20);

        panel14.add(btlAb50);
        btlAb50.setBounds(357, 25, 30, 25);

        Dimension panel14Size = new Dimension();
        for(int i = 0; i < panel14.getComponentCount();  i++){
            java.awt.Rectangle bounds = panel14.getComponent(i).getBounds();
            panel14Size.width  = Math.max(bounds.x + bounds.width,  panel14Size.width);
            panel14Size.height = Math.max(bounds.y + bounds.height, panel14Size.height);
        }
        Insets insets5 = panel14.getInsets();
        panel14Size.width  +=  insets5.right;
        panel14Size.height +=  insets5.bottom;
        panel14.setMinimumSize(panel14Size);
        panel14.setPreferredSize(panel14Size);
        contentPane.add(panel14);
        panel14.setBounds(613, 7, 392, 69);

        // Sizes the content pane to the farthest child edge so that pack() fits the dialog to the
        // layout. Example: btnGravar ends at 822+183 = 1005 and 570+30 = 600, so the pane becomes
        // 1005x600 plus insets. The check panel's negative y does not lower the maximum.
        Dimension layoutSize = new Dimension();
        for(int i = 0; i < contentPane.getComponentCount();  i++){
            java.awt.Rectangle bounds = contentPane.getComponent(i).getBounds();
            layoutSize.width  = Math.max(bounds.x + bounds.width,  layoutSize.width);
            layoutSize.height = Math.max(bounds.y + bounds.height, layoutSize.height);
        }
        Insets inset6 = contentPane.getInsets();
        layoutSize.width  +=  inset6.right;
        layoutSize.height +=  inset6.bottom;
        contentPane.setMinimumSize(layoutSize);
        contentPane.setPreferredSize(layoutSize);
        // pack() uses the preferred size set just above. Centering on the owner comes after it so
        // the final window size is used.
        pack();
        
        setLocationRelativeTo(getOwner());
        
        ba111Dao = RootDAO.factory.getBa111DAO();
        ba10Dao = RootDAO.factory.getBa10DAO();
        
        txtDtIni.setExibeDefault(true);
        txtDtFin.setExibeDefault(true);
        
        // Only the final number gets a default (999999999). The initial number field is left as
        // created.
        txtBa10numFinal.setValor(999999999);
        
        // Each navigation field's inner text field is replaced by an integer field limited to
        // 0..999999999, matching the nine-digit limit set above.
        nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        
        nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        
        // Removes the material check from the panel, so the product and service checks wired below
        // remain as its options.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.MATERIAL);
        
        // Both item controllers receive the check panel's record controllers, so item lookups
        // follow the product/service selection. Each controller binds a code field to ab50codigo
        // and a read-only label to aa50na.
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
		
		// Links both item controllers to one list button titled "Itens". Its getWhereInicialFinal
		// result is later passed to the query as the item range.
		btlAb50.configurarButtonList(this, "Itens", 
	        	new String[]{"ab50codigo;Código", "aa50na;Descrição"}, 
	        	controleAb50codigoInicial, 
	        	controleAb50codigoFinal);
		
		// Whenever the product check is toggled, inicialFinal runs again on the item pair, so the
		// range follows the new check state.
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
		// Gives the service check the same re-application of inicialFinal, so either check
		// refreshes the item range.
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		
		// Each doClick toggles its check and fires the listeners just registered, so inicialFinal
		// runs for the item pair during construction. These calls must stay after the controllers
		// and listeners are created, or the listeners would not exist yet.
		pnlChkMps.getChkProduto().doClick();
        pnlChkMps.getChkServico().doClick();
		
		// Each batch controller binds the number field to ba11num and the label to ba11ident. No
		// record controllers are added, so batch lookup ignores the product/service checks.
		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");
		
		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");
		
		btlBa11.configurarButtonList(this, "Batch", 
				new String[]{"ba11num;Número", "ba11ident;Identificação"}, 
				controleBa11numInicial, controleBa11numFinal);
		
		// The pair is handed to inicialFinal only after the list button is configured on both
		// controllers.
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);
		
		// The sub-document controller joins Ba111 to Ba11, Ab73, Ab50 and Aa50. It overrides the
		// navigation filter to return Ba11's default WHERE for this client-server id, ignoring
		// tipoComparacao. Only the number field is bound, because the panel has no description
		// label.
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class, 
				"INNER JOIN Ba11 ON ba111batch = ba11id " +		
				"INNER JOIN Ab73 ON ba111proc = ab73id " +		
				"LEFT JOIN Ab50 ON ba111item = ab50id " +		
				"LEFT JOIN Aa50 ON ab50item = aa50id ") {
       		public ParametrosWhere getWhereNavegacao(Integer tipoComparacao) {
       			return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class,getIdClientServer()));
       		}			
		};
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");
		
		// The final controller repeats the initial controller's joins and filter exactly. If one
		// is changed, the other must be changed too, or the two ends of the range would navigate
		// different record sets.
		controleBa111numFinal = new ControleDeNavegacao(Ba111.class, 
				"INNER JOIN Ba11 ON ba111batch = ba11id " +		
				"INNER JOIN Ab73 ON ba111proc = ab73id " +		
				"LEFT JOIN Ab50 ON ba111item = ab50id " +		
				"LEFT JOIN Aa50 ON ab50item = aa50id ") {
       		public ParametrosWhere getWhereNavegacao(Integer tipoComparacao) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class,getIdClientServer()));
       		}			
		};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");
		
		btlBa111.configurarButtonList(this, "Sub-Documento", 
				new String[]{"ba111num;Número"}, 
				controleBa111numInicial, controleBa111numFinal);
		
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);
		
		// The document type controller binds the code field to ab15codigo and the label to
		// ab15nome. windowLoad later presets its selected record.
		controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
		controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");
		
		// This controller has no final counterpart, so inicialFinal receives null as the second
		// controller.
		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);
		
        // Column names double as keys: the query handler writes cells by these exact strings and
        // Gravar reads "ba111id" by name. Renaming a column means changing every matching string,
        // including the embedded line breaks.
        sprSubDocs.adicionaColuna(new ColunaInteger(false,true,0L,999999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(18));
        sprSubDocs.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));
        sprSubDocs.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        // The upper bound 9.9999999999999E07 stays just below 100,000,000, with six decimal places
        // shown.
        sprSubDocs.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0),new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
        sprSubDocs.adicionaColuna(new ColunaData().setNome("Dt. Criação").setEditavel(false).setLarguraTexto(8));
        // The "0-Não"/"1-Sim" combo columns receive Integer flags from the query. "Rastreável"
        // receives a 0 or 1 computed in the query handler.
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Mesclar").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("CRP\nCalc").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Último\nProcesso").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Rastreável").setEditavel(false).setLarguraTexto(9));
        sprSubDocs.adicionaColuna(new ColunaData().setNome("Data Prev.\npara Início").setEditavel(false).setLarguraTexto(11));
        sprSubDocs.adicionaColuna(new ColunaHora().setNome("Hora Prev.\npara Início").setEditavel(false).setLarguraTexto(5));
        // The SCE combo starts with no items. windowLoad adds the legend entries for ba111sce
        // before any query fills the column.
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[] { }, true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(11));
        sprSubDocs.adicionaColuna(new ColunaData().setNome("SCE Data\nReserva").setEditavel(false).setLarguraTexto(9));
        sprSubDocs.adicionaColuna(new ColunaHora().setNome("SCE Hora\nReserva").setEditavel(false).setLarguraTexto(7));
        sprSubDocs.adicionaColuna(new ColunaInteger(false,true,0L,99999999L).setNome("Número\nBatch").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Identificação do Batch").setEditavel(false).setLarguraTexto(22));
        sprSubDocs.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
        sprSubDocs.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
        // The hidden ba111id column carries the record id that Gravar sends for each row. Every
        // row filled by the query must set it, or that row's id would be missing.
        sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));
        sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
        // Rows can be neither added nor deleted by hand, so the grid holds exactly the rows the
        // last query returned. Gravar authorizes all of them.
        sprSubDocs.setPermiteExclusao(false);
        sprSubDocs.setPermiteInclusao(false);
        sprSubDocs.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
        // Called after all columns are added, so the grid is configured with the full column set.
        sprSubDocs.configuraSpread();
        
        txtData.setExibeDefault(true);
        // Date and time default to the moment the screen was built, not the moment Gravar runs.
        // They remain editable before saving.
        txtData.setValor(new Date());
        txtHora.setValor(new Date().getTime());
        
        super.setComponenteFocoInicial(nvgBa11numInicial);
        // The focus order follows the layout: filters first, then the query button and grid, then
        // the authorization fields and "Gravar".
        super.setFocusOrder(nvgBa11numInicial,nvgBa11numFinal,txtDtIni,txtDtFin,nvgBa111numInicial,nvgBa111numFinal,
        		   nvgAb50codigoInicial,nvgAb50codigoFinal,chkMostrarSubDocsSomenteComEstoqueReservado,nvgAb15codigoDocProd,
        		   txtBa10numInicial,txtBa10numFinal,btnMostrarSubDocumentos,sprSubDocs,txtData,txtHora,
        		   txtObs,btnGravar);
        
	}

	/**
	 * Presets the production document type when ba10Dao returns an id; a null id leaves the field
	 * empty. It also loads the ba111sce legend into the SCE combo column. Any exception shows an
	 * error and disposes the screen, so it never opens half-loaded.
	 */
	protected void windowLoad() {

		try {
			
			Long ab15id =  ba10Dao.findIdTipoDocProd();
			
			if (ab15id != null)
			    controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(ab15id);
			Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();

			( (ColunaComboBox) sprSubDocs.getColuna("SCE") ).addItens(aa131DAO.findLegendaByNome("ba111sce"));
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0610.");
			dispose();
		}
		
	}	

	/**
	 * Shows a wait cursor and clears the grid before querying, so old and new rows never mix. It
	 * then calls the Ba111 DAO with every filter: selected MPS types, the batch, sub-document and
	 * item ranges as WHERE fragments, the date range, the document type id (null when none is
	 * selected), the number range and the reserved-stock flag.
	 */
	private void btnMostrarSubDocumentosActionPerformed(ActionEvent evt) {
		
		try {
			
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			sprSubDocs.apagarSpread();
			
			ListResultSet lista = 
			ba111Dao.findSubDocumentosNaoIniciadosNaoAutorizadosBetweenBatchSubDocDtCriacaoANDItem(
					pnlChkMps.getSelectedMPS(), btlBa11.getWhereInicialFinal(), txtDtIni.getValorDate(), txtDtFin.getValorDate(), 
					btlBa111.getWhereInicialFinal(), btlAb50.getWhereInicialFinal(), 
					controleAb15codigoDocProd.getObjeto() != null ? controleAb15codigoDocProd.getObjeto().getValorId() : null, 
					txtBa10numInicial.getValorInteger(), txtBa10numFinal.getValorInteger(), 
					chkMostrarSubDocsSomenteComEstoqueReservado.isSelected());
			
			// Popula o Spread
			if (lista != null && lista.size() > 0) {

                // A null or empty result leaves the grid empty after the clear above.
                for (int i = 0; i < lista.size(); i++) {
                    
                	// The grid was just cleared, so the row added here has index i, which is the
                	// same index used to read the result list.
                	sprSubDocs.addRow();
                    
                    sprSubDocs.setValueAt(lista.getInteger(i, "ba111num"), i, "Sub Doc");
                    sprSubDocs.setValueAt(lista.getString(i, "ab73codigo"), i, "Processo");
                    sprSubDocs.setValueAt(lista.getString(i, "ab73descr"), i, "Descr. Processo");
                    
                    String ab50codigo = lista.getString(i, "ab50codigo");
                    sprSubDocs.setValueAt(ab50codigo, i, "Item");
                    
                    sprSubDocs.setValueAt(lista.getString(i, "aa50na"), i, "Descrição Item");
                    sprSubDocs.setValueAt(lista.getString(i, "ab50umu"), i, "UMU");
                    sprSubDocs.setValueAt(lista.getDecimal(i, "ba111qtproc"), i, "Quantidade");
                    sprSubDocs.setValueAt(lista.getDate(i, "ba11data"), i, "Dt. Criação");
                    sprSubDocs.setValueAt(lista.getInteger(i, "ba111mesclar"), i, "Mesclar");
                    sprSubDocs.setValueAt(lista.getInteger(i, "ba111crp"), i, "CRP\nCalc");

                    Integer ba111ultproc = lista.getInteger(i, "ba111ultproc");
                    sprSubDocs.setValueAt(ba111ultproc, i, "Último\nProcesso");
                    
                    sprSubDocs.setValueAt(lista.getDate(i, "ba111dti"), i, "Data Prev.\npara Início");
                    sprSubDocs.setValueAt(lista.getTime(i, "ba111hi"), i, "Hora Prev.\npara Início");
                    
                    sprSubDocs.setValueAt(lista.getInteger(i, "ba111sce"), i, "SCE");
                    sprSubDocs.setValueAt(lista.getDate(i, "ba111scedata"), i, "SCE Data\nReserva");
                    sprSubDocs.setValueAt(lista.getTime(i, "ba111scehora"), i, "SCE Hora\nReserva");
                    
                    sprSubDocs.setValueAt(lista.getInteger(i, "ba11num"), i, "Número\nBatch");
                    sprSubDocs.setValueAt(lista.getString(i, "ba11ident"), i, "Identificação do Batch");
                    sprSubDocs.setValueAt(lista.getString(i, "ba111lote"), i, "Lote");
                    sprSubDocs.setValueAt(lista.getString(i, "ba111serie"), i, "Série");
                    sprSubDocs.setValueAt(lista.getLong(i, "ba111id"), i, "ba111id");
                    
                    // Non-null positive values become 1 and zero or negative values become 0 for
                    // the "Rastreável" combo. For example, 2 maps to 1 and 0 maps to 0.
                    Integer rastreavel =  lista.getInteger(i, "ab50rastreavel");
                    sprSubDocs.setValueAt ( rastreavel.compareTo(0) > 0 ? 1 : 0 ,i, "Rastreável");
                    
                    Long ab50id = lista.getLong(i, "ab50id");
                    sprSubDocs.setValueAt(ab50id, i, "ab50id");
                }
				
			}
			
		} catch (Exception e) {
			// This return still runs the finally block, so the cursor is restored on both the
			// error path and the success path.
			TelaErro.trataErro(e, "Erro ao mostrar sub-documentos.");
			return;
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		
	}
	
	/**
	 * An empty grid makes the button do nothing. Otherwise it asks for confirmation, and only a
	 * NO_OPTION answer stops it. The save runs in a MultitecSwingThread whose execucao returns
	 * true, and a true result from iniciaExecucao shows a success message and closes the screen.
	 */
	private void btnGravarActionPerformed(ActionEvent evt) {
		
		try {
			
			if(sprSubDocs.getRowCount() == 0)
				return;
				
			if (Mensagem.exibirMensagem("Confirma a execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
	    		return;
			
			if ( new MultitecSwingThread("Aguarde... Processando registros", true) {
					public boolean execucao() throws Exception,ThreadCanceladaException {
						
                        SPP0610BO spp0610BO = ProcessoMultitec.factory.getSPP0610BO();
                        // The BO receives this thread's control object. execucao declares
                        // ThreadCanceladaException, so the processing can end through
                        // cancellation.
                        spp0610BO.setControleThread(getControleThread());
                        List<Long> ids = new ArrayList<Long>();
                        // Ids come from every grid row in row order, regardless of selection.
                        // Example: three listed rows give a list of three ba111id values.
                        for (int i = 0; i < sprSubDocs.getRowCount(); i++) {
                        	ids.add(sprSubDocs.getValorLong(i, "ba111id"));
                        }
						// Date, time and observation are read when the thread runs, so values
						// edited after confirmation are the ones sent.
						spp0610BO.autorizarInicioProducao(txtData.getValorDate(), txtHora.getValorTime(), txtObs.getValorString(), ids);
						
						return true;
					}
				}.iniciaExecucao() ) {
				
				// The screen closes only when iniciaExecucao returns true. Otherwise it stays open
				// with its grid intact.
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				dispose();
				
			}
			
		} catch (Exception e) {
			// Exceptions thrown while confirming or starting the thread are reported here, and the
			// screen stays open.
			TelaErro.trataErro(e, "Erro ao gravar autorização para iniciar produção.");
		}
		
	}
	
    /**
     * The accessors below return the component, controller and DAO fields as they are. Once the
     * constructor finishes, all of them have been assigned in initComponents.
     */
    public Panel getPanel9() {
		return panel9;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgBa11numInicial() {
		return nvgBa11numInicial;
	}

	public TextFieldNavegacao getNvgBa11numFinal() {
		return nvgBa11numFinal;
	}

	public Label getLblBa11identInicial() {
		return lblBa11identInicial;
	}

	public Label getLblBa11identFinal() {
		return lblBa11identFinal;
	}

	public ButtonList getBtlBa11() {
		return btlBa11;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldData getTxtDtIni() {
		return txtDtIni;
	}

	public TextFieldData getTxtDtFin() {
		return txtDtFin;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgBa111numInicial() {
		return nvgBa111numInicial;
	}

	public TextFieldNavegacao getNvgBa111numFinal() {
		return nvgBa111numFinal;
	}

	public ButtonList getBtlBa111() {
		return btlBa111;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}

	public Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb15codigoDocProd() {
		return nvgAb15codigoDocProd;
	}

	public Label getLblAb15nomeDocProd() {
		return lblAb15nomeDocProd;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public TextFieldInteger getTxtBa10numInicial() {
		return txtBa10numInicial;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return txtBa10numFinal;
	}

	public Label getLabel13() {
		return label13;
	}

	public Button getBtnMostrarSubDocumentos() {
		return btnMostrarSubDocumentos;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprSubDocs() {
		return sprSubDocs;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public CheckBox getChkMostrarSubDocsSomenteComEstoqueReservado() {
		return chkMostrarSubDocsSomenteComEstoqueReservado;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldHora getTxtHora() {
		return txtHora;
	}
	
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}
	
	public ControleDeNavegacao getControleBa11numInicial() {
		return controleBa11numInicial;
	}

	public ControleDeNavegacao getControleBa11numFinal() {
		return controleBa11numFinal;
	}

	public ControleDeNavegacao getControleBa111numInicial() {
		return controleBa111numInicial;
	}

	public ControleDeNavegacao getControleBa111numFinal() {
		return controleBa111numFinal;
	}
	
	public ControleDeNavegacao getControleAb15codigoDocProd() {
		return controleAb15codigoDocProd;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtObs() {
		return txtObs;
	}

	public Label getLabel5() {
		return label5;
	}

	/**
	 * Returns the DAO that initComponents took from RootDAO.factory.
	 */
	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}

    /**
     * All component fields are assigned only in initComponents, in the block that runs before any
     * layout code uses them.
     */
    private Panel panel9;
    private Label label9;
    private Label label10;
    private TextFieldNavegacao nvgBa11numInicial;
    private TextFieldNavegacao nvgBa11numFinal;
    private Label lblBa11identInicial;
    private Label lblBa11identFinal;
    private ButtonList btlBa11;
    private Panel panel1;
    private TextFieldData txtDtIni;
    private TextFieldData txtDtFin;
    private Label label2;
    private Label label3;
    private Panel panel10;
    private Label label7;
    private Label label8;
    private TextFieldNavegacao nvgBa111numInicial;
    private TextFieldNavegacao nvgBa111numFinal;
    private ButtonList btlBa111;
    private Panel panel12;
    private Label label11;
    private TextFieldNavegacao nvgAb15codigoDocProd;
    private Label lblAb15nomeDocProd;
    private Panel panel13;
    private TextFieldInteger txtBa10numInicial;
    private TextFieldInteger txtBa10numFinal;
    private Label label13;
    private Button btnMostrarSubDocumentos;
    private ScrollPane scrollPane1;
    private Spread sprSubDocs;
    private Button btnGravar;
    private CheckBox chkMostrarSubDocsSomenteComEstoqueReservado;
    private Label label1;
    private TextFieldData txtData;
    private Label label4;
    private TextFieldHora txtHora;
    private ScrollPane scrollPane2;
    private TextArea txtObs;
    private Label label5;
    /**
     * The check panel's selected MPS types go into the sub-document query, and its controllers
     * also filter the item navigation. This is the only component field without an accessor.
     */
    private PanelCheckMPS pnlChkMps;
    private Panel panel14;
    private Label label14;
    private Label label15;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAa50naInicial;
    private Label lblAa50naFinal;
    private ButtonList btlAb50;
    
    /**
     * The item range pair shares the check panel's controllers. Their values reach the query
     * through btlAb50.getWhereInicialFinal.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    
    /**
     * The batch range pair feeds the query through btlBa11.getWhereInicialFinal.
     */
    private ControleDeNavegacao controleBa11numInicial;
    private ControleDeNavegacao controleBa11numFinal;
    
    /**
     * The sub-document range pair is restricted by Ba11's default WHERE and feeds the query
     * through btlBa111.getWhereInicialFinal.
     */
    private ControleDeNavegacao controleBa111numInicial;
    private ControleDeNavegacao controleBa111numFinal;
    
    /**
     * If this controller holds no record, the query receives null for the document type id.
     */
    private ControleDeNavegacao controleAb15codigoDocProd;

}
