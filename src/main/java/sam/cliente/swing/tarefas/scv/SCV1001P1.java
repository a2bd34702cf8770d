/*
 * A modal dialog that lists the items of one supply order that have not yet been issued from
 * stock, lets the user adjust each row's quantity, status, location, lot and serial, and then
 * posts the stock issue. The constructor builds every component and control, then preselects the
 * order from the id it receives; windowLoad fills the header status field from the STATSOLICDESTOS
 * parameter. "Mostrar" loads the rows through Cb031DAO and copies the header status and location
 * into each row; the two arrow buttons reapply those header values to every row. "Baixar"
 * validates the header, asks for confirmation and then runs SCV1001P1BO in a background thread. It
 * sends only the rows whose quantity is non-zero, and the dialog closes on success.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;

import sam.business.scv.SCV1001P1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb031DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.scv.Cb03;

public class SCV1001P1 extends TelaProcesso {
	/**
	 * initComponents must run before the order id is applied, because controleCb03num is created
	 * inside it; swapping these two calls would use a field that is still null.
	 */
	public SCV1001P1(Dialog owner, Long idCb03) {
		super(owner);
		
		setTitle("SCV1001P1 - Baixar Estoque para a Ordem de Suprimento");
		initComponents();
		
		controleCb03num.setObjetoIdTextFieldNavegacao(idCb03);
		
		// Being modal, the dialog blocks its owner until dispose is called, which happens after a
		// successful issue.
		setModal(true);
	}
	
	/**
	 * Lays out the form and then wires the DAO, the navigation controls and the spread columns.
	 * The spread column names given here are also the keys that btnMostrarActionPerformed and
	 * btnBaixarActionPerformed use to read and write cells, so renaming a column means changing
	 * those calls too.
	 */
	protected void initComponents() {
		label21 = new Label();
		nvgCb03num = new TextFieldNavegacao();
		lblCb03dtb = new Label();
		txtCb03dtb = new TextFieldData();
		lblMovSaida = new Label();
		nvgCodMov = new TextFieldNavegacao();
		lblAb59descrSaida = new Label();
		btnMostrar = new Button();
		btnBaixar = new Button();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		label1 = new Label();
		label2 = new Label();
		nvgAb54codigo = new TextFieldNavegacao();
		btnAtribuirStatus = new Button();
		btnAtribuirLocal = new Button();
		nvgAb19codigo = new TextFieldNavegacao();
		label3 = new Label();
		Container contentPane = getContentPane();
		// With a null layout, each component's position and size come only from its own setBounds
		// call. The dialog's preferred size is therefore computed by hand further down.
		contentPane.setLayout(null);

		// ---- label21 ----
		label21.setText("Ordem de Suprimento");
		contentPane.add(label21);
		label21.setBounds(7, 18, 110, 14);

		// ---- nvgCb03num ----
		nvgCb03num.setMaxLength(9);
		nvgCb03num.setNavegacaoIsInteger(true);
		// Nine zeros, matching the maximum length of 9 set just above.
		nvgCb03num.setText("000000000");
		contentPane.add(nvgCb03num);
		nvgCb03num.setBounds(117, 12, 97, 20);

		// ---- lblCb03dtb ----
		lblCb03dtb.setText("Data Lctos");
		contentPane.add(lblCb03dtb);
		lblCb03dtb.setBounds(218, 19, 54, 14);
		contentPane.add(txtCb03dtb);
		txtCb03dtb.setBounds(273, 13, 99, 20);

		// ---- lblMovSaida ----
		lblMovSaida.setText("C\u00f3d. Mov.");
		contentPane.add(lblMovSaida);
		lblMovSaida.setBounds(377, 19, 53, 14);

		// ---- nvgCodMov ----
		nvgCodMov.setMaxLength(2);
		contentPane.add(nvgCodMov);
		nvgCodMov.setBounds(432, 13, 47, 20);

		// ---- lblAb59descrSaida ----
		lblAb59descrSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb59descrSaida);
		lblAb59descrSaida.setBounds(482, 13, 215, 20);

		// ---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(704, 8, 150, 28);

		// ---- btnBaixar ----
		btnBaixar.setText("Baixar");
		btnBaixar.setMnemonic('B');
		btnBaixar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnBaixarActionPerformed(e);
			}
		});
		contentPane.add(btnBaixar);
		btnBaixar.setBounds(861, 8, 150, 28);

		// ======== scrItens ========
		{
			scrItens.setViewportView(sprItens);
		}
		contentPane.add(scrItens);
		scrItens.setBounds(5, 67, 1005, 548);

		// ---- label1 ----
		label1.setText("F7 nos itens que n\u00e3o deseja baixar estoque");
		contentPane.add(label1);
		// The label is placed at a fixed point and sized to its own preferred size, so it grows
		// with its text.
		label1.setBounds(new Rectangle(new Point(5, 617), label1.getPreferredSize()));

		// ---- label2 ----
		label2.setText("Status");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(585, 48), label2.getPreferredSize()));

		// ---- nvgAb54codigo ----
		nvgAb54codigo.setMaxLength(15);
		contentPane.add(nvgAb54codigo);
		nvgAb54codigo.setBounds(620, 42, 135, nvgAb54codigo.getPreferredSize().height);

		// ---- btnAtribuirStatus ----
		btnAtribuirStatus.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirStatus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirStatusActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirStatus);
		btnAtribuirStatus.setBounds(758, 41, 27, 21);

		// ---- btnAtribuirLocal ----
		btnAtribuirLocal.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
		btnAtribuirLocal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAtribuirLocalActionPerformed(e);
			}
		});
		contentPane.add(btnAtribuirLocal);
		btnAtribuirLocal.setBounds(984, 41, 27, 21);

		// ---- nvgAb19codigo ----
		nvgAb19codigo.setMaxLength(15);
		contentPane.add(nvgAb19codigo);
		nvgAb19codigo.setBounds(846, 42, 135, 20);

		// ---- label3 ----
		label3.setText("Local");
		contentPane.add(label3);
		label3.setBounds(811, 48, 31, 14);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child, plus the
			// right and bottom insets. For example, btnBaixar ends at 861 + 150 = 1011 and
			// scrItens at 5 + 1005 = 1010, so the width is at least 1011. The height is at least
			// 617 plus label1's preferred height, because scrItens ends at 67 + 548 = 615.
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
		// pack must come after setPreferredSize so that the dialog takes the size computed above
		// before it is positioned over its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Criação dos DAOs
		cb031Dao = RootDAO.factory.getCb031DAO();

		// Formatação dos valores
		nvgCb03num.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		// Criação e atribuição dos objetos controleDeNavegacao
		controleCb03num = new ControleDeNavegacao(Cb03.class);
		controleCb03num.adicionaComponente(nvgCb03num, "cb03num");
		
		// Lookups of the movement code are restricted to ab59mov = 1, plus the standard filter for
		// this screen's client/server id.
		controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
				return ParametrosWhere.createWhere("ab59mov = 1 " + RootDAO.getWherePadrao("And", Ab59.class, SCV1001P1.this.getIdClientServer()));
			}
		};
		controleAb59codigoSaida.adicionaComponente(nvgCodMov, "ab59codigo");
		// The same control fills the bevelled label with ab59descr whenever a movement code is
		// chosen.
		controleAb59codigoSaida.adicionaComponente(lblAb59descrSaida, "ab59descr");

		// Criação das colunas da spread
		sprItens.adicionaColuna(new ColunaString(3).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("Un.Uso").setEditavel(false).setLarguraTexto(6));
		// The quantity column is the only numeric column left editable, and it is bounded from 0
		// to 9.9999999999999E07. Status, Local, Lote and Série are also editable because
		// setEditavel(false) is not applied to them.
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setLarguraTexto(18));
		sprItens.adicionaColuna(new ColunaData().setNome("Data Utilização").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(7).setNome("C. Custo").setEditavel(false).setLarguraTexto(8));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Nome C. Custo").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(20).setNome("Unidade de Negócio").setEditavel(false).setLarguraTexto(20));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Solicitante").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15));
		
		// These hidden columns carry the keys of each order item. Mostrar fills them, and Baixar
		// copies them into the map sent to the business object.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031item").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031cc").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031un").setVisivel(false));
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb031id").setVisivel(false));
		// The user cannot add rows; the only rows are those loaded by Mostrar.
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread is called only after every column has been added.
		sprItens.configuraSpread();

		// controleStatus and controleLocal work per row on the spread's Status and Local columns.
		// controleAb54 and controleAb19 below work on the single header fields. The header values
		// are only copied into the rows by Mostrar or by the arrow buttons.
		controleStatus = new ControleDeNavegacao(Ab54.class);
		controleStatus.adicionaComponente(sprItens, "ab54codigo", "Status", true);
		// Row locations are filtered with ab19grupo = 10, the same filter used by controleAb19, so
		// the header location and the row locations come from the same set.
		controleLocal = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCV1001P1.this.getIdClientServer()));
			}
		};
		controleLocal.adicionaComponente(sprItens, "ab19codigo", "Local", true);
		
		controleAb54 = new ControleDeNavegacao(Ab54.class);
		controleAb54.adicionaComponente(nvgAb54codigo, "ab54codigo");
		controleAb19 = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
				return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCV1001P1.this.getIdClientServer()));
			}
		};
		controleAb19.adicionaComponente(nvgAb19codigo, "ab19codigo");

		// Inicialização dos componentes
		txtCb03dtb.setValor(new Date());

		// Criação do controle de foco
		super.setComponenteFocoInicial(nvgCb03num);
		// The focus order covers only the header fields and the two main buttons; the status and
		// local fields and the arrow buttons are left out.
		super.setFocusOrder(
				nvgCb03num, 
				txtCb03dtb, 
				nvgCodMov, 
				btnMostrar, 
				btnBaixar);
	}
	
	@Override
	protected void windowLoad() {
		// Carrega o status informado no paramento STATSOLICDESTOS - SCV
		Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
		Ab54DAO ab54Dao = RootDAO.factory.getAb54DAO();
		String codStatus = ab01Dao.findOneStringByCcp("STATSOLICDESTOS", "SCV");
		if(codStatus != null) {
			ab54 = ab54Dao.findByUniqueKey(codStatus);
			if(ab54 == null) {
				Mensagem.exibirMensagem("Status informado no parâmetro STATSOLICDESTOS - SCV não encontrado.");
				return;
			}
			if(!ab54.getAb54disp().equals(1)) {
				Mensagem.exibirMensagem("Status informado no parâmetro STATSOLICDESTOS - SCV necessário ser disponível.");
				return;
			}
		}
		controleAb54.setObjetoIdTextFieldNavegacao(ab54 != null ? ab54.getAb54id() : null);
	}

	private void btnMostrarActionPerformed(ActionEvent evt) {
		try {
			// The spread is cleared first so that each click replaces the rows instead of adding
			// to them. When no order is selected, the spread is simply left empty.
			sprItens.apagarSpread();
			
			if(controleCb03num.getObjeto() == null)
				return;

			// The header status and location are read once, and the same ids, possibly null, are
			// applied to every loaded row.
			Long idStatus = controleAb54.getObjeto() != null ? controleAb54.getObjeto().getValorId() : null;
			Long idLocal = controleAb19.getObjeto() != null ? controleAb19.getObjeto().getValorId() : null;
			ListResultSet lista = cb031Dao.findItensNaoBaixadosByOrdemSuprimento(controleCb03num.getObjeto().getValorId());
			
			if(lista != null && lista.size() > 0) {
				// Rows are added in list order, so list index i and spread row i always refer to
				// the same item.
				for(int i = 0; i < lista.size(); i++) { 
					sprItens.addRow();
					// An ab50mps value of 0 gives "M", 1 gives "P", and any other value gives "S";
					// for example, 2 becomes "S".
					String mps = lista.getInteger(i, "ab50mps").equals(0) ? "M" : lista.getInteger(i, "ab50mps").equals(1) ? "P" : "S";
					
					sprItens.setValueAt(mps, i, "MPS");
					sprItens.setValueAt(lista.getString(i, "ab50codigo"), i, "Código");
					sprItens.setValueAt(lista.getString(i, "aa50na"), i, "Descrição");
					sprItens.setValueAt(lista.getString(i, "ab50umu"), i, "Un.Uso");
					sprItens.setValueAt(lista.getDecimal(i, "cb031qt"), i, "Quantidade");
					sprItens.setValueAt(lista.getDate(i, "cb031dtutil"), i, "Data Utilização");
					sprItens.setValueAt(lista.getString(i, "ab20codigo"), i, "C. Custo");
					sprItens.setValueAt(lista.getString(i, "ab20nome"), i, "Nome C. Custo");
					sprItens.setValueAt(lista.getString(i, "ab36codigo"), i, "Unidade de Negócio");
					sprItens.setValueAt(lista.getString(i, "cb031solicitante"), i, "Solicitante");
					sprItens.setValueAt(lista.getLong(i, "cb031item"), i, "cb031item");
					sprItens.setValueAt(lista.getLong(i, "cb031cc"), i, "cb031cc");
					sprItens.setValueAt(lista.getLong(i, "cb031un"), i, "cb031un");
					sprItens.setValueAt(lista.getLong(i, "cb031id"), i, "cb031id");
					
					// The row is already present at this point because addRow ran earlier in the
					// same pass.
					controleStatus.setObjetoIdSpread(idStatus, i);
					controleLocal.setObjetoIdSpread(idLocal, i);
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar os itens da Ordem de Suprimento.");
		}
	}

	/**
	 * Overwrites the status of every row with the header status. It does nothing when there are no
	 * rows or the header status is empty, so it cannot be used to clear the rows' statuses.
	 */
	private void btnAtribuirStatusActionPerformed(ActionEvent evt) {
		try {
			if(sprItens.getRowCount() == 0)
				return;
			
			if(controleAb54.getObjeto() == null)
				return;
			
			Long idStatus = controleAb54.getObjeto().getValorId();
			
			for(int i = 0; i < sprItens.getRowCount(); i++) { 
				controleStatus.setObjetoIdSpread(idStatus, i);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao atribuir status na spread.");
		}
	}

	/**
	 * Works the same way as the status button, using the header location and the Local column.
	 */
	private void btnAtribuirLocalActionPerformed(ActionEvent evt) {
		try {
			if(sprItens.getRowCount() == 0)
				return;
			
			if(controleAb19.getObjeto() == null)
				return;
			
			Long idLocal = controleAb19.getObjeto().getValorId();
			
			for(int i = 0; i < sprItens.getRowCount(); i++) { 
				controleLocal.setObjetoIdSpread(idLocal, i);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao atribuir local na spread.");
		}
	}

	private void btnBaixarActionPerformed(ActionEvent evt) {
		try {
			// An empty spread returns silently, before any validation messages are shown.
			if(sprItens.getRowCount() <= 0)
				return;

			// Validações
			if(controleCb03num.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a Ordem de Suprimento.", TipoMensagem.INFORMATION);
				nvgCb03num.requestFocus();
				return;
			}
			if(controleAb59codigoSaida.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o Código de Movimentação de Saída.", TipoMensagem.INFORMATION);
				nvgCodMov.requestFocus();
				return;
			}
			if(txtCb03dtb.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data.", TipoMensagem.INFORMATION);
				txtCb03dtb.requestFocus();
				return;
			}

			// Only a reply equal to NO_OPTION stops the process here; any other return value
			// continues.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// iniciaExecucao returns the outcome of the run. Only a true result shows the success
			// message and closes the dialog.
			if(new MultitecSwingThread("Aguarde... Baixando Itens da Ordem de Suprimento", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCV1001P1BO serBO = ProcessoMultitec.factory.getSCV1001P1BO();
					// The business object is given this thread's control object.
					serBO.setControleThread(getControleThread());
					
					// linha counts only the rows that were kept, separately from i. For example,
					// if spread rows 0, 1 and 2 have quantities 5, 0 and 3, the map gets rows 0
					// and 1, taken from spread rows 0 and 2.
					int linha = 0;
					// The names listed in this constructor are the column keys used by setValueAt
					// below, so the two must stay in step.
					MultiMap mapa = new MultiMap("cb031id, cb031item, cb031cc, cb031un, cb031qt, ab54, ab19, lote, serie");
					for(int i = 0; i < sprItens.getRowCount(); i++) {
						Decimal qt = sprItens.getValorDecimal(i, "Quantidade");
						// Somente as linhas com a quantidade preenchida serão consideradas na baixa.
						if(qt.compareTo(0.0) != 0) {
							mapa.addRow();
							mapa.setValueAt(sprItens.getValorLong(i, "cb031id"), linha, "cb031id");
							mapa.setValueAt(sprItens.getValorLong(i, "cb031item"), linha, "cb031item");
							mapa.setValueAt(sprItens.getValorLong(i, "cb031cc"), linha, "cb031cc");
							mapa.setValueAt(sprItens.getValorLong(i, "cb031un"), linha, "cb031un");
							mapa.setValueAt(qt, linha, "cb031qt");
							// The status and location ids are null for rows where none is set.
							mapa.setValueAt(controleStatus.getObjetoInSpread(i) == null ? null : controleStatus.getObjetoInSpread(i).getValorId(), linha, "ab54");
							mapa.setValueAt(controleLocal.getObjetoInSpread(i) == null ? null : controleLocal.getObjetoInSpread(i).getValorId(), linha, "ab19");
							mapa.setValueAt(sprItens.getValorString(i, "Lote"), linha, "lote");
							mapa.setValueAt(sprItens.getValorString(i, "Série"), linha, "serie");
							linha++;
						}
					}
					// The business object receives the filtered rows together with the movement,
					// date and order objects. It is called even when every quantity was zero and
					// the map is empty.
					serBO.baixarItensOrdemSuprimento(
							mapa,
							(Ab59) controleAb59codigoSaida.getObjeto(),
							txtCb03dtb.getValorDate(),
							(Cb03) controleCb03num.getObjeto());
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("Processo concluído com sucesso!");
				dispose();
			}
		} catch(ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao baixar itens da Ordem de Suprimento.");
		}
    }

	/**
	 * These getters return the components and controls created in initComponents, which runs from
	 * the constructor.
	 */
	public Button getBtnBaixar() {
		return btnBaixar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLblAb59descrSaida() {
		return lblAb59descrSaida;
	}

	public Label getLblCb03dtb() {
		return lblCb03dtb;
	}

	public Label getLblMovSaida() {
		return lblMovSaida;
	}

	public TextFieldNavegacao getNvgCb03num() {
		return nvgCb03num;
	}

	public TextFieldNavegacao getNvgCodMov() {
		return nvgCodMov;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldData getTxtCb03dtb() {
		return txtCb03dtb;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb54codigo() {
		return nvgAb54codigo;
	}

	public Button getBtnAtribuirStatus() {
		return btnAtribuirStatus;
	}

	public Button getBtnAtribuirLocal() {
		return btnAtribuirLocal;
	}

	public TextFieldNavegacao getNvgAb19codigo() {
		return nvgAb19codigo;
	}

	public Label getLabel3() {
		return label3;
	}

	public ControleDeNavegacao getControleCb03num() {
		return controleCb03num;
	}

	public ControleDeNavegacao getControleAb59codigoSaida() {
		return controleAb59codigoSaida;
	}

	public ControleDeNavegacao getControleStatus() {
		return controleStatus;
	}

	public ControleDeNavegacao getControleLocal() {
		return controleLocal;
	}

	public ControleDeNavegacao getControleAb54() {
		return controleAb54;
    }

	public ControleDeNavegacao getControleAb19() {
		return controleAb19;
	}

	public Cb031DAO getCb031Dao() {
		return cb031Dao;
	}

	/**
	 * Returns the status record loaded by windowLoad. It is null if the parameter has no value or
	 * the code was not found.
	 */
	public Ab54 getAb54() {
		return ab54;
	}

	/**
	 * Screen components, all created and placed in initComponents.
	 */
	private Label label21;
	private TextFieldNavegacao nvgCb03num;
	private Label lblCb03dtb;
	private TextFieldData txtCb03dtb;
	private Label lblMovSaida;
	private TextFieldNavegacao nvgCodMov;
	private Label lblAb59descrSaida;
	private Button btnMostrar;
	private Button btnBaixar;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Label label1;
	private Label label2;
	private TextFieldNavegacao nvgAb54codigo;
	private Button btnAtribuirStatus;
	private Button btnAtribuirLocal;
	private TextFieldNavegacao nvgAb19codigo;
	private Label label3;
	
	/**
	 * Navigation controls that turn typed codes into the looked-up records; their getObjeto
	 * results drive validation and processing.
	 */
	private ControleDeNavegacao controleCb03num;
	private ControleDeNavegacao controleAb59codigoSaida;
	private ControleDeNavegacao controleStatus;
	private ControleDeNavegacao controleLocal;
	private ControleDeNavegacao controleAb54;
	private ControleDeNavegacao controleAb19;
	
	/**
	 * Used by Mostrar to fetch the order items that have not yet been issued.
	 */
	private Cb031DAO cb031Dao;
	
	/**
	 * Status record read from the parameter by windowLoad.
	 */
	private Ab54 ab54;
}
