package sam.cliente.swing.tarefas.cgs;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa50DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.spc.Bd013DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa50;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab50;

public class CGS0602 extends TelaCadastro {

	private TextFieldArquivo txtAa50arqext;
	private TextArea txtAa50complem;
	private TextFieldNavegacao nvgAb50umv;
	private Spread sprAb501s;
	private ComboBox cmbAb50rastreavel;
	private TextFieldDecimal txtAb50fcvu;
	private Spread sprAb502s;
	private Spread sprAb505s;
	private Spread sprAb506s;
	private TextFieldNavegacao nvgAb50codMov;
	private TextFieldNavegacao nvgAb50nate;
	private TextFieldNavegacao nvgAb50nats;
	private TextFieldNavegacao nvgAb50cce;
	private TextFieldNavegacao nvgAb50ccs;
	private Spread sprAb507s;
	private Spread sprAb509s;
	private Spread sprAb508s;
	private Spread sprAb504s;
	private Spread sprAb51s;
	private CheckBox chkAb50grupo;
	private TextFieldString txtAa50na;
	private RadioButton rdoAb50mps0;
	private RadioButton rdoAb50mps1;
	private TextFieldInteger txtAb50reduzido;
	private TextFieldString txtAb50ean;
	private TextFieldString txtAb50livre;
	private Label lblAb50livre;
	private TextArea txtAa50descr;
	
	private Ab50DAO ab50Dao;
	private Aa50DAO aa50Dao;
	private Bd013DAO bd013Dao;

	private ControleDeNavegacao controleAb50codigo;
	private ControleDeNavegacao controleAb50local;
	private ControleDeNavegacao controleAb50stat;
	private ControleDeNavegacao controleAb50nate;
	private ControleDeNavegacao controleAb50nats;
	private ControleDeNavegacao controleAb50cce;
	private ControleDeNavegacao controleAb50ccs;
	private ControleDeNavegacao controleAb507cta;
	private ControleDeNavegacao controleAb508espec;
	private ControleDeNavegacao controleAb509espec;
	private ControleDeNavegacao controleAb509ent;

	private Decimal repetirEANCadItem;

