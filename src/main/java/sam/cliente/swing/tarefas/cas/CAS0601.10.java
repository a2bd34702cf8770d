package sam.cliente.swing.tarefas.cas;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.util.Custom;
import sam.vo.cgs.Ab80;

@Custom(projeto = "Condupar")
public class CAS0601 extends TelaCadastro {

    private TabbedPane tabPrincipal;
    private boolean acessaCli;
    private boolean acessaFor;
    private boolean acessaTra;
    private boolean acessaRep;
    private boolean acessaEntNaoCar;
    private boolean usuarioComRestricaoAb80;

    @Override
    public String getJoinNoFetchNavegacao() {
        if (usuarioComRestricaoAb80) {
            return "INNER JOIN Ab80 ON ab80ent = aa80.aa80id " + RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
        } else {
            return acessaEntNaoCar ? " LEFT JOIN Ab80 ON ab80ent = aa80.aa80id " + RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer())
                    : " LEFT JOIN Ab80 ON ab80ent = aa80.aa80id ";
        }
    }

    @Override
    public ParametrosWhere getWhereNavegacao() {
        String whereNav = "";
        StringBuilder where = new StringBuilder();
        if (acessaCli || acessaFor || acessaTra || acessaRep) {
            if (acessaCli) {
                where.append("ab80.ab80cli = 1 ");
            }
            if (acessaFor) {
                where.append(where.length() > 0 ? "OR ab80.ab80for = 1 " : "ab80.ab80for = 1 ");
            }
            if (acessaTra) {
                where.append(where.length() > 0 ? "OR ab80.ab80trans = 1 " : "ab80.ab80trans = 1 ");
            }
            if (acessaRep) {
                where.append(where.length() > 0 ? "OR ab80.ab80rep = 1 " : "ab80.ab80rep = 1 ");
            }
            whereNav = "(" + where.toString() + ")";
        }
        String sWhereNaoCar = "";
        if (acessaEntNaoCar) {
            // entities with no role (client, supplier, carrier or representative)
            sWhereNaoCar = "((ab80.ab80cli = 0 AND ab80.ab80for = 0 AND ab80.ab80trans = 0 AND ab80.ab80rep = 0) OR "
                    + "(ab80.ab80cli IS NULL AND ab80.ab80for IS NULL AND ab80.ab80trans IS NULL AND ab80.ab80rep IS NULL) OR "
                    + "(aa80id not in (select aa80id from aa80)))";
        }
        String panelNav = "";
        whereNav += !whereNav.isEmpty() && sWhereNaoCar.length() > 0 ? " OR " + sWhereNaoCar : "" + sWhereNaoCar;
        String whereNew = whereNav.length() > 0 ? "(" + whereNav + ")" : "";
        if (tabPrincipal.getSelectedIndex() == 0) {
            whereNew += !acessaEntNaoCar ? RootDAO.getWherePadrao(whereNew.length() > 0 ? "AND" : "", Ab80.class, "ab80", getIdClientServer()) : "";
            return ParametrosWhere.createWhere(whereNew);
        } else if (tabPrincipal.getSelectedIndex() == 1) {
            whereNew += RootDAO.getWherePadrao(whereNew.length() > 0 ? "AND" : "", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew);
        } else if (tabPrincipal.getSelectedIndex() == 2) {
            whereNew = "ab80.ab80cli = :cli ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "cli", 1);
        } else if (tabPrincipal.getSelectedIndex() == 3) {
            whereNew = "ab80.ab80for = :for ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "for", 1);
        } else if (tabPrincipal.getSelectedIndex() == 4) {
            whereNew = "ab80.ab80trans = :trans ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "trans", 1);
        } else if (tabPrincipal.getSelectedIndex() == 5) {
            whereNew = "ab80.ab80rep = :rep ";
            whereNew += RootDAO.getWherePadrao("AND", Ab80.class, "ab80", getIdClientServer());
            return ParametrosWhere.createWhere(whereNew, "rep", 1);
        }
        return super.getWhereNavegacao();
    }

    @Override
    public String[] getCamposListar() {
        if (tabPrincipal.getSelectedIndex() == 1) {
            return new String[]{"ab80codigo;C\u00f3digo",
                    "ab80codAux;C\u00f3d. Auxiliar",
                    "aa80.aa80na;Nome Abreviado",
                    "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80ie;I.Estadual",
                    "aa80.aa80ddd;DDD",
                    "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o",
                    "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP",
                    "aa601nome;Munic\u00edpio",
                    "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab80cli;Cliente",
                    "ab80for;Fornecedor",
                    "ab80trans;Transportadora",
                    "ab80rep;Representante",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativa\u00e7\u00e3o"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 2) {
            return new String[]{"ab80.ab80codigo;C\u00f3digo",
                    "aa80.aa80na;Nome Abreviado",
                    "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD",
                    "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o",
                    "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP",
                    "aa601nome;Munic\u00edpio",
                    "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab80.ab80cpvda;Primeira Venda",
                    "ab80.ab80cuvda;\u00daltima Venda",
                    "ab80.ab80cabc;ABC",
                    "ab80.ab80clcvalor;Limite Cr\u00e9dito: Valor",
                    "ab80.ab80clcvcto;Limite Cr\u00e9dito: Vencimento",
                    "ab02codigo;Portador",
                    "ab02nome;Nome portador",
                    "oper.ab19codigo;Opera\u00e7\u00e3o",
                    "oper.ab19descr;Descri\u00e7\u00e3o opera\u00e7\u00e3o",
                    "ab31codigo;Cond Pgto",
                    "ab31nome;Descr Cond Pgto",
                    "ab60codigo;Tab Pre\u00e7o",
                    "ab60descr;Descr Tab Pre\u00e7o",
                    "ramo.ab19codigo;Ramo de Atividade",
                    "ramo.ab19descr;Descr Ramo de Atividade",
                    "rep0.ab80codigo;Representante 0",
                    "aa80rep0.aa80na;NA Representante 0",
                    "ab80.ab80ctxcom0;Taxa 0",
                    "rep1.ab80codigo;Representante 1",
                    "aa80rep1.aa80na;NA Representante 1",
                    "ab80.ab80ctxcom1;Taxa 1",
                    "rep2.ab80codigo;Representante 2",
                    "aa80rep2.aa80na;NA Representante 2",
                    "ab80.ab80ctxcom2;Taxa 2",
                    "rep3.ab80codigo;Representante 3",
                    "aa80rep3.aa80na;NA Representante 3",
                    "ab80.ab80ctxcom3;Taxa 3",
                    "rep4.ab80codigo;Representante 4",
                    "aa80rep4.aa80na;NA Representante 4",
                    "ab80.ab80ctxcom4;Taxa 4",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80.ab80di;Inativa\u00e7\u00e3o"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 3) {
            return new String[]{"ab80codigo;C\u00f3digo", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD", "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o", "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP", "aa601nome;Munic\u00edpio", "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds", "ab80fpcpra;Primeira Compra", "ab80fucpra;\u00daltima Compra",
                    "ab80fabc;ABC",
                    "ab02codigo;Portador",
                    "ab02nome;Nome portador",
                    "oper.ab19codigo;Opera\u00e7\u00e3o",
                    "oper.ab19descr;Descri\u00e7\u00e3o opera\u00e7\u00e3o",
                    "ab31codigo;Cond Pgto",
                    "ab31nome;Descr Cond Pgto",
                    "ab60codigo;Tab Pre\u00e7o",
                    "ab60descr;Descr Tab Pre\u00e7o",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativação"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 4) {
            return new String[]{"ab80codigo;C\u00f3digo", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD", "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o", "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP", "aa601nome;Munic\u00edpio", "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativação"
            };
        }
        if (tabPrincipal.getSelectedIndex() == 5) {
            return new String[]{"ab80codigo;C\u00f3digo", "aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                    "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                    "aa80.aa80ni;Inscri\u00e7\u00e3o",
                    "aa80.aa80nasc;Nascimento",
                    "aa80.aa80ddd;DDD", "aa80.aa80fone;Fone",
                    "aa80.aa80email;E-Mail",
                    "aa80.aa80site;Site",
                    "aa80.aa80endereco;Endere\u00e7o", "aa80.aa80numero;N\u00famero",
                    "aa80.aa80bairro;Bairro",
                    "aa62cep;CEP", "aa601nome;Munic\u00edpio", "aa60uf;UF",
                    "aa64nome;Regi\u00e3o",
                    "aa66nome;Pa\u00eds",
                    "ab19te.ab19codigo;Tipo da empresa",
                    "ab19te.ab19descr;Descri\u00e7\u00e3o do tipo da empresa",
                    "ab19rt.ab19codigo;Regime de Tributa\u00e7\u00e3o",
                    "ab19rt.ab19descr;Descri\u00e7\u00e3o do regime de tributa\u00e7\u00e3o",
                    "ab80di;Inativação"
            };
        }
        return new String[]{"aa80.aa80na;Nome Abreviado", "aa80.aa80nome;Nome Completo",
                "aa80.aa80ti;Tipo Inscri\u00e7\u00e3o",
                "aa80.aa80ni;Inscri\u00e7\u00e3o",
                "aa80.aa80ie;I.Estadual",
                "aa80.aa80nasc;Nascimento",
                "aa80.aa80ddd;DDD",
                "aa80.aa80fone;Fone",
                "aa80.aa80email;E-Mail",
                "aa80.aa80site;Site",
                "aa80.aa80endereco;Endere\u00e7o",
                "aa80.aa80numero;N\u00famero",
                "aa80.aa80bairro;Bairro",
                "aa62cep;CEP",
                "aa601nome;Munic\u00edpio",
                "aa60uf;UF",
                "aa64nome;Regi\u00e3o",
                "aa66nome;Pa\u00eds"
        };
    }
}
