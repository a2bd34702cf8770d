package sam.cliente.swing.tarefas.cas;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.vo.cgs.Ab80;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {
	private TabbedPane tabPrincipal;
	private TextFieldString txtAb80codigo;
	private TextFieldString txtAb80codigo1;
	private TextFieldString txtAb80codigo2;

	private TextFieldString txtAa80na;
	private TextFieldString txtAa80nome;
	private TextFieldString txtAa80ni;

	private boolean usuarioComRestricaoAb80;
	private TextFieldString[] arrayTxtCodigo = new TextFieldString[3];

	@Override
	public String[] getOrdemListar() {
		if (tabPrincipal.getSelectedIndex() == 1) {
			return new String[] { "ab80codigo;Código;C","aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"ab80codAux;Cód. Auxiliar;N","aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80ie;I.Estadual;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab80cli;Cliente;N",
					"ab80for;Fornecedor;N",
					"ab80trans;Transportadora;N",
					"ab80rep;Representante;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80di;Inativação;N" };
		} else if (tabPrincipal.getSelectedIndex() == 2) {
			return new String[] { "ab80.ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab80.ab80cpvda;Primeira Venda;N",
					"ab80.ab80cuvda;Última Venda;N",
					"ab80.ab80cabc;ABC;N",
					"ab80.ab80clcvalor;Limite Crédito: Valor;N",
					"ab80.ab80clcvcto;Limite Crédito: Vencimento;N",
					"ab02codigo;Portador;N",
					"ab02nome;Nome portador;N",
					"oper.ab19codigo;Operação;N",
					"oper.ab19descr;Descrição operação;N",
					"ab31codigo;Cond Pgto;N",
					"ab31nome;Descr Cond Pgto;N",
					"ab60codigo;Tab Preço;N",
					"ab60descr;Descr Tab Preço;N",
					"ramo.ab19codigo;Ramo de Atividade;N",
					"ramo.ab19descr;Descr Ramo de Atividade;N",
					"rep0.ab80codigo;Representante 0;N",
					"aa80rep0.aa80na;NA Representante 0;N",
					"ab80.ab80ctxcom0;Taxa 0;N",
					"rep1.ab80codigo;Representante 1;N",
					"aa80rep1.aa80na;NA Representante 1;N",
					"ab80.ab80ctxcom1;Taxa 1;N",
					"rep2.ab80codigo;Representante 2;N",
					"aa80rep2.aa80na;NA Representante 2;N",
					"ab80.ab80ctxcom2;Taxa 2;N",
					"rep3.ab80codigo;Representante 3;N",
					"aa80rep3.aa80na;NA Representante 3;N",
					"ab80.ab80ctxcom3;Taxa 3;N",
					"rep4.ab80codigo;Representante 4;N",
					"aa80rep4.aa80na;NA Representante 4;N",
					"ab80.ab80ctxcom4;Taxa 4;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80.ab80di;Inativação;N" };
		} else if (tabPrincipal.getSelectedIndex() == 3) {
			return new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab80fpcpra;Primeira Compra;N",
					"ab80fucpra;Última Compra;N",
					"ab80fabc;ABC;N",
					"ab02codigo;Portador;N",
					"ab02nome;Nome portador;N",
					"oper.ab19codigo;Operação;N",
					"oper.ab19descr;Descrição operação;N",
					"ab31codigo;Cond Pgto;N",
					"ab31nome;Descr Cond Pgto;N",
					"ab60codigo;Tab Preço;N",
					"ab60descr;Descr Tab Preço;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80di;Inativação;N" };
		} else if(tabPrincipal.getSelectedIndex() == 4){
			return new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
				"aa80.aa80nome;Nome Completo;N",
				"aa80.aa80ti;Tipo Inscrição;N",
				"aa80.aa80ni;Inscrição;N",
				"aa80.aa80nasc;Nascimento;N",
				"aa80.aa80ddd;DDD;N",
				"aa80.aa80fone;Fone;N",
				"aa80.aa80email;E-Mail;N",
				"aa80.aa80site;Site;N",
				"aa80.aa80endereco;Endereço;N",
				"aa80.aa80numero;Número;N",
				"aa80.aa80bairro;Bairro;N",
				"aa62cep;CEP;N",
				"aa601nome;Município;N",
				"aa60uf;UF;N",
				"aa64nome;Região;N",
				"aa66nome;País;N",
				"ab19te.ab19codigo;Tipo da empresa;N",
				"ab19te.ab19descr;Descrição do tipo da empresa;N",
				"ab19rt.ab19codigo;Regime de Tributação;N",
				"ab19rt.ab19descr;Descrição do regime de tributação;N",
				"ab80di;Inativação;N" };
		} else if(tabPrincipal.getSelectedIndex() == 5){
			return new String[] { "ab80codigo;Código;C", "aa80.aa80na;Nome Abreviado;N",
					"aa80.aa80nome;Nome Completo;N",
					"aa80.aa80ti;Tipo Inscrição;N",
					"aa80.aa80ni;Inscrição;N",
					"aa80.aa80nasc;Nascimento;N",
					"aa80.aa80ddd;DDD;N",
					"aa80.aa80fone;Fone;N",
					"aa80.aa80email;E-Mail;N",
					"aa80.aa80site;Site;N",
					"aa80.aa80endereco;Endereço;N",
					"aa80.aa80numero;Número;N",
					"aa80.aa80bairro;Bairro;N",
					"aa62cep;CEP;N",
					"aa601nome;Município;N",
					"aa60uf;UF;N",
					"aa64nome;Região;N",
					"aa66nome;País;N",
					"ab19te.ab19codigo;Tipo da empresa;N",
					"ab19te.ab19descr;Descrição do tipo da empresa;N",
					"ab19rt.ab19codigo;Regime de Tributação;N",
					"ab19rt.ab19descr;Descrição do regime de tributação;N",
					"ab80di;Inativação;N" };
		}
		return new String[] { "aa80.aa80na;Nome Abreviado;C", "aa80.aa80nome;Nome Completo;N",
				"aa80.aa80ti;Tipo Inscrição;N",
				"aa80.aa80ni;Inscrição;N",
				"aa80.aa80ie;I.Estadual;N",
				"aa80.aa80nasc;Nascimento;N",
				"aa80.aa80ddd;DDD;N",
				"aa80.aa80fone;Fone;N",
				"aa80.aa80email;E-Mail;N",
				"aa80.aa80site;Site;N",
				"aa80.aa80endereco;Endereço;N",
				"aa80.aa80numero;Número;N",
				"aa80.aa80bairro;Bairro;N",
				"aa62cep;CEP;N",
				"aa601nome;Município;N",
				"aa60uf;UF;N",
				"aa64nome;Região;N",
				"aa66nome;País;N"};
	}

	@Override
	public String getJoinNoFetchF8() {
		StringBuilder join = new StringBuilder();
		if (tabPrincipal.getSelectedIndex() == 1) {
			join.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80regtrib ");
			
		} else if (tabPrincipal.getSelectedIndex() == 2) {
			join.append(" INNER JOIN Ab80 ab80 ON aa80.aa80id = ab80.ab80ent ")
					.append(" LEFT JOIN Aa62 ON aa62id = aa80.aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80.aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ") 
					.append(" LEFT JOIN Aa64 ON aa64id = aa80.aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80.aa80pais ")
					.append(" LEFT JOIN Ab02 ON ab02id = ab80.ab80cport ")
					.append(" LEFT JOIN Ab19 oper ON oper.ab19id = ab80.ab80coper ")
					.append(" LEFT JOIN Ab31 ON ab31id = ab80.ab80ccondpagto ")
					.append(" LEFT JOIN Ab60 ON ab60id = ab80.ab80ctabpreco ")
					.append(" LEFT JOIN Ab80 rep0 ON rep0.ab80id = ab80.ab80crep0 ")
					.append(" LEFT JOIN Aa80 aa80rep0 ON rep0.ab80ent = aa80rep0.aa80id ")
					.append(" LEFT JOIN Ab80 rep1 ON rep1.ab80id = ab80.ab80crep1 ")
					.append(" LEFT JOIN Aa80 aa80rep1 ON rep1.ab80ent = aa80rep1.aa80id ")
					.append(" LEFT JOIN Ab80 rep2 ON rep2.ab80id = ab80.ab80crep2 ")
					.append(" LEFT JOIN Aa80 aa80rep2 ON rep2.ab80ent = aa80rep2.aa80id ")
					.append(" LEFT JOIN Ab80 rep3 ON rep3.ab80id = ab80.ab80crep3 ")
					.append(" LEFT JOIN Aa80 aa80rep3 ON rep3.ab80ent = aa80rep3.aa80id ")
					.append(" LEFT JOIN Ab80 rep4 ON rep4.ab80id = ab80.ab80crep4 ")
					.append(" LEFT JOIN Aa80 aa80rep4 ON rep4.ab80ent = aa80rep4.aa80id ")
					.append(" LEFT JOIN Ab19 ramo ON ramo.ab19id = ab80.ab80cramo ")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo ")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib ");
		} else if (tabPrincipal.getSelectedIndex() == 3) {
			join.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
				.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
				.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
				.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
				.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
				.append(" LEFT JOIN Ab02 ON ab02id = ab80fport ")
				.append(" LEFT JOIN Ab19 oper ON oper.ab19id = ab80foper ")
				.append(" LEFT JOIN Ab31 ON ab31id = ab80fcondpagto ")
				.append(" LEFT JOIN Ab60 ON ab60id = ab80ftabpreco ")
				.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo")
				.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib")
				.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}else if (tabPrincipal.getSelectedIndex() == 4){
			join.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo ")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}else if (tabPrincipal.getSelectedIndex() == 5){
			join.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(" LEFT JOIN Ab19 ab19te ON ab19te.ab19id = ab80.ab80tipo ")
					.append(" LEFT JOIN Ab19 ab19rt ON ab19rt.ab19id = ab80.ab80regtrib ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}else if (usuarioComRestricaoAb80) {
			join.append(" INNER JOIN Ab80 ON aa80id = ab80ent ")
					.append(RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer()))
					.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		} else {
			join.append(" LEFT JOIN Ab80 ON aa80id = ab80ent ")
					.append(RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer()))
					.append(" LEFT JOIN Aa62 ON aa62id = aa80cep ")
					.append(" LEFT JOIN Aa601 ON aa601id = aa80municipio ")
					.append(" LEFT JOIN Aa60 ON aa60id = aa601uf ")
					.append(" LEFT JOIN Aa64 ON aa64id = aa80regiao ")
					.append(" LEFT JOIN Aa66 ON aa66id = aa80pais ");
		}
		return join.toString();
	}

	@Override
	protected void setEstado(int operacao) {
		super.setEstado(operacao);
		if (operacao == 4) {
			this.habilitaCampos(false, 0);
			txtAa80na.setHabilitado(true);
			txtAa80nome.setHabilitado(true);
			txtAa80ni.setHabilitado(true);
			arrayTxtCodigo[0].setHabilitado(true);
			arrayTxtCodigo[1].setHabilitado(true);
			arrayTxtCodigo[2].setHabilitado(true);
		}
	}

	@Override
	protected void setFocoComponenteDefault() {
		if (super.getOperacao().equalsIgnoreCase("b")) {
			txtAb80codigo.requestFocus();
		} else {
			super.setFocoComponenteDefault();
		}
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec entidade) {
		ParametrosWhere where = new ParametrosWhere();
		StringBuffer codigo = new StringBuffer("");
		codigo.append(txtAb80codigo.getValor()!=null?txtAb80codigo.getText():"%")
		.append(txtAb80codigo1.getValor()!=null?txtAb80codigo1.getText():"%")
		.append(txtAb80codigo2.getValor()!=null?txtAb80codigo2.getText():"%");
		if (codigo.length() > 0) {
			where.addWhere("AND", " UPPER(ab80codigo) like :codigo", "codigo", codigo.toString());
		}
		if (txtAa80na.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80na) like UPPER(:na)", "na", txtAa80na.getValorString() + "%");
		}
		if (txtAa80nome.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80nome) like UPPER(:nome)", "nome", txtAa80nome.getValorString() + "%");
		}
		if (txtAa80ni.getValorString() != null) {
			where.addWhere("AND", " UPPER(aa80ni) like UPPER(:ni)", "ni", txtAa80ni.getValorString() + "%");
		}
		return where;
	}

}