	@Override
	protected void validarRegistro()
			throws ValidacaoCadastroException, ValidacaoSpreadException {

		if (txtAa50na.getValorString() == null)
			throw new ValidacaoCadastroException("Necessário informar o Nome Abreviado.", "aa50na");

		if (txtAa50na.getText().contains("\\")
				|| txtAa50na.getText().contains("'")
				|| txtAa50na.getText().contains("\""))
			throw new ValidacaoCadastroException("Nome Abreviado não deve conter caracteres como \\ ' ou \".",
					"aa50na");
		if (txtAa50descr.getText().contains("\\")
				|| txtAa50descr.getText().contains("'")
				|| txtAa50descr.getText().contains("\""))
			throw new ValidacaoCadastroException("Descrição não deve conter caracteres como \\ ' ou \".",
					"aa50descr");
		if (txtAa50complem.getText().contains("\\")
				|| txtAa50complem.getText().contains("'")
				|| txtAa50complem.getText().contains("\""))
			throw new ValidacaoCadastroException("Descrição não deve conter caracteres como \\ ' ou \".",
					"aa50descr");
		
		if (txtAa50arqext.getText().trim().length() > 0) {
			String arquivoAdicional = txtAa50arqext.getValorString();
			File arq = new File(arquivoAdicional);
			if (!arq.exists())
				throw new ValidacaoCadastroException("Arquivo " + arquivoAdicional + " inexistente.",
						"ab50arqExt");
		}
		
		Integer tipoMps = rdoAb50mps0.isSelected() ? 0 : (rdoAb50mps1.isSelected() ? 1 : 2);
		
		if (super.getOperacao().equals("i")) {		
			Aa50 aa50 = aa50Dao.findByUniqueKeySemUpper(txtAa50na.getValorString());
			if (aa50 != null) { 
				if (ab50Dao.findByItemAndMPS(aa50.getAa50id(), tipoMps)) {
					String descricaoMps = tipoMps == 0 ? "material" : (tipoMps == 1 ? "produto" : "serviço");
					throw new ValidacaoCadastroException("Este item já foi caracterizado como " + descricaoMps + ".",
						"aa50na");
				}
			}
		}
		
		Long idRegistro = super.getOperacao().equals("a") ? super.getRegistro().getValorId() : null;
			
		if (super.getOperacao().equals("a") && tipoMps == 0 && bd013Dao.isItemInCusto(idRegistro))
			throw new ValidacaoException("Este item que está sendo gravado como material, está contido na parametrização nos itens de custo (SPC).");
	
				
		if (txtAb50reduzido.getValorLong() != 0) {
			Ab50 itemExistente = ab50Dao.findByCodigoAndReduzido(idRegistro, txtAb50reduzido.getValorLong());
			if (itemExistente != null) {
				String descricaoMps = itemExistente.getAb50mps() == 0 ? " material " : (itemExistente.getAb50mps() == 1 ? " produto " : " serviço "); 
				if (super.getOperacao().equals("a"))
					throw new ValidacaoCadastroException("Código reduzido já existe para o " + descricaoMps + itemExistente.getAb50codigo() + "-" + itemExistente.getAa50().getAa50na() + ".", "ab50reduzido");
				else if (super.getOperacao().equals("i"))
					encontrarProximoReduzido();
			}
		}
		
		if (txtAb50ean.getText().trim().length() > 0) {
			if (repetirEANCadItem == null || repetirEANCadItem.intValue() == 0) {
				Ab50 itemExistente = ab50Dao.findByCodigoAndEAN(idRegistro, txtAb50ean.getValorString());
				if (itemExistente != null) {
					String descricaoMps = itemExistente.getAb50mps() == 0 ? " material " : (itemExistente.getAb50mps() == 1 ? " produto " : " serviço ");
					throw new ValidacaoCadastroException("Código ean já existe para o " + descricaoMps + itemExistente.getAb50codigo() + "-" + itemExistente.getAa50().getAa50na() + ".", "ab50ean");
				}
			}			
		}
		
		if (txtAb50livre.getText().trim().length() > 0) {
			Ab50 itemExistente = ab50Dao.findByCodigoAndLivre(idRegistro, txtAb50livre.getValorString());
			if (itemExistente != null) {
				String descricaoMps = itemExistente.getAb50mps() == 0 ? " material " : (itemExistente.getAb50mps() == 1 ? " produto " : " serviço ");
				if (Mensagem.exibirMensagem(lblAb50livre.getText() + " já existe para o " + descricaoMps + itemExistente.getAb50codigo() + "-" + itemExistente.getAa50().getAa50na() + ".\n Deseja continuar a gravação assim mesmo?", TipoMensagem.QUESTION) == 1)
					throw new ValidacaoCadastroException("Gravação interrompida para não repetir código livre.", "ab50livre");
			}
		}
		if (!chkAb50grupo.isSelected()) {
			if (controleAb50nate.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar a natureza para entrada.", "ab50nate");

			if (nvgAb50nate.getValorString().length() < 9)
				throw new ValidacaoCadastroException("Natureza para entrada não pode ser grupo.", "ab50nate");

			if (controleAb50nats.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar a natureza para saída.", "ab50nats");
			
			if (nvgAb50nats.getValorString().length() < 9)
				throw new ValidacaoCadastroException("Natureza para saída não pode ser grupo.", "ab50nats");
			
			if (controleAb50cce.getObjeto() != null)
				if (nvgAb50cce.getValorString().length() < 7)
					throw new ValidacaoCadastroException("Centro de Custo para entrada não pode ser grupo.", "ab50cce");
			
			if (controleAb50ccs.getObjeto() != null)				
				if (nvgAb50ccs.getValorString().length() < 7)
					throw new ValidacaoCadastroException("Centro de Custo para saída não pode ser grupo.", "ab50ccs");
				
			if (controleAb50stat.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar o status.", "ab50stat");
				
			if (controleAb50local.getObjeto() == null)
				throw new ValidacaoCadastroException("Necessário informar o local.", "ab50local");
		}

		Integer startNumber = cmbAb50rastreavel.getStartNumber(1);
		if (nvgAb50codMov.getValorString() != null) {
			Ab50 objeto = (Ab50) controleAb50codigo.getObjeto();
			if (objeto != null) {
				if (objeto.getAb50rastreavel().equals(0)) {
					if (!startNumber.equals(0))
						throw new ValidacaoCadastroException
						("O item considerado para movimentar estoque não é rastreavel.\n" +
						"Portanto, o item a ser cadastrado também não deve ser rastreável.");
				} else if (objeto.getAb50rastreavel().equals(1) ||
						objeto.getAb50rastreavel().equals(2)) {
					if (startNumber.equals(0))
						throw new ValidacaoCadastroException
						("O item considerado para movimentar estoque é rastreavel.\n" +
						"Portanto, o item a ser cadastrado também deve ser rastreável.");
				}
			}
		}

		if (rdoAb50mps0.isSelected()) {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT").compareTo(0.0) == 0)
				throw new ValidacaoCadastroException(
						"O usuário corrente não tem acesso a materiais. Portanto, o mesmo não poderá gravá-los.");						
		} else if (rdoAb50mps1.isSelected()) {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD").compareTo(0.0) == 0)
				throw new ValidacaoCadastroException(
						"O usuário corrente não tem acesso a produtos. Portanto, o mesmo não poderá gravá-los.");						
		} else {
			if (getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV").compareTo(0.0) == 0)
				throw new ValidacaoCadastroException(
						"O usuário corrente não tem acesso a serviço. Portanto, o mesmo não poderá gravá-los.");						
		}
		
		Set unid = new HashSet();
		for (int linha = 0; linha < sprAb501s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb501s.getValueAt(linha, "Unid");
			if (unid.size() > 0 && unid.contains(s)) {
				sprAb501s.editarCelula(linha, "Unid");
				throw new ValidacaoSpreadException(
						"Existem unidades de medida de compra repetidas.",
						sprAb501s, linha, "Unid");
			}
			unid.add(s);
			if (nvgAb50umv.getValorString() != null)
				if (nvgAb50umv.getValorString().equals(s) &&
						!txtAb50fcvu.getValorDecimal().equals(sprAb501s.getValorDecimal(linha, "Fator para Uso")))
					throw new ValidacaoSpreadException(
							"A unidade de medida de compra " + s + " não deve ter fator diferente da unidade de venda para uso.",
							sprAb501s, linha, "Fator para Uso");			
		}
		
		Set uf = new HashSet();
		for (int linha = 0; linha < sprAb502s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb502s.getValueAt(linha, "UF");
			if (uf.size() > 0 && uf.contains(s)) {
				sprAb502s.editarCelula(linha, "UF");
				throw new ValidacaoSpreadException("Existem estados repetidos.",
						sprAb502s, linha, "UF");			
			}
			uf.add(s);			
		}
		
		Set item = new HashSet();
		for (int linha = 0; linha < sprAb504s.getRowCount(); linha++) {
			if (sprAb504s.getValorString(linha, "Código") == null) {
				sprAb504s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("É necessário informar o item alternativo.",
						sprAb504s, linha, "Código");
			}
			Integer mps = sprAb504s.getValorString(linha, "MPS").equals("M") ? 0 : (sprAb504s.getValorString(linha, "MPS").equals("P") ? 1 : 2); 
			Ab50 itemAlt = ab50Dao.findByMpsAndCodigo(mps, sprAb504s.getValorString(linha, "Código"));
			if (itemAlt == null) {
				sprAb504s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("É necessário informar o item alternativo corretamente.",
						sprAb504s, linha, "Código");
			}
			if (sprAb504s.getValorDecimal(linha, "Fator de Ajuste").compareTo(new Decimal(0)) == 0)
				throw new ValidacaoSpreadException("É necessário informar o fator de ajuste diferente de zero.",
						sprAb504s, linha, "Fator de Ajuste");
			Long it = itemAlt.getAb50id();			
			if (item.size() > 0 && item.contains(it)) {
				sprAb504s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("Existem itens repetidos.",
						sprAb504s, linha, "Código");
			}
			item.add(it);
		}

		Set munic = new HashSet();
		for (int linha = 0; linha < sprAb505s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb505s.getValueAt(linha, "Município");
			if (munic.size() > 0 && munic.contains(s)) {
				sprAb505s.editarCelula(linha, "Município");
				throw new ValidacaoSpreadException("Existem municípios repetidos.",
						sprAb505s, linha, "Município");			
			}
			munic.add(s);
		}

		Set ent = new HashSet();
		for (int linha = 0; linha < sprAb506s.getModeloSpread().getRowCount(); linha++) {
			String s = (String) sprAb506s.getValueAt(linha, "Entidade");
			if (ent.size() > 0 && ent.contains(s)) {
				sprAb506s.editarCelula(linha, "Entidade");
				throw new ValidacaoSpreadException("Existem entidades repetidas.",
						sprAb506s, linha, "Entidade");			
			}
			ent.add(s);			
		}

		Set seq = new HashSet();
		for (int linha = 0; linha < sprAb507s.getRowCount(); linha++) {
			Integer s = sprAb507s.getValorInteger(linha, "Seq.");
			if (s.intValue() == 0) {
				sprAb507s.editarCelula(linha, "Seq.");
				throw new ValidacaoSpreadException("A sequência deve ser maior que zero.",
						sprAb507s, linha, "Seq.");
			}
			if (seq.contains(s)) {
				sprAb507s.editarCelula(linha, "Seq.");
				throw new ValidacaoSpreadException("Existem sequências repetidas nas contas contábeis.",
						sprAb507s, linha, "Seq.");			
			}
			Ab21 obj = (Ab21) controleAb507cta.getObjetoInSpread(linha);
			if (obj == null) {
				sprAb507s.editarCelula(linha, "Código");
				throw new ValidacaoSpreadException("Não foi informada a conta contábil.",
						sprAb507s, linha, "Código");
			}
			if (obj.getAb21codigo().length() < 11)
				throw new ValidacaoSpreadException("A conta contábil não pode ser grupo.",
						sprAb507s, linha, "Código");
			seq.add(s);
		}
		
		Set especSce = new HashSet();		
		for (int linha = 0; linha < sprAb508s.getRowCount(); linha++) {						
			if (controleAb508espec.getObjetoInSpread(linha) == null) {
				sprAb508s.editarCelula(linha, "Especificação");
				throw new ValidacaoSpreadException("Não foi informada a especificação de SCE.",
						sprAb508s, linha, "Especificação");
			}
			if (especSce.contains(controleAb508espec.getObjetoInSpread(linha).getValorId())) {
				sprAb508s.editarCelula(linha, "Especificação");
				throw new ValidacaoSpreadException("Existem especificações de SCE repetidas.",
						sprAb508s, linha, "Especificação");
			}
			especSce.add(controleAb508espec.getObjetoInSpread(linha).getValorId());
		}
		
		Set especScq = new HashSet();
		for (int linha = 0; linha < sprAb509s.getRowCount(); linha++) {						
			if (controleAb509espec.getObjetoInSpread(linha) == null) {
				sprAb509s.editarCelula(linha, "Especificação");
				throw new ValidacaoSpreadException("Não foi informada a especificação de SCQ.",
						sprAb509s, linha, "Especificação");
			}

			Object obj = null;
			String s = null;			
			
			Integer tipo = sprAb509s.getValorInteger(linha, "Entidade no Lcto do SCE"); 
			if (tipo.equals(new Integer(0))) {
				if (controleAb509ent.getObjetoInSpread(linha) == null) {
					sprAb509s.editarCelula(linha, "Entidade");
					throw new ValidacaoSpreadException("Quando especificação do SCQ (0-Entidade exclusiva) é necessário informar a entidade.",
							sprAb509s, linha, "Entidade");
				}
				s = "" +  tipo + "|" + controleAb509ent.getObjetoInSpread(linha).getValorId(); 
				if (especScq.contains(s)) {
					sprAb509s.editarCelula(linha, "Especificação");
					throw new ValidacaoSpreadException("Já existe especificação de SCQ para 0-Entidade exclusiva e a entidade " + sprAb509s.getValorString(linha, "Entidade") + ".",
							sprAb509s, linha, "Especificação");
				}
			} else {
				if (controleAb509ent.getObjetoInSpread(linha) != null) {
					sprAb509s.editarCelula(linha, "Entidade");
					throw new ValidacaoSpreadException("Quando especificação do SCQ (1-Entidade genérica ou 2-Sem entidade) é necessário não informar a entidade.",
							sprAb509s, linha, "Entidade");
				}
				s = "" + tipo;
				if (especScq.contains(s)) {
					sprAb509s.editarCelula(linha, "Especificação");
					throw new ValidacaoSpreadException("Somente é permitida uma especificação de SCQ para 1-Entidade genérica e 2-Sem entidade.",
							sprAb509s, linha, "Especificação");
				}
			}
			especScq.add(s);
		}
		
		for (int linha = 0; linha < sprAb51s.getRowCount(); linha++) {						
			if (sprAb51s.getValorDecimal(linha, "Qtde Mínima").compareTo(sprAb51s.getValorDecimal(linha, "Qtde Máxima")) >= 0)
				throw new ValidacaoSpreadException("A quantidade mínima não pode ser maior nem igual a quantidade máxima.",
						sprAb51s, linha, "Qtde Mínima");
		}
		
		for (int linha = 0; linha < sprAb51s.getRowCount(); linha++) {						
			Decimal min = sprAb51s.getValorDecimal(linha, "Qtde Mínima");
			Decimal max = sprAb51s.getValorDecimal(linha, "Qtde Máxima");
			for (int linha1 = 0; linha1 < sprAb51s.getRowCount(); linha1++) {						
				if (linha != linha1) {
					Decimal min1 = sprAb51s.getValorDecimal(linha1, "Qtde Mínima");
					Decimal max1 = sprAb51s.getValorDecimal(linha1, "Qtde Máxima");
					if (min.compareTo(min1) >= 0 && min.compareTo(max1) <= 0)
						throw new ValidacaoSpreadException("A quantidade mínima não pode ser igual ou estar no intervalo de outras quantidades.",
								sprAb51s, linha, "Qtde Mínima");
					if (max.compareTo(min1) >= 0 && max.compareTo(max1) <= 0)
						throw new ValidacaoSpreadException("A quantidade mínima não pode ser igual ou estar no intervalo de outras quantidades.",
								sprAb51s, linha, "Qtde Mínima");					
				}
			}						
		}
	}
	
} /* CGS0602 */
