/*
 * Modal dialog for approving production documents in bulk for one chosen approval user.
 * isTarefaValida loads the users returned by findUserByAprovacao for "DOCPROD" into usersByAprov.
 * windowLoad then copies them into the users spread, selects the first row and lists that user's
 * unapproved documents. Clicking a user reloads the documents spread through
 * mostrarDocumentosProducao. The OK button confirms and settles the approver: the logged user
 * directly, or the user the CAS0155 qualification dialog returns for anyone else. It then sends
 * the ids of the highlighted document rows to SPP0201P3BO inside a MultitecSwingThread and reloads
 * the lists from the first user.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0201P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cas.Aa30;

public class SPP0201P3 extends TelaProcesso{
	private Label label4;
	private Label label1;
	private Button btnOK;
	private ScrollPane scrDocumentos;
	private Spread sprDocumentos;
	private ScrollPane scrUsuarios;
	private Spread sprUsuarios;
	private Label label2;
	/**
	 * Filled by isTarefaValida and read by windowLoad; the null and empty check in windowLoad
	 * leaves the users spread blank if this was never filled.
	 */
	private List<Aa30> usersByAprov;
	/**
	 * Passed unchanged to CAS0155 when the selected approver is not the logged user.
	 */
	private String tarefaChamadora;

	public SPP0201P3(Dialog owner, String tarefaChamadora) {
		super(owner);
		this.setModal(true);
		this.setTitle("SPP0201P3 - Aprovar Documentos de Produção");
		this.tarefaChamadora = tarefaChamadora;
		initComponents();
		// Runs after initComponents, so this fixed position and the 770x620 size replace the
		// placement made by setLocationRelativeTo inside it.
		this.setBounds(100,100,770,620);
	}

	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY
		// //GEN-BEGIN:initComponents
		label4 = new Label();
		label1 = new Label();
		btnOK = new Button();
		scrDocumentos = new ScrollPane();
		sprDocumentos = new Spread();
		scrUsuarios = new ScrollPane();
		sprUsuarios = new Spread();
		label2 = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, each component is placed only by its absolute setBounds call, so
		// moving a component means editing its coordinates.
		contentPane.setLayout(null);

		//---- label4 ----
		label4.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
		contentPane.add(label4);
		label4.setBounds(3, 3, 48, 48);

		//---- label1 ----
		label1.setText("<html><b><center>Somente poderão ser aprovados os Documentos de Produção planejados. Certifique-se da exatidão deste procedimento.</center></b></html>");
		contentPane.add(label1);
		label1.setBounds(56, 6, 709, 40);

		//---- btnOK ----
		btnOK.setText("Ok");
		btnOK.setMnemonic('O');
		btnOK.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOKActionPerformed(e);
			}
		});
		contentPane.add(btnOK);
		btnOK.setBounds(554, 496, 200, 30);

		//======== scrDocumentos ========
		{
			scrDocumentos.setViewportView(sprDocumentos);
		}
		contentPane.add(scrDocumentos);
		scrDocumentos.setBounds(7, 169, 747, 319);

		//======== scrUsuarios ========
		{
			scrUsuarios.setBorder(new TitledBorder(null, "Usuários", TitledBorder.LEADING, TitledBorder.TOP));

			//---- sprUsuarios ----
			sprUsuarios.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprUsuariosMouseClicked(e);
				}
			});
			scrUsuarios.setViewportView(sprUsuarios);
		}
		contentPane.add(scrUsuarios);
		scrUsuarios.setBounds(7, 50, 247, 114);

		//---- label2 ----
		label2.setText("Selecione os Documentos de Produção a serem aprovados");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(10, 495), label2.getPreferredSize()));

		{ // compute preferred size
			// The preferred size is the largest right and bottom edge of any child plus the right
			// and bottom insets. For example, label1 ends at x 56+709=765 and btnOK at y
			// 496+30=526, so the width is 765 plus insets.right and the height is at least 526.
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
		this.setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		/*
		 * CONFIGURAÇÃO DO SPREAD DE USUARIOS
		 */
		sprUsuarios.adicionaColuna(new ColunaString(10).setNome("Usuário").setEditavel(false).setLarguraTexto(10));

		// Holds each row's Aa30 object; mostrarDocumentosProducao and btnOKActionPerformed read
		// the selected user back from this column by the name "Instancia".
		sprUsuarios.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprUsuarios.configuraSpread();
		
		/*
		 * CONFIGURAÇÃO DOS CAMPOS DO SPREAD DOCUMENTOS PRODUCAO
		 */
		ColunaComboBox colunaPS = new ColunaComboBox(new Object[] { "P", "S" }, false, 1);
		((ComboBox) colunaPS.getEditorComponent()).addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// Only SELECTED events act, because a combo change also fires a DESELECTED event
				// for the old item. The action clears Código and Descrição in whichever document
				// row is currently selected.
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprDocumentos.setValueAt(null, sprDocumentos.getSelectedRow(), "Código");
					sprDocumentos.setValueAt("", sprDocumentos.getSelectedRow(), "Descrição");
				}
			}
		});
		sprDocumentos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprDocumentos.adicionaColuna(new ColunaString(15).setNome("Descr. Tipo").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(10));
		sprDocumentos.adicionaColuna(colunaPS.setNome("P/S").setEditavel(false).setLarguraTexto(5));
		sprDocumentos.adicionaColuna(new ColunaNavegacao(new TextFieldString(13, true)).setNome("Código").setEditavel(false).setLarguraTexto(13));
		sprDocumentos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprDocumentos.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm").setEditavel(false).setLarguraTexto(4));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Unitário").setEditavel(false).setLarguraTexto(15));
		sprDocumentos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999999.99)).setNome("Total").setEditavel(false).setLarguraTexto(15));
		// Hidden key column; the approval step collects the ids of the highlighted rows from it.
		sprDocumentos.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false).setEditavel(false));

		// With auto-resize off, column widths stay fixed, so the twelve visible columns scroll
		// horizontally inside scrDocumentos instead of being squeezed to fit.
		sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocumentos.setPermiteInclusao(false);
		sprDocumentos.configuraSpread();

		super.setComponenteFocoInicial(sprUsuarios);
		super.setFocusOrder(btnOK);
	}

	/*********************************************************************************************************************************************************************
	 **************************************************************** MÉTODOS AUXILIARES ********************************************************************************
	 *********************************************************************************************************************************************************************/
	@Override
	protected boolean isTarefaValida(){
		try{
			// Fetched once before the window loads; windowLoad later fills the users spread from
			// this same list.
			usersByAprov = RootDAO.factory.getAa30DAO().findUserByAprovacao("DOCPROD");
			// With no users returned there is no one to pick as approver, so the task is refused
			// with an informational message.
			if(usersByAprov == null || usersByAprov.size() == 0){
				Mensagem.exibirMensagem("Não há usuários parametrizados para efetuarem a aprovação de documentos de produção.", TipoMensagem.INFORMATION);
				return false;
			}
		}catch(Exception e){
			// Any lookup failure is reported and also refuses the task.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	@Override
	protected void windowLoad(){
		try{
			// Cleared first so that a repeated load does not append duplicate user rows.
			sprUsuarios.apagarSpread();
			if(usersByAprov != null && usersByAprov.size() > 0){
				// cont is the index of the row addRow just appended, which holds because the
				// spread was emptied above.
				int cont = 0;
				for(Aa30 aa : usersByAprov){
					sprUsuarios.addRow();
					sprUsuarios.setValueAt(aa.getAa30user(), cont, "Usuário");
					sprUsuarios.setValueAt(aa, cont, "Instancia");
					cont++;
				}
				
				if(sprUsuarios.getRowCount() > 0){
					// Selecting row 0 gives mostrarDocumentosProducao a selected row to read the
					// user from.
					sprUsuarios.setRowSelectionInterval(0, 0);
					mostrarDocumentosProducao();
				}
			}
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0201P3.");
			// A failure while loading closes the dialog instead of leaving it partly filled.
			this.dispose();
		}
	}

	private void sprUsuariosMouseClicked(MouseEvent e){
		try{
			// Every click, even on the row already selected, queries the documents again for the
			// selected row.
			mostrarDocumentosProducao();
		}catch(Exception e1){
			TelaErro.trataErro(e1, "Erro ao mostrar documentos.");
		}
	}

	private void mostrarDocumentosProducao() throws Exception{
		// The previous user's documents are cleared before the lookup, so a null user or an empty
		// result leaves an empty list.
		sprDocumentos.apagarSpread();
		
		Ba10DAO ba10DAO = RootDAO.factory.getBa10DAO();
		Aa30 aa30 = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");
		// A selected row with no Aa30 instance leaves the documents spread empty.
		if(aa30 == null) return;

		// Only documents the DAO returns as not approved for this user id are listed, so approved
		// documents drop out on the next reload.
		ListResultSet rs = ba10DAO.findByUsuarioAndNaoAprovados(aa30.getAa30id());

		if(rs != null && rs.size() > 0){
			for(int cont = 0; cont < rs.size(); cont++){
				sprDocumentos.addRow();
				sprDocumentos.setValueAt(rs.getString(cont, "ab15codigo"), cont, "Tipo");
				sprDocumentos.setValueAt(rs.getString(cont, "ab15nome"), cont, "Descr. Tipo");
				sprDocumentos.setValueAt(rs.getLong(cont, "ba10num"), cont, "Número");
				sprDocumentos.setValueAt(rs.getDate(cont, "ba10data"), cont, "Data");
				sprDocumentos.setValueAt(rs.getDate(cont, "ba10entrega"), cont, "Entrega");
				
				// An ab50mps of 1 shows "P"; any other value, for example 0, shows "S".
				String mps = rs.getInteger(cont, "ab50mps").equals(1) ? "P" : "S";
				sprDocumentos.setValueAt(mps, cont, "P/S");
				
				sprDocumentos.setValueAt(rs.getString(cont, "ab50codigo"), cont, "Código");
				sprDocumentos.setValueAt(rs.getString(cont, "aa50na"), cont, "Descrição");
				sprDocumentos.setValueAt(rs.getInteger(cont, "ab76formula"), cont, "Fórm");
				sprDocumentos.setValueAt(rs.getDecimal(cont, "ba10qta"), cont, "Quantidade");
				sprDocumentos.setValueAt(rs.getDecimal(cont, "ba10planunit"), cont, "Unitário");
				sprDocumentos.setValueAt(rs.getDecimal(cont, "ba10plantotal"), cont, "Total");
				// Fills the hidden id column that efetuarAprovacaoDocumentos reads back for each
				// highlighted row.
				sprDocumentos.setValueAt(rs.getDecimal(cont, "ba10id"), cont, "id");
			}
		}
	}

	private void btnOKActionPerformed(ActionEvent e){
		try{
			// This checks only that the list has rows; whether any row is highlighted is checked
			// later, inside the approval thread.
			if(sprDocumentos.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há nenhum documento selecionado.", TipoMensagem.INFORMATION);
				return;
			}
			// Only a NO_OPTION answer cancels; any other return value goes on with the approval.
			if(Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			Aa30 aa30 = null;
			Aa30 aa30Usuario = (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia");
			// When the selected approver is the logged user, that user approves with no
			// qualification step.
			if(aa30Usuario.equals(getVariaveisDoSistema().getUsuarioLogado())){
				aa30 = getVariaveisDoSistema().getUsuarioLogado();
			}else{
				/*
				 * O USUARIO SELECIONADO NÃO É O USUARIO LOGADO: SOLICITA A QUALIFICAÇÃO DO USUARIO APROVADOR SELECIONADO
				 */
				String msg = null;
				// For any other user, CAS0155 is shown for the selected Aa30, and its qualified
				// user and message are read after setVisible returns and before dispose.
				CAS0155 cas0155 = new CAS0155(this, tarefaChamadora, "Aprovação de Documentos de Produção", true
					, null
					, (Aa30) sprUsuarios.getValueAt(sprUsuarios.getSelectedRow(), "Instancia"));
				cas0155.setVisible(true);
				aa30 = cas0155.getUsuarioHabilitado();
				msg = cas0155.getMsg();
				cas0155.dispose();

				// A null result means no qualified user came back, so the dialog's message is
				// shown and nothing is approved.
				if(aa30 == null){
					Mensagem.exibirMensagem(msg);
					return;
				}
			}
			
			// Passes both users: the one whose documents are listed and the one who approves. When
			// the logged user was selected, both are the same object.
			efetuarAprovacaoDocumentos(aa30Usuario, aa30);
		}catch(ValidacaoException ex){
			// Validation failures are shown as warnings; every other exception goes to the error
			// screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao efetuar processo de aprovação de documentos de produção.");
		}
	}

	private void efetuarAprovacaoDocumentos(final Aa30 aa30Selecionado, final Aa30 aa30Aprovador) throws Exception{
		// The BO work runs inside MultitecSwingThread under the waiting message, and the boolean
		// from iniciaExecucao decides whether the success message appears.
		boolean aprovado = new MultitecSwingThread("Aguarde... Aprovando Documentos", true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException{
				SPP0201P3BO spp0201P3bo = ProcessoMultitec.factory.getSPP0201P3BO();
				// Hands the thread's control object to the BO before any approval work starts.
				spp0201P3bo.setControleThread(getControleThread());

				List<Long> documentoProducaoIDList = new ArrayList<Long>();
				// Only highlighted rows are sent; for example, highlighting rows 0 and 2 of five
				// sends two ids.
				for(int i = 0; i < sprDocumentos.getRowCount(); i++){
					if(sprDocumentos.isRowSelected(i)) documentoProducaoIDList.add(sprDocumentos.getValorLong(i, "Id"));
				}
				if(documentoProducaoIDList == null || documentoProducaoIDList.size() == 0)
					throw new ValidacaoException("Necessário selecionar os documentos a serem aprovados.");

				spp0201P3bo.aprovarDocumentos(documentoProducaoIDList, aa30Selecionado, aa30Aprovador);

				return true;
			}
		}.iniciaExecucao();

		if(aprovado) Mensagem.exibirMensagem("Aprovação efetuada com sucesso!");
		// This runs whether or not aprovado is true. Row 0 is reselected and its documents queried
		// again, so the list shows the first user, not necessarily the user just processed.
		if(sprUsuarios.getRowCount() > 0){
			sprUsuarios.setRowSelectionInterval(0, 0);
			mostrarDocumentosProducao();
		}
	}

	/******************************************************************************************************************************************
	 ******************************************************** GETTERS DOS COMPOENTES **********************************************************
	 *****************************************************************************************************************************************/
	public Button getBtnOK(){
		// Each getter returns the component field itself, giving outside code direct access to the
		// live component.
		return btnOK;
	}

	public Label getLabel1(){
		return label1;
	}

	public Label getLabel4(){
		return label4;
	}

	public ScrollPane getScrDocumentos(){
		return scrDocumentos;
	}

	public Spread getSprDocumentos(){
		return sprDocumentos;
	}

}
