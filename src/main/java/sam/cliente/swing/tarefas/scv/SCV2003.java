/*
 * Swing screen for approving purchase orders in bulk on behalf of a chosen approver user.
 * windowLoad fills the user grid from the users found for the "ORDEMCOMPRA" approval. Mostrar
 * queries that user's unapproved orders within the number and date ranges, and remembers the user
 * in aa30Listado. Aprovar sends the ids of every row still in the order grid to SCV2003BO on a
 * background thread. The approver is either the logged-in user or the user enabled by CAS0155. A
 * double click on an order row opens it in SCV2001.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;
import sam.vo.scv.Cb04;

public class SCV2003 extends TelaProcesso{

	private ScrollPane scrUsuarios;
	private Spread sprUsuarios;
	private Label label4;
	private Button btnMostrar;
	private Button btnAprovar;
	private ScrollPane scrDoc;
	private Spread sprDoc;
	private Panel panel5;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtIni;
	private TextFieldData txtDtFim;
	private Label label3;
	private CheckBox chkSomenteOCcomCotacaoAprovadaTodosItens;

	private Aa30DAO aa30Dao;
	private Cb04DAO cb04Dao;
	/**
	 * User whose orders were last loaded by Mostrar; Aprovar uses this instead of the current grid
	 * selection. Order rows are only added after this field is set, so a non-empty order grid
	 * implies it is not null.
	 */
	private Aa30 aa30Listado;

    /**
     * Only builds the components; the user grid is filled later, in windowLoad.
     */
    public SCV2003(Frame frame){
    	super(frame);

    	this.setTitle("SCV2003 - Aprovar Ordens de Compra");

    	this.initComponents();
    }

    /**
     * Builds every component on absolute (null) layouts, then sets up the two grids and the focus
     * order. The DAOs are also created here, so they exist before windowLoad runs.
     */
    protected void initComponents(){               
        scrUsuarios = new ScrollPane();
        sprUsuarios = new Spread();
        label4 = new Label();
        btnMostrar = new Button();
        btnAprovar = new Button();
        scrDoc = new ScrollPane();
        sprDoc = new Spread();
        panel5 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtNumIni = new TextFieldInteger();
        txtNumFin = new TextFieldInteger();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtIni = new TextFieldData();
        txtDtFim = new TextFieldData();
        label3 = new Label();
        chkSomenteOCcomCotacaoAprovadaTodosItens = new CheckBox();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        scrUsuarios.setBorder(new TitledBorder(null, "Usu\u00e1rios", TitledBorder.LEADING, TitledBorder.TOP));
        sprUsuarios.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt)
            {
                sprUsuariosMouseClicked(evt);
            }
        });
        scrUsuarios.setViewportView(sprUsuarios);

        contentPane.add(scrUsuarios);
        scrUsuarios.setBounds(273, 0, 179, 107);

        label4.setText("F7 para retirar ordens de compra que n\u00e3o deseja aprovar");
        contentPane.add(label4);
        label4.setBounds(4, 108, 296, 14);

        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                btnMostrarActionPerformed(evt);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(458, 75, 185, 30);

        btnAprovar.setText("Aprovar");
        btnAprovar.setMnemonic('A');
        btnAprovar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt)
            {
                btnAprovarActionPerformed(evt);
            }
        });
        contentPane.add(btnAprovar);
        btnAprovar.setBounds(655, 75, 185, 30);

        sprDoc.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt)
            {
                sprDocMouseClicked(evt);
            }
        });
        scrDoc.setViewportView(sprDoc);

        contentPane.add(scrDoc);
        scrDoc.setBounds(4, 124, 839, 470);

        panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
        panel5.setLayout(null);

        label10.setText("Final");
        panel5.add(label10);
        label10.setBounds(8, 48, 22, 14);

        label11.setText("Inicial");
        panel5.add(label11);
        label11.setBounds(8, 23, 27, 14);

        // The limit matches the default of txtNumFin, so the initial range 0 to 999999999 covers
        // every order number the column accepts.
        txtNumIni.setMaxValue(999999999L);
        txtNumIni.setText("0");
        panel5.add(txtNumIni);
        txtNumIni.setBounds(new Rectangle(new Point(38, 16), txtNumIni.getPreferredSize()));

        txtNumFin.setMaxValue(999999999L);
        txtNumFin.setText("999999999");
        panel5.add(txtNumFin);
        txtNumFin.setBounds(new Rectangle(new Point(38, 41), txtNumFin.getPreferredSize()));

        // Preferred size is the farthest right and bottom edge among the children, plus the right
        // and bottom insets. The later setBounds call fixes the on-screen size regardless.
        Dimension preferredSize = new Dimension();
        for(int i = 0; i < panel5.getComponentCount(); i++)
        {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }

        Insets insets = panel5.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel5.setMinimumSize(preferredSize);
        panel5.setPreferredSize(preferredSize);
        contentPane.add(panel5);
        panel5.setBounds(4, 0, 114, 70);

        pnlDatas2.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.TOP));
        pnlDatas2.setLayout(null);

        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas2.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

        lblDa02DtVctoFim2.setText("Final");
        pnlDatas2.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

        // The defaults 01/01/1900 to 31/12/2099 make the date filter effectively open until the
        // user narrows it.
        txtDtIni.setText("01/01/1900");
        pnlDatas2.add(txtDtIni);
        txtDtIni.setBounds(38, 17, 100, 20);

        txtDtFim.setText("31/12/2099");
        pnlDatas2.add(txtDtFim);
        txtDtFim.setBounds(38, 42, 100, 20);

        // Same sizing rule as for panel5: txtDtIni gives width 38+100=138, and txtDtFim gives
        // height 42+20=62, before insets.
        Dimension preferredSize1 = new Dimension();
        for(int j = 0; j < pnlDatas2.getComponentCount(); j++)
        {
            Rectangle bounds1 = pnlDatas2.getComponent(j).getBounds();
            preferredSize1.width = Math.max(bounds1.x + bounds1.width, preferredSize1.width);
            preferredSize1.height = Math.max(bounds1.y + bounds1.height, preferredSize1.height);
        }

        Insets insets1 = pnlDatas2.getInsets();
        preferredSize1.width += insets1.right;
        preferredSize1.height += insets1.bottom;
        pnlDatas2.setMinimumSize(preferredSize1);
        pnlDatas2.setPreferredSize(preferredSize1);
        contentPane.add(pnlDatas2);
        pnlDatas2.setBounds(123, 0, 145, 70);

        label3.setText("Duplo clique para visualizar a ordem de compra");
        contentPane.add(label3);
        label3.setBounds(5, 597, 249, 14);

        chkSomenteOCcomCotacaoAprovadaTodosItens.setText("<html>Considerar somente Ordens de Compra com cota\u00e7\u00e3o<br>aprovada para todos os itens.</html>");
        chkSomenteOCcomCotacaoAprovadaTodosItens.setSelectDefault(true);
        contentPane.add(chkSomenteOCcomCotacaoAprovadaTodosItens);
        chkSomenteOCcomCotacaoAprovadaTodosItens.setBounds(460, 4, chkSomenteOCcomCotacaoAprovadaTodosItens.getPreferredSize().width, 36);

        // Sizes the whole window from its children, for example width 4+839=843 from scrDoc and
        // height 597+14=611 from label3, plus insets. pack() then uses this preferred size.
        Dimension preferredSize2 = new Dimension();
        for(int k = 0; k < contentPane.getComponentCount(); k++)
        {
            Rectangle bounds2 = contentPane.getComponent(k).getBounds();
            preferredSize2.width = Math.max(bounds2.x + bounds2.width, preferredSize2.width);
            preferredSize2.height = Math.max(bounds2.y + bounds2.height, preferredSize2.height);
        }

        Insets insets2 = contentPane.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        contentPane.setMinimumSize(preferredSize2);
        contentPane.setPreferredSize(preferredSize2);
        pack();
        setLocationRelativeTo(getOwner());

        aa30Dao = RootDAO.factory.getAa30DAO();
        cb04Dao = RootDAO.factory.getCb04DAO();

        txtDtIni.setExibeDefault(true);
        txtDtFim.setExibeDefault(true);

        // Column names act as keys in setValueAt and getValorLong calls, so renaming a column here
        // means changing those strings too. The hidden "id" column holds the order id that Aprovar
        // and the double click read.
        sprDoc.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
        sprDoc.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
        sprDoc.adicionaColuna(new ColunaString().setNome("PCD").setEditavel(false).setLarguraTexto(10));
        sprDoc.adicionaColuna(new ColunaString().setNome("PCD Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(50));
        sprDoc.adicionaColuna(new ColunaString().setNome("Observa\u00e7\u00e3o").setEditavel(false).setLarguraTexto(50));
        sprDoc.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));
        sprDoc.setPermiteInclusao(false);
        sprDoc.configuraSpread();

        sprUsuarios.adicionaColuna(new ColunaString(10).setNome("Usu\u00e1rio").setEditavel(false).setLarguraTexto(10));
        // Holds the Aa30 object itself for each row; Mostrar reads it back and casts it to Aa30.
        sprUsuarios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprUsuarios.setPermiteInclusao(false);
        sprUsuarios.setPermiteExclusao(false);
        sprUsuarios.configuraSpread();

        super.setComponenteFocoInicial(txtNumIni);
        super.setFocusOrder(txtNumIni, txtNumFin, txtDtIni, txtDtFim, sprUsuarios, chkSomenteOCcomCotacaoAprovadaTodosItens, btnMostrar, sprDoc,btnAprovar);

    }

    /**
     * Clears both grids, then adds one row per approving user. A null or empty result leaves the
     * user grid empty, and Mostrar then returns at its selection check.
     */
    protected void windowLoad(){

    	sprDoc.apagarSpread();
    	sprUsuarios.apagarSpread();

    	List<Aa30> aprov = aa30Dao.findUserByAprovacao("ORDEMCOMPRA");
    	if (aprov!=null && aprov.size()>0){
    		// addRow appends, so this counter tracks the index of the row just added; it starts at
    		// 0 because the grid was cleared above.
    		int row = 0;
    		for (Aa30 aa : aprov) {
    			sprUsuarios.addRow();
				// The key must match the column name given in initComponents.
				sprUsuarios.setValueAt(aa.getAa30user(),row, "Usuário");
				sprUsuarios.setValueAt(aa,row, "Instancia");
				row++;
			}
    	}

    	super.windowLoad();
    }

    /**
     * Clicking a user discards the listed orders, so the grid does not keep another user's orders
     * while a different one is selected; Mostrar must be pressed again.
     */
    private void sprUsuariosMouseClicked(MouseEvent evt){
    	try{
    		if (sprUsuarios.getRowCount()>0)
    			sprDoc.apagarSpread();
    	} catch (Exception e){
			TelaErro.trataErro(e, "Erro ao escolher usuário.");
		}
    }

    /**
     * Loads the selected user's unapproved orders into the order grid. It shows the wait cursor
     * during the query.
     */
    private void btnMostrarActionPerformed(ActionEvent evt){
    	try{
    		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    		// Cleared first, so every early return below leaves the order grid empty.
    		sprDoc.apagarSpread();

    		if (sprUsuarios.getSelectedRow()<0)
    			return;

    		Aa30 aa30 = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");

    		if (aa30==null)
    			return;
    		// Set only once a user object is found; after an early return the previous value
    		// stays, but the grid is empty.
    		aa30Listado = aa30;

    		// Passes the user id, the number range, the date range and the checkbox flag to the
    		// query.
    		ListResultSet lrsAprov = cb04Dao.findByUsuarioAndNaoAprovados(
        									aa30.getAa30id(),
											    txtNumIni.getValorInteger(),
											    txtNumFin.getValorInteger(),
											    txtDtIni.getValorDate(),
											    txtDtFim.getValorDate(),
											    chkSomenteOCcomCotacaoAprovadaTodosItens.isSelected());

    		if (lrsAprov!=null && lrsAprov.size()>0){
    			// Result index i is also the grid row index, because the grid was emptied before
    			// the loop.
    			for(int i=0;i<lrsAprov.size();i++){
    				sprDoc.addRow();
    				sprDoc.setValueAt(lrsAprov.getInteger(i, "cb04num"), i, "Número");
    				sprDoc.setValueAt(lrsAprov.getDate(i, "cb04data"), i, "Data");
    				sprDoc.setValueAt(lrsAprov.getString(i, "ab18codigo"), i, "PCD");
    				sprDoc.setValueAt(lrsAprov.getString(i, "ab18descr"), i, "PCD Descrição");
    				sprDoc.setValueAt(lrsAprov.getString(i, "cb04obs"), i, "Observação");
    				// The id is read as a long here and later read back with getValorLong.
    				sprDoc.setValueAt(lrsAprov.getLong(i, "cb04id"), i, "id");
    			}
    		}
	    } catch (Exception e){
			TelaErro.trataErro(e, "Erro ao mostrar ordens de compra.");
		}finally{
			// Runs on every return path and on errors, so the wait cursor never stays on.
			this.setCursor(Cursor.getDefaultCursor());
		}

    }

    /**
     * Approves the orders remaining in the grid, possibly after some rows were removed with F7. It
     * first checks that the grid is not empty, then asks for confirmation, then picks the
     * approver, then runs the business object on a background thread.
     */
    private void btnAprovarActionPerformed(ActionEvent evt){
    	try{
	    	if (sprDoc.getRowCount()==0){
	    		Mensagem.exibirMensagem("Não há ordens de compra na spread para serem aprovadas.");
	    		return;
	    	}

	    	// Only an explicit "no" cancels; the process continues on any other return value.
	    	if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION)==JOptionPane.NO_OPTION)
	    		return;

	    	// Local final copies are needed so the anonymous thread class below can capture them.
	    	final Aa30 aa30Selecionado = aa30Listado;
	    	final Aa30 aa30Aprovador;

	    	// When the listed user is the logged-in user, that user approves directly, without the
	    	// CAS0155 dialog.
	    	if (aa30Selecionado.equals(getVariaveisDoSistema().getUsuarioLogado())){
	    		aa30Aprovador = getVariaveisDoSistema().getUsuarioLogado();
	    	}else{
		    	//
		    	// solicita usuário para efetuar a aprovação (efetuar senha de usuário, se necessário)
		    	//
	    		CAS0155 cas0155 = new CAS0155(this, getClass().getName(), "Aprovação de Ordens de Compra",true,null,
	    										aa30Selecionado);
	    		cas0155.setVisible(true);
	    		aa30Aprovador = cas0155.getUsuarioHabilitado();
	    		String msgCas0155 = cas0155.getMsg();
	    		cas0155.dispose();
	    		// No enabled user means the approval is aborted, showing the reason message
	    		// CAS0155 produced.
	    		if (aa30Aprovador==null){
	    			Mensagem.exibirMensagem(msgCas0155);
	    			return;
	    		}
	    	}

    		// Runs the approval through MultitecSwingThread with a progress message. The business
    		// object gets the thread's control object.
    		MultitecSwingThread mt = new MultitecSwingThread("Aguarde... Aprovando Ordens de Compra",true) {
				@SuppressWarnings("unchecked")
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCV2003BO scv2003bo = ProcessoMultitec.factory.getSCV2003BO();
					scv2003bo.setControleThread(this.getControleThread());

					List<Long> ordens = new ArrayList<Long>();
					// Collects ids in grid order from every remaining row, so rows removed with F7
					// are not sent.
					for(int i=0; i<sprDoc.getRowCount();i++)
						ordens.add(sprDoc.getValorLong(i, "id"));

					// The listed user and the approver are passed separately; they are the same
					// object when the logged-in user approved directly.
					scv2003bo.aprovarOrdensCompra(ordens, aa30Selecionado, aa30Aprovador);
					return true;
				}
    		};

    		// The grid is cleared only when execution reports success, so the same orders are not
    		// submitted twice; on failure the rows stay for a retry.
    		if (mt.iniciaExecucao()){
    			Mensagem.exibirMensagem("Processo executado com sucesso.");
    			sprDoc.apagarSpread();
    		}

    	}catch (ValidacaoException e){
    		Mensagem.exibirMensagem(e.getMessage(),TipoMensagem.WARNING);

    	} catch (Exception e){
    		TelaErro.trataErro(e, "Erro ao aprovar ordens de compra.");
    	}
    }

    /**
     * On a double click, loads the selected order and opens it in SCV2001. Single clicks, an empty
     * grid or no selection do nothing.
     */
    private void sprDocMouseClicked(MouseEvent evt){
    	if (evt.getClickCount()==2)
    		try{
    			if (sprDoc.getRowCount()<=0)
    				return;

    			int row = sprDoc.getSelectedRow();
    			if (row<0)
    				return;

				Long id = sprDoc.getValorLong(row, "id");
				// The wait cursor is set before loading and restored in finally, including on the
				// early returns.
				this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

    			// carrega ordem de compra selecionada
				if (id!=null){
					// A null result means no order was found for the id, and nothing is opened.
					Cb04 cb04 = cb04Dao.get(id, false);
					if (cb04==null)
						return;

					// SCV2001 receives the order through this static field, so it must be assigned
					// before the new SCV2001 is constructed.
					SCV2001.ordemCompra = cb04;
					new SCV2001(this).setVisible(true);
				}
    		} catch (MultitecRuntimeException mre){
    		} catch (Exception e){
    			TelaErro.trataErro(e,"Erro ao visualizar pedido.");
    		} finally {
    			this.setCursor(Cursor.getDefaultCursor());
    		}
    }

	/**
	 * These accessors return the live component and DAO instances held by the screen, so changes
	 * made through them affect this window directly.
	 */
	public ScrollPane getScrUsuarios() {
		return scrUsuarios;
	}

	public Spread getSprUsuarios() {
		return sprUsuarios;
	}

	public Label getLabel4() {
		return label4;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnAprovar() {
		return btnAprovar;
	}

	public ScrollPane getScrDoc() {
		return scrDoc;
	}

	public Spread getSprDoc() {
		return sprDoc;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtIni() {
		return txtDtIni;
	}

	public TextFieldData getTxtDtFim() {
		return txtDtFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public CheckBox getChkSomenteOCcomCotacaoAprovadaTodosItens() {
		return chkSomenteOCcomCotacaoAprovadaTodosItens;
	}

	public Aa30DAO getAa30Dao() {
		return aa30Dao;
	}

	public Cb04DAO getCb04Dao() {
		return cb04Dao;
	}
}
